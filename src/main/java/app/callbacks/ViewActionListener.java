/*
 * Click listener that either forwards the click to a static handler or, in mode 1, toggles the
 * sound of an interstitial's video. The toggle keeps its state in the ImageView's tag, "on" or
 * "off". Each click flips the tag, swaps the icon and calls the matching method on the video
 * controller. Mode 0 and the default branch pass the view to their handlers unchanged.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import allafen.formcpe.newmaps.R;

import com.chartboost.sdk.impl.v8;
import com.velvovik.adapters.exchange.rendering.interstitial.j_2;
import com.velvovik.adapters.exchange.rendering.models.k_2;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;

/* Routes a click to one of several handlers, chosen by mode; mode 1 toggles the sound. */
public final class ViewActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ViewActionListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                v8.a((v8) this.target, view);
                break;
            case 1:
                j_2 interstitialView = (j_2) this.target;
                // With no ad view attached, the click changes nothing, not even the icon.
                if (interstitialView.u != null) {
                    ImageView imageView = (ImageView) view;
                    // The tag must be a String before the first click: a null tag throws
                    // NullPointerException here, and any value other than "on" is handled as off,
                    // so that click turns the sound on.
                    if (((String) imageView.getTag()).equals("on")) {
                        com.velvovik.adapters.exchange.rendering.views.base.a_2 adView = (com.velvovik.adapters.exchange.api.rendering.a_2) interstitialView.u;
                        k_2 videoController = adView.b.h;
                        // When no controller exists, only the icon and tag change.
                        if (videoController != null) {
                            // Going from on to off calls k(), the controller method paired with
                            // the off icon. The other branch pairs v() with the on icon.
                            videoController.k();
                        }
                        imageView.setImageResource(R.drawable.cas_ex_ic_volume_off);
                        imageView.setTag("off");
                    } else {
                        com.velvovik.adapters.exchange.rendering.views.base.a_2 adView = (com.velvovik.adapters.exchange.api.rendering.a_2) interstitialView.u;
                        k_2 videoController = adView.b.h;
                        if (videoController != null) {
                            videoController.v();
                        }
                        imageView.setImageResource(R.drawable.cas_ex_ic_volume_on);
                        imageView.setTag("on");
                    }
                }
                break;
            default:
                OverflowMenuWrapper.a((OverflowMenuWrapper) this.target, view);
                break;
        }
    }
}
