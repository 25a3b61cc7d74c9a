/*
 * Screen of the top leagues by season. onCreateView inflates the layout, sets the header and links
 * a ViewPager, its TopLeaguesPagerAdapter and a TabBar. onViewCreated then requests the leagues,
 * handing this fragment to the LoadTopLeaguesResponseHandler that receives the response.
 * openCompetition turns a chosen entry into a CompetitionFragment shown by the main activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.FussballDE.ui.topleagues.LoadTopLeaguesResponseHandler;
import de.galveno.portal.service.vo.app.AppTopLeagueEntry;

/**
 * The top leagues ("Spiele" in the drawer): one page per season with its leagues; a tap on a
 * league opens the competition.
 */
public final class MatchesFragment extends FragmentWithAdvertisement {
    /**
     * Made with the fragment rather than with the view, so a recreated view is attached to the
     * same adapter instance.
     */
    public final TopLeaguesPagerAdapter pagerAdapter = new TopLeaguesPagerAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.matches_fragment, container, false);
        ActionBar actionBar = (ActionBar) view.findViewById(ViewIds.actionbar);
        actionBar.hideLogo();
        actionBar.updateHeaderText(getString(R.string.top_leagues_header).toUpperCase());
        ViewPager pager = (ViewPager) view.findViewById(ViewIds.top_leagues_view_pager);
        pager.setAdapter(pagerAdapter);
        TabBar tabBar = (TabBar) view.findViewById(R.id.top_leagues_menu);
        // These links are made in onCreateView, which runs before onViewCreated sends the league
        // request.
        pagerAdapter.tabBar = tabBar;
        tabBar.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabBar.selectTab(position);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        // The endpoint is the environment's action URL plus the top-leagues path.
        String url = NetworkRequester.environment.actionUrl() + "/getTopLeaguesBySeason";
        NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, new LoadTopLeaguesResponseHandler(this, activity), false, false, 2, 0);
    }

    /**
     * Opens the competition of a top-league entry on its first tab.
     */
    public void openCompetition(AppTopLeagueEntry entry) {
        Activity activity = getActivity();
        // Outside MainActivity, or once detached so that getActivity returns null, the tap does
        // nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showFragment(CompetitionFragment.newInstance(0, entry.getId(), entry.getCompetitionType()));
        }
    }
}
