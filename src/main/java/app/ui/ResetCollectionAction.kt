/*
 * Click action that, when FeatureFlags.loaded is set, moves to collection 0, saves that index and
 * navigates to ShadersPqjjzjq. Otherwise it only shows the dialog through dialogState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import bundles.BundleUtils
import allafen.formcpe.newmaps.FeatureFlags
import allafen.formcpe.newmaps.MainActivity

class ResetCollectionAction(
    val activity: MainActivity,
    val dialogState: MutableState<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        if (FeatureFlags.loaded) {
            BundleUtils.currentIndex = 0
            val prefs = activity.getSharedPreferences("", 0)
            prefs.edit().also {
                it.putInt("qjjzjqqjjzjqTHIS_COLLECTION_INDEX", BundleUtils.currentIndex)
                // commit writes synchronously, so the index is saved before navigation starts.
                it.commit()
            }
            activity.navController.navigate("ShadersPqjjzjq")
            return Unit
        }

        setDialogVisible(dialogState as androidx.compose.runtime.MutableState<Boolean>, true)
        return Unit
    }
}
