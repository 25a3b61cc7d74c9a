package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.team.TeamEditFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;

/**
 * The team page's action bar and header: kind 0 shares the team's link, 1 (the club logo in the
 * header) opens the team's club, 2 (menu button) toggles the drawer, 3 (edit entry) opens the team
 * edit screen.
 */
public final class TeamActionListener implements View.OnClickListener {
    public final TeamPageFragment fragment;
    public final int kind;

    public TeamActionListener(TeamPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A share or edit entry of the action bar's menu closes the menu, as the other screens' entries do.
        MainActivity.instance.moreMenu.close();
        switch (kind) {
            case 0: {
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                String url = String.format(ShareNavigator.getInstance().buildShareUrl(activity, ShareNavigator.UrlTemplate.TEAM.ordinal() + 1), fragment.teamId);
                if (fragment.getType() != null) {
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = new TrackingProvider(22);
                    }
                    TrackingProvider.instance.trackEvent(fragment.getType());
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                activity.startActivity(Intent.createChooser(intent, activity.getString(StringIds.generic_share)));
                return;
            }
            case 1:
                // Without the team's club (data not loaded yet) the logo opens nothing.
                if (fragment.teamData != null && fragment.teamData.getClub() != null) {
                    MainActivity.instance.showFragment(ClubFragment.newInstance(fragment.teamData.getClub().getId(), fragment.teamData.getClub().getName()));
                }
                return;
            case 2:
                MainActivity.instance.toggleDrawer();
                return;
            default: {
                TeamEditFragment edit = new TeamEditFragment();
                Bundle args = new Bundle();
                args.putString("ARG_TEAM_ID", fragment.teamId);
                edit.setArguments(args);
                MainActivity.instance.showFragment(edit);
            }
        }
    }
}
