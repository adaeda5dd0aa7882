/*
 * Copies run on one static single-thread executor shared by all instances, so tasks run one at a
 * time in the order they were executed. Every later callback is posted to the main looper.
 * onPreExecute fires on the thread that calls execute. doInBackground then answers at once for
 * missing input or a file Uri; otherwise it posts onUriReturned, streams the content into the
 * cache folder with percentage updates, and ends with onPostExecute.
 */
package utils.pickster;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import extensions.FileManagerExtensionsKt;

/**
 * Resolves one Uri to a local file off the main thread: a file Uri gives its own path, any other
 * content is copied into the cache folder under its display name. Results come back on the main
 * thread.
 */
class DownloadAsyncTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final String DRIVE_AUTHORITY = "com.google.android.apps.docs";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Uri uri;
    private final Context context;
    private final DownloadAsyncTaskListener listener;

    DownloadAsyncTask(Uri uri, Context context, DownloadAsyncTaskListener listener) {
        this.uri = uri;
        this.context = context;
        this.listener = listener;
    }

    void execute() {
        listener.onPreExecute();
        EXECUTOR.execute(this::doInBackground);
    }

    private void doInBackground() {
        if (uri == null || context == null) {
            postResult(null, false, false, "Nothing to read");
            return;
        }
        // A file Uri is not copied: its path comes back only when it names an existing regular
        // file, with both flags false.
        if ("file".equals(uri.getScheme())) {
            File file = new File(String.valueOf(uri.getPath()));
            postResult(file.isFile() ? file.getPath() : null, false, false, file.isFile() ? null : "File not found");
            return;
        }
        // The two flags passed on below are always opposite, so a content Uri that is not from
        // Drive counts as an unknown provider.
        boolean isDriveFile = uri.getAuthority() != null && uri.getAuthority().startsWith(DRIVE_AUTHORITY);
        mainHandler.post(listener::onUriReturned);
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                postResult(null, isDriveFile, !isDriveFile, "Could not open the file");
                return;
            }
            File file = new File(context.getCacheDir(), getSafeName());
            long size = getSize();
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8 * 1024];
                long copied = 0;
                int lastPercent = -1;
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    copied += read;
                    // With 20000 bytes reported, the first 8192-byte read gives 819200 / 20000 =
                    // 40 percent; min keeps a size that was reported too small from passing 100.
                    int percent = size > 0 ? (int) Math.min(100, copied * 100 / size) : 0;
                    // Only a change of percent is posted, so there are at most 101 posts per file,
                    // and an unknown size posts none.
                    if (size > 0 && percent != lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(() -> listener.onProgressUpdate(percent));
                    }
                }
            }
            postResult(file.getPath(), isDriveFile, !isDriveFile, null);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null".
            postResult(null, isDriveFile, !isDriveFile, String.valueOf(e.getMessage()));
        }
    }

    // Only the last segment of the display name is used, so the copy stays in the cache folder
    private String getSafeName() {
        String name = FileManagerExtensionsKt.getFileName(uri, context);
        // For a name such as "a/b/c.pdf", only "c.pdf" is kept.
        name = name == null ? "" : new File(name).getName();
        return name.isEmpty() || name.equals(".") || name.equals("..") ? String.valueOf(System.currentTimeMillis()) : name;
    }

    private long getSize() {
        // Returns -1 when the cursor is missing or empty, when the size is null or when the query
        // throws, which turns progress off.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    private void postResult(String filePath, boolean isDriveFile, boolean isUnknownProvider, String errorReason) {
        mainHandler.post(() -> listener.onPostExecute(filePath, isDriveFile, isUnknownProvider, errorReason));
    }
}
