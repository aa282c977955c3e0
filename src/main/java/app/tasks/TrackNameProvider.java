/*
 * Builds a display name for a media track from its mime type, codecs, dimensions, channels,
 * bitrate, language, label and role flags. formatText first settles a track type, where 2 is
 * video-like and 1 is audio-like. It then assembles the parts with joinNonEmpty, which combines
 * them through a list-format string resource. getLanguageLabel and getRoleLabel supply the
 * language and role parts. An empty result becomes the unknown-track string.
 */
package app.tasks;

import android.content.res.Resources;
import android.text.TextUtils;

import allafen.formcpe.newmaps.R;

import java.util.Locale;

import na.TextSource;

import mediautil.DeviceInfo;
import mediautil.MimeTypeUtil;

public final class TrackNameProvider implements TextFormatter {

    public final Resources resources;

    public TrackNameProvider(Resources resources) {
        // getClass() fails fast with a NullPointerException when resources is null.
        resources.getClass();
        this.resources = resources;
    }

    @Override // app.tasks.TextFormatter
    public final String formatText(TextSource textSource) {
        String mimeType = textSource.mimeType;
        int bitrate = textSource.bitrate;
        int channelCount = textSource.channelCount;
        int height = textSource.height;
        int width = textSource.width;
        String codecs = textSource.codecs;
        int trackType = MimeTypeUtil.getTrackType(mimeType);
        // Only a -1 from the mime type triggers this inference, and any other track type goes
        // straight to naming.
        if (trackType == -1) {
            // No known mime type: derive the track type from the codecs, then from the dimensions
            String videoType = null;
            if (codecs != null) {
                // Codecs are split on commas, ignoring surrounding whitespace, so " x , y " yields
                // "x" and "y". A video codec wins over any audio codec, whatever their order.
                String[] codecList = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                for (String codec : codecList) {
                    String type = MimeTypeUtil.getMediaMimeType(codec);
                    if (type != null && MimeTypeUtil.isVideo(type)) {
                        videoType = type;
                        break;
                    }
                }
            }
            if (videoType == null) {
                String audioType = null;
                if (codecs != null) {
                    String[] codecList2 = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                    for (String codec : codecList2) {
                        String type = MimeTypeUtil.getMediaMimeType(codec);
                        if (type != null && MimeTypeUtil.isAudio(type)) {
                            audioType = type;
                            break;
                        }
                    }
                }
                if (audioType == null) {
                    // With no recognised codec, any known dimension means video. Failing that, a
                    // known channel count or sample rate means audio. With neither, the type stays
                    // -1.
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && textSource.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        Resources resources = this.resources;
        String trackName;
        // Video names join the role, resolution and bitrate in that order. Bitrate is divided by
        // 1000000, so 2500000 becomes 2.5.
        if (trackType == 2) {
            trackName = joinNonEmpty(getRoleLabel(textSource),
                    width != -1 && height != -1 ? resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "",
                    bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f)) : "");
        } else if (trackType == 1) {
            // Channel labels map as follows: 1 gives mono, 2 stereo, 6 or 7 the 5.1 surround
            // string, and 8 the 7.1 surround string. Any other count of at least 1 gives plain
            // surround, and -1 or a count below 1 gives nothing.
            String channelLabel = (channelCount == -1 || channelCount < 1) ? "" : channelCount != 1 ? channelCount != 2 ? (channelCount == 6 || channelCount == 7) ? resources.getString(R.string.exo_track_surround_5_point_1) : channelCount != 8 ? resources.getString(R.string.exo_track_surround) : resources.getString(R.string.exo_track_surround_7_point_1) : resources.getString(R.string.exo_track_stereo) : resources.getString(R.string.exo_track_mono);
            trackName = joinNonEmpty(getLanguageLabel(textSource), channelLabel,
                    bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f)) : "");
        } else {
            // Any other type, including -1, is named by language and role only.
            trackName = getLanguageLabel(textSource);
        }
        return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
    }

    public final String getLanguageLabel(TextSource textSource) {
        String result;
        Locale locale;
        String language = textSource.language;
        String label = textSource.label;
        String displayName = "";
        // An empty language or "und" gives no display name, so only the role or the raw label can
        // fill the result.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            // Below API 21 the language goes whole into the Locale constructor instead of being
            // parsed as a language tag.
            if (DeviceInfo.SDK_INT >= 21) {
                locale = Locale.forLanguageTag(language);
            } else {
                locale = new Locale(language);
            }
            Locale displayLocale = DeviceInfo.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            displayName = locale.getDisplayName(displayLocale);
            if (TextUtils.isEmpty(displayName)) {
                displayName = "";
            } else {
                try {
                    // Upper-cases only the first code point in the display locale, so "français"
                    // becomes "Français". The catch swallows an out-of-range offset.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                }
            }
        }
        String roleLabel = getRoleLabel(textSource);
        String joinNonEmpty = joinNonEmpty(displayName, roleLabel);
        // The raw label is used only when both the language name and the role are empty.
        if (TextUtils.isEmpty(joinNonEmpty)) {
            if (!TextUtils.isEmpty(label)) {
                result = label;
            } else {
                result = "";
            }
            return result;
        }
        return joinNonEmpty;
    }

    public final String getRoleLabel(TextSource textSource) {
        String label;
        Resources resources = this.resources;
        int roleFlags = textSource.roleFlags;
        // Bits 2, 4 and 8 add the alternate, supplementary and commentary labels in that order.
        // Any bit in mask 1088 adds closed captions last.
        if ((roleFlags & 2) != 0) {
            label = resources.getString(R.string.exo_track_role_alternate);
        } else {
            label = "";
        }
        if ((roleFlags & 4) != 0) {
            label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((roleFlags & 1088) != 0) {
            return joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return label;
    }

    /**
     * Skips empty parts and nests the rest through the list resource, so ("", "A", "B") becomes
     * exo_item_list applied to "A" and "B". A null part throws NullPointerException on length().
     */
    public final String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = this.resources.getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }
}
