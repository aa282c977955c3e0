/*
 * Kind 0 passes its argument to l6.c0_2.a. Any other kind formats a map entry as the key written
 * by yh.x0_2.a, then a colon, then the value.
 */
package app.ui

class EntryStringMapper(val kind: Int) : wg.l_2 {

    override fun invoke(p1: Any?): Any {
        if (kind == 0) {
            l6.c0_2.a(p1 as l6.c0_2)
            return jg.e0_2.a
        }
        val entry = p1 as MutableMap.MutableEntry<String, xh.j_2>
        val builder = StringBuilder()
        yh.x0_2.a(builder, entry.key)
        return builder.append(':').append(entry.value).toString()
    }
}
