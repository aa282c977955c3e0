/*
 * Bundles several small callback interfaces into one class, along with static helpers for strings,
 * bundles and logging. The kind field picks the listener cast in invoke, and isValid reads it too,
 * though every branch there applies the same check. The two extra constructors fix kind at 7 or 8
 * and keep none of their arguments.
 */
package c;

import android.os.Bundle;

import com.google.android.gms.ads.internal.zzv;
import com.ironsource.mediationsdk.logger.IronLog;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.zq;

import j4.SessionParams;

import java.util.TreeSet;

import vd.Marker;

public final class CompositeCallbackHelper implements zq, ValueValidator, ec.EventSource.EventListener, m4.ConfigSource.ConfigListener, Marker {
    public final int kind;

    public CompositeCallbackHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The builder itself is modified and its whole contents are returned. For example, "t=" with
     * value 5 and suffix 's' gives "t=5s".
     */
    public static String appendLongAndChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Parts are joined in the order start, first, second, number, end. For example, "a", "b", "c",
     * 3 and "d" give "abc3d".
     */
    public static StringBuilder buildMessage(int number, String start, String first, String second, String end) {
        StringBuilder append = new StringBuilder(start).append(first).append(second).append(number);
        append.append(end);
        return append;
    }

    /**
     * The timestamp comes from the clock returned by zzv.zzD(), not from System.currentTimeMillis.
     */
    public static void putCurrentTimeMillis(Bundle bundle, String key) {
        bundle.putLong(key, zzv.zzD().currentTimeMillis());
    }

    /**
     * The message is appended to the caller's builder, changing it, before the full contents are
     * logged.
     */
    public static void logVerbose(StringBuilder builder, String message, IronLog ironLog) {
        builder.append(message);
        ironLog.verbose(builder.toString());
    }

    @Override
    public void a(Object obj) {
        ((com.monetization.ads.exo.drm.f_2.a_2) obj).a();
    }

    /**
     * Only the cast and getClass run. The call throws on null or on a wrong type, and otherwise
     * has no effect.
     */
    @Override 
    public void invoke(Object obj) {
        switch (this.kind) {
            case 7:
                ((oa.PlayerListener) obj).getClass();
                return;
            default:
                ((r4.SessionListener) obj).getClass();
                return;
        }
    }

    /**
     * All kinds accept any non-negative Long: 0 passes and -1 fails.
     */
    @Override 
    public boolean isValid(Object obj) {
        switch (this.kind) {
            case 4:
                return ((Long) obj).longValue() >= 0;
            case 5:
                return ((Long) obj).longValue() >= 0;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }

    @Override
    public Object construct() {
        return new TreeSet();
    }

    /**
     * Kind 7 makes invoke cast to PlayerListener; the constructor below uses kind 8, which takes
     * the SessionListener branch.
     */
    public CompositeCallbackHelper(oa.PlayerListener.EventInfo eventInfo, int first, int second) {
        this.kind = 7;
    }

    public CompositeCallbackHelper(r4.SessionListener.EventInfo eventInfo, SessionParams params) {
        this.kind = 8;
    }
}
