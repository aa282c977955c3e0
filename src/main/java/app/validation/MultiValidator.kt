/*
 * Implements several unrelated callback interfaces in one class, with the kind field choosing the
 * behaviour. Value checks accept a Double in 0..1 for kind 4 and a non-negative Long for any other
 * kind. List checks accept any non-empty list, and the height factory returns a
 * MaxCardHeightCalculator built from its arguments. The companion holds small StringBuilder
 * helpers for error text and logging.
 */
package app.validation

import android.view.ViewGroup
import com.mbridge.msdk.foundation.tools.p0_2
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout

class MultiValidator(
  val kind: Int
) : ListValidator<Any>,
  ValueValidator<Any>,
  HeightCalculatorFactory,
  m4.m_2.a_2<r4.b_2>,
  t4.e_2.b_2
{
  // Both arguments are ignored and kind is fixed at 7, so value checks from this constructor use
  // the Long rule.
  constructor(event: r4.b_2.a_2, item: androidx.media3.common.b_2) : this(7)

  override fun getCardHeightCalculator(
    viewGroup: ViewGroup,
    measureTabHeight: HeightCalculatorFactory.MeasureTabHeightFn,
    getTabCount: HeightCalculatorFactory.GetTabCountFn
  ): ViewPagerFixedSizeLayout.HeightCalculator {
    return MaxCardHeightCalculator(viewGroup, measureTabHeight, getTabCount)
  }

  override fun invoke(listener: r4.b_2) {
    // Nothing to notify.
  }

  override fun isValid(value: Any): Boolean {
    return when (kind) {
      4 -> {
        // For kind 4, 0.0 and 1.0 pass and 1.5 fails. Other kinds cast to Long, so -1L fails and a
        // Double throws ClassCastException.
        val doubleValue = value as Double
        doubleValue >= 0.0 && doubleValue <= 1.0
      }
      else -> (value as Long) >= 0L
    }
  }

  override fun release() {
  }

  override fun isValid(list: List<Any>): Boolean {
    return when (kind) {
      // Both branches need at least one element, so every kind rejects only an empty list.
      2 -> list.size >= 1
      else -> list.size >= 1
    }
  }

  companion object {
    @JvmStatic
    fun appendErrorMessage(e: Throwable, builder: StringBuilder): String {
      // Returns the whole builder's text, so earlier contents come before the message. A null
      // message appends "null".
      builder.append(e.message)
      return builder.toString()
    }

    @JvmStatic
    fun logError(prefix: String, tag: String, e: Throwable) {
      // The prefix comes first, followed by the throwable's toString.
      p0_2.b(tag, StringBuilder(prefix).append(e).toString())
    }

    @JvmStatic
    fun appendKeyValue(builder: StringBuilder, key: String, value: Long, suffix: String) {
      // No separators are added: key "id=", value 5 and suffix ";" give "id=5;".
      builder.append(key)
      builder.append(value)
      builder.append(suffix)
    }
  }
}
