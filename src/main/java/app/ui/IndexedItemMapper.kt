package app.ui

/**
 * Turns a list index into transform(items[index]). It throws if index is not a Number or the index is
 * out of range.
 */
class IndexedItemMapper(
    val transform: (Any?) -> Any?,
    val items: ArrayList<*>
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val itemIndex: Int = (index as Number).toInt()
        return this.transform(this.items[itemIndex])
    }
}
