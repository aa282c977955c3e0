/*
 * Maps one argument to a result, with kind choosing the case. Kind 0 hands ScreenLambdaHolder.item
 * to the receiver's d, and kind 1 rebuilds a nine-field e2.q_2 from a list. Kind 2 returns a fixed
 * value, and any other kind looks up a serializer for the given parameters.
 */
package app.ui

class ConfigMapper(val kind: Int) : wg.l_2 {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as b0.g0_2
                scope.d(ScreenLambdaHolder.item)
                return jg.e0_2.a
            }
            1 -> {
                // Rebuilds the style object from its saved list form; a false marker stands for null
                val items = p1 as List<*>
                // Entries 0, 1 and 7 are cast directly, while the rest pass through a restore
                // function. Entries 2 and 6 must end up non-null, so a null there, or false at 6,
                // throws. Example: items[3] == false gives a null size field.
                val format1Info = (items[0] as o2.h_2?)!!.a
                val durationInfo = (items[1] as o2.j_2?)!!.a
                val timeEntry = items[2]
                val timeInfo = (if (timeEntry != null) e2.g1_2.q.b.invoke(timeEntry) as p2.n_2 else null)!!.a
                val sizeEntry = items[3]
                val sizeInfo = if (sizeEntry == false || sizeEntry == null) null else e2.g1_2.l.b.invoke(sizeEntry) as o2.n_2
                val volumeEntry = items[4]
                val volumeInfo = if (volumeEntry == false || volumeEntry == null) null else e2.o1_2.a.b.invoke(volumeEntry) as e2.t_2
                val progressEntry = items[5]
                val progressInfo = if (progressEntry == false || progressEntry == null) null else e2.g1_2.u.b.invoke(progressEntry) as o2.f_2
                val errorEntry = items[6]
                val error = (if (errorEntry == false || errorEntry == null) null else e2.o1_2.b.b.invoke(errorEntry) as o2.e_2)!!.a
                val bitrate = (items[7] as o2.d_2?)!!.a
                val subtitleEntry = items[8]
                val subtitleInfo = if (subtitleEntry == false || subtitleEntry == null) null else e2.o1_2.c.b.invoke(subtitleEntry) as o2.o_2
                return e2.q_2(format1Info, durationInfo, timeInfo, sizeInfo, volumeInfo, progressInfo, error, bitrate, subtitleInfo)
            }
            2 -> {
                p1 as s.n_2
                return s.y_2.b(e2.l_2.e(700, 6, null))
            }
            else -> {
                val params = p1 as dh.c_2
                // The first lookup wins. The second is tried only when the first gives null and
                // wh.t1_2.c accepts the parameters; otherwise the result is null.
                val serializer = androidx.compose.foundation.lazy.layout.k1_2.e(params) ?: if (wh.t1_2.c(params)) sh.f_2(params) else null
                return if (serializer != null) th.a_2.c(serializer) else null
            }
        }
    }
}
