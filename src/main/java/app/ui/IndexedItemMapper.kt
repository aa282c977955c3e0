package app.ui

/**
 * Turns a list index into transform(items[index]). It throws if p1 is not a Number or the index is
 * out of range.
 */
class IndexedItemMapper(
    val transform: (Any?) -> Any?,
    val items: ArrayList<*>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val idx: Int = (p1 as Number).toInt()
        return this.transform(this.items[idx])
    }
}
