package unnamed;

import android.os.Bundle;
import android.view.View;

import de.galveno.egmmobil.lib.ui.liveticker.LivetickerHostFragment;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;

/**
 * The liveticker host's buttons. Kind 0, the clock: before kickoff it opens the kickoff overlay
 * (2501, the delay chooser). Kind 1, the state button, does what its label says: before kickoff
 * and after a half it opens the kickoff overlay of the next half; while a half runs, the overlay
 * to pause, abort or delete (2502); once its end is near (the host's end prompt), it ends the first
 * half or the first half of extra time, and after the last half offers the match's end (2503, 2504
 * with extra time to choose, 2505 with penalties). Kind 2, "kickoff not today": says why the
 * kickoff is locked.
 */
public final class HostClickListener implements View.OnClickListener {
    public final LivetickerHostFragment host;
    public final int kind;

    public HostClickListener(LivetickerHostFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            new DfbAlertDialogBuilder(host.getActivity()).showInfo(StringRes.livetickerKickoffNotToday);
            return;
        }
        EventCategory state = host.matchState;
        MatchTimer timer = host.matchTimer;
        if (state == EventCategory.PREVIEW) {
            showOverlay(2501);
        } else if (kind != 1) {
            return;
        } else if (state == EventCategory.HALFTIME_1_ENDED || state == EventCategory.HALFTIME_2_ENDED
                || state == EventCategory.EXTRA_TIME_1_ENDED || state == EventCategory.EXTRA_TIME_2_ENDED) {
            showOverlay(2501);
        } else if (!host.stateManager.prompting) {
            showOverlay(2502);
        } else if (state == EventCategory.HALFTIME_1_STARTED && timer.regularHalftimes > 1) {
            host.setMatchState(EventCategory.HALFTIME_1_ENDED);
        } else if (state == EventCategory.EXTRA_TIME_1_STARTED) {
            host.setMatchState(EventCategory.EXTRA_TIME_1_ENDED);
        } else if (state == EventCategory.HALFTIME_1_STARTED || state == EventCategory.HALFTIME_2_STARTED) {
            showOverlay(timer.extraTime ? 2504 : timer.penaltyShootout ? 2505 : 2503);
        } else {
            showOverlay(state == EventCategory.EXTRA_TIME_2_STARTED && timer.penaltyShootout ? 2505 : 2503);
        }
    }

    /**
     * Opens the overlay of that type over the pager; the host's hideOverlay closes it.
     */
    public void showOverlay(int type) {
        LivetickerOverlayFragment overlay = new LivetickerOverlayFragment();
        Bundle args = new Bundle();
        args.putInt("overlayFragment", type);
        args.putBoolean("matchReportAvailable", host.liveticker != null && host.liveticker.getMatchreportUrl() != null);
        // The match's details, where the ticker loaded them, tell whether its result can be
        // reported; a match of the stored list can be, as its row's result button offers.
        MatchDetailsVo details = host.persistence.loadMatchDetails();
        args.putBoolean("resultreportAvailable", details == null || !host.matchId.equals(details.getId()) || details.isReportingResultAllowed());
        overlay.setArguments(args);
        overlay.tickerListener = host;
        host.getFragmentManager().beginTransaction().replace(IdRes.overlay_container, overlay).addToBackStack(null).commit();
        host.overlayContainer.setVisibility(View.VISIBLE);
        host.tabsOverlay.setVisibility(View.VISIBLE);
        host.updateControls(false);
        host.tickerStateButton.setSelected(true);
    }
}
