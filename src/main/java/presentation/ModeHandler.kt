/*
 * Implements several callback, factory and validator interfaces in one class, and the int kind
 * picks the behaviour where the methods differ. Most overrides just forward to one other call.
 * isValid reads kind on every call, so each instance validates the same way for its whole life.
 * The companion has standalone helpers for registering a receiver and lowercasing text.
 */
package presentation

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.yandex.div.core.DivPreloader
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.TemplateParsingEnvironment
import com.yandex.mobile.ads.impl.ml
import com.yandex.mobile.ads.impl.oz1

import e5.n_2
import e5.r_2

import ec.p_2

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.J2

import java.util.Locale

class ModeHandler(@JvmField val kind: Int) : DivPreloader.Callback, ml.a_2, ValueValidator<Any>, r_2,
    FunctionWithThrowable<ActivityManager, Any?>, p_2.a_2, TemplateParsingEnvironment.TemplateFactory {

    /**
     * Both arguments are ignored and the object gets kind 7, so isValid takes the Long branch.
     */
    constructor(source: oa.b_2.a_2, flag: Boolean) : this(7)

    companion object {
        @JvmStatic
        fun register(pkg: String, context: Context, receiver: BroadcastReceiver): Intent? {
            // The filter matches intents whose action is pkg. The returned Intent is the current
            // sticky broadcast, or null when there is none.
            return context.registerReceiver(receiver, IntentFilter(pkg))
        }

        // Only [text] and [targetLocale] shape the result; [locale] is just required to be non-null.
        @JvmStatic
        fun toLowerCase(
            locale: Locale,
            localeMessage: String?,
            text: String,
            targetLocale: Locale,
            message: String?
        ): String {
            return text.lowercase(targetLocale)
        }
    }

    override fun fromBundle_2(bundle: Bundle): ml {
        return oz1.d(bundle)
    }

    override fun apply(manager: ActivityManager): Any? {
        return J2.b(manager)
    }

    override fun invoke(listener: Any?) {
        // the listener does nothing for this event; only its type is checked
        listener as oa.b_2
    }

    override fun finish(extractorFactory: Boolean) {
        DivPreloader.a(extractorFactory)
    }

    override fun isValid(value: Any): Boolean {
        // Kinds 2 and 3 expect a Double in the closed range 0..1, so 0.5 passes and 1.2 fails.
        // Every other kind expects a non-negative Long. A value of the other type throws
        // ClassCastException.
        return when (kind) {
            2 -> (value as Double) >= 0 && value <= 1
            3 -> (value as Double) >= 0 && value <= 1
            else -> (value as Long) >= 0
        }
    }

    override fun createExtractors(): Array<n_2> {
        return arrayOf(h6.a_2())
    }
}
