package app.callbacks;

import com.applovin.impl.privacy.cmp.a_2;
import com.chartboost.sdk.impl.nk;
import com.chartboost.sdk.impl.q0_2;
import com.chartboost.sdk.impl.x2_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.yandex.mobile.ads.impl.hy;
import com.yandex.mobile.ads.impl.pf1;
import com.yandex.mobile.ads.impl.up0;
import com.yandex.mobile.ads.impl.zc_2;

/**
 * Holds two objects and implements three unrelated callback interfaces, each forwarding both
 * stored objects to a static handler. The expected field types depend on which interface the
 * callback arrives through, so an instance works only for callbacks whose casts match what it was
 * built with. A mismatch throws ClassCastException. The Yandex invoke also passes its own argument
 * on as a zc_2.
 */
public final class ConsentLoadListener implements nk.b_2, UserMessagingPlatform.OnConsentFormLoadSuccessListener, up0.a_2 {
    public final Object first;
    public final Object second;

    public ConsentLoadListener(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.chartboost.sdk.impl.nk.b_2
    public void a() {
        q0_2.a((q0_2) this.first, (x2_2) this.second);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        a_2.f((a_2) this.first, (a_2.a_3) this.second, consentForm);
    }

    @Override // com.yandex.mobile.ads.impl.up0.a_2
    public void invoke(Object obj) {
        hy.q((zc_2.a_2) this.first, (pf1) this.second, (zc_2) obj);
    }
}
