package app.ui

import allafen.formcpe.newmaps.MainActivity

class MainLazyColumnBuilder(
    val activity: MainActivity,
    val state: androidx.compose.runtime.x1_2,
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        p as b0.g0_2
        // The activity and state are passed on to MainMenuContent for every item of the lazy list.
        p.d(q0.g_2(721023793, MainMenuContent(activity, state), true))
        return Unit
    }
}
