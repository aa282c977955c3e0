/*
 * One class serves as two callbacks, selected by kind. Kind 0 re-runs DataScreen.render for the
 * stored activity when its restart scope is invalidated. Kind 1 finds the next occurrence of any
 * character in a stored set. Each public constructor fixes both the kind and the type held in
 * target, and invoke casts its arguments to match.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import allafen.formcpe.newmaps.MainActivity

/**
 * Restart lambda for DataScreen, or delimiter search lambda over a set of chars.
 */
class DataScreenLambda private constructor(private val kind: Int, private val target: Any) : Function2<Any?, Any?, Any?> {
    constructor(activity: MainActivity, changed: Int) : this(0, activity)
    constructor(chars: CharArray) : this(1, chars)

    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val composer = arg1 as Composer
                arg2 as Int
                // The Int argument is only cast. Render always receives the flags from
                // updateChangedFlags(1), not the value passed in.
                DataScreen.render(activity, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val chars = target as CharArray
                val input = arg1 as CharSequence
                val startIndex = arg2 as Int
                // The search starts at startIndex, is case-sensitive, and each match is one
                // character long. For chars [',', ';'], input "a;b" and start 0, the result is
                // Pair(1, 1); with no match it is null.
                val index = input.indexOfAny(chars, startIndex, false)
                if (index < 0) return null
                return Pair(index, 1)
            }
        }
    }
}
