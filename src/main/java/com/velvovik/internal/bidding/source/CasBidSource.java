/*
 * Builds OpenRTB bid request fields for one exchange and reads its bid responses back into the ad
 * context. Each write hook first calls the base class, then appends its own keys to the shared
 * RequestWriter, using the inherited adContent to branch on ad type. After a bid arrives,
 * applyBidResult copies the creative size, the loss URL and the macro-expanded markup into the
 * AdContext before handing over to the base class. Every writer.open or openNamed here is matched
 * by a close, so the writer is balanced when each hook returns.
 */
package com.velvovik.internal.bidding.source;

import com.velvovik.internal.RequestWriter;
import com.velvovik.internal.bidding.BidSource;
import com.velvovik.internal.content.AdContext;
import com.velvovik.internal.mediation.MediationContext;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.bidding.BidResponse;
import com.velvovik.mediation.core.AdRequest;
import com.velvovik.mediation.core.NativeAdRequest;
import com.velvovik.sdk.AdType;

import json.JsonHelper;
import size.AdSize;
import text.CharSequences;

import org.json.JSONException;

public final class CasBidSource extends BidSource {

    public CasBidSource(MediationContext mediationInfo, AdContext context, String endPoint, int timeout) {
        super(mediationInfo, context, endPoint, timeout);
    }

    /**
     * Enriches the given content from the stored bidResult, and does nothing extra when no bid was
     * received; the base implementation always runs last, so it sees the extras and substituted
     * markup already in place.
     */
    @Override
    public final void applyBidResult(AdContext content, double floor, int network) {
        BidResponse bidResult = this.bidResult;
        if (bidResult != null) {
            if (bidResult.json != null) {
                // putExtra takes the value first and the key second; optInt yields 0 when the
                // response JSON lacks w or h, so a missing size is stored as 0 rather than
                // skipped.
                content.putExtra(bidResult.json.optInt("w"), "cas_exchange_w");
                content.putExtra(bidResult.json.optInt("h"), "cas_exchange_h");
            }
            // The loss URL is resolved from the lurl field with zero prices and the auction-loss
            // macro, and only a non-null result is stored.
            String lossUrl = bidResult.getUrl("lurl", 0.0, 0.0, "${AUCTION_LOSS}");
            if (lossUrl != null) {
                content.putExtra(lossUrl, "cas_loss_url");
            }
            // Markup macros are filled from the auction id of this source's adContent field and
            // the floor passed in, with an empty string for the last argument.
            content.adMarkup = bidResult.replaceMacros(bidResult.adMarkup, adContent.auctionId, floor, "");
        }
        super.applyBidResult(content, floor, network);
    }

    @Override
    public final boolean hasValidConsent() {
        if (!super.hasValidConsent()) return false;
        String tcf = Services.privacyInfo.purposeConsents;
        Character consent = tcf == null ? null : CharSequences.firstOrNull(tcf);
        int tcfStatus = consent == null ? 0 : consent.charValue() == '1' ? 1 : 2;
        if (tcfStatus == 0 && Services.consentInfo.hasConsent()) return true;
        return tcfStatus == 1;
    }

    @Override
    public final void writeSdkExt(RequestWriter writer) throws JSONException {
        super.writeSdkExt(writer);

        writer.key("displaymanager");
        writer.value("cas");

        writer.key("displaymanagerver");
        // This version literal is also written as ext.cas.ver in writePublisher, so the two must
        // change together.
        writer.value("4.3.0");

        writer.key("clickbrowser");
        writer.value(0);
        if (adContent.adType == AdType.REWARDED) {
            // The nested object opened next is the value of the prebid key, and the two closes end
            // it and the enclosing ext object in that order.
            JsonHelper.openNamed(writer, "ext", 3, "{", "prebid");
            writer.open(3, "{");
            writer.key("is_rewarded_inventory");
            writer.value(1);
            writer.close(3, 5, "}");
            writer.close(3, 5, "}");
        }
    }

