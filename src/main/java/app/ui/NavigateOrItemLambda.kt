package app.ui

class NavigateOrItemLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val options = o as l6.c0_2
                l6.c0_2.a(options)
                return Unit
            }
            else -> {
                val spanScope = o as c0.x_2
                // Converts the scope's value into a span for the grid item.
                val span = p7.r0_2.b(spanScope.a())
                return c0.c_2(span)
            }
        }
    }
}
