/*
 * Public callback contract for file picking. Every method has an empty default, so implementers
 * override only the events they care about. Completion reports a list of file paths along with
 * success and error detail.
 */
package utils.pickster;

import java.util.List;

public interface PicksterListener {
    default void onStart() {
    }

    /**
     * isSuccessful reports success; errorReason gives detail alongside it.
     */
    default void onComplete(List<String> filePaths, boolean isDriveFile, boolean isUnknownProvider, boolean isSuccessful, String errorReason) {
    }

    default void onProgressUpdated(int progress) {
    }

    default void onUriReturned() {
    }
}
