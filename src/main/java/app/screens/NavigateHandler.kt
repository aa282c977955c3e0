/*
 * Variant 0 casts its argument to l6.c0_2, passes it to that type's a and returns Unit. Other
 * variants cast to List and return null.
 */
package app.screens

class NavigateHandler(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = value as l6.c0_2
                l6.c0_2.a(builder)
                return Unit
            }
            else -> {
                value as List<*>
                return null
            }
        }
    }
}
