// Stand-in for androidx.recyclerview.selection (not served here): tracks the selected items of a
// RecyclerView. A long press selects an item; a tap toggles an item while anything is selected or
// when the tap is in the item's selection hotspot.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionTracker<K> {

    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean clearSelection();

    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {

        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /**
         * selectionId and storage are ignored in this stub; in the library they name and serialize
         * the selection it saves and restores through instance state.
         */
        public Builder(
                String selectionId,
                RecyclerView recyclerView,
                ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup,
                StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new DefaultSelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate);
        }
    }
}
