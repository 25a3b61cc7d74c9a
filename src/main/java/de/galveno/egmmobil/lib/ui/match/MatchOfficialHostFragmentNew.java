/*
 * Hosts a tabbed pager for a match official's match, chosen by the matchId argument. onCreate
 * requests that match's details and opens on tab 1, or on tab 0 when matchTickerInfo is set.
 * onCreateView fills the header and the adapter's division and table flag from the stored match
 * list parser when that parser holds the match. Between onStart and onStop the fragment observes
 * MATCH_DETAILS in the store, and each update rebuilds the header and the adapter's division data
 * from the loaded details.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MatchVo;

import java.util.Observable;
import java.util.Observer;

import unnamed.ApiClient;
import unnamed.ArrayRes;
import unnamed.BaseHeaderFragment;
import unnamed.FavoriteListType;
import unnamed.IdRes;
import unnamed.LayoutSpec;
import unnamed.LayoutRes;
import unnamed.MatchHeaderData;
import unnamed.MatchOfficialsPagerAdapter;
import unnamed.PersistenceStore;
import unnamed.StringRes;

public class MatchOfficialHostFragmentNew extends BaseHeaderFragment implements Observer {
	private MatchOfficialsPagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private MatchHeaderData matchInfo;
	private TabLayout tabLayout;
	private PersistenceStore persistenceFacade;
	/**
	 * The tab shown first; onCreate sets it to 0 when the arguments ask for ticker info.
	 */
	private int initialTabIndex = 1;
	private String matchId;


	@Override
	public LayoutSpec getLayoutSpec() {
		return new LayoutSpec(LayoutRes.match_result_host_new);
	}


	@Override
	public MatchHeaderData getHeaderData() {
		return matchInfo;
	}

	@Override
	public boolean hasHeaderData() {
		// The header counts as ready only when both teams are known, not just matchInfo.
		return matchInfo != null &&
				matchInfo.homeTeam != null &&
				matchInfo.awayTeam != null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// If there is no matchId argument, this falls back to the field's current value, which
			// is null here.
			matchId = args.getString("matchId", matchId);
			boolean tickerInfo = args.getBoolean("matchTickerInfo");
			if (tickerInfo) {
				initialTabIndex = 0;
			}
		}

		// The details request starts on each creation, before any view exists.
		ServiceManager.getInstance(getActivity()).fetchMatchDetails(
				new OfficialsMatchDetailsReceiver(this, getActivity(), this),
				matchId
		);
		persistenceFacade = PersistenceFacadeFactory.getInstance(getActivity());
		setTitle(StringRes.matchResultScreenTitle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		Context activity = getActivity();
		pagerAdapter = new MatchOfficialsPagerAdapter(getChildFragmentManager());
		pagerAdapter.matchId = matchId;
		pagerAdapter.divisionId = null;
		pagerAdapter.tableAvailable = false;
		pagerAdapter.tabTitles = activity.getResources().getStringArray(ArrayRes.matchOfficialsTabs);

		MatchListParser parser = persistenceFacade.loadMatchListParser();
		MatchVo matchVo = null;

		// The parser may be null or may not hold this match; then matchInfo stays null and the
		// table stays off until update runs.
		if (parser != null) {
			matchVo = parser.getMatch(matchId);
		}

		if (matchVo != null) {
			matchInfo = MatchHeaderData.fromMatch(matchVo, parser.getTeam(matchVo.getHomeTeamId()), parser.getTeam(matchVo.getAwayTeamId()));
			DivisionVo divisionVo = parser.getDivision(matchVo.getDivisionId());
			if (divisionVo != null) {
				pagerAdapter.divisionId = divisionVo.getId();
				pagerAdapter.tableAvailable = divisionVo.isTableAvailable();
			} else {
				pagerAdapter.divisionId = null;
				pagerAdapter.tableAvailable = false;
			}

		}

		tabLayout = (TabLayout) rootView.findViewById(IdRes.tabs);
		viewPager = (ViewPager) rootView.findViewById(IdRes.pager);
		// Keeps two pages on each side of the current one alive instead of the default one.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(pagerAdapter);
		// The start tab is set without animation before the tabs are linked to the pager.
		viewPager.setCurrentItem(initialTabIndex, false);
		tabLayout.setupWithViewPager(viewPager);

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		ApiClient.getInstance().setListener(FavoriteListType.REFEREE_MATCH_DETAILS);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered while the fragment is started; onStop removes the same registration.
		persistenceFacade.registerPersistenceObserver(this, ObservableType.MATCH_DETAILS);
	}

	@Override
	public void onStop() {
		persistenceFacade.unregisterPersistenceObserver(this, ObservableType.MATCH_DETAILS);
		super.onStop();
	}


	@Override
	public void update(Observable observable, Object data) {
		// Null details keep the previous header and adapter values, but both are still refreshed.
		MatchDetailsVo details = persistenceFacade.loadMatchDetails();
		if (details != null) {
			matchInfo = MatchHeaderData.fromMatchDetails(details);
			DivisionVo divisionVo = details.getDivision();
			if (divisionVo != null) {
				pagerAdapter.divisionId = divisionVo.getId();
				pagerAdapter.tableAvailable = divisionVo.isTableAvailable();
			} else {
				pagerAdapter.divisionId = null;
				pagerAdapter.tableAvailable = false;
			}
		}
		refreshHeader();
		// Tells the adapter about the change so its pages pick up the new division and table flag.
		pagerAdapter.notifyDataSetChanged();
	}
}
