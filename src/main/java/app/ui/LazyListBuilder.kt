/*
 * Kind 0 hands ListLambdaHolder.item to the receiver's d. Any other kind restores each saved entry
 * of a list in order and wraps the results in a k2.c_2.
 */
package app.ui

import java.util.ArrayList

class LazyListBuilder(val kind: Int) : wg.l_2 {
    override fun invoke(p1: Any?): Any {
        if (kind == 0) {
            val scope = p1 as b0.g0_2
            scope.d(ListLambdaHolder.item)
            return jg.e0_2.a
        }
        // Restores each saved entry through the saver; a false marker stands for null
        val list = p1 as List<*>
        val result = ArrayList<k2.b_2>(list.size)
        val size = list.size
        var index = 0
        while (index < size) {
            val entity = list[index]
            val serializer = e2.g1_2.t
            val bitrate = if (entity == false) null else entity?.let {
                serializer.b.invoke(it) as k2.b_2
            }
            // A null or false entry restores to null and throws here, so every entry must restore
            // to a value.
            result.add(bitrate!!)
            index++
        }
        return k2.c_2(result)
    }
}