    @Override
    public final void writeVideo(RequestWriter writer) {
        if (adContent.adType == AdType.REWARDED) {
            JsonHelper.openNamed(writer, "video", 3, "{", "mimes");
            writer.open(1, "[");
            writer.value("video/mp4");
            writer.value("video/3gpp");
            writer.value("video/webm");
            writer.value("video/mkv");
            writer.close(1, 2, "]");
            writer.key("protocols");
            writer.open(1, "[");
            writer.value(2);
            writer.value(5);
            writer.close(1, 2, "]");
            writer.key("pos");
            writer.value(7);
            writer.key("placement");
            writer.value(5);
            writer.key("skip");
            writer.value(0);
            writer.key("playbackend");
            writer.value(1);
            writer.key("playbackmethod");
            writer.open(1, "[");
            writer.value(1);
            writer.close(1, 2, "]");
            writer.key("linearity");
            writer.value(1);
            writer.key("delivery");
            writer.open(1, "[");
            writer.value(3);
            writer.close(1, 2, "]");
            writeUserConsentFlags(writer);
            writer.key("maxbitrate");
            writer.value(2500);
            writer.key("minduration");
            writer.value(5);
            writer.key("maxduration");
            writer.value(60);
            writer.key("battr");
            writer.open(1, "[");
            writer.value(1);
            writer.value(2);
            writer.value(3);
            writer.value(4);
            writer.value(5);
            writer.value(8);
            writer.value(9);
            writer.value(10);
            writer.value(12);
            writer.value(13);
            writer.value(14);
            writer.value(17);
            writer.value(16);
            writer.close(1, 2, "]");
            writer.key("companiontype");
            writer.open(1, "[");
            writer.value(1);
            writer.value(2);
            writer.value(3);
            writer.close(1, 2, "]");
            writer.key("companionad");
            writer.open(1, "[");
            // The only companion entry has id "1" and its own blocked-attribute list, separate
            // from the one on the video object.
            writer.open(3, "{");
            writer.key("id");
            writer.value("1");
            writer.key("pos");
            writer.value(7);
            writer.key("vcm");
            writer.value(1);
            writer.key("battr");
            writer.open(1, "[");
            writer.value(1);
            writer.value(2);
            writer.value(6);
            writer.value(7);
            writer.close(1, 2, "]");
            writeUserConsentFlags(writer);
            writer.close(3, 5, "}");
            writer.close(1, 2, "]");
            writer.close(3, 5, "}");
        } else {
            // The format array holds a single object whose contents come only from
            // writeUserConsentFlags, which is also called again on the banner object itself.
            JsonHelper.openNamed(writer, "banner", 3, "{", "pos");
            writer.value(7);
            writer.key("format");
            writer.open(1, "[");
            writer.open(3, "{");
            writeUserConsentFlags(writer);
            writer.close(3, 5, "}");
            writer.close(1, 2, "]");
            writeUserConsentFlags(writer);
            writer.key("api");
            writer.open(1, "[");
            writer.value(3);
            writer.value(5);
            writer.value(6);
            writer.value(7);
            writer.close(1, 2, "]");
            writer.key("battr");
            writer.open(1, "[");
            writer.value(1);
            writer.value(2);
            writer.value(3);
            writer.value(4);
            writer.value(5);
            writer.value(8);
            writer.value(9);
            writer.value(10);
            writer.value(12);
            writer.value(14);
            writer.value(17);
            writer.close(1, 2, "]");
            writer.close(3, 5, "}");
        }
    }

    @Override
    public final void writeUserConsent(RequestWriter writer) {
        super.writeUserConsent(writer);

        String consent = Services.privacyInfo.tcString;
        if (consent != null) {
            JsonHelper.openNamed(writer, "ext", 3, "{", "consent");
            writer.value(consent);
            writer.close(3, 5, "}");
        }
    }

    @Override
    public final void writePublisher(RequestWriter writer) {
        super.writePublisher(writer);
        JsonHelper.openNamed(writer, "ext", 3, "{", "cas");

        writer.open(3, "{");

        writer.key("ver");
        writer.value("4.3.0");

        writer.close(3, 5, "}");
        writer.close(3, 5, "}");
    }

    @Override
    public final void writeImpression(AdRequest request, RequestWriter writer) {
        AdSize size = request.getSize();
        writer.key("api");
        writer.open(1, "[");
        writer.value(3);
        writer.value(5);
        writer.value(6);
        writer.value(7);
        writer.close(1, 2, "]");

        // Flexible sizes offer the resolved size first and the requested size as an alternative
        if (size.isAdaptive() || size.isInline()) {
            // When toStandard returns null the flexible size falls through to the fixed-size
            // branch and is written as requested.
            AdSize sized = size.toStandard();
            if (sized != null) {
                int width = sized.width;
                int height = sized.height;
                int altWidth = size.width;
                int altHeight = size.height;

                // If a requested 360x60 size converted to 320x50, w and h would be 320 and 50 and
                // format would list 320x50 and then 360x60.
                writer.key("w");
                writer.value(width);
                writer.key("h");
                writer.value(height);

                writer.key("format");
                writer.open(1, "[");
                writer.open(3, "{");
                writer.key("w");
                writer.value(width);
                writer.key("h");
                writer.value(height);
                writer.close(3, 5, "}");

                writer.open(3, "{");
                writer.key("w");
                writer.value(altWidth);
                writer.key("h");
                writer.value(altHeight);
                writer.close(3, 5, "}");

                writer.close(1, 2, "]");
                // Returning here means flexible sizes never receive the pos and battr fields
                // written by the fixed branch below.
                return;
            }
        }

        // Fixed sizes write the same dimensions both as top-level w and h and as the single format
        // entry.
        writer.key("w");
        writer.value(size.width);
        writer.key("h");
        writer.value(size.height);

        writer.key("format");
        writer.open(1, "[");
        writer.open(3, "{");
        writer.key("w");
        writer.value(size.width);
        writer.key("h");
        writer.value(size.height);
        writer.close(3, 5, "}");
        writer.close(1, 2, "]");
        writer.key("pos");
        writer.value(5);
        writer.key("battr");
        writer.open(1, "[");
        writer.value(3);
        writer.value(4);
        writer.value(5);
        writer.value(6);
        writer.value(7);
        writer.value(8);
        writer.value(9);
        writer.value(10);
        writer.value(11);
        writer.value(12);
        writer.value(13);
        writer.value(14);
        writer.value(15);
        writer.close(1, 2, "]");
    }

    @Override
    public final void writeNativeRequest(NativeAdRequest request, RequestWriter writer) {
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
        // This outer ver repeats the ver inside the embedded string, so both must be updated
        // together.
        writer.key("ver");
        writer.value("1.2");

        writer.close(3, 5, "}");
    }

}
