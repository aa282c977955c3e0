package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavOptionsBuilder


/** Shared lambda body; [kind] selects which of the four behaviours runs. */
class SwitchLambda(val kind: Int) : (Any?) -> Any {

    /* library constructor (R8-merged), out of the build:
    /**
     * Always selects the fourth behaviour; the owner argument is not kept.
     */
    constructor(owner: sh.a_2) : this(3)
    */

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val lazyScope = value as LazyListScope
                lazyScope.item(ComposeConstants.helpSection)
                return Unit
            }
            1 -> {
                value as NavOptionsBuilder
                // The options of this navigation are left at their defaults.
                return Unit
            }
            /* library branches (R8-merged), out of the build:
            2 -> {
                // Restores an annotated range from its saved list form.
                val list = value as List<Any?>
                // Slot 0 holds the range type, slot 1 the saved item, slots 2 to 4 the start, end
                // and tag; a null in any of them throws.
                val type = (list[0] as e2.e_2?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // The ordinal picks the saver that restores slot 1, so ordinals and savers must
                // stay paired; adding a type needs a new branch here.
                val range = when (type.ordinal) {
                    0 -> {
                        val saved = list[1]
                        val saver = e2.g1_2.g
                        // A saved value of false or null restores to null and the !! then throws,
                        // so such a range cannot be restored.
                        val item = (if (saved != false && saved != null) saver.b.invoke(saved) as e2.q_2 else null)!!
                        e2.b_2.b_3(start, tag, end, item)
                    }
                    1 -> {
                        val saved = list[1]
                        val saver = e2.g1_2.h
                        val item = (if (saved != false && saved != null) saver.b.invoke(saved) as e2.p1_2 else null)!!
                        e2.b_2.b_3(start, tag, end, item)
                    }
                    2 -> {
                        val saved = list[1]
                        val saver = e2.g1_2.c
                        val item = (if (saved != false && saved != null) saver.b.invoke(saved) as e2.z1_2 else null)!!
                        e2.b_2.b_3(start, tag, end, item)
                    }
                    3 -> {
                        val saved = list[1]
                        val saver = e2.g1_2.d
                        val item = (if (saved != false && saved != null) saver.b.invoke(saved) as e2.y1_2 else null)!!
                        e2.b_2.b_3(start, tag, end, item)
                    }
                    4 -> {
                        val saved = list[1]
                        val saver = e2.g1_2.e
                        val item = (if (saved != false && saved != null) saver.b.invoke(saved) as e2.h_2.b_2 else null)!!
                        e2.b_2.b_3(start, tag, end, item)
                    }
                    5 -> {
                        val saved = list[1]
                        val saver = e2.g1_2.f
                        val item = (if (saved != false && saved != null) saver.b.invoke(saved) as e2.h_2.a_2 else null)!!
                        e2.b_2.b_3(start, tag, end, item)
                    }
                    6 -> {
                        // Ordinal 6 stores plain text in slot 1 and needs no saver.
                        val text = (list[1] as String?)!!
                        e2.b_2.b_3(start, tag, end, e2.r1_2(text))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return range
            }
            else -> {
                val descriptorBuilder = value as uh.a_2
                // Any value not handled by kinds 0 to 2 must be a uh.a_2; its b list is reset to
                // empty.
                descriptorBuilder.b = emptyList()
                return Unit
            }
            */
            else -> return Unit
        }
    }
}
