/*
 * Drives an abstract start screen made of a news list with ads, a paging stage of club views, and
 * a header area showing either a teaser or a plain green block. Articles are fetched
 * asynchronously by loadArticles and split into top and other rows of the shared NewsAdapter. The
 * four loading flags together decide in hideRefreshIndicator when the swipe spinner stops.
 * onResume is the main driver: from suppressed, newsletterReady and shouldLoad it decides whether
 * to load now or leave it to setupNewsletter, then picks the teaser and counts down the sponsor
 * ad. Subclasses supply showArticles and prepareContent.
 */
package de.galveno.FussballDE.ui.start;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.fragments.StageClubPageAdapter;
import de.galveno.FussballDE.global.fragments.ZoomFocusPageTransformer;
import de.galveno.FussballDE.global.views.advertising.AdFactory;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.StickyAdListFragment;
import de.galveno.FussballDE.service.util.NetworkInterface;
import de.galveno.FussballDE.ui.mymatches.AbstractMatchFragment;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMenu;
import de.galveno.portal.service.vo.app.AppVersionCheck;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyMatchesFragment;
import unnamed.MatchDetailIntents;
import unnamed.NewsAdapter;
import unnamed.ArticleSection;
import unnamed.AnalyticsTracker;
import unnamed.ArticleDetailFragment;
import unnamed.LayoutUtils;
import unnamed.TeamPageKey;
import unnamed.ArrowTrackingEvent;
import unnamed.MenuUtils;
import unnamed.HeadlinesFragment;
import unnamed.TeamPageName;
import unnamed.Refreshable;
import unnamed.ArticlesCallback;
import unnamed.FavoriteTeamsStore;
import unnamed.SponsorManager;
import unnamed.LoginCallback;
import unnamed.StageLayoutRunnable;
import unnamed.PreferenceStore;
import unnamed.ClubScrollTouchListener;
import unnamed.ResumeRunnable;
import unnamed.AppHelper;
import unnamed.HomeStartFragment;
import unnamed.StartItem;

public abstract class StartFragment extends StickyAdListFragment implements SwipeRefreshLayout.OnRefreshListener, Refreshable {
    /**
     * Static, so the countdown is shared by every instance and outlives fragment recreation. It is
     * restored from saved state in onCreate, decremented on each onResume, and reset to 3 after an
     * animated sponsor ad finishes.
     */
    public static int sponsorCountDown;

    /**
     * shouldLoad tells setupNewsletter whether a deferred article load is allowed. suppressed
     * skips login, loading and refresh during one onResume and is cleared at its end.
     */
    public Boolean shouldLoad = true;
    public Boolean suppressed = false;

    /**
     * Each flag marks one running load; hideRefreshIndicator stops the spinner only when all four
     * are false.
     */
    public boolean articlesLoading = false;
    public boolean clubsLoading = false;
    public boolean matchesLoading = false;
    public boolean scoresLoading = false;

    /**
     * Index of the current stage page, persisted to the activity's preferences under LastPosition.
     */
    public int lastPosition = 0;
    public Handler handler = new Handler();

    public NewsAdapter newsAdapter;
    public AppVersionCheck versionCheck;
    /**
     * newsletterReady becomes true once setupNewsletter has built the list, after which onResume
     * loads articles directly. articlesLoaded is set by either loadArticles callback, on success
     * or failure.
     */
    public Boolean newsletterReady = false;
    public Boolean articlesLoaded = false;

    public StageClubPageAdapter clubPageAdapter;

    @InjectView(R.id.startView)
    public ViewPager stageView;
    @InjectView(R.id.startClubContainer)
    public LinearLayout clubContainer;
    @InjectView(R.id.startClubScrollView)
    public HorizontalScrollView clubScrollView;
    @InjectView(R.id.startGreen)
    public FrameLayout green;
    @InjectView(R.id.startTeaserContainer)
    public FrameLayout teaserContainer;
    @InjectView(R.id.headerSearchIcon)
    public ImageButton headerSearchIcon;

