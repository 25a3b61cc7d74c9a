/*
 * Match screen fragment whose photos and videos tab fills a RecyclerView grid and keeps its scroll
 * position across pauses. newInstance puts the match id and flags into the arguments and resets
 * the SharedState payload. onContentReady attaches an adapter, creating it once and refreshing it
 * afterwards, sets up the span lookup and gap decoration, and restores scrollState.
 * stopLiveUpdates saves the current tab's scroll state, the table type and the report side, and
 * for photos and videos measures scrollState from the first visible child.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.FussballDE.ui.match.MatchMainFragment;

public class MatchTabFragment extends MatchMainFragment {
    public RecyclerView recyclerView;
    public MatchMediaAdapter adapter;
    /**
     * Position and offset for the media list; it is restored only when saved is true.
     */
    public ScrollState scrollState;

    public MatchTabFragment() {
    }

    /**
     * Creates the fragment for the given match and tab.
     */
    public static MatchTabFragment newInstance(String matchId, int tab, boolean fromMatchDay, boolean switchToLiveticker) {
        // matchId is set on the instance as well as stored in the arguments under "match-id".
        MatchTabFragment fragment = new MatchTabFragment(0);
        fragment.matchId = matchId;
        Bundle bundle = new Bundle();
        bundle.putString("match-id", matchId);
        bundle.putBoolean("fromMatchDay", fromMatchDay);
        bundle.putBoolean("switchToLiveticker", switchToLiveticker);
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        // Created on first use; its payload is reset for every new instance.
        if (SharedState.sInstance == null) {
            SharedState.sInstance = new SharedState(1);
        }
        SharedState.sInstance.payload = null;
        return fragment;
    }

    @Override
    public final void onContentReady() {
        // Nothing happens until the RecyclerView exists.
        if (this.recyclerView != null) {
            this.adapter = (MatchMediaAdapter) this.recyclerView.getAdapter();
            // An adapter already on the list is kept, so the adapter, span lookup and decoration
            // are made only once. A second decoration would add its offsets again and double the
            // gaps.
            if (this.adapter == null) {
                this.adapter = new MatchMediaAdapter(this.advertisementLivecycleHelper, this.getActivity(), this.match, this.matchReport);
                if (this.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();
                    // Four columns, with span index caching turned off.
                    MediaSpanLookup spanLookup = new MediaSpanLookup(4, false);
                    spanLookup.adapter = this.adapter;
                    gridLayoutManager.setSpanSizeLookup(spanLookup);
                }
                this.recyclerView.addItemDecoration(new MediaItemDecoration());
            } else {
                // Any pending refresh is removed before it is posted again 200 ms later, so
                // repeated calls leave only one queued.
                Handler handler = this.adapter.getHandler();
                Runnable updateRunnable = this.adapter.getRefreshRunnable();
                handler.removeCallbacks(updateRunnable);
                handler.postDelayed(updateRunnable, 200L);
            }
            this.recyclerView.setAdapter(this.adapter);
            if (this.scrollState != null && this.scrollState.saved) {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // A saved position past the end, such as 12 when the list now has 10 items,
                    // falls back to the top with offset 0.
                    if (this.scrollState.position >= linearLayoutManager.getItemCount()) {
                        this.scrollState.position = 0;
                        this.scrollState.offset = 0;
                    }
                    linearLayoutManager.scrollToPositionWithOffset(this.scrollState.position, this.scrollState.offset);
                }
            }
            if (!this.skipAutoScroll) {
                updateHeaderFromCurrentView();
            }
        }
    }


    @Override
    public final void stopLiveUpdates() {
        // Ordinals 0, 1, 2, 3 and 6 save the info, table, lineup, report and live states, with the
        // live one saved without a list. Other ordinals save none here.
        if (this.currentTab != null) {
            int ordinal = this.currentTab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 6) {
                                this.liveScrollState = ListUtils.saveScrollState(null, this.liveScrollState);
                            }
                        } else {
                            this.reportScrollState = ListUtils.saveScrollState(this.reportList, this.reportScrollState);
                        }
                    } else {
                        this.lineupScrollState = ListUtils.saveScrollState(this.lineupList, this.lineupScrollState);
                    }
                } else {
                    this.tableScrollState = ListUtils.saveScrollState(this.tableList, this.tableScrollState);
                }
            } else {
                this.infoScrollState = ListUtils.saveScrollState(this.infoList, this.infoScrollState);
            }
        }
        if (this.tablesAdapter != null) {
            this.selectedTableTab = this.tablesAdapter.tableType;
        }
        if (this.reportAdapter != null) {
            this.reportHomeFirst = this.reportAdapter.isHome;
        }
        if (MatchTab.PHOTOS_VIDEOS == this.currentTab) {
            RecyclerView view = this.recyclerView;
            ScrollState selectedState = this.scrollState;
            ScrollState state = new ScrollState();
            if (view != null) {
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                    int childCount = manager.getChildCount();
                    // The helper measures along the scroll axis, so start and end are the list's
                    // inner edges after padding.
                    OrientationHelper orientationHelper = manager.canScrollVertically() ? OrientationHelper.createVerticalHelper(manager) : OrientationHelper.createHorizontalHelper(manager);
                    final int start = orientationHelper.getStartAfterPadding();
                    final int end = orientationHelper.getEndAfterPadding();
                    View viewAtStart = null;
                    // With no children the loop condition fails at once.
                    final int step = (childCount > 0) ? 1 : -1;
                    // Finds the first child that is at least partly visible.
                    for (int index = 0; index != childCount; index += step) {
                        View child = manager.getChildAt(index);
                        final int childStart = orientationHelper.getDecoratedStart(child);
                        final int childEnd = orientationHelper.getDecoratedEnd(child);

                        // A child counts if any part lies in the padded area; with start 0 and end
                        // 1000, a child spanning -150 to 150 is chosen.
                        if (childStart < end && childEnd > start) {
                            viewAtStart = child;
                            break;
                        }
                    }

                    int position = 0;
                    if (viewAtStart != null) {
                        position = view.getChildLayoutPosition(viewAtStart);
                    }
                    state.position = position;

                    if (viewAtStart != null) {
                        // This is the top relative to the top padding, negative when the child is
                        // partly scrolled out. It pairs with scrollToPositionWithOffset in
                        // onContentReady.
                        state.offset = viewAtStart.getTop() - view.getPaddingTop();
                        state.saved = true;
                    } else {
                        state.saved = false;
                    }
                }
            }

            ScrollState scrollState;
            // When the fresh state is not marked saved, for example because no child was visible,
            // an existing earlier state is kept instead.
            if (!state.saved && selectedState != null) {
                scrollState = selectedState;
            } else {
                scrollState = state;
            }
            this.scrollState = scrollState;
        }
    }

    public MatchTabFragment(int i) {
    }

    /**
     * The media grid's spans: a photo or video takes one of spanCount columns, every other row
     * (headers, actions, ads, highlights) the whole width.
     */
    public static final class MediaSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public final int spanCount;
        public MatchMediaAdapter adapter;

        public MediaSpanLookup(int spanCount, boolean cacheSpanIndices) {
            this.spanCount = spanCount;
            setSpanIndexCacheEnabled(cacheSpanIndices);
        }

        /**
         * Until adapter is assigned, every row spans all spanCount columns.
         */
        @Override
        public int getSpanSize(int position) {
            // 1 is the media items' view type (MatchMediaAdapter.TYPE_IMAGE)
            return adapter != null && adapter.getItemViewType(position) == 1 ? 1 : spanCount;
        }
    }

    /** A small gap around each cell of the media grid. */
    public static final class MediaItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // One density unit rounded to whole pixels; density 2.625 gives 3 px per side, so
            // neighbouring cells sit 6 px apart.
            int gap = Math.round(view.getResources().getDisplayMetrics().density);
            outRect.set(gap, gap, gap, gap);
        }
    }
}
