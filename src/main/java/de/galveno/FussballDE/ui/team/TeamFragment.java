/*
 * Backs the team overview list with a fixed run of 19 rows followed by one row per team-success
 * entry. getItemViewType maps each position to one of 16 view types, and getView builds that row
 * from the current profile. Rows cover a spacer, a sponsoring ad, the team image, competition and
 * table, the last five matches, news, a second ad, top scorers, fair play, the venue and the
 * season history. When data is missing or profileConfig hides a section, the row still exists but
 * getView returns a blank View, so positions never shift. Profile, config and the image-loaded
 * flag change only together through setProfile. The two ad views are built once and then reused.
 */
package de.galveno.FussballDE.ui.team;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.advertising.AdCollection;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.model.dataholder.WAMDataUtil;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppCompetition1;
import de.galveno.portal.service.vo.app.AppFairPlayTableEntry;
import de.galveno.portal.service.vo.app.AppFixtureTeam;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppScorerTableEntry;
import de.galveno.portal.service.vo.app.AppTableEntry;
import de.galveno.portal.service.vo.app.AppTeamProfile;
import de.galveno.portal.service.vo.app.AppTeamProfileConfig;
import de.galveno.portal.service.vo.app.AppTeamStatistic;
import de.galveno.portal.service.vo.app.AppTeamSuccessEntry;
import de.galveno.portal.service.vo.app.AppVenue;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.ImageLoader;
import unnamed.CircleTransform;
import unnamed.LayoutIds;
import unnamed.ScorerClickListener;
import unnamed.StringIds;
import unnamed.ViewIds;
import unnamed.DrawableIds;
import unnamed.MatchClickListener;
import unnamed.CodeTable;
import unnamed.DelayedAction;
import unnamed.ImageRequest;
import unnamed.ClickActionListener2;
import unnamed.ImageViewCallback;
import unnamed.ColorIds;
import unnamed.TeamImageCallback;
import unnamed.CompetitionCellClickListener;
import unnamed.TeamOverviewAdapter;

/**
 * All adapter methods are final, so subclasses cannot change the row layout. getView casts this to
 * TeamOverviewAdapter for the news rows and for types 14 and 15, so an instance of any other
 * subclass would throw ClassCastException when those rows are bound.
 */
public abstract class TeamFragment extends BaseAdapter implements AdapterView.OnItemClickListener {
    /*
     **************************************************************************************
     *                                                                                    *
     *         MEMBERS                                                                    *
     *                                                                                    *
     **************************************************************************************
     */
    // Number of list items before the history detail cells start
    private static final int NUMBER_OF_ITEMS_UP_TO_DETAILS = 19;

    /**
     * The activity given to the constructor; it supplies resources, display metrics and the
     * context for blank placeholder views.
     */
    public final Context context;
    /**
     * The page whose editModeActive, teamProfile, pendingDataLoad and binding fields
     * updateImageHint reads and writes.
     */
    public final TeamPageFragment teamPage;
    /**
     * Creates both ad rows. createAd and createAdCollection run at most once per adapter because
     * their results are cached in the fields below.
     */
    public final AdvertisementLivecycleHelper lifecycleHelper;
    /**
     * Built once from the activity. Every row layout is inflated through it with attachToRoot
     * false, so the list view attaches the returned row itself.
     */
    public final LayoutInflater inflater;
    // AdWrapper and AdCollection will be initialized on first use
    // so we need a object reference we will hold
    public AdViewWrapper adViewWrapper;
    /**
     * Once created, the same object is returned for every bind of its row, so ad views are not
     * recreated as the list scrolls.
     */
    public AdCollection adCollection;
    // Data
    public boolean adminMode;
    /**
     * Every row reads from this profile; replace it only through setProfile, which also refreshes
     * profileConfig and imageLoaded.
     */
    public AppTeamProfile profile;
    /**
     * Holds the visibility flags checked by the isXVisible calls in getView; setProfile guarantees
     * it is never null.
     */
    public AppTeamProfileConfig profileConfig;
    /**
     * False until the first team-image load starts; later binds of that row take the
     * ImageViewCallback path without noFade instead of TeamImageCallback.
     */
    public boolean imageLoaded = false;

    /*
     **************************************************************************************
     *                                                                                    *
     *         CONSTRUCTORS                                                               *
     *                                                                                    *
     **************************************************************************************
     */
    public TeamFragment(MainActivity activity, final AppTeamProfile profile, AdvertisementLivecycleHelper lifecycleHelper,
                 boolean adminMode, TeamPageFragment teamPage) {
        // Stored as a plain Context; only resource lookups and view creation need it.
        context = activity;
        this.lifecycleHelper = lifecycleHelper;
        // setProfile only touches profile, profileConfig and imageLoaded, so calling it before the
        // other fields are set is fine; a null profile throws NullPointerException here at
        // getConfig.
        this.setProfile(profile);
        new Handler(Looper.getMainLooper());
        // The inflater must exist before any getView call, because every non-blank row is inflated
        // through it.
        inflater = LayoutInflater.from(activity);
        this.adminMode = adminMode;
        this.teamPage = teamPage;
    }

