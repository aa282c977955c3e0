@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import allafen.formcpe.newmaps.MainActivity

/**
 * One class serves two roles chosen by mode: 0 re-runs the finish screen as a recompose callback,
 * 1 finds the first of a set of strings in a text.
 */
class ModFinishFunction private constructor(val mode: Int, val arg: Any) : (Any?, Any?) -> Any? {
    constructor(activity: MainActivity, changed: Int) : this(0, activity)
    constructor(strings: List<String>) : this(1, strings)

    /**
     * In mode 0, o is the composer; in mode 1, o is the text and o1 the start index. Mode 1
     * returns the match position and length, or null when nothing matches.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = arg as MainActivity
                val composer = o as Composer
                ModFinishScreen(activity, composer, updateChangedFlags(1))
                return Unit
            }
            /* library branch (R8-merged kotlin.text findAnyOf), out of the build:
            else -> {
                val collection: Collection<String> = arg as List<String>
                val sequence = o as CharSequence
                var startIndex = o1 as Int
                val size = collection.size
                var result: Pair<Int, Int>? = null
                val found: Pair<Int, String>?
                if (size == 1) {
                    val element: Any?
                    if (collection is List<*>) {
                        val listSize = collection.size
                        if (listSize == 0) {
                            throw NoSuchElementException("List is empty.")
                        }
                        // Unreachable while size is 1, but this keeps the same rules as a general
                        // single-element check: empty throws NoSuchElementException, more than one
                        // throws IllegalArgumentException.
                        if (listSize != 1) {
                            throw IllegalArgumentException("List has more than one element.")
                        }
                        element = collection[0]
                    } else {
                        val iterator = collection.iterator()
                        if (!iterator.hasNext()) {
                            throw NoSuchElementException("Collection is empty.")
                        }
                        element = iterator.next()
                        if (iterator.hasNext()) {
                            throw IllegalArgumentException("Collection has more than one element.")
                        }
                    }
                    val text = element as String
                    val index = fh.s_2.R(sequence, text, startIndex, false, 4)
                    // A negative index means no match, so the result stays null.
                    found = if (index >= 0) Pair(index, text) else null
                } else {
                    // Scans every position from startIndex for the first delimiter that matches there.
                    found = run search@{
                        // A negative start is clamped to 0, so -3 scans from the first character.
                        startIndex = if (startIndex < 0) 0 else startIndex
                        val range: ch.g_2 = ch.i_2(startIndex, sequence.length, 1)
                        // Strings take a separate region-compare path; other CharSequences use the
                        // generic one. Both return the same kind of answer.
                        val isString = sequence is String
                        val step = range.d
                        val last = range.c
                        if (isString) {
                            // When the range is empty, for example a start past the end of the
                            // text, no position is scanned and the result is null.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // The delimiters are tried in list order at each position, so
                                    // at a shared position the earlier entry wins over a longer
                                    // later one.
                                    val iterator = collection.iterator()
                                    var match: String? = null
                                    while (iterator.hasNext()) {
                                        val candidate = iterator.next()
                                        if (fh.q_2.D(candidate, 0, sequence as String, startIndex, candidate.length, false)) {
                                            match = candidate
                                            break
                                        }
                                    }
                                    if (match != null) {
                                        return@search Pair(startIndex, match)
                                    }
                                    // Stopping on equality with last instead of stepping past it
                                    // keeps startIndex from going beyond the range end.
                                    if (startIndex == last) {
                                        break
                                    }
                                    startIndex += step
                                }
                                null
                            } else {
                                null
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                val iterator = collection.iterator()
                                var match: String? = null
                                while (iterator.hasNext()) {
                                    val candidate = iterator.next()
                                    if (fh.s_2.X(candidate, 0, sequence, startIndex, candidate.length, false)) {
                                        match = candidate
                                        break
                                    }
                                }
                                if (match != null) {
                                    return@search Pair(startIndex, match)
                                }
                                if (startIndex == last) {
                                    break
                                }
                                startIndex += step
                            }
                            null
                        } else {
                            null
                        }
                    }
                }
                if (found != null) {
                    val first = found.first
                    // The match is reported as its start and the length of the matched delimiter,
                    // e.g. "ab" found at 5 gives (5, 2).
                    val length = found.second.length
                    result = Pair(first, length)
                }
                return result
            }
            */
            else -> return null
        }
    }
}
