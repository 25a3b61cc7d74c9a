package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppMatch1;

/**
 * Navigation and requests shared by the screens: opening a match, loading a team's squad.
 */
public abstract class MatchNavigator {

    /** Opens the match screen on its first tab. */
    public static void openMatch(AppMatch1 match, boolean fromMatchDay, boolean switchToLiveticker) {
        if (match == null) {
            return;
        }
        MainActivity.instance.showFragment(MatchTabFragment.newInstance(match.getId(), 0, fromMatchDay, switchToLiveticker));
    }

    /**
     * Loads the squad of a team (of its club) for a season; e.g. club C, season 2627 and team T
     * give base URL + "/getTeamSquad/club-id/C/saison/2627/team-id/T".
     */
    public static void openTeamMatches(Activity activity, ResponseHandler handler, String clubId, String seasonId, String teamId) {
        NetworkRequester.getInstance(activity);
        String url = NetworkRequester.environment.actionUrl() + "/getTeamSquad/club-id/" + clubId
                + "/saison/" + seasonId + "/team-id/" + teamId;
        NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, handler, false, false, 2, 1);
    }

    /** A view's padding as left, top, right, bottom: the padding insets are added to later. */
    public static int[] capturePadding(View view) {
        return new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
    }

    /** The padding kept in the view's tag by capturePadding's caller; the given one without a tag. */
    public static int[] initialPadding(View view, int[] padding) {
        Object tag = view.getTag(-2130706433);
        return tag instanceof int[] ? (int[]) tag : padding;
    }

    /** Asks for a new pass of window insets over the view. */
    public static void requestInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
