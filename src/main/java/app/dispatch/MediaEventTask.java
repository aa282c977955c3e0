/*
 * Defers one rendered-first-frame notification: run() forwards the timestamp and output payload to
 * the player's analytics collector, then sends event code 26 through the player's listener set
 * when the payload matches the player's current output.
 */
package app.dispatch;

public final class MediaEventTask implements Runnable {
    public final VideoEventDispatcher holder;
    public final Object payload;
    /**
     * Passed unchanged as the first argument of onRenderedFirstFrame.
     */
    public final long timestampUs;

    public MediaEventTask(VideoEventDispatcher holder, Object payload, long timestampUs) {
        this.holder = holder;
        this.payload = payload;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e_2.b_2 inner = holder.listener;
        int value = util.Util.SDK_INT;
        androidx.media3.exoplayer.e_2 player = inner.this$0;
        analytics.AnalyticsCollector eventListener = player.r;
        long timestampUs = this.timestampUs;
        Object payload = this.payload;
        eventListener.onRenderedFirstFrame(timestampUs, payload);
        // Player listeners are only told when the payload is the player's current output.
        if (player.Q == payload) {
            // The check above uses reference identity (==), so an equal but distinct output object
            // does not trigger this event.
            player.l.sendEvent(26, new com.android.billingclient.api.c_2(7));
        }
    }
}
