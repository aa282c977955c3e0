package app.callbacks;

import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.Map;

import listeners.ListenerRegistry;

import maps.MapBuilders;

import playback.PlaybackCallback;

import values.StateValue;

/**
 * Small helper whose mode, fixed at construction, selects how isValid judges a Long. It also
 * forwards patch downloads to the DivDownloader default, does nothing with playback events beyond
 * a cast, and offers two static helpers.
 */
public final class HashMapFactory implements DivDownloader, ValueValidator, ListenerRegistry.Event {
    public final int mode;

    public HashMapFactory(int i) {
        this.mode = i;
    }

    public HashMapFactory(PlaybackCallback.EventInfo eventInfo, int i, long first, long second) {
        // This constructor ignores all its arguments and fixes the mode at 6, which isValid treats
        // as requiring a strictly positive value.
        this.mode = 6;
    }

    public static int combineHash(int seed, int multiplier, long value) {
        // Adds the seed to Long.hashCode, which XORs the value's high and low halves, and then
        // multiplies; int overflow wraps silently. Example: seed 0, multiplier 31, value 1 gives
        // 31.
        return (Long.hashCode(value) + seed) * multiplier;
    }

    public static Map singletonMap(String str, String str2) {
        return MapBuilders.singletonMapOf(new StateValue<>(str, str2));
    }

    @Override // com.yandex.div.core.downloader.DivDownloader
    public LoadReference downloadPatch(Div2View div2View, String str, DivPatchDownloadCallback divPatchDownloadCallback) {
        return DivDownloader.a(div2View, str, divPatchDownloadCallback);
    }

    /**
     * Only the cast runs, so null throws NullPointerException, any other type throws
     * ClassCastException, and otherwise nothing happens.
     */
    @Override
    public void invoke(Object obj) {
        ((PlaybackCallback) obj).getClass();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Unboxing assumes a non-null Long.
        long value = ((Long) obj).longValue();
        // Modes 2, 3 and 4 accept zero and above. Every other mode, including 6 from the event
        // constructor, accepts only values above zero, so 0 passes in mode 3 but fails in mode 1.
        switch (this.mode) {
            case 2:
                return value >= 0;
            case 3:
                return value >= 0;
            case 4:
                return value >= 0;
            default:
                return value > 0;
        }
    }
}
