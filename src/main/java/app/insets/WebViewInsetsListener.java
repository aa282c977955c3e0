/*
 * Insets listener that hands each inset dispatch for a view to WebView.a with the stored WebView
 * target and returns whatever insets that call produces.
 */
package app.insets;

import android.view.View;

import com.unity3d.services.core.webview.WebView;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

import n3.WindowInsetsCompat;
import n3.InsetsListener;

public final class WebViewInsetsListener implements HeightCalculatorFactory.GetTabCountFn, InsetsListener
{
  public final Object target;

  public WebViewInsetsListener(Object target)
  {
    this.target = target;
  }

  @Override
  public final WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets)
  {
    return WebView.a((WebView)this.target, v, insets);
  }
}
