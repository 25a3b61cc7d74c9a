package unnamed;

import android.os.Bundle;
import android.view.View;

import de.galveno.egmmobil.lib.ui.liveticker.LivetickerHostFragment;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;

/**
 * The liveticker host's buttons. Kind 0, the clock: before kickoff it opens the kickoff overlay
 * (2501, the delay chooser). Kind 1, the state button: the overlay for the match state (2501
 * before kickoff; 2503 to end the match, 2504 with extra time to choose, 2505 with penalties,
 * after regular time; 2502 to pause, abort or delete while the match runs). Kind 2, "kickoff not
 * today": says why the kickoff is locked.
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
        if (state == EventCategory.PREVIEW) {
            showOverlay(2501);
        } else if (kind == 1 && state == EventCategory.HALFTIME_2_ENDED) {
            MatchTimer timer = host.matchTimer;
            showOverlay(timer.extraTime ? 2504 : timer.penaltyShootout ? 2505 : 2503);
        } else if (kind == 1) {
            showOverlay(2502);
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
