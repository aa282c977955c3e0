package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import allafen.formcpe.newmaps.FeatureFlags;
import allafen.formcpe.newmaps.MainActivity;
import allafen.formcpe.newmaps.R;

import app.model.ModItem;
import app.ui.IntStateSetter;
import app.ui.LoaderRunnable;
import app.ui.NavigationConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The mod download of the mod load page: fetches the mod's file from the config server into
 * filesDir, where FileOpenAction opens it, posting the percent done to the page through the main
 * looper, then goes on to the finish page.
 */
public final class ModDownloadRunnable implements Runnable {
    public final MainActivity activity;
    public final ModItem mod;
    public final Handler handler;
    public final IntStateSetter loader;

    public ModDownloadRunnable(MainActivity activity, ModItem mod, Looper looper, IntStateSetter loader) {
        this.activity = activity;
        this.mod = mod;
        this.handler = new Handler(looper);
        this.loader = loader;
    }

    @Override
    public final void run() {
        String path = mod.getFile();
        // FileOpenAction looks the file up by the last segment of this same path.
        String[] segments = path.split("/");
        File file = new File(activity.getFilesDir(), segments[segments.length - 1]);
        try {
            // execute() blocks until the response arrives, so this runnable must run off the
            // looper's thread.
            Response<ResponseBody> response = FeatureFlags.Companion.getApiClient().fetch(path, new HashMap<>()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("Download failed: " + response.code());
            }
            // contentLength is -1 when unknown; then no progress is posted until the final 100.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = 0;
            // try-with-resources closes both streams, even when a write fails, before the catch
            // deletes the file.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // The multiplication is done in long to avoid int overflow; for example,
                        // 3000 of 8000 bytes gives 37.
                        int percent = (int) (done * 100 / total);
                        // A post goes out only when the whole percent changes, so there are at
                        // most about 100 per download.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            handler.post(new LoaderRunnable(loader, percent));
                        }
                    }
                }
            }
            // Posts on one handler run in order, so the loader reaches 100 before navigation
            // starts.
            handler.post(new LoaderRunnable(loader, 100));
            // The load page leaves the back stack, so back from the finish page returns to the guide before it.
            handler.post(() -> activity.getNavController().navigate("ModFinishPqjjzjq", (kotlin.jvm.functions.Function1) new NavigationConfig(0)));
        } catch (Exception e) {
            // Any failure, including a non-success response, removes the partly written file from
            // filesDir.
            file.delete();
            handler.post(() -> Toast.makeText(activity, activity.getString(R.string.qjjzjqqjjzjqpqjjzjqp_load_err_subtitle), Toast.LENGTH_SHORT).show());
        }
    }
}
