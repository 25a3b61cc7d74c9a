package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;

/**
 * A callback whose owner and meaning change with kind. 19: the player profile form's fields changed
 * their validity, the submit button follows; 25: a screenshot of the team page was taken, its link
 * is offered for sharing; 26: pull to refresh on the team's schedule; 27: a screenshot of a
 * profile was taken, the profile is shared; 28: pull to refresh on the team's competitions.
 */
public class ResponseListener<T> implements Runnable, SwipeRefreshLayout.OnRefreshListener, ValidStateListener {
    public final Object owner;
    public final int kind;

    public ResponseListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) {
            TeamPageFragment fragment = (TeamPageFragment) owner;
            if (fragment.isAdded()) {
                new TeamActionListener(fragment, 0).onClick(null);
            }
        } else if (kind == 27) {
            new FanProfileClickListener(owner, 3).onClick(null);
        }
    }

    @Override
    public void onRefresh() {
        if (kind == 26) {
            ((TeamPageFragment) owner).loadFixtures();
        } else if (kind == 28) {
            ((TeamPageFragment) owner).loadCompetitions(true);
        }
    }

    @Override
    public void onStateChanged(int state) {
        if (kind == 19) {
            ((RegisterPlayerProfileFragment) owner).updateSubmitButton();
        }
    }
}
