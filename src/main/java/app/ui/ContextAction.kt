package app.ui

import androidx.core.os.bundleOf
import allafen.formcpe.newmaps.MainActivity

/**
 * One action class with several behaviours chosen by index; target must match the type that branch
 * casts to, or a ClassCastException is thrown.
 */
class ContextAction(
    @JvmField val target: Any,
    @JvmField val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val activity = target as MainActivity
                // commit writes synchronously, so the flag is stored before finishOnboarding runs.
                val editor = activity.getSharedPreferences("", 0).edit()
                editor.putBoolean("qjjzjqqjjzjq_IS_ONBOARDING_SHOW", false)
                editor.commit()
                MainPageHelper.navigateToLoad(activity)
                return Unit
            }

            1 -> {
                return null
            }

            /* library branch (R8-merged), out of the build:
            else -> {
                // Returns null rather than an empty bundle when the controller saved nothing.
                val holder = target as ResultHolder
                val bundle = bundleOf()
                holder.saveController.saveTo(bundle)
                return if (bundle.isEmpty) null else bundle
            }
            */
            else -> return null
        }
    }
}
