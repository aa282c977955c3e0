/*
 * Serves as a mapper, a DRM release callback, a bundle decoder, an event callback and a value
 * validator. The mode, fixed at construction, chooses the branch in apply and isValid. The event
 * constructor ignores its arguments and sets mode 8, which isValid handles in its string branch.
 * fromBundle, invoke and release do not depend on the mode.
 */
package app.callbacks;

import android.os.Bundle;

import analytics.AnalyticsCallback;

import bundles.BundleStorable;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ValueValidator;

import common.BundleConversions;
import common.EventDispatcher;

import handlers.ResultHandler;

import java.util.ArrayList;

import mapping.Mapper;

import org.json.JSONObject;

import tracks.TrackGroupEntry;
import tracks.TrackGroupList;

/* Implements several callback interfaces at once; mode picks the behaviour. */
public final class TypedValidatorAdapter implements Mapper, com.monetization.ads.exo.drm.g_2.b_2, ResultHandler, ValueValidator, EventDispatcher.Event, BundleStorable.Decoder {
    public final int mode;

    public TypedValidatorAdapter(int i) {
        this.mode = i;
    }

    public TypedValidatorAdapter(AnalyticsCallback.EventInfo eventInfo, String str) {
        this.mode = 8;
    }

    /**
     * optBoolean reads false when the key is absent, so passing Boolean.FALSE also matches a
     * missing key. A null bool throws NullPointerException.
     */
    public static boolean optBooleanEquals(JSONObject jSONObject, String str, Boolean bool) {
        return bool.equals(Boolean.valueOf(jSONObject.optBoolean(str)));
    }

    @Override
    public Object apply(Object obj) {
        // Mode 1 maps through q2_2.w, and every other mode uses the sdk ad helper. Both branches
        // expect a v4_2.
        switch (this.mode) {
            case 1:
                return q2_2.w((v4_2) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.J((v4_2) obj);
        }
    }

    @Override
    public BundleStorable fromBundle(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupList.BUNDLE_KEY);
        // A missing list yields an empty TrackGroupList rather than null. Otherwise each entry is
        // rebuilt through TrackGroupEntry.CREATOR and copied into an array for the constructor.
        return parcelableArrayList == null ? new TrackGroupList() : new TrackGroupList((TrackGroupEntry[]) BundleConversions.decodeList(TrackGroupEntry.CREATOR, parcelableArrayList).toArray(new TrackGroupEntry[0]));
    }

    /**
     * Only the cast runs: null throws NullPointerException, a non-AnalyticsCallback throws
     * ClassCastException, and otherwise nothing happens.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsCallback) obj).getClass();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Mode 5 accepts zero and above, and modes 6 and 7 accept only positive values. Any other
        // mode, including 8, casts the value to String and checks it with JsonTopologicalSorting,
        // so a Long reaching that branch throws ClassCastException.
        switch (this.mode) {
            case 5:
                return ((Long) obj).longValue() >= 0;
            case 6:
                return ((Long) obj).longValue() > 0;
            case 7:
                return ((Long) obj).longValue() > 0;
            default:
                return JsonTopologicalSorting.a((String) obj);
        }
    }

    @Override // com.monetization.ads.exo.drm.g_2.b_2
    public void release() {
        com.monetization.ads.exo.drm.g_2.b_2.b();
    }
}
