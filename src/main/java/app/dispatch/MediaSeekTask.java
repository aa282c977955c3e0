/*
 * Defers a dropped-frames report: run() reaches the player through the dispatcher's listener and
 * passes index and positionUs, in that order, to its analytics collector.
 */
package app.dispatch;

public final class MediaSeekTask implements Runnable {
    public final VideoEventDispatcher holder;
    public final long positionUs;
    public final int index;

    /**
     * The constructor's argument order differs from the field order: index first, dispatcher last.
     */
    public MediaSeekTask(int index, long positionUs, VideoEventDispatcher holder) {
        this.holder = holder;
        this.positionUs = positionUs;
        this.index = index;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e_2.b_2 inner = holder.listener;
        int value = util.Util.SDK_INT;
        inner.this$0.r.onDroppedFrames(index, positionUs);
    }
}
