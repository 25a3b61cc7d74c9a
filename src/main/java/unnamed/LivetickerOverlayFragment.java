/*
 * Shows one overlay list over the liveticker screen, chosen by an overlay type number in the
 * fragment arguments: a list of start-delay minutes, or lists of state actions such as pause,
 * abort, delete and end variants. onCreate reads the arguments and loads the user; onCreateView
 * builds the matching adapter and registers the fragment as its click listener. A click hides the
 * overlay and tells the host fragment, reached through tickerListener, which state to apply and,
 * for delays, at what time. Destroying the fragment also hides the overlay and calls the host's
 * updateControls(true).
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.ui.liveticker.LivetickerHostFragment;
import de.galveno.egmmobil.lib.vo.AppFeatureVo;
import de.galveno.egmmobil.lib.vo.UserVo;

import java.util.LinkedList;

public class LivetickerOverlayFragment extends BaseFragment implements AbsListView.OnScrollListener, RecyclerItemClickListener {
    public Activity activity;
    public int overlayType;
    public PersistenceStore persistenceFacade;
    public RecyclerView tickerList;
    /**
     * Set in onCreateView according to overlayType, and left null for any type other than 2501 to
     * 2505.
     */
    public FooterHeaderAdapter tickerAdapter = null;
    public UserVo user = null;
    public boolean matchReportAvailable = false;
    public boolean resultReportAvailable = false;
    public long kickOffTime = 0;
    /**
     * While null, clicks do nothing and onDestroy makes no host calls.
     */
    public LivetickerListener tickerListener = null;

    /**
     * Scroll and interaction callbacks are accepted but do nothing here.
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    public final void onInteractionStarted() {
    }

    public final void onInteractionFinished() {
    }

    @Override
    public final void onItemClick(RecyclerView recyclerView, View view, int position, int clickType) {
        LivetickerListener livetickerListener = this.tickerListener;
        // clickType 2 is ignored. clickType 3 only hides the overlay and updates controls without
        // applying a state. Any other value is treated as picking the item at position.
        if (livetickerListener == null || clickType == 2) {
            return;
        }
        if (clickType == 3) {
            LivetickerHostFragment livetickerHostFragment = (LivetickerHostFragment) livetickerListener;
            livetickerHostFragment.hideOverlay();
            livetickerHostFragment.updateControls(true);
            return;
        }
        // In the delay overlay each item is a minute count. The start time is the host's stored
        // time for the phase's start event plus that delay. Example: item 5 gives 300000 ms, so a
        // stored time T becomes T + 300000.
        if (this.overlayType == 2501) {
            Integer num = (Integer) this.tickerAdapter.getItem(position);
            LivetickerHostFragment livetickerHostFragment2 = (LivetickerHostFragment) livetickerListener;
            livetickerHostFragment2.hideOverlay();
            // A null or non-positive count means no delay. The product is computed as an int
            // before widening, which is far inside int range for counts up to 20.
            boolean hasDelay = (num == null || num.intValue() <= 0) ? false : true;
            long delay = hasDelay ? num.intValue() * 60000 : 0L;
            // Only ordinals 0, 2, 4, 6 and 8 react, each mapped to the start event shown. For any
            // other state the click just hides the overlay.
            int ordinal = livetickerHostFragment2.matchState.ordinal();
            if (ordinal == 0) {
                long startTime = livetickerHostFragment2.matchTimer.getTime(EventCategory.HALFTIME_1_STARTED) + delay;
                // The first half passes the computed time even without a delay; the later phases
                // pass 0 in that case.
                livetickerHostFragment2.applyState(EventCategory.HALFTIME_1_STARTED, false, startTime, null);
                livetickerHostFragment2.syncClock(startTime);
                livetickerHostFragment2.clock.start();
                return;
            } else if (ordinal == 2) {
                long startTime = delay + livetickerHostFragment2.matchTimer.getTime(EventCategory.HALFTIME_2_STARTED);
                // without a delay the state is applied with time 0, while the clock still gets the computed time
                livetickerHostFragment2.applyState(EventCategory.HALFTIME_2_STARTED, false, hasDelay ? startTime : 0L, null);
                livetickerHostFragment2.syncClock(startTime);
                livetickerHostFragment2.clock.start();
                return;
            } else if (ordinal == 4) {
                long startTime = delay + livetickerHostFragment2.matchTimer.getTime(EventCategory.EXTRA_TIME_1_STARTED);
                livetickerHostFragment2.applyState(EventCategory.EXTRA_TIME_1_STARTED, false, hasDelay ? startTime : 0L, null);
                livetickerHostFragment2.syncClock(startTime);
                livetickerHostFragment2.clock.start();
                return;
            } else if (ordinal == 6) {
                long startTime = delay + livetickerHostFragment2.matchTimer.getTime(EventCategory.EXTRA_TIME_2_STARTED);
                livetickerHostFragment2.applyState(EventCategory.EXTRA_TIME_2_STARTED, false, hasDelay ? startTime : 0L, null);
                livetickerHostFragment2.syncClock(startTime);
                livetickerHostFragment2.clock.start();
                return;
            } else if (ordinal != 8) {
                return;
            } else {
                // Penalties set the state and clock time but do not start the clock.
                long startTime = delay + livetickerHostFragment2.matchTimer.getTime(EventCategory.PENALTY_STARTED);
                livetickerHostFragment2.applyState(EventCategory.PENALTY_STARTED, false, hasDelay ? startTime : 0L, null);
                livetickerHostFragment2.syncClock(startTime);
                return;
            }
        } else {
            // Action overlays hold ActionItems. The item's category and extras are applied with
            // time 0 after the overlay is hidden.
            ActionItem actionItem = (ActionItem) this.tickerAdapter.getItem(position);
            EventCategory category = actionItem.category;
            Bundle extras = actionItem.extras;
            LivetickerHostFragment livetickerHostFragment3 = (LivetickerHostFragment) this.tickerListener;
            livetickerHostFragment3.hideOverlay();
            livetickerHostFragment3.updateControls(true);
            livetickerHostFragment3.applyState(category, false, 0L, extras);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = getActivity();
        Bundle arguments = getArguments();
        // Without arguments, overlayType stays 0 and the other fields keep their defaults, so
        // onCreateView sets no adapter.
        if (arguments != null) {
            this.overlayType = arguments.getInt("overlayFragment");
            this.kickOffTime = arguments.getLong("kickOff", this.kickOffTime);
            this.matchReportAvailable = arguments.getBoolean("matchReportAvailable", this.matchReportAvailable);
            // This key is spelled with lowercase "report" and must match the caller's key exactly,
            // since Bundle keys are case-sensitive.
            this.resultReportAvailable = arguments.getBoolean("resultreportAvailable", this.resultReportAvailable);
        }
        // The user is loaded once here; later it decides whether result-report entries appear in
        // the end overlays.
        this.persistenceFacade = PersistenceFacadeFactory.getInstance(this.activity);
        this.user = this.persistenceFacade.loadUser();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.liveticker_list_start, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(ViewIds.liveticker_state_list);
        this.tickerList = recyclerView;
        recyclerView.setHasFixedSize(true);
        MatchNavigator.prepareView(this.tickerList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        this.tickerList.setLayoutManager(linearLayoutManager);
        int type = this.overlayType;
        if (type == 2501) {
            TimerAdapter timerAdapter = new TimerAdapter(this.activity, 1);
            timerAdapter.kickOffTime = this.kickOffTime;
            timerAdapter.buttonTextRes = TextIds.livetickerStateButtonKickoffWhistle1;
            timerAdapter.descriptionRes = TextIds.livetickerStateActionCancelStartDesc;
            timerAdapter.showHeader = false;
            timerAdapter.showFooter = false;
            timerAdapter.showDivider = false;
            timerAdapter.showCancel = true;
            timerAdapter.showConfirm = true;
            // delay choices in minutes, 0 to 20
            for (int minutes = 0; minutes < 21; minutes++) {
                timerAdapter.insertItem(0, minutes);
            }
            this.tickerAdapter = timerAdapter;
            this.tickerList.setAdapter(timerAdapter);
        } else if (type == 2502) {
            LinkedList linkedList = new LinkedList();
            linkedList.add(new ActionItem(TextIds.livetickerStateActionPause, TextIds.livetickerStateActionPauseDesc, EventCategory.INTERRUPTED));
            linkedList.add(new ActionItem(TextIds.livetickerStateActionAbort, TextIds.livetickerStateActionAbortDesc, EventCategory.ABORTED));
            linkedList.add(new ActionItem(TextIds.livetickerStateActionDelete, TextIds.livetickerStateActionDeleteDesc, EventCategory.DELETED));
            ActionAdapter actionAdapter = new ActionAdapter(this.activity, linkedList, TextIds.livetickerStateButtonInterrupt, TextIds.livetickerStateActionCancelStopDesc);
            this.tickerAdapter = actionAdapter;
            this.tickerList.setAdapter(actionAdapter);
        } else if (type == 2503 || type == 2504 || type == 2505) {
            LinkedList linkedList2 = new LinkedList();
            // When available, the match-report entry comes first. It carries sendMatchReport in
            // its extras, and its featured flag comes from feature 75200100.
            if (this.matchReportAvailable) {
                AppFeatureVo feature = this.persistenceFacade.getFeature(75200100);
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("sendMatchReport", true);
                int matchReportDesc = TextIds.livetickerStateActionEndDesc3;
                boolean featured = feature != null && feature.isFeatured();
                linkedList2.add(new ActionItem(TextIds.livetickerStateActionEnd, matchReportDesc, bundle2, featured));
            }
            UserVo userVo = this.user;
            // Result-report entries need a user whose permission info allows result reports, plus
            // the resultreportAvailable argument. Then a report entry and a plain end entry are
            // added; otherwise a single end entry with description 0 is added.
            if (userVo != null && userVo.getPermissioninfo() != null && this.user.getPermissioninfo().isResultReportAllowed() && this.resultReportAvailable) {
                AppFeatureVo feature2 = this.persistenceFacade.getFeature(75200101);
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("sendResultReport", true);
                int resultReportDesc = TextIds.livetickerStateActionEndDesc2;
                boolean resultFeatured = feature2 != null && feature2.isFeatured();
                linkedList2.add(new ActionItem(TextIds.livetickerStateActionEnd, resultReportDesc, bundle3, resultFeatured));
                linkedList2.add(new ActionItem(TextIds.livetickerStateActionEnd, TextIds.livetickerStateActionEndDesc1, EventCategory.ENDED));
            } else {
                linkedList2.add(new ActionItem(TextIds.livetickerStateActionEnd, 0, EventCategory.ENDED));
            }
            if (this.overlayType == 2504) {
                linkedList2.add(new ActionItem(TextIds.livetickerStateActionExtraTime, TextIds.livetickerStateActionExtraTimeDesc, EventCategory.EXTRATIME));
            }
            if (this.overlayType == 2505) {
                linkedList2.add(new ActionItem(TextIds.livetickerStateActionPenalty, TextIds.livetickerStateActionPenaltyDesc, EventCategory.PENALTY));
            }
            ActionAdapter actionAdapter2 = new ActionAdapter(this.activity, linkedList2, TextIds.livetickerStateButtonFinalWhistle2, TextIds.livetickerStateActionCancelStopDesc);
            this.tickerAdapter = actionAdapter2;
            this.tickerList.setAdapter(actionAdapter2);
        }
        // Whichever adapter was chosen gets this fragment as its click listener before its pending
        // updates are applied.
        FooterHeaderAdapter footerHeaderAdapter = this.tickerAdapter;
        if (footerHeaderAdapter != null) {
            footerHeaderAdapter.itemClickListener = this;
            footerHeaderAdapter.applyPendingUpdates();
        }
        return inflate;
    }

    @Override
    public final void onDestroy() {
        // Destroying the overlay has the same host effect as a clickType 3 click.
        LivetickerListener livetickerListener = this.tickerListener;
        if (livetickerListener != null) {
            LivetickerHostFragment livetickerHostFragment = (LivetickerHostFragment) livetickerListener;
            livetickerHostFragment.hideOverlay();
            livetickerHostFragment.updateControls(true);
        }
        super.onDestroy();
    }
}