    public ListView listView;
    public SwipeRefreshLayout refreshLayout;

    public Boolean initialized = false;

    /**
     * An empty team list forces the teaser and, unless the newsletter menu is active, the compact
     * five-article load.
     */
    public List<AppFavoriteTeam> favoriteTeams = new ArrayList<>();
    public List<AppFavoriteCompetition> favoriteCompetitions = new ArrayList<>();

    /**
     * Static accessor so helpers can read the stage position.
     */
    public static int getLastPosition(StartFragment fragment) {
        return fragment.lastPosition;
    }

    /**
     * Creates the adapter if onActivityCreated has not done so yet and keeps versionCheck for the
     * menu lookup in loadArticles. It then rebuilds the rows in fixed order: the scrolling ad,
     * then top article rows, then other article rows.
     */
    public void setupNewsletter(AppVersionCheck versionCheck, final MainActivity activity) {
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(advertisementLivecycleHelper, activity);
        }

        this.versionCheck = versionCheck;
        MenuUtils.findMenu(versionCheck, "newsletter");

        newsAdapter.items.clear();
        newsAdapter.items.addAdvertisement(AdLocation.STARTPAGE_NEWS_SCROLLING, null);
        newsAdapter.addTopArticleRows();
        newsAdapter.addOtherArticleRows();
        newsAdapter.notifyDataSetChanged();

        // Runs the load that onResume deferred while the list was not ready, unless that load
        // already completed or the fragment is suppressed.
        if (!articlesLoaded && shouldLoad && !suppressed) {
            loadArticles();
        }

        if (!initialized) {
            HomeStartFragment that = (HomeStartFragment) this;
        }

