/*
 * Fills a generic bid request and reads signal data from responses. The ad type is sent as a text
 * label, the consent flag and TCF string go at the consent level, and the inherited token is
 * placed in a user data segment. Only width and height are written for impressions; the video and
 * native hooks write nothing.
 */
package com.velvovik.internal.bidding.source;

import com.velvovik.internal.RequestWriter;
import com.velvovik.internal.bidding.BidSource;
import com.velvovik.internal.content.AdContext;
import com.velvovik.internal.mediation.MediationContext;
import com.velvovik.internal.services.ConsentInfo;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.bidding.BidResponse;
import com.velvovik.mediation.core.AdRequest;
import com.velvovik.mediation.core.NativeAdRequest;

import json.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultBidSource extends BidSource {

    public DefaultBidSource(MediationContext mediationInfo, AdContext adContent, String endPoint, int initTimeout) {
        super(mediationInfo, adContent, endPoint, initTimeout);
    }

    @Override
    public final String getSignalData(BidResponse result) {
        JSONObject ext;
        if (result.json != null && ((ext = result.json.optJSONObject("ext")) != null)) {
            Object value = ext.opt("signaldata");
            return value != null ? value.toString() : null;
        }
        return null;
    }

    @Override
    public final void writeSdkExt(RequestWriter writer) throws JSONException {
        super.writeSdkExt(writer);

        JsonHelper.openNamed(writer, "ext", 3, "{", "ad_type");
        AdContext content = this.adContent;
        String adFormat;
        // Banners are checked first through isBanner, so a banner type never reaches the numeric
        // mapping; other values map 1 to interstitial, 2 to rewarded, 3 to appopenad and 4 to
        // native, and anything else sends an empty string, so value 2 writes "rewarded".
        if (content.adType.isBanner()) {
            adFormat = "banner";
        } else {
            int adType = content.adType.value;
            adFormat = adType == 1 ? "interstitial" :
                    adType == 2 ? "rewarded" :
                            adType == 3 ? "appopenad" : adType == 4 ? "native" : "";
        }
        writer.value(adFormat);
        writer.close(3, 5, "}");
    }

    @Override
    public final void writeVideo(RequestWriter writer) {
    }

    @Override
    public final void writeConsent(RequestWriter writer) {
        ConsentInfo consent = Services.consentInfo;

        if (consent.hasConsent()) {
            // The flag is written as 1 or 0 only when the consent service has consent and returns
            // a non-null answer for 33; otherwise the consent key is omitted.
            Boolean gdpr = consent.getConsent(33);
            if (gdpr != null) {
                int consentValue = gdpr.booleanValue() ? 1 : 0;
                writer.key("consent");
                writer.value(consentValue);
            }
        }
        String tcf = Services.privacyInfo.tcString;

        // Unlike the flag above, the TCF string is sent whenever it exists, regardless of
        // hasConsent.
        if (tcf != null) {
            writer.key("tcf_consent_string");
            writer.value(tcf);
        }
    }

    @Override
    public final void writeUserConsent(RequestWriter writer) {
        super.writeUserConsent(writer);
        // Wraps the inherited token as data[0].segment[0].signal; the two arrays and two objects
        // close in reverse order of opening.
        writer.key("data");
        writer.open(1, "[");
        writer.open(3, "{");
        writer.key("segment");
        writer.open(1, "[");
        writer.open(3, "{");
        writer.key("signal");
        writer.value(token);
        writer.close(3, 5, "}");
        writer.close(1, 2, "]");
        writer.close(3, 5, "}");
        writer.close(1, 2, "]");
    }

    @Override
    public final void writeImpression(AdRequest r, RequestWriter writer) {
        writer.key("w");
        writer.value(r.getSize().width);
        writer.key("h");
        writer.value(r.getSize().height);
    }

    @Override
    public final void writeNativeRequest(NativeAdRequest request, RequestWriter writer) {
    }

}
