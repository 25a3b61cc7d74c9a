/*
 * Handles taps in two lists of a team page, and kind picks the list. Kind 0 opens the tapped
 * competition in a new competition fragment shown by the main activity. Any other kind opens the
 * match of the tapped fixture.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;
import de.galveno.portal.service.vo.app.AppCompetition1;

public final class CompetitionItemClickListener implements AdapterView.OnItemClickListener {
  public final int kind;
  public final TeamPageFragment fragment;
  
  public CompetitionItemClickListener(TeamPageFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    switch (this.kind) {
    case 0: {
      // The item is read from the competitions adapter at the tapped position; if the adapter
      // gives back null, nothing opens.
      CompetitionListItem item = (CompetitionListItem) this.fragment.competitionsList.getAdapter().getItem(position);
      if (item != null) {
        AppCompetition1 appCompetitions = item.getCompetition();
        // The new fragment gets mode 0 together with the competition's compound ID and basic type
        // ID.
        CompetitionFragment fragment = CompetitionFragment.newInstance(0, appCompetitions.getCompoundId(), appCompetitions.getCompetitionBasicTypeId());
        MainActivity.instance.showFragment(fragment);
      }
      return;
    }
    default:
      try {
        MatchNavigator.openMatch(((MatchEntry) this.fragment.fixturesList.getAdapter().getItem(position)).match, false, false);
      } catch (Exception exception) {
        // Ignored: a failed lookup or navigation leaves the list as it is.
      }
      return;
    }
  }
}
