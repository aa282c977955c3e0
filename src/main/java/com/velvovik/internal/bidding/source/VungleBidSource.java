/*
 * Builds bid requests for an exchange whose endpoint, app id and account id come from SourceParams
 * at construction. The constructor fixes the endpoint and a timeout of 5, stores the ids, and tags
 * the ad context with a mediation version extra. The write hooks then add the bid token under ext,
 * consent fields, publisher data built from the stored ids, and a native request with extra api
 * and battr entries.
 */
package com.velvovik.internal.bidding.source;

import androidx.compose.runtime.m4_2;

import com.velvovik.internal.RequestWriter;
import com.velvovik.internal.bidding.BidSource;
import com.velvovik.internal.content.AdContext;
import com.velvovik.internal.content.SourceParams;
import com.velvovik.internal.mediation.MediationContext;
import com.velvovik.internal.services.ConsentInfo;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.core.NativeAdRequest;

import json.JsonHelper;

import org.json.JSONException;

public final class VungleBidSource extends BidSource {

    public final String appId;
    public final String accountId;

    public VungleBidSource(MediationContext mediationInfo,
                           AdContext adContext,
                           SourceParams params) {
        // Without an explicit endpoint the URL is built from EndPointID
        super(mediationInfo, adContext, params.optString("endpoint")
                        != null ? params.optString("endpoint") : "https://rtb.ads.vungle.com/bid/t/"
                        + (params.optString("EndPointID") != null ? params.optString("EndPointID") : "e4ac799"),
                5
        );
        appId = params.id;
        String account = params.optString("AccountID");
        // Defaulting to an empty string lets writePublisher test the length without a null check.
        accountId = account != null ? account : "";
        adContext.putExtra("16.0.0", "cas_mediation_ver");
    }

    @Override
    public final void writeSdkExt(RequestWriter writer) throws JSONException {
        super.writeSdkExt(writer);

        writer.key("displaymanager");
        writer.value("Vungle");

        writer.key("displaymanagerver");
        writer.value(m4_2.N(1).c(true).getSDKVersion());

        // The bid token is nested two levels down inside ext; the inner close ends the openNamed
        // object and the outer close ends ext.
        writer.key("ext");
        writer.open(3, "{");

        JsonHelper.openNamed(writer, "vungle", 3, "{", "bid_token");
        writer.value(token);
        writer.close(3, 5, "}");

        writer.close(3, 5, "}");

        // Banner requests also carry an empty video object.
        if (adContent.adType.isBanner()) {
            writer.key("video");
            writer.open(3, "{");
            writer.close(3, 5, "}");
        }
    }

    @Override
    public final void writeUserConsent(RequestWriter writer) {
        super.writeUserConsent(writer);

        ConsentInfo info = Services.consentInfo;
        // hasConsent gates both the top-level consent string and the numeric flag inside ext, but
        // the ext object is always written and is empty when consent is absent or getConsent
        // returns null.
        boolean hasConsent = info.hasConsent();
        if (hasConsent) {
            String consent = Services.privacyInfo.tcString;
            if (consent != null) {
                writer.key("consent");
                writer.value(consent);
            }
        }

        writer.key("ext");
        writer.open(3, "{");
        if (hasConsent) {
            Boolean coppa = info.getConsent(33);
            if (coppa != null) {
                int consentValue = coppa.booleanValue() ? 1 : 0;
                writer.key("consent");
                writer.value(consentValue);
            }
        }

        writer.close(3, 5, "}");
    }

    @Override
    public final void writePublisher(RequestWriter writer) {
        super.writePublisher(writer);

        writer.key("id");
        writer.value(appId);

        String accountId = this.accountId;
        if (accountId.length() > 0) {
            JsonHelper.openNamed(writer, "publisher", 3, "{", "id");
            writer.value(accountId);

            String appName = Services.deviceInfo.appName;
            if (appName != null) {
                writer.key("name");
                writer.value(appName);
            }
            writer.close(3, 5, "}");
        }
    }

    @Override
    public final void writeNativeRequest(NativeAdRequest request, RequestWriter writer) {
        // Uses the same embedded native JSON string and outer ver as the other exchange, but also
        // adds single-entry api and battr arrays inside the native object before closing it.
        JsonHelper.openNamed(writer, "native", 3, "{", "request");
        writer.value("{\"native\":{\"ver\":\"1.2\",\"context\":1,\"privacy\":1,\"eventtrackers\":" +
                "[{\"event\":1," +"\"methods\":[1,2]}],\"assets\":" +
                "[{\"id\":1,\"title\":{\"len\":140}},{\"id\":2,\"img\":{\"type\":1,\"hmin\":50," +
                "\"wmin\":50}},{\"id\":3,\"img\":{\"type\":3,\"hmin\":200," +
                "\"wmin\":200}},{\"id\":4,\"data\":{\"type\":1,\"len\":25}}," +
                "{\"id\":5,\"data\":{\"type\":2,\"len\":140}},{\"id\":6,\"data\":{\"type\":3}}," +
                "{\"id\":7,\"data\":{\"type\":4}},{\"id\":8,\"data\":{\"type\":6}}," +
                "{\"id\":9,\"data\":{\"type\":11,\"len\":25}}," +
                "{\"id\":10,\"data\":{\"type\":12,\"len\":25}}," +
                "{\"id\":11,\"video\":{\"mimes\":[\"video\\/mp4\"],\"minduration\":5," +
                "\"maxduration\":60,\"protocols\":[2,3,5,6]}}]}}");
        writer.key("ver");
        writer.value("1.2");

        writer.key("api");
        writer.open(1, "[");
        writer.value(5);
        writer.close(1, 2, "]");

        writer.key("battr");
        writer.open(1, "[");
        writer.value(5);
        writer.close(1, 2, "]");
        writer.close(3, 5, "}");
    }

}
