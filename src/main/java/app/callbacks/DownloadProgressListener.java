package app.callbacks;

import android.os.Handler;

import com.chartboost.sdk.impl.v2_2;
import com.google.android.gms.tasks.OnSuccessListener;

import downloads.DownloadCoordinator;
import downloads.ProgressiveLoader;

/**
 * Wraps one source object that is used two ways: as a ProgressiveLoader when reporting download
 * progress, and as a success target when a Play services Task completes.
 */
public final class DownloadProgressListener implements OnSuccessListener {
    public final Object source;

    public DownloadProgressListener(Object obj) {
        this.source = obj;
    }

    public void updateProgress(long total, long currentProgress) {
        DownloadCoordinator.ActiveDownload download = ((ProgressiveLoader) this.source).activeDownload;
        // Progress that arrives while no download is active is dropped.
        if (download != null) {
            // -1 means the percentage is unknown (length unknown or zero)
            float percent = -1.0f;
            if (total != -1 && total != 0) {
                // Example: 250 of 1000 bytes gives 25.0. The float multiply comes first, so
                // integer division cannot truncate the result to zero.
                percent = (currentProgress * 100.0f) / total;
            }
            download.progress.bytes = currentProgress;
            download.progress.percent = percent;
            // The handler is messaged only when the reported total changes, so repeated updates
            // with the same length send nothing.
            if (total != download.contentLength) {
                download.contentLength = total;
                Handler handler = download.handler;
                if (handler != null) {
                    // A Message carries only two int args, so the 64-bit total is split into its
                    // high and low 32 bits. For example, 5000000000 becomes arg1 1 and arg2
                    // 705032704. To rejoin them, arg2 must be treated as unsigned.
                    handler.obtainMessage(10, (int) (total >> 32), (int) total, download).sendToTarget();
                }
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        v2_2.a((TaskSuccessTarget) this.source, obj);
    }
}
