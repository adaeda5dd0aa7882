/*
 * Package-private callback contract that a download task uses to report its start, percent
 * progress and a returned URI. It also reports either the final file path or an error reason.
 */
package utils.pickster;

interface DownloadAsyncTaskListener {
    void onPreExecute();

    void onPostExecute(String filePath, boolean isDriveFile, boolean isUnknownProvider, String errorReason);

    void onProgressUpdate(int percent);

    void onUriReturned();
}
