/*
 * Creates a notification builder from the download service's application context with the channel
 * id "chartboost". PriorityHelper writes a field on such a builder.
 */
package app.tasks;

import android.annotation.SuppressLint;

import androidx.core.app.NotificationCompat;

import com.chartboost.sdk.internal.video.repository.exoplayer.VideoRepositoryDownloadService;

public final class NotificationHelper {

    public final NotificationCompat.i_2 builder;

    public NotificationHelper(VideoRepositoryDownloadService videoRepositoryDownloadService) {
        this.builder = new NotificationCompat.i_2(videoRepositoryDownloadService.getApplicationContext(), "chartboost");
    }

    public static final class PriorityHelper {

        @SuppressLint({"WrongConstant"})
        public static void setHighPriority(NotificationCompat.i_2 builder) {
            // Assigns 1 to the builder's field r directly, and the lint suppression lets a value
            // outside the checked constants pass.
            builder.r = 1;
        }
    }
}
