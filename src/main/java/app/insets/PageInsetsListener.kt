/*
 * Adapts one wrapped value to three callbacks: building an l6_2 through v5_2, creating an empty
 * EnumMap for a parameterized type, and sizing a page view from window insets. A page value of the
 * wrong type for the callback makes the cast throw ClassCastException. The insets path reads the
 * padding insets and measures the window. It then picks the page width from the window width in
 * dp, pads the view and consumes the insets.
 */
package app.insets

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.integration.IntegrationPageActivity
import com.google.gson.h_2
import com.ironsource.l6_2
import com.ironsource.n6_2
import com.ironsource.v5_2
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import compat.InsetsListener
import compat.WindowInsetsCompat
import constructors.Marker
import numbers.DensityUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap

// One class serves several callbacks; each callback casts [page] to the value it works on.
class PageInsetsListener(
    val page: Any
) : HeightCalculatorFactory.MeasureTabHeightFn, InsetsListener, n6_2, Marker {

    override fun a(flag: Boolean): l6_2 = v5_2.b(page as v5_2, flag)

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = page as Type
        if (type !is ParameterizedType) {
            throw h_2("Invalid EnumMap type: $type")
        }
        // Only the first type argument, the key type, is used. It must be a raw Class, so a
        // wildcard or a type variable is rejected with the same error.
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw h_2("Invalid EnumMap type: $type")
        }
        // The Nothing cast only satisfies EnumMap's enum bound at compile time; at runtime the
        // empty map is keyed by keyType.
        return EnumMap<Nothing, Any>(keyType as Class<Nothing>)
    }

    override fun applyInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val activity: Activity = page as IntegrationPageActivity
        // 647 is the mask of inset types that pad the page
        val systemInsets = insets.impl.getInsets(647)
        val context = view.context
        val insetsLeft = systemInsets.left
        val insetsRight = systemInsets.right
        val displayMetrics = context.resources.displayMetrics
        val screenSize = if (Build.VERSION.SDK_INT >= 30) {
            val bounds: Rect = activity.windowManager.currentWindowMetrics.bounds
            Size(bounds.width(), bounds.height())
        } else {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            Size(metrics.widthPixels, metrics.heightPixels)
        }
        // Example: a 1080 px window with no side insets at density 2.625 gives 411 dp, which is
        // below 600, so the page fills the width.
        val pageWidth = screenSize.width - insetsLeft - insetsRight
        val density = displayMetrics.density
        val dp = DensityUtils.round(pageWidth / density)
        val layoutParams = view.layoutParams
        // Wide screens get a fixed 500dp page, narrow ones fill the width
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // At density 2, the 500dp page becomes 1000 px, since 1000.5 truncates to 1000.
            if (dp >= 600) {
                layoutParams.width = (500f * density + 0.5f).toInt()
                view.layoutParams = layoutParams
            }
        } else {
            // A fixed width on a window narrower than 600dp goes back to MATCH_PARENT. Assigning
            // layoutParams back is what makes the view take the new width.
            if (dp < 600) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
            }
        }
        // Left and right padding reuse the side insets that were subtracted from the page width.
        view.setPadding(
            insetsLeft, systemInsets.top, insetsRight, systemInsets.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }
}
