/*
 * Hosts the referee-dates tabs under a collapsing header that shows the stored user's full name
 * and username. onCreateView builds a pager adapter on the child fragment manager, links it to the
 * tab bar and records the name's starting text size, which onToolbarCollapse scales from. Between
 * onStart and onStop the fragment observes stored referee-date changes. Each change reruns
 * refreshUserHeader, as does a silent fetch error from onResume, and that method rewrites the
 * header and tells the adapter to rebuild its tabs.
 */
package de.galveno.egmmobil.lib.ui.referee;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.UserVo;

import java.util.Observable;
import java.util.Observer;

import unnamed.ApiClient;
import unnamed.ArrayRes;
import unnamed.CollapsingHeaderFragment;
import unnamed.LayoutSpec;
import unnamed.DfbAlertDialogBuilder;
import unnamed.DimenRes;
import unnamed.FavoriteListType;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.PersistenceStore;
import unnamed.RefereeDatesPagerAdapter;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.TypedWrapper;
import unnamed.ViewUtils;

public class RefereeDatesHostFragment extends CollapsingHeaderFragment implements Observer {

	/**
	 * Index of the tab selected, without animation, when the view is created.
	 */
	public static final int DEFAULT_TAB = 0;

	public ViewPager viewPager;
	public TabLayout tabLayout;

	public PersistenceStore persistenceFacade;

	public TextView fullNameView;
	public TextView usernameView;
	/**
	 * Start size for the name scaling in onToolbarCollapse; it stays 0 until onCreateView reads it
	 * from the inflated view.
	 */
	public float fullNameTextSize = 0f;

	public RefereeDatesPagerAdapter pagerAdapter;

	@Override
	public LayoutSpec getLayoutSpec() {
		// A fab id is named but hasFab is false; the fab inherited from the base class is still
		// handed to the pager adapter in onCreateView.
		LayoutSpec layoutConfig = new LayoutSpec(LayoutRes.referee_dates_host);
		layoutConfig.fabId = IdRes.fab;
		layoutConfig.hasFab = false;
		return layoutConfig;
	}

	@Override
	public void onToolbarCollapse(float scrollPercentage) {
		// Both calls use the same ViewUtils.interpolate(scrollPercentage, 1f) factor, so the
		// username's alpha and the name's scaling from fullNameTextSize toward the toolbar title
		// size move together; this needs onCreateView to have set both views and the start size.
		usernameView.setAlpha(ViewUtils.interpolate(scrollPercentage, 1f));
		ViewUtils.scaleTextSize(fullNameView, fullNameTextSize, context.getResources().getDimensionPixelSize(DimenRes.toolbarTitleSize), ViewUtils.interpolate(scrollPercentage, 1f));
	}

	public void refreshUserHeader() {
		// The user is read from storage on each call, so the header follows what was last
		// persisted. A user without userinfo is treated like no user and both texts are blanked.
		UserVo user = persistenceFacade.loadUser();
		if (user != null && user.getUserinfo() != null) {
			this.fullNameView.setText(StringUtils.join(user.getUserinfo().getGiven_name(), user.getUserinfo().getFamily_name()));
			this.usernameView.setText(user.getUserinfo().getPreferred_username());

			// notify tabs to reload their views
			this.pagerAdapter.notifyDataSetChanged();
		} else {
			this.fullNameView.setText("");
			this.usernameView.setText("");

			// notify tabs to reload their views
			this.pagerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.persistenceFacade = PersistenceFacadeFactory.getInstance(getActivity());
		setTitle(StringRes.refereeDatesTitle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		Context context = getActivity();
		FragmentManager fragmentManager = getChildFragmentManager();

		FloatingActionButton fab = this.fab;
		// Tabs live in the child fragment manager, so they are nested inside this fragment.
		pagerAdapter = new RefereeDatesPagerAdapter(fragmentManager);
		pagerAdapter.fab = fab;
		pagerAdapter.tabTitles = context.getResources().getStringArray(ArrayRes.refereeDatesTabs);

		this.tabLayout = (TabLayout) rootView.findViewById(IdRes.tabs);
		this.viewPager = (ViewPager) rootView.findViewById(IdRes.pager);

		// keep up to two offscreen tabs loaded
		this.viewPager.setOffscreenPageLimit(2);

		// The offscreen limit above applies on each side of the current page. setupWithViewPager
		// builds its tabs from the adapter's pages, so it must follow setAdapter, and the titles
		// must already be on the adapter.
		this.viewPager.setAdapter(pagerAdapter);
		this.tabLayout.setupWithViewPager(viewPager);

        this.fullNameView = (TextView) rootView.findViewById(IdRes.user_fullname);
        this.usernameView = (TextView) rootView.findViewById(IdRes.username);

        // remember initial view textSize
        this.fullNameTextSize = fullNameView.getTextSize();

        // Added after the pager is wired and before the first tab is selected.
        addOnPageChangeListener(viewPager, new TypedWrapper(this, 23));

		// show first tab
		this.viewPager.setCurrentItem(DEFAULT_TAB, false);

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		ApiClient.getInstance().setListener(FavoriteListType.REFEREE_DATES);

		// Nothing is fetched without a stored user. A silent error redraws the header from
		// storage; any other error code except 9001 shows the dates request error dialog.
		if (this.persistenceFacade.loadUser() != null) {
			ServiceManager.getInstance(getActivity()).fetchRefereeDates(new DfbnetResultReceiver(getActivity(), this) {

				@Override
				public void onSilentError(int errorCode, Bundle errorBundle) {
					refreshUserHeader();
				}

				@Override
				public void onOtherError(int errorCode, Bundle errorBundle) {
					if (errorCode != 9001) {
						new DfbAlertDialogBuilder(RefereeDatesHostFragment.this.getActivity()).showError(StringRes.errorRequestDates);
					}
				}

			});
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Registration here and removal in onStop pair up, so update only runs while the fragment
		// is started.
		this.persistenceFacade.registerPersistenceObserver(this, ObservableType.REFEREE_DATES);
	}

	@Override
	public void onStop() {
		this.persistenceFacade.unregisterPersistenceObserver(this, ObservableType.REFEREE_DATES);

		super.onStop();
	}

	@Override
	public void update(Observable o, Object arg) {
		refreshUserHeader();
	}
	
}
