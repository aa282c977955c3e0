/*
 * Runs one of several deferred actions, chosen by kind. Each kind expects target to be a specific
 * type, so a mismatched pairing fails with a ClassCastException only when run is invoked.
 */
package app.tasks

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.velvovik.internal.integration.IntegrationPageActivity
import com.velvovik.internal.integration.l_2
import com.velvovik.sdk.base.b_2
import com.inmobi.media.Ab
import com.inmobi.media.e3_2
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker
import functions.NoArgFunction
import app.insets.DelayedTask
import scheduling.Scheduler

// Runs one of several deferred actions, selected by kind.
class TaskDispatcher(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.google.android.exoplayer2.ui.c_2).c()
            1 -> MaxAdViewImpl.n(target as MaxAdViewImpl)
            2 -> {
                val page = target as IntegrationPageActivity
                val manager = IntegrationPageActivity.m
                val appContext = page.applicationContext
                // If the intent or its extras are missing, this falls back to the app's own
                // package name and format 1.
                val packageId = page.intent?.getStringExtra("com.cas.prop.manager.id") ?: appContext.packageName
                val formatId = page.intent?.getIntExtra("com.cas.prop.format.id", 1) ?: 1
                val integration = l_2(appContext, packageId, formatId)
                // The integration is stored on the page before the DelayedTask for it is
                // scheduled.
                page.g = integration
                b_2.b.a(0, DelayedTask(page, 5))
            }
            3 -> Ab.b(target as Ab)
            4 -> e3_2.a(target as e3_2)
            5 -> DiagnosticsTracker.a(target as NoArgFunction)
            else -> {
                val owner = (target as Scheduler.Tick).owner
                if (owner.pending != null) {
                    owner.flush()
                }
            }
        }
    }
}
