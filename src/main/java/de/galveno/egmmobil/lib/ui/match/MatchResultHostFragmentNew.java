/*
 * Shows a tabbed result screen for one match and keeps its header current as match details arrive.
 * onCreate reads the match id and flags from the arguments, starts a details fetch, and fills the
 * header and tab flags from the cached match list so something can be shown before the network
 * answers. onCreateView builds the pager from those flags, so it depends on onCreate having run
 * first. Between onStart and onStop the fragment observes stored match details, and each update
 * rebuilds the header from them and asks the pager to refresh.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MatchVo;

import java.util.Observable;
import java.util.Observer;

import unnamed.BaseHeaderFragment;
import unnamed.FavoriteListType;
import unnamed.MatchHeaderData;
import unnamed.LayoutRes;
import unnamed.ToastHelper;
import unnamed.ApiClient;
import unnamed.IdRes;
import unnamed.LayoutSpec;
import unnamed.PersistenceStore;
import unnamed.MatchResultPagerAdapter;
import unnamed.StringRes;

public class MatchResultHostFragmentNew extends BaseHeaderFragment implements Observer, MatchResultReportingFragment.Callback {

    public Activity activity;
    public String matchId;
    public MatchHeaderData headerData;
    public PersistenceStore persistenceFacade;
    public MatchResultPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * Stay false when the cached match list or the match is missing; they reach the pager adapter
     * only once, when onCreateView builds it.
     */
    public boolean tableAvailable, hasSpecialRating, hasResult;
    public String divisionId;
    public TabLayout tabLayout;
    /**
     * Pager page to open first; 1 unless the arguments set matchTickerInfo, which selects page 0.
     */
    public int initialTab = 1;
    public boolean liveticker = false;
    /**
     * Makes sure the live-ticker toast in update can appear at most once per fragment instance.
     */
    public boolean firstUpdate = true;


    @Override
    public final LayoutSpec getLayoutSpec() {
        return new LayoutSpec(LayoutRes.match_result_host_new);
    }

    @Override
    public final MatchHeaderData getHeaderData() {
        return headerData;
    }

    @Override
    public final boolean hasHeaderData() {
        // Both teams must be present, because a header built from a match without a known team is
        // not shown.
        return headerData != null
                && headerData.homeTeam != null
                && headerData.awayTeam != null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        setTitle(StringRes.matchResultScreenTitle);

        Bundle args = getArguments();
        if (args != null) {
            // The current matchId is the fallback, so a missing key leaves the field as it was.
            matchId = args.getString("matchId", matchId);
            liveticker = args.getBoolean("liveticker", false);
            if(args.getBoolean("matchTickerInfo")){
                initialTab = 0;
            }
        }

        final ServiceManager serviceManager = ServiceManager.getInstance(activity);
        final MatchResultHostFragmentNew targetFragment = this;

        // fetch match details
        serviceManager.fetchMatchDetails(new ResultMatchDetailsReceiver(targetFragment, activity, targetFragment), matchId);

        persistenceFacade = PersistenceFacadeFactory.getInstance(activity);
        MatchListParser matchListParser = persistenceFacade.loadMatchListParser();

        if (matchListParser != null) {
            MatchVo matchVo = matchListParser.getMatch(matchId);
            if (matchVo != null) {
                headerData = MatchHeaderData.fromMatch(matchVo,
                        matchListParser.getTeam(matchVo.getHomeTeamId()),
                        matchListParser.getTeam(matchVo.getAwayTeamId()));
                divisionId = matchVo.getDivisionId();
                // Assumes the cached list contains the match's division.
                tableAvailable = matchListParser.getDivision(divisionId).isTableAvailable();
                hasSpecialRating = !TextUtils.isEmpty(matchVo.getSpecialRatingTypeName());
                // True only for special-rating matches where both sides already have goals, e.g.
                // rating name set with goals 2 and null gives false.
                hasResult = hasSpecialRating
                        && matchVo.getResultHome() != null && matchVo.getResultHome().getGoals() != null
                        && matchVo.getResultAway() != null && matchVo.getResultAway().getGoals() != null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Built from fields set in onCreate; later changes made in update do not reach this
        // adapter, which is only told to refresh.
        pagerAdapter = new MatchResultPagerAdapter(getActivity(), this, getChildFragmentManager(), matchId, divisionId, liveticker, tableAvailable, hasSpecialRating, hasResult);
        tabLayout = (TabLayout) rootView.findViewById(IdRes.tabs);
        viewPager = (ViewPager) rootView.findViewById(IdRes.pager);
        // Keeps two pages on each side of the current one alive, so neighbouring tabs are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(initialTab, false);
        // Called after the adapter is set, so the tabs are taken from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ApiClient.getInstance().setListener(FavoriteListType.RESULT_REPORT_DETAILS);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so updates reach the fragment only while it is
        // started.
        persistenceFacade.registerPersistenceObserver(this, ObservableType.MATCH_DETAILS);
    }

    @Override
    public final void onStop() {
        persistenceFacade.unregisterPersistenceObserver(this, ObservableType.MATCH_DETAILS);
        super.onStop();
    }

    @Override
    public final void update(Observable observable, Object data) {
        final MatchDetailsVo vo = persistenceFacade.loadMatchDetails();
        // The toast appears only for the first update of a live-ticker screen whose details
        // already have a result on either side or a cancellation reason above zero.
        if(liveticker && firstUpdate && vo != null && (vo.getResultHome() != null
                || vo.getResultAway() != null
                || vo.getCancellationReasonId() > 0)) {
            ToastHelper.show(StringRes.matchInfoResultAlreadyAvailable, rootView);
        }

        // Cleared even when no details were loaded, so a later update can never show the toast.
        firstUpdate = false;
        // When nothing is stored yet, the header from the cached match list stays in place.
        if(vo != null) {
            headerData = MatchHeaderData.fromMatchDetails(vo);
            divisionId = vo.getDivision().getId();
        }

        refreshHeader();
        pagerAdapter.notifyDataSetChanged();
    }

}
