package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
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

    /** The view's padding as it is now: left, top, right, bottom. */
    public static int[] capturePadding(View view) {
        return new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
    }

    /**
     * Pads the view at its bottom by the system bars' inset, on top of the padding it has now, so
     * it stays clear of the navigation bar.
     */
    public static void prepareView(View view) {
        final int[] padding = capturePadding(view);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(padding[0], padding[1], padding[2], padding[3] + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /** A value as one segment of a request path. */
    public static String encodePathSegment(String value) {
        return Uri.encode(value);
    }

    /** Asks the server whether the user name may go with this first and last name. */
    public static void validateNameCombination(Context context, ResponseHandler handler, String username, String firstName, String lastName) {
        NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.actionUrl() + "/validateNameCombination/nickname/" + encodePathSegment(username)
                + "/firstname/" + encodePathSegment(firstName) + "/lastname/" + encodePathSegment(lastName);
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler, false, false, 2, 1);
    }

    /** Asks the server whether the user name is free. */
    public static void validateNickname(Context context, ResponseHandler handler, String nickname) {
        NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.actionUrl() + "/validateNickname/nickname/" + encodePathSegment(nickname);
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler, false, false, 2, 1);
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

    /** Asks the server whether the e-mail address can be used. */
    public static void checkEmail(Context context, ResponseHandler handler, String email) {
        NetworkRequester.getInstance(context);
        String url = NetworkRequester.environment.actionUrl() + "/validateEmail/email/" + encodePathSegment(email);
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler, false, false, 2, 1);
    }

    /**
     * The spring the theme names under attr, or the one of defStyle where the theme names none.
     * A spring style without stiffness or damping is rejected.
     */
    public static SpringParams resolveSpring(Context context, int attr, int defStyle) {
        TypedValue value = new TypedValue();
        TypedArray a = context.getTheme().resolveAttribute(attr, value, true)
                ? context.obtainStyledAttributes(value.resourceId, R.styleable.MaterialSpring)
                : context.obtainStyledAttributes(null, R.styleable.MaterialSpring, 0, defStyle);
        try {
            float stiffness = a.getFloat(R.styleable.MaterialSpring_stiffness, Float.MIN_VALUE);
            if (stiffness == Float.MIN_VALUE) {
                throw new IllegalArgumentException("A MaterialSpring style must have stiffness value.");
            }
            float damping = a.getFloat(R.styleable.MaterialSpring_damping, Float.MIN_VALUE);
            if (damping == Float.MIN_VALUE) {
                throw new IllegalArgumentException("A MaterialSpring style must have a damping value.");
            }
            return new SpringParams(stiffness, damping);
        } finally {
            a.recycle();
        }
    }
}
