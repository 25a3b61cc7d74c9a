/*
 * Base RecyclerView adapter for a list of typed entries, with an optional head row at adapter
 * position 0, an optional foot row after the data, and one placeholder row when there is no data.
 * Subclasses supply item holders and binding; positions they receive are adapter positions, which
 * toDataPosition and toAdapterPosition shift by one when a head is present. With batchEnabled,
 * edits go to pendingItems and stay off screen until applyPendingUpdates diffs them against items
 * and sends fine-grained notifications. Two flags drive the placeholder: emptyVisible shows a
 * progress row until content first arrives, and loadingVisible shows an empty-text row whenever
 * the data ends up empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.FussballDE.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class FooterHeaderAdapter extends RecyclerView.Adapter {
    /**
     * Layout inflated for view type -1, the row that shows emptyTextRes.
     */
    public final int emptyLayoutRes;
    /**
     * Rows currently shown, as ItemEntry objects pairing a view type with the item; the list is
     * raw, so every read casts.
     */
    public ArrayList items = new ArrayList();
    /**
     * Staged entries that applyPendingUpdates diffs against items; addItem and insertItem write
     * here whenever batchEnabled is set, and lookups, removals and getItemViewType switch here
     * while batchActive is set.
     */
    public ArrayList pendingItems = new ArrayList();
    /**
     * Chooses the divider set up in onAttachedToRecyclerView; only 1, 2 and 3 add one.
     */
    public int decorationType = 1;
    /**
     * String resource bound into the type -1 row; 0 leaves that row's text untouched.
     */
    public int emptyTextRes;
    public final Context context;
    public boolean emptyEnabled = true;
    /**
     * Starts true, so a fresh adapter shows one type -2 row, inflated from progressLayoutRes,
     * until updateEmptyState sees content and clears it; no code here sets it back to true.
     */
    public boolean emptyVisible = true;
    public final int progressLayoutRes = R.layout.progress_content_indeterminate;
    public boolean loadingEnabled = true;
    /**
     * Toggled by updateLoadingState: set when the data is empty, adding the type -1 row at
     * headOffset, and cleared, removing that row, once there is content.
     */
    public boolean loadingVisible = false;
    public boolean batchEnabled = false;
    /**
     * batchEnabled is the mode; batchActive marks that pendingItems holds a snapshot not yet
     * applied, and applyPendingUpdates clears it.
     */
    public boolean batchActive = false;
    /**
     * No setter for these is shown; they must be set before rows are counted, since getItemCount
     * and every position conversion read them.
     */
    public boolean hasHeadView;
    public boolean hasFootView;
    /**
     * Replaced each time a type 1 holder is created while stickyHeaders is set.
     */
    public RecyclerView.ViewHolder stickyHeaderHolder = null;
    public boolean stickyHeaders = false;
    /**
     * Added as a scroll listener on attach and removed on detach.
     */
    public final DataObserver dataObserver = new DataObserver(this, 0);
    /**
     * Read only for the scroll restore after a batched update; null is replaced by an empty bundle
     * there.
     */
    public Bundle savedState;
    public RecyclerView recyclerView;
    /**
     * Read only in onCreateViewHolder, so it reaches only holders created after it is set.
     */
    public RecyclerItemClickListener itemClickListener;

    /**
     * emptyTextRes starts at 0, so the type -1 row shows no text until setEmptyTextRes is called.
     */
    public FooterHeaderAdapter(final Context context, final int decorationType) {
        this.emptyLayoutRes = R.layout.list_empty_layout;
        this.emptyTextRes = 0;
        this.context = context;
        this.decorationType = decorationType;
    }

    /**
     * Receives the adapter position, so with a head row the entry sits at data index position - 1;
     * getItem does that conversion.
     */
    public abstract void bindItemHolder(RecyclerView.ViewHolder holder, int position);

    public void bindHeadHolder(final RecyclerView.ViewHolder holder, final int position) {
    }

    public void bindFootHolder(final RecyclerView.ViewHolder holder) {
    }

    public void bindStickyHeader(final RecyclerView.ViewHolder holder, final int position) {
    }

    /**
     * Called for every view type other than -2, -1, 2 and 3, which includes the entry types 0 and
     * 1.
     */
    public abstract RecyclerView.ViewHolder createItemHolder(int viewType, ViewGroup parent);

    /**
     * Reached only when a head row is counted, so a subclass that sets hasHeadView must override
     * it.
     */
    public RecyclerView.ViewHolder createHeadViewHolder(final ViewGroup viewGroup) {
        throw new UnsupportedOperationException("You set 'useHeadView(true)' and forgot to override 'onCreateHeadViewHolder()' Method.");
    }

    public RecyclerView.ViewHolder createFootViewHolder(final ViewGroup viewGroup) {
        throw new UnsupportedOperationException("You set 'useFootView(true)' and forgot to override 'onCreateFootViewHolder()' Method.");
    }

    public RecyclerView.ViewHolder createStickyHeaderViewHolder(final ViewGroup viewGroup) {
        throw new UnsupportedOperationException("You set 'useStickyHeaders(true)' and forgot to override 'onCreateStyckyHeadViewHolder()' Method.");
    }

    /**
     * Takes a data index, not an adapter position; an out-of-range index is ignored. The progress
     * placeholder is hidden first in any case; without batching the removal is announced at index
     * + headOffset and the type -1 row appears if the data became empty, while batching nothing is
     * announced.
     */
    public final void removeItem(final int index) {
        this.ensureLists();
        this.updateEmptyState(true);
        List list = this.items;
        if (this.batchActive) {
            list = this.pendingItems;
        }
        if (index >= 0 && index < list.size()) {
            list.remove(index);
            if (!this.batchActive) {
                this.notifyItemRemoved(this.toAdapterPosition(index));
                this.updateLoadingState(false);
            }
        }
    }

    /**
     * Rebinds the type -1 row, which sits at headOffset, so the new text shows at once.
     */
    public final void setEmptyTextRes(final int emptyTextRes) {
        this.emptyTextRes = emptyTextRes;
        if (this.loadingEnabled && this.loadingVisible) {
            this.notifyItemChanged(this.headOffset());
        }
    }

    /**
     * With batching, batchActive is set before clearItems so only pendingItems is emptied and the
     * new entries are staged until applyPendingUpdates. Without it, old rows are removed and each
     * new one is inserted with its own notification. A null or empty collection just clears.
     */
    public void replaceAll(final Collection collection) {
        if (this.batchEnabled) {
            this.batchActive = true;
        }
        this.clearItems();
        if (collection != null && collection.size() > 0) {
            for (final Object item : collection) {
                this.appendItem(item);
            }
        }
    }

    public void onPositionChanged(final int position) {
    }

    /**
     * Both placeholder flags are cleared first, so their rows are removed at headOffset ahead of
     * the new row's notification. Example: with a head and two shown entries, the new entry gets
     * data index 2 and is announced at adapter position 3.
     */
    public final void addItem(final int viewType, final Object item) {
        this.ensureLists();
        this.updateEmptyState(true);
        this.updateLoadingState(true);
        // Staged entries notify nothing; they appear through applyPendingUpdates.
        if (this.batchEnabled) {
            this.batchActive = true;
            this.pendingItems.add(new ItemEntry(viewType, item));
            return;
        }
        this.items.add(new ItemEntry(viewType, item));
        this.notifyItemRangeInserted(this.toAdapterPosition(this.items.size() - 1), 1);
    }

    public void appendItem(final Object item) {
        this.addItem(0, item);
    }

    /**
     * index is a data index from 0 to the target list's size; beyond that ArrayList.add throws
     * IndexOutOfBoundsException. Entries inserted here always get view type 0.
     */
    public final void insertItem(final int index, final Object item) {
        this.ensureLists();
        this.updateEmptyState(true);
        this.updateLoadingState(true);
        if (this.batchEnabled) {
            this.batchActive = true;
            this.pendingItems.add(index, new ItemEntry(0, item));
            return;
        }
        this.items.add(index, new ItemEntry(0, item));
        this.notifyItemRangeInserted(this.toAdapterPosition(index), 1);
    }

    /**
     * With hasContent true the type -1 row is removed if shown; with false it is shown only when
     * items and, while batching, pendingItems are both empty. Each change is notified at
     * headOffset, just after the head row.
     */
    public final void updateLoadingState(final boolean hasContent) {
        if ((this.items.size() > 0 || (this.batchActive && this.pendingItems.size() > 0)) || hasContent) {
            if (this.loadingEnabled && this.loadingVisible) {
                this.loadingVisible = false;
                this.notifyItemRemoved(this.headOffset());
            }
        } else if (this.loadingEnabled && !this.loadingVisible) {
            this.loadingVisible = true;
            this.notifyItemInserted(this.headOffset());
        }
    }

    /**
     * Restores the public list fields if they were set to null.
     */
    public final void ensureLists() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (this.pendingItems == null) {
            this.pendingItems = new ArrayList();
        }
    }

    /**
     * One-way: it only ever clears emptyVisible. Even with hasContent false it clears it once
     * items is non-empty, which is how getItemCount and getItemViewType retire the progress row.
     */
    public final void updateEmptyState(final boolean hasContent) {
        if ((this.items.size() > 0 || hasContent) && this.emptyEnabled && this.emptyVisible) {
            this.emptyVisible = false;
            this.notifyItemRemoved(this.headOffset());
        }
    }

    /**
     * While batching only pendingItems is emptied and nothing is notified. Otherwise all shown
     * rows are removed starting right after the head row, and the type -1 row may then appear
     * since the data is empty.
     */
    public final void clearItems() {
        this.ensureLists();
        if (this.batchActive) {
            this.pendingItems.clear();
            return;
        }
        final int size = this.items.size();
        this.items.clear();
        if (size > 0) {
            this.notifyItemRangeRemoved(this.headOffset(), size);
        }
        this.updateLoadingState(false);
    }

    /**
     * Counts from items even while batching, so the row count follows the shown data until
     * applyPendingUpdates. Example: a head, a foot and no entries with a placeholder flag set give
     * 1 + 1 + 1 = 3; with 4 entries it is 4 + 2 = 6.
     */
    @Override
    public final int getItemCount() {
        this.ensureLists();
        this.updateEmptyState(false);
        int count = this.items.size();
        int extra = this.headOffset();
        if (this.hasFootView) {
            ++extra;
        }
        if (count == 0 && ((this.emptyEnabled && this.emptyVisible) || (this.loadingEnabled && this.loadingVisible))) {
            ++count;
        }
        return count + extra;
    }

    /**
     * Returns 2 for the head, 3 for the foot, -2 for the progress placeholder, -1 for the
     * empty-text placeholder and otherwise the entry's own type; positions that match nothing fall
     * back to 0.
     */
    @Override
    public final int getItemViewType(final int position) {
        this.ensureLists();
        this.updateEmptyState(false);
        final int size = (this.batchActive ? this.pendingItems : this.items).size();
        // Foot slot: size with no head (size - 1, then +1), size + 1 with a head, one more after a
        // visible placeholder row. With a head, a foot and 2 items, the foot is at 3.
        int footPosition = size - 1;
        final boolean hasHeadView = this.hasHeadView;
        if (hasHeadView) {
            footPosition = size;
        }
        final boolean hasFootView = this.hasFootView;
        if (hasFootView) {
            ++footPosition;
        }
        if (size == 0 && ((this.emptyEnabled && this.emptyVisible) || (this.loadingEnabled && this.loadingVisible))) {
            ++footPosition;
        }
        if (position >= 0) {
            if (hasHeadView && position == 0) {
                return 2;
            }
            if (hasFootView && position == footPosition) {
                return 3;
            }
            // With no data the single slot after the head is the placeholder; -2 wins when both
            // flags are set.
            if (size == 0) {
                if (this.emptyEnabled && this.emptyVisible) {
                    return -2;
                }
                if (!this.loadingEnabled || !this.loadingVisible) {
                    return 0;
                }
                return -1;
            } else if (size > 0) {
                final int dataPosition = this.toDataPosition(position);
                if (dataPosition >= 0 && dataPosition < size) {
                    final ItemEntry itemEntry = (ItemEntry) (this.batchActive ? this.pendingItems : this.items).get(dataPosition);
                    if (itemEntry != null) {
                        return itemEntry.viewType;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Hook for subclasses; the default treats no two entries as equal.
     */
    public boolean areItemsEqual(final int position, final Object oldItem, final Object newItem) {
        return false;
    }

    /**
     * Negative data indexes map to -1; otherwise one is added when a head is present, so data 0
     * becomes 1.
     */
    public final int toAdapterPosition(final int dataPosition) {
        if (dataPosition < 0) {
            return -1;
        }
        return this.headOffset() + dataPosition;
    }

    /**
     * Adapter position of the first data row and of the placeholder row.
     */
    public final int headOffset() {
        return this.hasHeadView ? 1 : 0;
    }

    /**
     * Only for a data row of type 0: it walks back to the nearest row whose type is not 0, such as
     * a type 1 entry or, failing that, the head row at 0. Without a head and with no such row
     * before it, the result is -1, as it is for any other starting row.
     */
    public final int findPreviousItemPosition(int position) {
        if ((position != 0 || !this.hasHeadView) && this.items.size() != 0 && this.toDataPosition(position) < this.items.size() && this.getItemViewType(position) == 0) {
            for (; position >= 0; position--) {
                if (this.getItemViewType(position) != 0) {
                    return position;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the data index of the first entry whose item matches under StringUtils.areEqual,
     * searching pendingItems while batching; null or no match gives -1.
     */
    public final int indexOfItem(final Object item) {
        if (item == null) {
            return -1;
        }
        this.ensureLists();
        List list = this.items;
        if (this.batchActive) {
            list = this.pendingItems;
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ItemEntry itemEntry = (ItemEntry) list.get(i);
            if (itemEntry != null && StringUtils.areEqual(itemEntry.item, item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes an adapter position and returns null for the head, the placeholder, positions past the
     * data and entries whose type is neither 0 nor 1. Example: with a head, position 1 returns the
     * first entry's item and position 0 returns null.
     */
    public final Object getItem(final int position) {
        this.ensureLists();
        // size + headOffset is one past the last data row, so the foot position is rejected here.
        if (position < 0 || position >= (this.batchActive ? this.pendingItems : this.items).size() + this.headOffset()) {
            return null;
        }
        final int dataPosition = this.toDataPosition(position);
        final List list = this.batchActive ? this.pendingItems : this.items;
        ItemEntry itemEntry;
        if (list.size() > 0 && dataPosition >= 0 && dataPosition < list.size()) {
            itemEntry = (ItemEntry) list.get(dataPosition);
        } else {
            itemEntry = null;
        }
        if (itemEntry == null || (itemEntry.viewType != 1 && itemEntry.viewType != 0)) {
            return null;
        }
        if (this.batchActive) {
            return ((ItemEntry) this.pendingItems.get(this.toDataPosition(position))).item;
        }
        return ((ItemEntry) this.items.get(this.toDataPosition(position))).item;
    }

    /**
     * Counts type 0 entries from the entry at the given adapter position onward, stopping at the
     * first other type or the end of the data. Example: types 0, 0, 1, 0 with no head and position
     * 0 give 2.
     */
    public final int countConsecutiveItems(final int position) {
        this.ensureLists();
        int dataPosition = this.toDataPosition(position);
        final int size = (this.batchActive ? this.pendingItems : this.items).size();
        int count = 0;
        for (; dataPosition < size && this.getItemViewType(this.toAdapterPosition(dataPosition)) == 0; dataPosition++) {
            count++;
        }
        return count;
    }

    /**
     * Subtracts the head row; a result below 0 or above the list size gives -1. A result equal to
     * the size passes, so the slot right after the data maps to size. Example: with a head and 3
     * entries, position 4 gives 3 and position 5 gives -1.
     */
    public final int toDataPosition(final int position) {
        final int dataPosition = position - this.headOffset();
        if ((!this.batchActive || dataPosition <= this.pendingItems.size()) && (this.batchActive || dataPosition <= this.items.size())) {
            if (dataPosition < 0) {
                return -1;
            }
            return dataPosition;
        }
        return -1;
    }

    /**
     * Adds dividers by decorationType, then the sticky header decoration and its touch listener
     * when stickyHeaders is set, and always the scroll listener. onDetachedFromRecyclerView
     * removes only the scroll listener; the decorations stay on the view.
     */
    @Override
    public final void onAttachedToRecyclerView(final RecyclerView view) {
        this.ensureLists();
        super.onAttachedToRecyclerView(view);
        this.recyclerView = view;
        final Context context = this.context;
        switch (this.decorationType) {
            // Types 1 and 3 build the same divider drawable and differ only in the size provider
            // given to the divider config.
            case 1: {
                final ApiClient apiClient = new ApiClient(context, 21);
                final DividerConfig sdk = (DividerConfig) apiClient.primary;
                if (sdk != null) {
                    sdk.divider = new MergedHelper(new ColorDrawable(context.getColor(R.color.dfb_item_divider)), 20);
                }
                if (sdk != null) {
                    sdk.sizeProvider = new DividerSizeProvider(23);
                }
                apiClient.decorateRecyclerView(this.recyclerView);
                break;
            }
            case 2: {
                NullChecks.checkNotNull(context, "context");
                context.getApplicationContext();
                final int color = context.getColor(R.color.dfb_item_divider);
                final MergedHelper dividerCallback = new MergedHelper(new ColorDrawable(color), 20);
                final RecyclerView recyclerView = this.recyclerView;
                final DividerSpacing handler = new DividerSpacing(17);
                final DividerDrawer contextHolder = new DividerDrawer(context);
                final DividerSizeProvider provider = new DividerSizeProvider(17);
                final ListDividerDecoration decoration = new ListDividerDecoration(dividerCallback, handler, contextHolder, provider);
                NullChecks.checkNotNull(recyclerView, "recyclerView");
                recyclerView.removeItemDecoration(decoration);
                recyclerView.addItemDecoration(decoration);
                break;
            }
            case 3: {
                final ApiClient apiClient = new ApiClient(context, 21);
                final DividerConfig sdk = (DividerConfig) apiClient.primary;
                if (sdk != null) {
                    sdk.divider = new MergedHelper(new ColorDrawable(context.getColor(R.color.dfb_item_divider)), 20);
                }
                if (sdk != null) {
                    sdk.sizeProvider = new StatisticsFilterLookup();
                }
                apiClient.decorateRecyclerView(this.recyclerView);
                break;
            }
        }
        if (this.stickyHeaders) {
            final RecyclerView recyclerView2 = this.recyclerView;
            // The sticky decoration reaches this adapter through the TaggedWrapper, and the same
            // decoration is passed to the touch listener.
            final TaggedWrapper taggedWrapper = new TaggedWrapper(this, 15);
            final StickyHeaderDecoration stickyHeaderDecoration = new StickyHeaderDecoration();
            stickyHeaderDecoration.headerBottom = 0;
            stickyHeaderDecoration.adapterRef = taggedWrapper;
            recyclerView2.addOnItemTouchListener(new StickyHeaderChildListener(stickyHeaderDecoration));
            recyclerView2.addItemDecoration(stickyHeaderDecoration);
        }
        this.recyclerView.addOnScrollListener(this.dataObserver);
    }

    /**
     * Switches on the holder's own type rather than asking getItemViewType again. Any type not
     * listed below, including 0 and 1, goes to bindItemHolder with the adapter position.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            default: {
                this.bindItemHolder(holder, position);
                break;
            }
            // onCreateViewHolder builds type -1 holders as EmptyViewHolder; an exception while
            // setting the text is caught and dropped, leaving the row as it was.
            case -1: {
                if (this.emptyTextRes != 0) {
                    try {
                        final TextView textView = ((EmptyViewHolder) holder).textView;
                        if (this.emptyTextRes != 0) {
                            textView.setText(this.emptyTextRes);
                        }
                        else {
                            textView.setText(null);
                        }
                    }
                    catch (final Exception ex) {
                        int ignored = StringUtils.logLevel;
                    }
                }
                break;
            }
            case 2: {
                this.bindHeadHolder(holder, position);
                break;
            }
            case 3: {
                this.bindFootHolder(holder);
                break;
            }
            // The progress row has nothing to bind.
            case -2: {
                break;
            }
        }
    }

    /**
     * -2 inflates the progress layout, -1 the empty layout with its text view, 2 and 3 call the
     * head and foot factories, and every other type goes to the subclass item factory.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final Context context = this.context;
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            default: {
                holder = this.createItemHolder(viewType, parent);
                // Each type 1 holder also creates a fresh sticky header holder, replacing the
                // previous one.
                if (this.stickyHeaders && viewType == 1) {
                    this.stickyHeaderHolder = this.createStickyHeaderViewHolder(parent);
                }
                break;
            }
            case -2: {
                holder = new ProgressViewHolder(LayoutInflater.from(context).inflate(this.progressLayoutRes, parent, false));
                break;
            }
            case -1: {
                final View view = LayoutInflater.from(context).inflate(this.emptyLayoutRes, parent, false);
                final EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
                holder = emptyViewHolder;
                emptyViewHolder.textView = (TextView) view.findViewById(R.id.empty_listrow);
                break;
            }
            case 2: {
                holder = this.createHeadViewHolder(parent);
                break;
            }
            case 3: {
                holder = this.createFootViewHolder(parent);
                break;
            }
        }
        // The click handler gets this adapter, the holder and the type it was created for.
        if (holder != null) {
            if (this.itemClickListener != null) {
                holder.itemView.setOnClickListener(new ItemClickHandler(this, holder, viewType));
            }
        }
        return holder;
    }

    /**
     * Both lists are emptied without any notification, so data must be supplied again after the
     * adapter is re-attached.
     */
    @Override
    public final void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.dataObserver);
        this.items.clear();
        this.pendingItems.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    // A view type of 99 selects items of every type.
    public final ArrayList filterItemsByType(final int viewType) {
        // Collects the bare items, not the entries, in list order, from pendingItems while
        // batching.
        final ArrayList list = new ArrayList();
        if (!this.batchActive) {
            for (int i = 0; i < this.items.size(); ++i) {
                final ItemEntry itemEntry = (ItemEntry) this.items.get(i);
                if (viewType == 99 || itemEntry.viewType == viewType) {
                    list.add(itemEntry.item);
                }
            }
        }
        else {
            for (int j = 0; j < this.pendingItems.size(); ++j) {
                final ItemEntry itemEntry2 = (ItemEntry) this.pendingItems.get(j);
                if (viewType == 99 || itemEntry2.viewType == viewType) {
                    list.add(itemEntry2.item);
                }
            }
        }
        return list;
    }

    /**
     * Inflates with this adapter's context against the parent without attaching, so the parent's
     * layout params apply and RecyclerView adds the view itself.
     */
    public final View inflateView(final int layoutRes, final ViewGroup viewGroup) {
        return LayoutInflater.from(this.context).inflate(layoutRes, viewGroup, false);
    }

    // Diffs the pending items against the shown ones and dispatches the changes in batches.
    public void applyPendingUpdates() {
        // Hides the progress placeholder first, whether or not anything was staged.
        this.updateEmptyState(true);
        if (this.batchEnabled && this.batchActive) {
            // Hides the type -1 row before the diff, so that removal is notified ahead of the
            // diff's changes.
            this.updateLoadingState(true);
            final ArrayList items = this.items;
            final ArrayList pendingItems = this.pendingItems;
            final ItemDiffCallback diffCallback = new ItemDiffCallback();
            diffCallback.adapter = this;
            diffCallback.oldList = new ArrayList();
            diffCallback.newList = new ArrayList();
            // No copies: oldList and newList are the items and pendingItems objects themselves.
            diffCallback.oldList = items == null ? new ArrayList() : items;
            diffCallback.newList = pendingItems == null ? new ArrayList() : pendingItems;
            final int oldListSize = ((List) diffCallback.oldList).size();
            final int newListSize = ((List) diffCallback.newList).size();
            final ArrayList diagonals = new ArrayList();
            final ArrayList ranges = new ArrayList();
            final DiffRange initialRange = new DiffRange();
            initialRange.oldStart = 0;
            initialRange.oldEnd = oldListSize;
            initialRange.newStart = 0;
            initialRange.newEnd = newListSize;
            ranges.add(initialRange);
            // forward and backward hold one furthest-x value per diagonal k, at index k + mid.
            // Example: 3 old and 4 new entries give (3 + 4 + 1) / 2 * 2 + 1 = 9 slots and mid 4,
            // enough for k from -4 to 4.
            final int arraySize = (oldListSize + newListSize + 1) / 2 * 2 + 1;
            final int[] forward = new int[arraySize];
            final int mid = arraySize / 2;
            final int[] backward = new int[arraySize];
            // Ranges that yield no snake are parked here and reused as the left piece of later
            // splits.
            final ArrayList recycledRanges = new ArrayList();
            // Depth-first over the ranges still to compare; each is either split around a middle
            // snake or dropped.
            while (!ranges.isEmpty()) {
                final DiffRange range = (DiffRange) ranges.remove(ranges.size() - 1);
                DiffSnake snake;
                search: {
                    // A range with either side empty has nothing left to match and falls through
                    // to snake = null.
                    if (range.oldSize() >= 1 && range.newSize() >= 1) {
                        final int oldSize = range.oldSize();
                        final int maxSteps = (range.newSize() + oldSize + 1) / 2;
                        // Seeds diagonal 1 so that at d = 0, k = 0 the forward pass starts from
                        // oldStart and the backward pass from oldEnd.
                        forward[1 + mid] = range.oldStart;
                        backward[1 + mid] = range.oldEnd;
                        for (int d = 0; d < maxSteps; d++) {
                            // Overlap is tested in the forward pass when the size difference is
                            // odd and in the backward pass when it is even, since only then can
                            // the two paths meet at the same d.
                            final boolean checkForwardSnake = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                            final int forwardDelta = range.oldSize() - range.newSize();
                            snake = null;
                            for (int k = -d; k <= d; k += 2) {
                                int startX;
                                int x;
                                // Taking x from diagonal k - 1 plus one consumes an old entry;
                                // taking it unchanged from k + 1 consumes a new one. The step
                                // reaching further right wins, and the edges k = -d and k = d have
                                // only one choice.
                                if (k != -d && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                    startX = forward[k - 1 + mid];
                                    x = startX + 1;
                                } else {
                                    startX = forward[k + 1 + mid];
                                    x = startX;
                                }
                                // k is (x - oldStart) - (y - newStart). Example: both starts 0, x
                                // = 2 and k = 1 give y = 1.
                                int y = x - range.oldStart + range.newStart - k;
                                // Where the step began: one row up when it came down from diagonal
                                // k + 1.
                                final int startY = d != 0 && x == startX ? y - 1 : y;
                                for (; x < range.oldEnd && y < range.newEnd && diffCallback.areItemsTheSame(x, y); x++, y++) {}
                                forward[k + mid] = x;
                                if (checkForwardSnake) {
                                    // The same point lies on backward diagonal delta - k, which
                                    // the backward pass has only explored up to d - 1 steps.
                                    final int backwardK = forwardDelta - k;
                                    // The paths overlap once the backward x on that diagonal is at
                                    // or left of the forward x.
                                    if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                        snake = new DiffSnake();
                                        snake.startX = startX;
                                        snake.startY = startY;
                                        snake.endX = x;
                                        snake.endY = y;
                                        snake.reverse = false;
                                        break;
                                    }
                                }
                            }
                            if (snake != null) {
                                break search;
                            }
                            final boolean checkBackwardSnake = (range.oldSize() - range.newSize()) % 2 == 0;
                            final int backwardDelta = range.oldSize() - range.newSize();
                            // Mirrors the forward pass from the range's end toward its start: x
                            // shrinks and k is measured from the end corner.
                            for (int k = -d; k <= d; k += 2) {
                                int startX;
                                int x;
                                if (k != -d && (k == d || backward[k + 1 + mid] >= backward[k - 1 + mid])) {
                                    startX = backward[k - 1 + mid];
                                    x = startX - 1;
                                } else {
                                    startX = backward[k + 1 + mid];
                                    x = startX;
                                }
                                // Example: oldEnd 5, newEnd 6, x = 3 and k = 1 give y = 6 - (5 - 3
                                // - 1) = 5.
                                int y = range.newEnd - (range.oldEnd - x - k);
                                final int startY = d != 0 && x == startX ? y + 1 : y;
                                for (; x > range.oldStart && y > range.newStart && diffCallback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                                backward[k + mid] = x;
                                if (checkBackwardSnake) {
                                    final int forwardK = backwardDelta - k;
                                    // The forward pass has finished d steps by now, so its
                                    // diagonals range over -d to d.
                                    if (forwardK >= -d && forwardK <= d && forward[forwardK + mid] >= x) {
                                        snake = new DiffSnake();
                                        snake.startX = x;
                                        snake.startY = y;
                                        snake.endX = startX;
                                        snake.endY = startY;
                                        snake.reverse = true;
                                        break;
                                    }
                                }
                            }
                            if (snake != null) {
                                break search;
                            }
                        }
                    }
                    // No snake: a side of the range was empty or the rounds ran out.
                    snake = null;
                }
                if (snake != null) {
                    // Only the run of equal entries becomes a diagonal; the single edit step
                    // before it (forward snake) or after it (reverse snake) is trimmed off.
                    if (snake.diagonalSize() > 0) {
                        final int endY = snake.endY;
                        int startY = snake.startY;
                        final int yDiff = endY - startY;
                        final int endX = snake.endX;
                        int startX = snake.startX;
                        final int xDiff = endX - startX;
                        DiffDiagonal diagonal;
                        // Example: a forward snake from (2, 3) to (5, 7) has yDiff 4 over xDiff 3,
                        // so its first step was an insertion and the diagonal starts at (2, 4).
                        if (yDiff != xDiff) {
                            if (snake.reverse) {
                                final int diagonalSize = snake.diagonalSize();
                                diagonal = new DiffDiagonal(startX, startY, diagonalSize);
                            } else if (yDiff > xDiff) {
                                startY++;
                                final int diagonalSize = snake.diagonalSize();
                                diagonal = new DiffDiagonal(startX, startY, diagonalSize);
                            } else {
                                startX++;
                                final int diagonalSize = snake.diagonalSize();
                                diagonal = new DiffDiagonal(startX, startY, diagonalSize);
                            }
                        } else {
                            diagonal = new DiffDiagonal(startX, startY, xDiff);
                        }
                        diagonals.add(diagonal);
                    }
                    // The left piece covers everything before the snake and the current range
                    // object is reused for everything after it; both go back on the stack.
                    DiffRange leftRange;
                    if (recycledRanges.isEmpty()) {
                        leftRange = new DiffRange();
                    } else {
                        leftRange = (DiffRange) recycledRanges.remove(recycledRanges.size() - 1);
                    }
                    leftRange.oldStart = range.oldStart;
                    leftRange.newStart = range.newStart;
                    leftRange.oldEnd = snake.startX;
                    leftRange.newEnd = snake.startY;
                    ranges.add(leftRange);
                    range.oldEnd = range.oldEnd;
                    range.newEnd = range.newEnd;
                    range.oldStart = snake.endX;
                    range.newStart = snake.endY;
                    ranges.add(range);
                } else {
                    // A range without a snake holds no further matches and is kept for reuse.
                    recycledRanges.add(range);
                }
            }
            // Sorted with Comparators.DIAGONAL_ORDER so the dispatch loop can walk them from the
            // end of the lists backward.
            Collections.sort(diagonals, Comparators.DIAGONAL_ORDER);
            // After the search, the loop below reads forward as the old entries' statuses and
            // newItemStatuses for the new entries.
            final DiffOutcome diffOutcome = new DiffOutcome(diffCallback, diagonals, forward, backward);
            // The new entries become the shown ones before any notification goes out, and
            // batchActive is cleared so reads switch back to items. Since oldList and newList are
            // these same objects, they no longer hold the two snapshots from here on.
            this.items.clear();
            this.items.addAll(this.pendingItems);
            this.pendingItems.clear();
            this.batchActive = false;
            // The diff counts data indices; the head view shifts every row by headOffset().
            final ListUpdateCallback updateCallback = new ListUpdateCallback() {
                @Override
                public void onInserted(final int position, final int count) {
                    notifyItemRangeInserted(toAdapterPosition(position), count);
                }

                @Override
                public void onRemoved(final int position, final int count) {
                    notifyItemRangeRemoved(toAdapterPosition(position), count);
                }

                @Override
                public void onMoved(final int fromPosition, final int toPosition) {
                    notifyItemMoved(toAdapterPosition(fromPosition), toAdapterPosition(toPosition));
                }

                @Override
                public void onChanged(final int position, final int count, final Object payload) {
                    notifyItemRangeChanged(toAdapterPosition(position), count, payload);
                }
            };
            // Walks from the end of both lists backward, so each edit lands at or after positions
            // already handled and lower indexes stay valid; currentListSize tracks the list's
            // length as edits are applied.
            int currentListSize = diffOutcome.oldListSize;
            final BatchingUpdateCallback batchingCallback = new BatchingUpdateCallback(updateCallback);
            final ArrayDeque postponedUpdates = new ArrayDeque();
            int posY = diffOutcome.newListSize;
            int diagonalIndex = diagonals.size() - 1;
            int posX = currentListSize;
            while (diagonalIndex >= 0) {
                final DiffDiagonal diagonal = (DiffDiagonal) diagonals.get(diagonalIndex);
                final int diagonalX = diagonal.x;
                final int diagonalY = diagonal.y;
                final int diagonalSize = diagonal.size;
                final int endX = diagonalX + diagonalSize;
                final int endY = diagonalY + diagonalSize;
                // Old entries past the current diagonal were removed or moved away.
                while (posX > endX) {
                    posX--;
                    final int status = forward[posX];
                    // Bit 4 or 8 sends the entry down the move path, bit 4 also adds a change, and
                    // the value above the low four bits is the partner index passed to
                    // findPostponedUpdate.
                    if ((status & 0xc) != 0) {
                        final PendingMove update = DiffOutcome.findPostponedUpdate(postponedUpdates, status >> 4, false);
                        if (update != null) {
                            // Postponed positions are stored as distances from the end, which
                            // later edits at lower indexes leave unchanged. Example: with 10
                            // entries, position 7 is stored as 10 - 7 - 1 = 2.
                            final int newPosition = currentListSize - update.currentPosition - 1;
                            batchingCallback.onMoved(posX, newPosition);
                            if ((status & 4) != 0) {
                                batchingCallback.onChanged(newPosition, 1);
                            }
                        } else {
                            postponedUpdates.add(new PendingMove(posX, currentListSize - posX - 1, true));
                        }
                    } else {
                        int lastPosition;
                        // Consecutive removals merge: walking backward, a removal at posX touching
                        // the pending one extends it. Example: removals at 5 then 4 become one
                        // removal of 2 at 4.
                        if (batchingCallback.lastEventType == 2 && (lastPosition = batchingCallback.lastEventPosition) >= posX && lastPosition <= posX + 1) {
                            batchingCallback.lastEventCount++;
                            batchingCallback.lastEventPosition = posX;
                        } else {
                            batchingCallback.dispatchLastEvent();
                            batchingCallback.lastEventPosition = posX;
                            batchingCallback.lastEventCount = 1;
                            batchingCallback.lastEventType = 2;
                        }
                        currentListSize--;
                    }
                }
                // New entries past the current diagonal are inserted at posX, right after that
                // diagonal in the list being edited.
                while (posY > endY) {
                    posY--;
                    final int status = ((int[]) diffOutcome.newItemStatuses)[posY];
                    if ((status & 0xc) != 0) {
                        final PendingMove update = DiffOutcome.findPostponedUpdate(postponedUpdates, status >> 4, true);
                        if (update == null) {
                            // An insert whose matching removal has not been reached is postponed
                            // with its distance from the end.
                            postponedUpdates.add(new PendingMove(posY, currentListSize - posX, false));
                            continue;
                        }
                        batchingCallback.onMoved(currentListSize - update.currentPosition - 1, posX);
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(posX, 1);
                        }
                        continue;
                    }
                    insert: {
                        // Insertions merge when posX falls inside or just after the pending
                        // insert. Example: three new entries at posX 2 become one insert of 3 at
                        // 2.
                        if (batchingCallback.lastEventType == 1) {
                            final int lastPosition = batchingCallback.lastEventPosition;
                            if (posX >= lastPosition) {
                                int lastCount = batchingCallback.lastEventCount;
                                if (posX <= lastPosition + lastCount) {
                                    lastCount++;
                                    batchingCallback.lastEventCount = lastCount;
                                    batchingCallback.lastEventPosition = Math.min(posX, lastPosition);
                                    break insert;
                                }
                            }
                        }
                        batchingCallback.dispatchLastEvent();
                        batchingCallback.lastEventPosition = posX;
                        batchingCallback.lastEventCount = 1;
                        batchingCallback.lastEventType = 1;
                    }
                    currentListSize++;
                }
                // Entries on the diagonal stay in place; those whose low four status bits equal 2
                // get a change notification.
                int position = diagonalX;
                for (int i = 0; i < diagonalSize; i++) {
                    if ((forward[position] & 0xf) == 2) {
                        batchingCallback.onChanged(position, 1);
                    }
                    position++;
                }
                // Moves to the start of this diagonal before handling the gap in front of it.
                diagonalIndex--;
                posX = diagonalX;
                posY = diagonalY;
            }
            // Flushes the last merged insert or removal.
            batchingCallback.dispatchLastEvent();
            if (this.savedState == null) {
                this.savedState = new Bundle();
            }
            final Bundle state = this.savedState;
            // A stored position or offset above 0 scrolls there; missing keys read as 0, so an
            // empty bundle leaves the scroll alone. The layout manager must be a
            // LinearLayoutManager or the cast throws.
            final int scrollPos = state.getInt("SaveStateScrollPos");
            final float scrollOffset = state.getFloat("SaveStateScrollOffset");
            if (scrollPos > 0 || scrollOffset > 0.0f) {
                ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPos, (int) scrollOffset);
            }
        }
        else {
            // Nothing was staged, so every data row is simply rebound.
            this.notifyItemsChanged();
        }
        // Adds the type -1 row if the data ended up empty.
        this.updateLoadingState(false);
    }

    /**
     * The range runs from just after the head to just before the foot. Example: head, foot and 3
     * entries give 5 rows, so 3 rows from position 1; with no entries and a placeholder showing,
     * the placeholder row is the one rebound.
     */
    public final void notifyItemsChanged() {
        final int itemCount = this.getItemCount();
        final int headOffset = this.headOffset();
        this.notifyItemRangeChanged(headOffset, itemCount - headOffset - (this.hasFootView ? 1 : 0));
    }
}
