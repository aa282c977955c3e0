/*
 * Runnable that performs one deferred action, chosen by kind, on its stored target. The actions
 * include relayout, committing preferences, destroying a WebView, adding a fragment and dismissing
 * a tooltip. Each branch casts the target, so its type must match the kind or a ClassCastException
 * follows. Kinds 0 to 9 have their own branches, and every other value takes the tooltip branch.
 */
package app.insets;

import android.content.SharedPreferences;
import android.net.Network;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import allafen.formcpe.newmaps.R;

import com.velvovik.internal.integration.IntegrationPageActivity;
import com.velvovik.internal.integration.k_2;
import com.inmobi.media.r3_2;
import com.ironsource.ml;
import com.revenuecat.purchases.common.events.EventsManager;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import k6.AlphaViews;

import nb.Tooltip;

public final class DelayedTask implements java.lang.Runnable
{
  public final int kind;
  public final java.lang.Object target;

  public DelayedTask(java.lang.Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0:
      ((ViewPagerFixedSizeLayout)this.target).requestLayout();
      break;

    case 1:
      com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2)this.target);
      break;

    case 2:
      ((SharedPreferences.Editor)this.target).commit();
      break;

    case 3:
      ((WebView)this.target).destroy();
      break;

    case 4:
      ((com.velvovik.adapters.exchange.rendering.views.webview.mraid.a_2)this.target).a();
      break;

    case 5:
      // Builds a fragment transaction that places a new k_2 into R.id.cas_container, then calls
      // e(false) on it.
      FragmentActivity activity = (IntegrationPageActivity)this.target;
      int fieldValue = IntegrationPageActivity.m;
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      fragmentManager.getClass();
      androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
      transaction.c(R.id.cas_container, new k_2(), null, 2);
      transaction.e(false);
      break;

    case 6:
      r3_2.b((Network)this.target);
      break;

    case 7:
      ml.i((ml)this.target);
      break;

    case 8:
      EventsManager.a((wg.NoArgFunction)this.target);
      break;

    case 9:
      ((AlphaViews)this.target).refresh();
      break;

    default:
      Tooltip tooltip = ((Tooltip.Dismisser)this.target).outer;
      // The tooltip is dismissed only while it still has a popup and at least one of the two low
      // flag bits is set; for example, flags 4 leaves it showing.
      if (tooltip.popup != null && (tooltip.flags & 3) != 0)
        tooltip.dismiss();
      break;

    }
  }
}
