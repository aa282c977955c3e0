/*
 * Adapts one target object to four callback interfaces, forwarding each callback to a method on
 * the target or to a static helper that takes it. Each method casts the target to the type its
 * interface expects, so a target of the wrong type throws ClassCastException when that callback
 * fires.
 */
package ads.callbacks;

import com.applovin.impl.g4_2;
import com.chartboost.sdk.impl.l_2;
import com.chartboost.sdk.impl.nk;
import com.chartboost.sdk.view.FullscreenAdActivity;
import com.velvovik.internal.services.w;
import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackAdapter implements nk.b_2, g4_2.b_2,
        com.velvovik.adapters.exchange.rendering.utils.broadcast.local.a_2.a_3, OnSuccessListener {

    /**
     * This is the only object every callback is forwarded to, and it is set once in the
     * constructor.
     */
    public final Object target;

    public CallbackAdapter(Object target_local) {
        target = target_local;
    }

    @Override // com.chartboost.sdk.impl.nk.b_2
    public void a() {
        FullscreenAdActivity.a((l_2) target);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        ((w) target).invoke(result);
    }

    @Override // com.applovin.impl.g4_2.b_2
    public void a(boolean flag, Object value, Object extra) {
        g4_2.d((g4_2.a_2) target, flag, value, extra);
    }

    @Override // com.velvovik.adapters.exchange.rendering.utils.broadcast.local.a_2.a_3
    public void a(String str) {
        ((com.velvovik.adapters.exchange.rendering.views.base.a_2) target).b(str);
    }
}
