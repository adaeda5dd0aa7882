// Stand-in for androidx.recyclerview.selection (not served here): the key type of a selection.
// This replacement keeps the selection for the life of the tracker only.
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {

    private StorageStrategy() {
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>();
    }
}
