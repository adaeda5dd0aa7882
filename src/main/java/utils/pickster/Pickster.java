/*
 * Feeds a list of Uris to DownloadAsyncTask one at a time. Each onPostExecute stores the path,
 * merges the flags and starts the next task. After the last one, the listener gets a copy of every
 * path in one onComplete. Progress percentages are scaled to the whole batch, and start resets all
 * collected state first.
 */
package utils.pickster;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns picked or shared Uris into local file paths, one after another, and reports them all at
 * once through the listener. Content Uris are copied into the activity's cache folder.
 */
public class Pickster implements DownloadAsyncTaskListener {
    private final PicksterListener listener;
    private final Activity activity;
    private final List<Uri> uris = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private int index;
    private boolean isDriveFile;
    private boolean isUnknownProvider;
    private String errorReason;

    public Pickster(PicksterListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void getPath(Uri uri, int sdk) {
        start(Collections.singletonList(uri));
    }

    public void getMultiplePaths(ClipData clipData) {
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clipData.getItemCount(); i++) {
            // Items without a Uri stay in the list, and the task reports them as "Nothing to
            // read".
            uris.add(clipData.getItemAt(i).getUri());
        }
        start(uris);
    }

    private void start(List<Uri> uris) {
        this.uris.clear();
        this.uris.addAll(uris);
        index = 0;
        paths.clear();
        isDriveFile = false;
        isUnknownProvider = false;
        errorReason = null;
        listener.onStart();
        next();
    }

    private void next() {
        if (index < uris.size()) {
            // index moves past the Uri before its task runs, which onProgressUpdate relies on.
            new DownloadAsyncTask(uris.get(index++), activity, this).execute();
        } else {
            // An empty list completes at once with no paths and success true.
            listener.onComplete(new ArrayList<>(paths), isDriveFile, isUnknownProvider, errorReason == null, errorReason);
        }
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onPostExecute(String filePath, boolean isDriveFile, boolean isUnknownProvider, String errorReason) {
        if (filePath != null) {
            paths.add(filePath);
        }
        // Flags are or-ed, so one Drive file marks the whole batch; the last error reason wins.
        this.isDriveFile |= isDriveFile;
        this.isUnknownProvider |= isUnknownProvider;
        if (errorReason != null) {
            this.errorReason = errorReason;
        }
        next();
    }

    @Override
    public void onProgressUpdate(int percent) {
        // For 3 Uris with the second at 50 percent, index is 2: ((2 - 1) * 100 + 50) / 3 = 50.
        listener.onProgressUpdated(((index - 1) * 100 + percent) / uris.size());
    }

    @Override
    public void onUriReturned() {
        listener.onUriReturned();
    }
}
