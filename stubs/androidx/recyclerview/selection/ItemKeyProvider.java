// Stand-in for androidx.recyclerview.selection (not served here): maps adapter positions to
// selection keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    /**
     * The scope is ignored here, while the library class checks and keeps it.
     */
    protected ItemKeyProvider(int scope) {
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
