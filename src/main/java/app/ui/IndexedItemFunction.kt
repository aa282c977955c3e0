/*
 * Turns an index into the list element at that position and returns captured's result for that
 * element.
 */
package app.ui

import java.util.ArrayList

class IndexedItemFunction(
    val captured: (Any?) -> Any?,
    val list: ArrayList<*>
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(index: Any?): Any? = captured.invoke(list[(index as Number).toInt()])
}
