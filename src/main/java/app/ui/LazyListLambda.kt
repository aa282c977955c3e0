package app.ui

import androidx.compose.foundation.lazy.LazyListScope


class LazyListLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val listScope = o as LazyListScope
                // The help content is added as one item built from a shared singleton.
                listScope.item(HelpComposables.helpContent)
                return Unit
            }
            /* library branches (R8-merged), out of the build:
            1 -> {
                // restores a shadow from its saved [color, offset, blur radius] list
                val list = o as List<Any?>
                val colorValue = list[0]
                val color: b1.b1_2?
                if (colorValue != null) {
                    // A stored false stands for the unspecified colour; any other value is read as
                    // an ARGB int.
                    if (colorValue == false) {
                        color = b1.b1_2(b1.b1_2.g)
                    } else {
                        color = b1.b1_2(b1.d1_2.b(colorValue as Int))
                    }
                } else {
                    color = null
                }
                // A null colour, offset or radius throws here, so the saved list must hold all
                // three entries.
                val colorBits = color!!.a
                val offsetValue = list[1]
                val offsetSaver = e2.g1_2.r
                val offset: a1.d_2?
                if (offsetValue != null) {
                    offset = offsetSaver.b.invoke(offsetValue) as a1.d_2
                } else {
                    offset = null
                }
                val offsetBits = offset!!.a
                val blurValue = list[2]
                var blurRadius: Float? = null
                if (blurValue != null) {
                    blurRadius = blurValue as Float
                }
                return b1.z1_2(colorBits, offsetBits, blurRadius!!)
            }
            else -> {
                val entry = o as l6.t_2
                return entry.c.d
            }
            */
            else -> return Unit
        }
    }
}
