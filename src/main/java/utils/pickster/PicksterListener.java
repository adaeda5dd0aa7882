package utils.pickster;

import java.util.List;

/**
 * All callbacks default to no-ops, so implementers override only what they need.
 */
public interface PicksterListener {
    default void onStart() {
    }

    /**
     * status reports success; reason gives detail alongside it.
     */
    default void onComplete(List<String> filePaths, boolean isDriveFile, boolean isUnknownProvider, boolean status, String reason) {
    }

    default void onProgressUpdated(int progress) {
    }

    default void onUriReturned() {
    }
}