    /*
     **************************************************************************************
     *                                                                                    *
     *         HELPER METHODS                                                             *
     *                                                                                    *
     **************************************************************************************
     */
    public static void updateImageHint(TeamFragment teamFragment, View item) {
        // The hint inside the image row depends on the adapter's profile. The page-level hint
        // below depends on the page's own teamProfile, a separate reference checked on its own.
        Context context = teamFragment.context;
        // The item must contain a LinearLayout with this id, or the cast fails; the hint title and
        // text are looked up inside it.
        View hintView = (LinearLayout) item.findViewById(ViewIds.team_image_hint_for_admin);
        // The hint is shown only while the profile image is a placeholder; admins and other users
        // get different text and backgrounds.
        if (teamFragment.profile.isImagePlaceholder()) {
            hintView.setVisibility(View.VISIBLE);
            TextView hintText = (TextView) hintView.findViewById(ViewIds.team_image_hint_text);

            if (teamFragment.adminMode) {
                hintText.setText(StringIds.team_profile_team_image_admin_hint_message);
                hintView.setBackgroundResource(DrawableIds.team_image_admin_hint_background);
            } else {
                hintText.setText(StringIds.team_profile_team_image_non_admin_hint_message);
                hintView.setBackgroundResource(DrawableIds.team_image_non_admin_hint_background);
            }

            ((TextView) hintView.findViewById(ViewIds.team_image_hint_title)).setTextColor(context.getResources().getColor(ColorIds.dfb_white));
            // Both title and message are forced to white in either mode, overriding whatever
            // colour the layout sets.
            hintText.setTextColor(context.getResources().getColor(ColorIds.dfb_white));

        } else {
            // GONE rather than INVISIBLE, so a real team image leaves no blank gap where the hint
            // was.
            hintView.setVisibility(View.GONE);
        }

        // In edit mode the page shows its own hint while the team image is still a placeholder
        if (teamFragment.teamPage.editModeActive
                && teamFragment.teamPage.teamProfile != null
                && teamFragment.teamPage.teamProfile.isImagePlaceholder()) {
            // Wait in milliseconds before the DelayedAction runs.
            long DELAY = 3000;
            // pendingDataLoad is a one-shot guard. While it is true, repeated binds of the image
            // row post nothing, and the early return also skips the else branch, so an already
            // visible page hint stays visible.
            if (teamFragment.teamPage.pendingDataLoad) {
                return;
            }
            // The flag is raised before posting, so a second call that arrives before the delay
            // ends returns above.
            teamFragment.teamPage.pendingDataLoad = true;
            teamFragment.teamPage.binding.teamImageHint.setVisibility(View.VISIBLE);
            // Handler() without an argument binds to the calling thread's looper, so this method
            // must run on a thread with a looper, such as the UI thread where rows are bound.
            Handler handler = new Handler();
            TeamPageFragment teamPage = teamFragment.teamPage;
            // The action gets the page and the code 7 and runs once, after DELAY.
            handler.postDelayed(new DelayedAction(teamPage, 7), DELAY);
        } else {
            // Covers not editing, a null page profile, and a real image: in each case the
            // page-level hint is hidden.
            teamFragment.teamPage.binding.teamImageHint.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the index is at or past the end. For example, with three matches, indexes
     * 3 and 4 give null, and bindMatchCell then leaves those trend columns blank. The list must
     * not be null, and a negative index throws.
     */
    public static AppMatch1 getMatchAt(int index, List app1Matches) {
        if (app1Matches.size() > index)
            return (AppMatch1) app1Matches.get(index);
        else
            return null;
    }

    /**
     * The target view must contain a TextView with id title, which every section layout here
     * provides.
     */
    public static void setTitle(String title, View targetView) {
        ((TextView) targetView.findViewById(ViewIds.title)).setText(title);
    }

    /**
     * When hidden is true the row keeps its place in the list but shows no title, and resourceId
     * is never read. Otherwise the string resource is resolved and shown.
     */
    public final View createHeader(ViewGroup parent, int resourceId, boolean hidden) {
        View view = this.inflater.inflate(LayoutIds.team_overview_header, parent, false);

        if (hidden) {
            ((TextView) view.findViewById(ViewIds.title)).setVisibility(View.GONE);
        } else {
            setTitle(context.getResources().getString(resourceId), view);
            ((TextView) view.findViewById(ViewIds.title)).setVisibility(View.VISIBLE);
        }

        return view;
    }

    public final View createEmptyView() {
        // A blank view with no content, returned wherever a section has no data or is switched
        // off, so that the fixed row positions stay valid.
        View obj = new View(context);
        return obj;
    }

    /**
     * logo1 to logo3 are three image slots, one per result line; row1 receives the date and row2
     * the score. The click zone gets the match listener.
     */
    public final void bindMatchCell(View matchCell, int clickZone,
                               int logo1, int logo2,
                               int logo3, int row1,
                               int row2, AppMatch1 match) {
        // Intialize view
        ImageView logoView1 = (ImageView) matchCell.findViewById(logo1);
        ImageView logoView2 = (ImageView) matchCell.findViewById(logo2);
        ImageView logoView3 = (ImageView) matchCell.findViewById(logo3);
        TextView row1View = (TextView) matchCell.findViewById(row1);
        TextView row2View = (TextView) matchCell.findViewById(row2);
        View clickZoneView = matchCell.findViewById(clickZone);

        // We start invisible until the match is known
        logoView1.setVisibility(View.INVISIBLE);
        logoView2.setVisibility(View.INVISIBLE);
        logoView3.setVisibility(View.INVISIBLE);
        row1View.setVisibility(View.INVISIBLE);
        row2View.setVisibility(View.INVISIBLE);

        // Match may not be set to avoid nullpointer
        if (match != null) {
            AppFixtureTeam targetTeam;
            int opponentGoals;
            int ownGoals;

            // We have to determine which team is the opponent; unparsable goals count as 0
            if (match.getHomeTeam().getTeamPermanentId() != null
                    && !match.getHomeTeam().getTeamPermanentId().equals(profile.getTeamPermanentId())) {
                targetTeam = match.getHomeTeam();
                String homeGoals = match.getHomeGoals();
                try {
                    // Any parse failure, such as a null string, an empty string or a non-numeric
                    // value, is logged and counted as 0 goals.
                    opponentGoals = Integer.parseInt(homeGoals);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    opponentGoals = 0;
                }
                String guestGoals = match.getGuestGoals();
                try {
                    // The same fallback applies to our own goals; when both values fail to parse,
                    // the match counts as a draw at 0 to 0.
                    ownGoals = Integer.parseInt(guestGoals);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ownGoals = 0;
                }
            } else {
                targetTeam = match.getGuestTeam();
                String guestGoals = match.getGuestGoals();
                try {
                    opponentGoals = Integer.parseInt(guestGoals);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    opponentGoals = 0;
                }
                String homeGoals = match.getHomeGoals();
                try {
                    ownGoals = Integer.parseInt(homeGoals);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ownGoals = 0;
                }
            }

            match.isSpecialRating();

            // Result for us is computed by the goals values:
            // 1 = win, 2 = draw, 3 = loss
            int ourResult;
            // Worked cases: own 2, opponent 1 gives 1 (win); 1 to 1 gives 2 (draw); 0 to 3 gives 3
            // (loss).
            if (ownGoals == opponentGoals) {
                ourResult = 2;
            } else if (ownGoals > opponentGoals) {
                ourResult = 1;
            } else {
                ourResult = 3;
            }

            // Resolve the club image url
            String logoUrl = targetTeam.getClubLogoURL();

            // Set the logo of the other team
            switch (CodeTable.ordinal(ourResult)) {
                // ourResult is mapped through CodeTable.ordinal. Cases 0, 1 and 2 put the opponent
                // logo into logo1, logo2 or logo3, and any other value shows no logo at all.
                case 0:
                    logoView1.setVisibility(View.VISIBLE);
                    // Without a logo URL the club placeholder drawable is shown; with one, the
                    // image is loaded with no callback.
                    if (logoUrl != null) {
                        ImageLoader.get().load(logoUrl).into(logoView1, null);
                    } else {
                        logoView1.setImageResource(DrawableIds.ic_club_dummy);
                    }
                    break;
                case 1:
                    logoView2.setVisibility(View.VISIBLE);
                    if (logoUrl != null) {
                        ImageLoader.get().load(logoUrl).into(logoView2, null);
                    } else {
                        logoView2.setImageResource(DrawableIds.ic_club_dummy);
                    }
                    break;
                case 2:
                    logoView3.setVisibility(View.VISIBLE);
                    if (logoUrl != null) {
                        ImageLoader.get().load(logoUrl).into(logoView3, null);
                    } else {
                        logoView3.setImageResource(DrawableIds.ic_club_dummy);
                    }
                    break;
            }

            // Set the result
            row2View.setVisibility(View.VISIBLE);
            // The score is shown as home:guest from the raw strings, not as own:opponent, so
            // unparsable values appear unchanged (Java string concatenation turns null into
            // "null").
            row2View.setText(match.getHomeGoals() + ":" + match.getGuestGoals());

            // The date
            row1View.setVisibility(View.VISIBLE);
            // The pattern gives day and month only. For example, a kickoff on 5 March shows as
            // "05.03.".
            row1View.setText(new SimpleDateFormat("dd.MM.", Locale.getDefault()).format(match.getKickoff()));

            // And the click
            clickZoneView.setOnClickListener(new MatchClickListener(match, 3));
        }
    }

    /**
     * A null match gives a hidden logo, "-" as the result and no click listener. Rows are inflated
     * fresh in getView, so there is no earlier listener left to clear.
     */
    public final void bindHighlightCell(View highlightCell,
                                   ImageView logoView,
                                   TextView resultView,
                                   AppMatch1 match) {
        // Show data if the match is set
        if (match == null) {
            // Default data
            logoView.setVisibility(View.GONE);
            resultView.setText("-");

        } else {
            // Resolve the logo
            String logoUrl = null;
            // A logo is shown only when both teams are present; the score and the click are set
            // either way.
            if (match.getHomeTeam() != null && match.getGuestTeam() != null) {
                logoView.setVisibility(View.VISIBLE);
                // The logo we want is from the team we do NOT play in
                AppFixtureTeam nonUsTeam = (match.getHomeTeam().getTeamPermanentId() != null
                        && match.getHomeTeam().getTeamPermanentId().equals(profile.getTeamPermanentId()))
                        ? match.getGuestTeam()
                        : match.getHomeTeam();
                logoUrl = nonUsTeam.getClubLogoURL();
                ImageLoader.get().load(logoUrl).into(logoView, null);
            } else {
                logoView.setVisibility(View.GONE);
            }

            // Set the score
            resultView.setText(match.getHomeGoals() + ":" + match.getGuestGoals());
            // The whole highlight container becomes clickable and opens the match with code 2.
            highlightCell.setOnClickListener(new MatchClickListener(match, 2));
        }
    }
    /*
     **************************************************************************************
     *                                                                                    *
     *         DATA                                                                       *
     *                                                                                    *
     **************************************************************************************
     */
    public final void setProfile(AppTeamProfile profile) {
        this.profile = profile;
        // A profile may have no config; the fallback below covers that case.
        profileConfig = profile.getConfig();
        // Resetting the flag makes the next bind of the image row take the first-load path again,
        // with noFade and TeamImageCallback.
        imageLoaded = false;
        if (profileConfig == null) {
            // The fallback is built with all six constructor flags true, so the isXVisible checks
            // in getView never see a null config.
            profileConfig = new AppTeamProfileConfig(true, true, true, true, true, true);
        }
    }

    /*
     **************************************************************************************
     *                                                                                    *
     *         ADAPTER METHODS                                                            *
     *                                                                                    *
     **************************************************************************************
     */
    @Override
    public final int getCount() {
        // The result is the 19 fixed rows plus one per team-success entry when history is visible.
        // For example, 4 entries give 23 rows with history on and 19 with it off or with a null
        // list.
        List<AppTeamSuccessEntry> entries = profile.getTeamSuccess();

        // We always have the views up to history details
        int viewCount = NUMBER_OF_ITEMS_UP_TO_DETAILS;

        // There may be some detail history views too, depending
        // on the config setting or the availability of data
        if (profileConfig.isHistoryVisible() && entries != null && !entries.isEmpty()) {
            // These extra rows are positions 19 and up, which getView maps back to entries by
            // subtracting 19.
            viewCount += profile.getTeamSuccess().size();
        }

        // Return the view count
        return viewCount;
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, since rows are not backed by item objects.
        return i;
    }

    @Override
    public final int getViewTypeCount() {
        // Covers types 0 to 15. ListView requires getItemViewType to stay within 0 to
        // getViewTypeCount() - 1, and it recycles views only between rows of the same type.
        return 16;
    }

    /**
     * Position-to-type table: 0 spacer, 1 sponsoring ad (12), 2 image (1), 3 competition (2), 4
     * trend (3), 5 news header (4), 6–8 articles (5), 9 ad collection (13), 10 scorer header (6),
     * 11–13 scorers (7), 14 and 15 blank, 16 fair play (8), 17 venue (9), 18 history header (10),
     * 19 and up history cells (11).
     */
    @Override
    public final int getItemViewType(int pos) {
        // Top spacer
        if (pos == 0) return 0;
        // Sponsoring ad
        if (pos == 1) return 12;
        // Team image
        if (pos == 2) return 1;
        // Competition and table
        if (pos == 3) return 2;
        // Trend
        if (pos == 4) return 3;
        // News header and news
        if (pos == 5) return 4;
        // All three article rows share type 5; getView tells them apart by position.
        if (pos == 6 || pos == 7 || pos == 8)
            return 5;
        // Ad collection
        if (pos == 9) return 13;
        // Top scorers header and scorers
        if (pos == 10) return 6;
        // All three scorer rows share type 7; getView picks the entry index from the position.
        if (pos == 11 || pos == 12 || pos == 13)
            return 7;

        if (pos == 14)
            return 14;

        if (pos == 15)
            return 15;

        // Fairness
        if (pos == 16)
            return 8;

        // Venue
        if (pos == 17)
            return 9;

        // History header
        if (pos == 18)
            return 10;

        // Every position above 18 is a history cell, which matches the extra rows counted in
        // getCount.
        if (pos > 18) // The rest is just history positions
            return 11;

        if (pos == 15)
            return 15;
        if (pos == 14)
            return 14;
        else
            return 0;
    }

    @Override
    public final View getView(int pos, View oView, ViewGroup prt) {
        // Defines the view for the given list position
        int viewType = this.getItemViewType(pos);
        // Cached in locals; every branch below uses these instead of the fields.
        Context context = this.context;
        LayoutInflater inflater = this.inflater;

        // Type 0 is the top spacer, a fixed-height empty row.
        if (0 == viewType) {
            View view = inflater.inflate(LayoutIds.empty_list_item, prt, false);
            float spacerHeightDp = 134.0f;
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 134 dp scales with density; for example, a
            // density of 3.0 gives 402 px.
            int px = (int) TypedValue.applyDimension(1, spacerHeightDp, context.getResources().getDisplayMetrics());
            // -1 is MATCH_PARENT, so the spacer spans the full list width at the computed height.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, px);
            view.setLayoutParams(layoutParams);
            return view;
        }

        else if (1 == viewType) {
            // Null, empty and whitespace-only URLs all give a blank row, so no image row is
            // inflated for them.
            if (profile.getImageUrl() == null || profile.getImageUrl().trim().isEmpty()) {
                return this.createEmptyView();
            }

            // Init view
            View teamProfileItem1 = inflater.inflate(LayoutIds.team_profile_image_item, prt, false);
            String urlString = "https:";
            if (profile.getImageUrl().startsWith("http")) {
                urlString = profile.getImageUrl();
            } else {
                urlString = urlString + profile.getImageUrl();
            }

            String target = urlString;
            ImageView imageView = (ImageView) teamProfileItem1.findViewById(ViewIds.team_image);
            // Tapping the image hands the resolved URL to ClickActionListener2 with code 8.
            imageView.setOnClickListener(new ClickActionListener2(this, target, 8));

            // Load it
            if (imageLoaded) {
                ImageLoader imgLoader = ImageLoader.get();
                ImageRequest request = imgLoader.load(target);
                request.into(imageView, new ImageViewCallback(this, teamProfileItem1, 2, false));
                return teamProfileItem1;
            }

            // The flag is raised before the request starts, so only this first bind gets the
            // noFade and TeamImageCallback treatment, even if loading later fails.
            imageLoaded = true;
            ImageLoader imgLoader = ImageLoader.get();
            ImageRequest request = imgLoader.load(target);
            // Fading is turned off only for this first load.
            request.noFade();

            // Load it
            request.into(imageView, new TeamImageCallback(this, teamProfileItem1));
            return teamProfileItem1;

        } else if (2 == viewType) {
            // Load the competitions - there may be nulls
            final AppCompetition1 competition =
                    this.profile.getCompetition();
            // The table entry may be null even when a competition exists; the table half of the
            // cell is then hidden.
            final AppTableEntry tableEntry = this.profile.getTableEntry();
            // Without a competition there is no title or target for the cell, so we need not go on
            // For now we will simply hide this cell
            if (competition == null) {
                // There is no competition data
                // We will not show empty data
                return this.createEmptyView();
            }

            // Inflated only after a competition is known to exist, since the title and click
            // target both depend on it.
            View teamProfileCompItemView = inflater.inflate(LayoutIds.team_profile_comp_item, prt, false);

            // Title
            String formatString = context.getResources().getString(StringIds.team_profile_competition_title);
            String seasonValue = competition.getSeason();
            // The resource string is used as a format pattern, with the competition's season
            // filling its placeholder.
            setTitle(String.format(formatString, seasonValue), teamProfileCompItemView);

            // Divider
            View dividerView = teamProfileCompItemView.findViewById(ViewIds.divider);

            // The divider separates the competition half from the table half, so it is shown only
            // when a table follows.
            if (tableEntry == null) {
                // If there is not table visible we will hide the divider
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }

            // Lets do the competition part first
            View competitionContainer = teamProfileCompItemView.findViewById(ViewIds.competitionContainer);

            // Fill the data
            TextView teamNameLabel = (TextView) teamProfileCompItemView.findViewById(ViewIds.name);
            teamNameLabel.setText(competition.getName());
            TextView playingRegionLabel = (TextView) teamProfileCompItemView.findViewById(ViewIds.playingRegion);
            // A missing association shows as an empty label, so the layout text never stays
            // visible.
            playingRegionLabel.setText((competition.getAssociation() != null) ? competition.getAssociation() : "");

            // Now we can enable the cell
            competitionContainer.setOnClickListener(new CompetitionCellClickListener(
                    competition, 0));
            // The competition half opens with CompetitionCellClickListener code 0; the table half
            // below uses code 1.
            competitionContainer.setVisibility(View.VISIBLE);

            // After competition the table
            View tableContainer = teamProfileCompItemView.findViewById(ViewIds.tableContainer);

            // Only if there is a table
            if (tableEntry != null) {
                // Fill the data
                ((TextView) teamProfileCompItemView.findViewById(ViewIds.table_position))
                        .setText(Integer.toString(tableEntry.getPosition()));
                ((TextView) teamProfileCompItemView.findViewById(ViewIds.table_points))
                        .setText(Integer.toString(tableEntry.getPoints()));
                ((TextView) teamProfileCompItemView.findViewById(ViewIds.table_goal_relation))
                        .setText(tableEntry.getGoalsPlus() + ":" + tableEntry.getGoalsMinus());

                // Position, points and goals as goalsPlus:goalsMinus are filled before the table
                // half is shown.
                tableContainer.setVisibility(View.VISIBLE);

                // Same competition, but code 1, so a tap on the table half can open a different
                // target than a tap on the competition half.
                tableContainer.setOnClickListener(new CompetitionCellClickListener(
                        competition, 1));
                return teamProfileCompItemView;


            } else {
                // We have no table, set GONE instead of INVISIBLE
                tableContainer.setVisibility(View.GONE);
                // GONE so the cell shrinks to the competition half alone.
                return teamProfileCompItemView;
            }

        } else if (3 == viewType) {
            // Do we have recent matches?
            List<AppMatch1> matches = this.profile.getLastMatches();
            // The trend row is blank with no matches, an empty list, or the trend switched off.
            if (matches == null || matches.isEmpty() || !this.profileConfig.isTrendVisible()) {
                return this.createEmptyView();
            }

            // The five columns get matches 0 to 4 through getMatchAt, so fewer than five matches
            // leave the trailing columns blank. In each call, colNrow1 to colNrow3 are the three
            // logo slots, colNdate becomes row1 and colNresult becomes row2.
            View trendViewView = inflater.inflate(LayoutIds.team_profile_trend_item, prt, false);
            // Title
            setTitle(context.getResources().getString(StringIds.team_profile_trend_title), trendViewView);

            // Apply AppMatch1 1
            bindMatchCell(trendViewView, ViewIds.col1ClickZone,
                    ViewIds.col1row1,
                    ViewIds.col1row2,
                    ViewIds.col1row3,
                    ViewIds.col1date,
                    ViewIds.col1result,
                    getMatchAt(0, matches));

            // Apply AppMatch1 2
            bindMatchCell(trendViewView, ViewIds.col2ClickZone,
                    ViewIds.col2row1,
                    ViewIds.col2row2,
                    ViewIds.col2row3,
                    ViewIds.col2date,
                    ViewIds.col2result,
                    getMatchAt(1, matches));

            // Apply AppMatch1 3
            bindMatchCell(trendViewView, ViewIds.col3ClickZone,
                    ViewIds.col3row1,
                    ViewIds.col3row2,
                    ViewIds.col3row3,
                    ViewIds.col3date,
                    ViewIds.col3result,
                    getMatchAt(2, matches));

            // Apply AppMatch1 4
            bindMatchCell(trendViewView, ViewIds.col4ClickZone,
                    ViewIds.col4row1,
                    ViewIds.col4row2,
                    ViewIds.col4row3,
                    ViewIds.col4date,
                    ViewIds.col4result,
                    getMatchAt(3, matches));

            // Apply AppMatch1 5
            bindMatchCell(trendViewView, ViewIds.col5ClickZone,
                    ViewIds.col5row1,
                    ViewIds.col5row2,
                    ViewIds.col5row3,
                    ViewIds.col5date,
                    ViewIds.col5result,
                    getMatchAt(4, matches));
            return trendViewView;

        } else if (4 == viewType) {
            // Check if we have data
            boolean news_empty = profile.getArticles() == null || profile.getArticles().size() == 0;
            // Because the empty case returns here, createHeader below always receives hidden
            // false. The header depends on articles existing, not on isNewsVisible.
            if (news_empty) return createEmptyView();

            return this
                    .createHeader(prt, StringIds.team_profile_news_title, news_empty);
        } else if (5 == viewType) {

            // The cast requires the runtime instance to be a TeamOverviewAdapter; bindArticle is
            // called statically on that class.
            TeamFragment news1View = (TeamOverviewAdapter) this;
            // The news layout is inflated before the visibility check, so it is discarded whenever
            // news is switched off.
            View newsView = news1View.inflater.inflate(LayoutIds.team_profile_news, prt, false);
            if (!(news1View.profileConfig.isNewsVisible()))
                return news1View.createEmptyView();

            // Positions 6, 7 and 8 show articles 0, 1 and 2. For example, with two articles,
            // position 8 becomes a blank row.
            if (pos == 6 && news1View.profile.getArticles() != null && news1View.profile.getArticles().size() > 0) {
                TeamOverviewAdapter.bindArticle(newsView, (AppArticle1) news1View.profile.getArticles().get(0));
                return newsView;
            } else if (pos == 7 && news1View.profile.getArticles() != null && news1View.profile.getArticles().size() > 1) {
                TeamOverviewAdapter.bindArticle(newsView, (AppArticle1) news1View.profile.getArticles().get(1));
                return newsView;
            } else if (pos == 8 && news1View.profile.getArticles() != null && news1View.profile.getArticles().size() > 2) {
                TeamOverviewAdapter.bindArticle(newsView, (AppArticle1) news1View.profile.getArticles().get(2));
                return newsView;
            } else {
                return news1View.createEmptyView();
            }
        } else if (6 == viewType) {
            // With no scorers the header row stays in place with its title GONE; this check
            // ignores isScorersVisible.
            boolean scorers_empty = profile.getScorerTableEntries() == null || profile.getScorerTableEntries().isEmpty();

            return this
                    .createHeader(prt,
                            StringIds.team_profile_top_scorers_title, scorers_empty);
        } else if (7 == viewType) {
            // There is nothing to do when there are no scores
            List<AppScorerTableEntry> entries = this.profile.getScorerTableEntries();
            // Each scorer row is blank when there are no entries or scorers are switched off.
            if (entries == null || entries.isEmpty() || !this.profileConfig.isScorersVisible()) {
                return this.createEmptyView();
            }

            // Now select the entry we will show based on the position
            AppScorerTableEntry tableEntry;

            int idx;
            // Position 11 shows entry 0, position 12 entry 1 and position 13 entry 2.
            if (pos == 12) {
                idx = 1;

            } else if (pos == 13) {
                idx = 2;

            } else if (pos == 11) {
                idx = 0;

            } else {
                // It should never happen that we are here - but if it is, we do not render anything
                return this.createEmptyView();
            }

            // Check if we have enough elements
            if (entries.size() > idx) {
                // A list shorter than the index, for example two entries at position 13, leaves
                // tableEntry null and gives a blank row.
                tableEntry = (AppScorerTableEntry) entries.get(idx);
            } else {
                tableEntry = null;
            }

            // If it is null we will go with the default view
            if (tableEntry == null) {
                return this.createEmptyView();
            }

            // Now work with the entry
            View willInflate = inflater.inflate(LayoutIds.team_profile_best_scorer_item, prt, false);
            ImageView pSnap = (ImageView) willInflate.findViewById(ViewIds.image);
            TextView namecc = (TextView) willInflate.findViewById(ViewIds.name);
            TextView goalsView = (TextView) willInflate.findViewById(ViewIds.goals);

            // Load image if there is one
            if (tableEntry.getPlayerImageURL() != null) {
                // Player photos are cropped through CircleTransform; entries without a URL get the
                // player placeholder drawable.
                ImageRequest request = ImageLoader.get().load(tableEntry.getPlayerImageURL());
                request.transform(new CircleTransform());
                request.into(pSnap, null);
            } else {
                // Otherwise use default
                pSnap.setImageResource(DrawableIds.ic_player_dummy);
            }

            // Set text
            namecc.setText(tableEntry.getName());
            // Goals are shown as a plain integer.
            goalsView.setText(Integer.toString(tableEntry.getGoals()));

            // Make it clickable when the player is public
            if (!tableEntry.isNotPublic()) {
                // Players marked not public get no click listener, so their row is not clickable.
                willInflate.setOnClickListener(new ScorerClickListener(tableEntry, 1));
            }

            // Scorer rows are inflated fresh on each bind instead of reusing the convert view.
            return willInflate;
        } else if (14 == viewType) {
            // Nothing to show
            return ((TeamOverviewAdapter) this).createEmptyView();
        } else if (15 == viewType) {
            // Nothing to show
            return ((TeamOverviewAdapter) this).createEmptyView();
        } else if (8 == viewType) {

            // Get the fairplay state or null
            final AppFairPlayTableEntry fairplayEntry =
                    this.profile.getFairplayTableEntry();

            // Nothing to do if there is no fairplay info
            if (fairplayEntry == null || !this.profileConfig.isFairplayVisible()) {
                // The fair-play row is blank without an entry or when fair play is switched off.
                return this.createEmptyView();
            }

            View fairnessViewView = inflater
                    .inflate(LayoutIds.team_profile_fairness_item, prt, false);
            setTitle(context.getResources().getString(StringIds.team_profile_fairness_title),
                    fairnessViewView);
            // Display the data
            TextView rateView = (TextView) fairnessViewView.findViewById(ViewIds.rate);
            TextView positionView = (TextView) fairnessViewView.findViewById(ViewIds.tablePosition);

            // Prepare format for german format of 1.2345 -> 1,23
            DecimalFormatSymbols sp = new DecimalFormatSymbols(Locale.getDefault());
            // The separators are fixed regardless of the device locale. With the pattern "0.00",
            // 1.2345 shows as "1,23" and 0.5 as "0,50".
            sp.setDecimalSeparator(',');
            sp.setGroupingSeparator('.');
            String formatString = "0.00";
            // Two decimals are always shown, and at least one integer digit.
            DecimalFormat formatter = new DecimalFormat(formatString, sp);

            // Update rate text (as it is a number we format it german style)
            rateView.setText(formatter.format(fairplayEntry.getQuotient()) +
                    ""
            );
            // Update position
            positionView.setText(fairplayEntry.getRank() + ".");

            // The rank is followed by a period, so rank 3 shows as "3.".
            return fairnessViewView;
        } else if (viewType == 9) {
            // Nothing to do if there is no venue data
            final AppVenue venue = this.profile.getVenue();
            // We can just show the venue when information exists
            if (venue == null || !this.profileConfig.isVenueVisible()) {
                // The venue row is blank without venue data or when the venue is switched off.
                return this.createEmptyView();
            }
            // Create the view ordinarily
            View teamProfileVenueItemView = inflater
                    .inflate(LayoutIds.team_profile_venue_item, prt, false);
            // Set title
            setTitle(context.getResources().getString(StringIds.team_profile_venue_title),
                    teamProfileVenueItemView);
            // Set the venue name
            TextView titleText = (TextView) teamProfileVenueItemView.findViewById(ViewIds.teamVenueName);
            // Set the address
            TextView contentText = (TextView) teamProfileVenueItemView.findViewById(ViewIds.teamVenueAdress);
            // The venue type
            TextView venueTypeText = (TextView) teamProfileVenueItemView.findViewById(ViewIds.teamVenueType);
            titleText.setText(venue.getName());
            // The venue type text is filled by WAMDataUtil.loadVenueType through a
            // VenueTypeTextHandler wrapping the type view.
            contentText.setText(
                    venue.getAddress());

            // Now resolve the venue type
            WAMDataUtil.loadVenueType(context, venue, new VenueTypeTextHandler(venueTypeText));

            // Now enable the user to set a click on it to get a map
            teamProfileVenueItemView.setOnClickListener(new ClickActionListener2(this, venue,
                    9));
            // Tapping the row passes the venue to ClickActionListener2 with code 9.
            return teamProfileVenueItemView;
        } else if (10 == viewType) {
            /*
                This entry must be visible only if some history data exists
                and if the config is set to be visible
            */
            List<AppTeamSuccessEntry> aaData =
                    profile.getTeamSuccess();
            // Header and cells share the rule that history shows only when enabled and non-empty,
            // matching the extra count in getCount.
            if (!(profileConfig.isHistoryVisible()) || aaData == null || aaData.isEmpty()) {
                return this.createEmptyView();
            }

            /*
                Statistical data is optional and may be null, but even if it
                is null, the stats itself are not neccesary to show
            */
            // Load the team statistics if there are any
            final AppTeamStatistic stats
                    = this.profile.getTeamStatistic();

            // The highest win, draw, lost
            final AppMatch1 highestWin =
                    stats != null ? stats.getHighestWin() : null;
            // Without statistics all three highlight matches are null, and only the title is
            // shown.
            final AppMatch1 highestLost =
                    stats != null ? stats.getHighestLost() : null;
            final AppMatch1 highestDraw =
                    stats != null ? stats.getHighestDraw() : null;

            // Now the compare should be fine
            if (highestWin == null && highestDraw == null && highestLost == null) {
                // We have no matches containing relevant data
                // Remove it and just show the seasons
                View seasonViewView = inflater.inflate(LayoutIds.team_profile_history_header_item, prt, false);
                // The title uses the season of the last entry. For example, three entries give
                // index 2; size is at least 1 after the check above.
                TextView seasonTitleText = (TextView) seasonViewView.findViewById(ViewIds.title);
                // Set correct season
                String titleFormat = context.getResources().getString(StringIds.team_profile_history_title);
                int size = aaData.size();
                seasonTitleText.setText(String.format(titleFormat,
                        aaData.get(size - 1).getSeason().getValue()));
                // We are done yet, the rest is hidden
                View statsContainerView = seasonViewView.findViewById(ViewIds.statisticsContainer);
                // Hide it
                statsContainerView.setVisibility(View.GONE);

                // Return the inflated view
                return seasonViewView;
            }

            // If we have data we will incude it
            View seasonViewView = inflater.inflate(LayoutIds.team_profile_history_header_item, prt, false);
            // Same title logic as the branch above, but the statistics container stays visible.
            TextView seasonTitleText = (TextView) seasonViewView.findViewById(ViewIds.title);
            // Set correct season
            String matchIntegerString = context.getResources().getString(StringIds.team_profile_history_title);
            int size = aaData.size();
            seasonTitleText.setText(String.format(matchIntegerString,
                    aaData.get(size - 1).getSeason().getValue()));

            // Now include the cells
            // Highest win
            View highestWinContainer = seasonViewView.findViewById(ViewIds.highestWinContainer);
            ImageView highestWinLogo = (ImageView) seasonViewView.findViewById(ViewIds.highestWinLogo);
            TextView highestWinResult = (TextView) seasonViewView.findViewById(ViewIds.highestWinResult);
            // Highest draw
            View highestDrawContainer = seasonViewView.findViewById(ViewIds.highestDrawContainer);
            ImageView highestDrawLogo = (ImageView) seasonViewView.findViewById(ViewIds.highestDrawLogo);
            TextView drawResult = (TextView) seasonViewView.findViewById(ViewIds.highestDrawResult);

            // Highest lost
            View highestLostContainer = seasonViewView.findViewById(ViewIds.highestLostContainer);
            ImageView highestLostLogo = (ImageView) seasonViewView.findViewById(ViewIds.highestLostLogo);
            TextView highestLostResult = (TextView) seasonViewView.findViewById(ViewIds.highestLostResult);

            // Bind the data
            bindHighlightCell(highestWinContainer, highestWinLogo, highestWinResult, highestWin);
            // Each highlight is bound on its own, so a single missing one shows "-" with no logo
            // while the others still show.
            bindHighlightCell(highestDrawContainer, highestDrawLogo, drawResult, highestDraw);
            // The lost highlight is bound last, into the lost container.
            bindHighlightCell(highestLostContainer, highestLostLogo, highestLostResult, highestLost);

            // Return the list item
            return seasonViewView;

        } else if (viewType == 11) {
            View historyCellView;
            // ListView hands back only views of the same type, so a recycled view already has the
            // history cell layout.
            if (oView == null) {
                historyCellView = inflater.inflate(LayoutIds.team_profile_history_cell, prt, false);
            } else {
                historyCellView = oView;
            }

            // Get the AppTeamSuccessEntry for this item
            AppTeamSuccessEntry entry = (AppTeamSuccessEntry) this.profile.getTeamSuccess().get(pos - NUMBER_OF_ITEMS_UP_TO_DETAILS);
            // Now fill the list with the respective views
            ImageView cup = historyCellView.findViewById(ViewIds.cup);
            TextView position = historyCellView.findViewById(ViewIds.position);
            TextView competitionTextView = historyCellView.findViewById(ViewIds.competition);
            TextView season = historyCellView.findViewById(ViewIds.season);

            // Show cup if it is the first in this season
            if (entry.getPosition() == 1) {
                // The cup marks a first place; INVISIBLE keeps its space, so the text columns stay
                // aligned across rows.
                cup.setVisibility(View.VISIBLE);
            } else {
                // Just keep the space
                cup.setVisibility(View.INVISIBLE);
            }
            // If promotion the seasontable background should be green
            if (entry.isPromotion()) {
                // The season badge background marks promotion seasons in green and all others in
                // grey.
                season.setBackgroundResource(DrawableIds.content_ticker_hexagon_green);
            } else {
                season.setBackgroundResource(DrawableIds.content_ticker_hexagon_grey);
            }
            // Position
            position.setText(entry.getPosition() + ". " + context.getString(StringIds.team_profile_history_position));
            // Name
            competitionTextView.setText(entry.getCompetitionName());
            // Season
            season.setText(entry.getSeason().getValue());
            // Every field is rewritten on each bind, so a recycled cell keeps no state from its
            // previous entry.
            return historyCellView;

        } else if (viewType == 13) {
            // Created on the first bind of row 9 for both team-overview locations, then reused.
            if (adCollection == null) {
                AdLocation[] locations = new AdLocation[]{AdLocation.TEAM_OVERVIEW_CONTENT,
                        AdLocation.TEAM_OVERVIEW_SCROLLING};
                adCollection = lifecycleHelper.createAdCollection(locations,
                        lifecycleHelper.getAdTags(), false);
            }

            // The collection itself is returned as the row view.
            return adCollection;
        } else if (viewType == 12) {
            // Created on the first bind of row 1 and reused on later binds.
            if (adViewWrapper == null) {
                adViewWrapper =
                        lifecycleHelper.createAd(AdLocation.TEAM_OVERVIEW_SPONSORING,
                                lifecycleHelper.getAdTags());
            }
            return adViewWrapper;

        } else {
            // The fallthrough - just give it back
            return oView;
        }
    }

    /**
     * A no-op; rows react to taps through the click listeners set on their own views in getView.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Nothing to do
    }
}