        // From here on, onResume starts article loads itself.
        newsletterReady = true;
    }

    public void hideRefreshIndicator() {
        // Any flag still set keeps the spinner, so whichever load finishes last stops it.
        if (!articlesLoading && !clubsLoading && !matchesLoading && !scoresLoading) {
            refreshLayout.setRefreshing(false);
        }
    }

    public abstract void showArticles(AppArticle1[] articles);

    public abstract void prepareContent();

    /**
     * Returns true whenever there are no favorite teams. With teams, it returns true only for a
     * logged-out user who has not closed the teaser and whose call count is a multiple of 20; for
     * example, count 60 yes, count 61 no.
     */
    public final boolean shouldShowTeaser() {
        int callcount = MainActivity.instance.getCallCount();

        SharedPreferences prefs = PreferenceStore.getInstance(this.getActivity()).preferences;
        boolean closedByUser = prefs.getBoolean("PREFERENZ_KEY_TEASER_CLOSED_BY_USER", false);

        boolean loggedIn = NetworkInterface.getInstance(this.getActivity()).isFbdeLoggedIn(this.getActivity());
        boolean hasTeams = favoriteTeams.size() > 0;
        boolean renew = callcount % 20 == 0;

        return !hasTeams || (!loggedIn && !hasTeams || (!loggedIn && renew && !closedByUser));
    }

    /**
     * Clears and refills teaserContainer with one of two layouts, so calling it again replaces the
     * previous teaser rather than stacking a second one.
     */
    public final void updateTeaser() {
        LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        SharedPreferences prefs = PreferenceStore.getInstance(this.getActivity()).preferences;
        boolean closedByUser = prefs.getBoolean("PREFERENZ_KEY_TEASER_CLOSED_BY_USER", false);

        int callcount = MainActivity.instance.getCallCount();
        boolean renew = callcount % 20 == 0;

        if (teaserContainer != null) {
            teaserContainer.removeAllViews();
        }

        // Shows the favorite-team teaser when logged in, when the call count is not a multiple of
        // 20, or when the user closed the login teaser; otherwise the login teaser. Example:
        // logged out, count 40 and not closed gives the login teaser, while count 41 gives the
        // favorite-team one.
        if (NetworkInterface.getInstance(this.getActivity()).isFbdeLoggedIn(this.getActivity()) || (!renew || closedByUser)) {
            FrameLayout teaserView = (FrameLayout) inflater.inflate(R.layout.start_favorite_team_teaser, this.teaserContainer, true);

            Button setupFavoriteTeamsButton = teaserView.findViewById(R.id.startFavoriteTeamSetupButton);
            setupFavoriteTeamsButton.setText(R.string.search_find_button);

            setupFavoriteTeamsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchFragment search = new SearchFragment();
                    MainActivity.instance.navigateTo(search);
                }
            });
        } else {
            FrameLayout teaserView = (FrameLayout) inflater.inflate(R.layout.start_login_teaser, this.teaserContainer, true);
            View loginTeaserContent = teaserView.findViewById(R.id.startLoginButtonWrapper);

            loginTeaserContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.showLogin((Bundle) null);
                }
            });

            // Tints the close icon white with SRC_ATOP so only the icon's opaque pixels change.
            Drawable image = getResources().getDrawable(R.drawable.ic_close_black_24dp);
            image.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

            ImageButton loginCloseButton = teaserView.findViewById(R.id.startLoginTeaserCloseButton);
            loginCloseButton.setImageDrawable(image);

            loginCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Persisting the flag first means the following updateTeaser and
                    // shouldShowTeaser see it. The login teaser is then replaced by the
                    // favorite-team teaser, which becomes visible again only if shouldShowTeaser
                    // still holds, as it does with no favorite teams.
                    PreferenceStore.getInstance(getActivity()).preferences.edit().putBoolean("PREFERENZ_KEY_TEASER_CLOSED_BY_USER", true).apply();
                    hideTeaser(StartFragment.this);
                    updateTeaser();
                    if (shouldShowTeaser()) {
                        showTeaser();
                    }
                    AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.STARTPAGE_X);
                }
            });
        }

        teaserContainer.requestLayout();
    }

    /**
     * Compact mode, used when there are no favorite teams and no active newsletter menu, fetches 5
     * articles and fills only the top rows. Otherwise 10 are fetched and split into up to 5 top
     * and up to 5 other articles.
     */
    public final void loadArticles() {
        articlesLoading = true;

        AppMenu appMenu = MenuUtils.findMenu(versionCheck, "newsletter");
        final Boolean compact = favoriteTeams.size() == 0 && (appMenu == null || !appMenu.isActive());
        HomeStartFragment that = (HomeStartFragment) this;

        int size = compact ? 5 : 10;
        AppHelper.fetchArticles(MainActivity.instance.getApplicationContext(), ArticleSection.HOMEPAGE, null, 0, size, new ArticlesCallback() {
            @Override
            public void onArticles(AppArticle1[] articles) {
                // Flags are updated before the isAdded check, so a callback arriving after
                // detachment still leaves the loading state consistent.
                articlesLoading = false;
                articlesLoaded = true;

                if (!isAdded()) {
                    return;
                }

                hideRefreshIndicator();

                if (!compact) {
                    // Example: 7 articles give top 5 and bottom 2; 3 articles give top 3 and
                    // bottom min(5, -2) = -2, clamped to 0.
                    int topSize = Math.min(5, articles.length);
                    int bottomSize = Math.min(5, articles.length - 5);
                    bottomSize = (bottomSize < 0) ? 0 : bottomSize;

                    AppArticle1[] topArticles = new AppArticle1[topSize];
                    AppArticle1[] bottomArticles = new AppArticle1[bottomSize];

                    if (topSize + bottomSize > 0) {
                        int position = 0;
                        // Articles past the tenth are dropped by the bottomArticles length check.
                        for (AppArticle1 article : articles) {
                            if (position < 5) {
                                topArticles[position] = article;
                            } else if (position - 5 < bottomArticles.length) {
                                bottomArticles[position - 5] = article;
                            }
                            position++;
                        }
                    }

                    // Only the non-compact path hands the top articles to the subclass through
                    // showArticles.
                    showArticles(topArticles);
                    newsAdapter.setTopArticles(topArticles);
                    newsAdapter.setOtherArticles(bottomArticles);
                } else {
                    int topSize = Math.min(5, articles.length);
                    AppArticle1[] topArticles = new AppArticle1[topSize];
                    for (int i = 0; i < topSize; ++i) {
                        topArticles[i] = articles[i];
                    }

                    newsAdapter.setTopArticles(topArticles);
                    newsAdapter.setOtherArticles(new AppArticle1[0]);
                }

                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed() {
                articlesLoading = false;
                articlesLoaded = true;

                if (!isAdded()) {
                    return;
                }

                hideRefreshIndicator();
            }
        });
    }

    /**
     * Rebuilds the teaser before showing it and hides the green block, the inverse of hideTeaser.
     */
    public final void showTeaser() {
        updateTeaser();
        teaserContainer.setVisibility(View.VISIBLE);
        green.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Whichever of this and setupNewsletter runs first creates the adapter; the other reuses
        // it.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(advertisementLivecycleHelper, getActivity());
        }

        setListAdapter(newsAdapter);

        AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // do nothing
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int scrollY = firstVisibleItem;

                View topChild = view.getChildAt(0);
                try {
                    // Only while the first list row is at the top does the header shrink, in
                    // proportion to how far that row has scrolled off.
                    if (topChild != null && scrollY == 0) {
                        if (view.getChildAt(0) != null) {
                            int currentScrolledY = -view.getChildAt(0).getTop();

                            // Simplifies to 1 - scrolled / H, where H is the startGreenHeight
                            // dimension in pixels, floored at 0. For example, H 200 and scrolled
                            // 50 gives 0.75, so the header becomes 150 px tall.
                            float alpha = Math.max(0, 1f - ((float) 100 / (float) getResources().getDimension(R.dimen.startGreenHeight)) * currentScrolledY / 100f);

                            // A row pulled below the top gives a negative scroll and an alpha
                            // above 1, which is capped to full height.
                            if (!(alpha >= 1.0f)) {
                                applyHeaderScale(StartFragment.this, alpha, view);
                            } else {
                                applyHeaderScale(StartFragment.this, 1.0f, view);
                            }
                        }
                    } else if (firstVisibleItem > 0) {
                        // Once the first row is off screen, the header collapses to zero height.
                        applyHeaderScale(StartFragment.this, 0f, view);
                    }
                } catch (Exception ex) {
                }
            }
        };

        listView.setOnScrollListener(scrollListener);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requests the start page interstitial each time the fragment attaches.
        AdFactory.showInterstitial(AdLocation.STARTPAGE_INTERSTITIAL, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for favorite-team updates; onDestroy removes the same instance, so the two
        // must stay paired.
        FavoriteTeamsStore.getInstance().listeners.add(StartFragment.this);

        if (savedInstanceState != null) {
            sponsorCountDown = savedInstanceState.getInt("KeyShowSponsorCountDown", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.start_fragment, container, false);
        // Injection must run before headerSearchIcon, stageView, clubContainer and teaserContainer
        // are used below.
        ButterKnife.inject(this, view);

        ImageButton button = view.findViewById(R.id.headerImageButtonMenu);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).toggleMenu();
            }
        });

        headerSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchFragment search = new SearchFragment();
                MainActivity.instance.navigateTo(search);
                AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.STARTPAGE_SEARCH);
            }
        });

        listView = view.findViewById(android.R.id.list);
        refreshLayout = view.findViewById(R.id.swipeToRefresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.darkGreen, R.color.green);
        // Places the refresh spinner's start and end positions below the header, at 160 and 190
        // dp.
        refreshLayout.setProgressViewOffset(false, LayoutUtils.dp(160), LayoutUtils.dp(190));

        stageView.setPageTransformer(false, new ZoomFocusPageTransformer());
        // Keeps up to 5 pages on each side alive so the overlapping neighbors render.
        stageView.setOffscreenPageLimit(5);

        Point size = new Point();
        this.getActivity().getWindowManager().getDefaultDisplay().getSize(size);

        int width = size.x;

        // A negative margin of three quarters of the screen width overlaps the pages so neighbors
        // show beside the centered one; for example, a width of 1080 px gives a margin of -810.
        stageView.setPageMargin((int) -(width * 0.75));
        clubPageAdapter = new StageClubPageAdapter(this.getActivity(), clubContainer);
        stageView.setAdapter(clubPageAdapter);
        // The adapter also serves as the page listener so it can track the selected club.
        stageView.setOnPageChangeListener(clubPageAdapter);

        // Posted so the runnable runs after the pager has been laid out.
        stageView.post(new StageLayoutRunnable(this));
        clubScrollView.setOnTouchListener(new ClubScrollTouchListener(this));

        // Builds the initial teaser; onResume decides whether it is visible.
        updateTeaser();

        if (savedInstanceState != null) {
            // Overwritten by the value read from preferences in onResume.
            lastPosition = savedInstanceState.getInt("LastPosition");
        }

        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.STARTPAGE_STICKY_BOTTOM, false);
        return view;
    }

    @Override
    public void onDestroy() {
        FavoriteTeamsStore.getInstance().listeners.remove(StartFragment.this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared sponsor manager whenever the view goes away.
        SponsorManager.getInstance().reset();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Routes by the ordinal of item.type, so reordering that enum changes which screen opens.
        // Rows flagged showHeadlines open list screens; other rows open a detail.
        StartItem item = newsAdapter.items.get(position);
        if (item.showHeadlines) {
            switch (item.type.ordinal()) {
                case 6:
                case 18:
                    MainActivity.instance.navigateTo(MyMatchesFragment.create());
                    break;
                case 8:
                    // Marked initialized before navigation, unlike the create() path used for
                    // ordinals 6 and 18.
                    AbstractMatchFragment matches = new MyMatchesFragment();
                    matches.initialized = true;
                    MainActivity.instance.navigateTo(matches);
                    break;
                case 2:
                case 9:
                    HeadlinesFragment headlines = new HeadlinesFragment();
                    MainActivity.instance.navigateTo(headlines);
                    break;
            }

            AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.STARTPAGE_OPEN_HEADLINES);
        } else {
            switch (item.type.ordinal()) {
                case 2:
                case 9:
                    AppArticle1 article = (AppArticle1) item.data;
                    ArticleDetailFragment fragment = ArticleDetailFragment.newInstance(
                            article.getDetailUrl(),
                            article.getTitle(),
                            true);
                    MainActivity.instance.navigateTo(fragment);
                    break;
                case 6:
                case 8:
                    AppMatch1 apiMatch = (AppMatch1) item.data;
                    // Matches without match info, or still pre-published, open nothing.
                    if (apiMatch.isHasMatchInfo() && !apiMatch.isPrePublished()) {
                        MainActivity.instance.navigateTo(MatchDetailIntents.create(getActivity().getApplicationContext(), apiMatch.getId(), false, false));
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // Mode 0 is the private mode of the activity's own preferences file, the one written in
        // onSaveInstanceState.
        lastPosition = this.getActivity().getPreferences(0).getInt("LastPosition", 0);

        super.onResume();

        if (!suppressed) {
            FavoriteTeamsStore.getInstance().loginWithCallback(getActivity(), new LoginCallback(StartFragment.this));
        }

        // Loads now if the list is ready; otherwise records whether setupNewsletter may load
        // later, which is false while suppressed.
        if (newsletterReady && !suppressed) {
            loadArticles();
        } else {
            if (!suppressed) {
                shouldLoad = true;
            } else {
                shouldLoad = false;
            }
        }

        if (!initialized) {
            HomeStartFragment that = (HomeStartFragment) this;
        }

        // The teaser and the green block are always set to opposite visibilities.
        if (shouldShowTeaser()) {
            updateTeaser();
            teaserContainer.setVisibility(View.VISIBLE);
            green.setVisibility(View.GONE);
        } else {
            teaserContainer.setVisibility(View.GONE);
            green.setVisibility(View.VISIBLE);
        }

        // The skip flag suppresses tracking for exactly one resume and is then cleared.
        if (!MainActivity.skipStartPageTracking) {
            AnalyticsTracker.getInstance().trackEvent(TeamPageName.STARTPAGE);
        } else {
            MainActivity.skipStartPageTracking = false;
        }

        if (NetworkInterface.getInstance(this.getActivity()).isFbdeLoggedIn(this.getActivity()) && !suppressed) {
            FavoriteTeamsStore.getInstance().refreshLogin(getActivity());
        }

        // With the countdown at 3, the ad appears on the third following resume (2, 1, 0). A fresh
        // static value of 0 shows it on the first resume, since it goes to -1.
        sponsorCountDown--;
        if (sponsorCountDown <= 0) {
            SponsorManager.getInstance().showAnimatedAd(this, AdLocation.START_PAGE_RESUME_ANIMATED, null, R.layout.view_popup_dialog_background_black,
                    new SponsorManager.Callback() {
                        @Override
                        public void onFinished() {
                            MainActivity.instance.onSponsorAdFinished();
                            sponsorCountDown = 3;
                        }
                    });
        }

        // Suppression lasts only for this resume.
        suppressed = false;
        // Deferred work runs 100 ms after resume on the main handler.
        handler.postDelayed(new ResumeRunnable(StartFragment.this), 100);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (stageView != null) {
            // Takes the live page only while the view exists; otherwise the last known position is
            // kept.
            lastPosition = stageView.getCurrentItem();
        }

        SharedPreferences.Editor editor = this.getActivity().getPreferences(0).edit();
        editor.putInt("LastPosition", lastPosition);
        // commit writes synchronously, so the position is on disk before the state is saved.
        editor.commit();

        outState.putInt("KeyShowSponsorCountDown", sponsorCountDown);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Calls onResume directly, so a refresh repeats all resume work, including the sponsor
     * countdown decrement and start page tracking.
     */
    @Override
    public void refreshContent() {
        updateTeaser();
        onResume();
        clubPageAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the green block, teaserContainer and the dialog wrapper inside the inflated teaser the
     * same height, startGreenHeight times alpha. The wrapper lookup needs the current teaser
     * layout to contain that id.
     */
    public static void applyHeaderScale(StartFragment that, float alpha, AbsListView view) {
        int newHeight = (int) (that.getResources().getDimension(R.dimen.startGreenHeight) * alpha);
        that.green.getLayoutParams().height = newHeight;

        that.green.requestLayout();
        that.teaserContainer.getLayoutParams().height = newHeight;
        that.teaserContainer.requestLayout();

        FrameLayout wrapper = that.teaserContainer.findViewById(R.id.startFavoriteTeamSetupDialogWrapper);
        wrapper.getLayoutParams().height = newHeight;
        wrapper.requestLayout();
    }

    /**
     * Swipe-to-refresh entry: refreshes login when logged in, lets the subclass reload its
     * content, then reloads articles. The spinner stops once hideRefreshIndicator sees no load
     * running.
     */
    @Override
    public void onRefresh() {
        if (NetworkInterface.getInstance(this.getActivity()).isFbdeLoggedIn(this.getActivity())) {
            FavoriteTeamsStore.getInstance().refreshLogin(getActivity());
        }

        prepareContent();
        loadArticles();
        HomeStartFragment that = (HomeStartFragment) this;
        AppHelper.logScreen(TeamPageKey.android_start);
    }

    /**
     * Static inverse of showTeaser, usable from listeners that hold only the fragment.
     */
    public static void hideTeaser(StartFragment that) {
        that.teaserContainer.setVisibility(View.GONE);
        that.green.setVisibility(View.VISIBLE);
    }
}
