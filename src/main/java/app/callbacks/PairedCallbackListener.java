package app.callbacks;

import android.app.Activity;

import com.applovin.impl.m_2;
import com.applovin.impl.p_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.chartboost.sdk.events.ShowEvent;
import com.chartboost.sdk.impl.g2_2;
import com.chartboost.sdk.impl.nk;
import com.yandex.mobile.ads.impl.hy;
import com.yandex.mobile.ads.impl.rx;
import com.yandex.mobile.ads.impl.up0;
import com.yandex.mobile.ads.impl.zc_2;

/**
 * Stores two objects and serves three callback interfaces, each forwarding both objects, plus any
 * callback argument, to a static handler. The casts differ per interface, so an instance built for
 * one callback throws ClassCastException if invoked through another. The Activity given to
 * a(Activity) must be a MaxDebuggerAdUnitWaterfallsListActivity, and the Yandex invoke needs a
 * zc_2.
 */
public final class PairedCallbackListener implements nk.b_2, com.applovin.impl.d_2.b_2, up0.a_2 {
    public final Object first;
    public final Object second;

    public PairedCallbackListener(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.chartboost.sdk.impl.nk.b_2
    public void a() {
        g2_2.a((g2_2) this.first, (ShowEvent) this.second);
    }

    @Override // com.applovin.impl.d_2.b_2
    public void a(Activity activity) {
        p_2.c((m_2) this.first, (k_2) this.second, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override // com.yandex.mobile.ads.impl.up0.a_2
    public void invoke(Object obj) {
        hy.t((zc_2.a_2) this.first, (rx) this.second, (zc_2) obj);
    }
}
