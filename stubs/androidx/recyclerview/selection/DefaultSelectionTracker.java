// Stand-in for androidx.recyclerview.selection (not served here): the tracker the Builder makes. It
// listens to the RecyclerView's touches and redraws each item whose state changes.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

final class DefaultSelectionTracker<K> extends SelectionTracker<K> {

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final SelectionPredicate<K> predicate;

    DefaultSelectionTracker(
            RecyclerView recyclerView,
            ItemKeyProvider<K> keyProvider,
            ItemDetailsLookup<K> detailsLookup,
            SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.predicate = predicate;
        recyclerView.addOnItemTouchListener(new TouchListener());
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return selection;
    }

    @Override
    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    @Override
    public boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            deselectAll();
        }
        selection.keys.add(key);
        onItemStateChanged(key, true);
        onSelectionChanged();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        selection.keys.remove(key);
        onItemStateChanged(key, false);
        onSelectionChanged();
        return true;
    }

    @Override
    public boolean clearSelection() {
        if (!hasSelection()) {
            return false;
        }
        deselectAll();
        onSelectionChanged();
        return true;
    }

    private void deselectAll() {
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            onItemStateChanged(key, false);
        }
    }

    private void onItemStateChanged(K key, boolean selected) {
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void onSelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /** Sets the item under the touch to nextState, if the predicate lets it; tells whether it did. */
    private boolean setStateAt(MotionEvent e, boolean nextState) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        if (details == null || details.getSelectionKey() == null
                || !predicate.canSetStateAtPosition(details.getPosition(), nextState)) {
            return false;
        }
        K key = details.getSelectionKey();
        return nextState ? select(key) : deselect(key);
    }

    private final class TouchListener extends GestureDetector.SimpleOnGestureListener
            implements RecyclerView.OnItemTouchListener {

        private final GestureDetector gestureDetector =
                new GestureDetector(recyclerView.getContext(), this);

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            gestureDetector.onTouchEvent(e);
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * Only selects the pressed item; in the library a long press also starts drag (gesture)
         * selection across rows, which this stub lacks.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            setStateAt(e, true);
        }

        /**
         * When nothing is selected and the tap is outside the hotspot, this stub returns false;
         * the library instead hands the item to the OnItemActivatedListener set on its Builder,
         * which this Builder does not offer.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            if (details == null || details.getSelectionKey() == null
                    || !(hasSelection() || details.inSelectionHotspot(e))) {
                return false;
            }
            return setStateAt(e, !isSelected(details.getSelectionKey()));
        }
    }
}
