/*
 * Shows a player's profile tab: club, personal details, summed live stats, a list of match
 * performances, a club history and ad slots. createView inflates the layout, lets ButterKnife fill
 * the annotated fields and places the reused ad views. bindResult then copies one
 * AppPlayerProfileResult into those fields, using fallbackText for missing profile values and
 * dashText for missing numbers. It also hides sections the profile flags as not visible. The two
 * inner ArrayAdapters draw the list rows and call back into the page's textOrDash and intOrDash,
 * so cardsVisible, set in bindResult, also decides what their rows show.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import de.galveno.FussballDE.R;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppClub;
import de.galveno.portal.service.vo.app.AppFixtureTeam;
import de.galveno.portal.service.vo.app.AppFootType;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppPlayerClubHistory;
import de.galveno.portal.service.vo.app.AppPlayerLiveStat;
import de.galveno.portal.service.vo.app.AppPlayerMatchInfo;
import de.galveno.portal.service.vo.app.AppPlayerPerformance;
import de.galveno.portal.service.vo.app.AppPlayerProfile;
import de.galveno.portal.service.vo.app.AppPlayerProfileResult;
import de.galveno.portal.service.vo.app.AppTeamSeasonSelected;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.PlayerTabPage;
import unnamed.ImageLoader;
import unnamed.MatchNavigator;
import unnamed.ButtonClickAction;
import unnamed.StringUtils;
import unnamed.AppHelper;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.StringRes;

public class PlayerProfileViewPage extends PlayerTabPage
{
    @InjectView(2131362164)
    public LinearLayout clubContainer;

    @InjectView(2131362170)
    public ImageView clubLogo;

    @InjectView(2131362171)
    public HeaderTextView clubName;

    @InjectView(2131362306)
    public StandardTextView dateOfBirth;

    @InjectView(2131362691)
    public StandardTextView height;

    @InjectView(2131364241)
    public StandardTextView weight;

    @InjectView(2131363460)
    public StandardTextView playingPosition;

    @InjectView(2131363298)
    public StandardTextView nationality;

    @InjectView(2131363337)
    public StandardTextView nickname;

    @InjectView(2131362565)
    public StandardTextView footType;

    @InjectView(2131362835)
    public ImageView leftFoot;

    @InjectView(2131363580)
    public ImageView rightFoot;

    @InjectView(2131362600)
    public HeaderTextView gameCountSum;

    @InjectView(2131362772)
    public HeaderTextView inTimeSum;

    @InjectView(2131362621)
    public HeaderTextView goalsSum;

    @InjectView(2131362771)
    public HeaderTextView inCountSum;

    @InjectView(2131363370)
    public HeaderTextView outCountSum;

    @InjectView(2131364261)
    public HeaderTextView yellowCardsSum;

    @InjectView(2131364263)
    public HeaderTextView yellowRedCardsSum;

    @InjectView(2131363526)
    public HeaderTextView redCardsSum;

    @InjectView(2131362942)
    public View matchDetailsListTopSeparator;

    @InjectView(2131362941)
    public ExpandableHeightListView matchDetailsList;

    @InjectView(2131363679)
    public LinearLayout showMatchesMoreLess;

    @InjectView(2131363436)
    public FrameLayout playerContentAdContainer;

    @InjectView(2131363448)
    public FrameLayout playerProfileSponsoringAdContainer;

    @InjectView(2131363438)
    public FrameLayout playerProfileContentMiddleAdContainer;

    @InjectView(2131363437)
    public FrameLayout playerProfileContentFooterAdContainer;

    @InjectView(2131363434)
    public LinearLayout playerDetailsContainer;

    @InjectView(2131363416)
    public LinearLayout performanceContainer;

    @InjectView(2131362721)
    public LinearLayout historyContainer;

    @InjectView(2131362722)
    public ExpandableHeightListView historyList;

    @InjectView(2131363681)
    public StandardTextView showMatchesMoreLessText;

    @InjectView(2131363680)
    public ImageView showMatchesMoreLessImage;

    /**
     * Starts true, so the match list is hidden on a fresh page. updateMatchesToggle reads this
     * flag, and bindResult calls that method at its end.
     */
    public boolean matchesCollapsed = true;

    /**
     * Copied from the profile in bindResult. When false, textOrDash turns card counts and played
     * time into a dash, both in the summed stats and in every performance row.
     */
    public boolean cardsVisible = true;

    /** The shown player's id, taken from the profile in bindResult. */
    public String playerId;

    /**
     * Shown for any missing or blank profile value. It is read once from resources in the
     * constructor.
     */
    public final String fallbackText;

    /**
     * Placeholder for missing numbers and for card data while cardsVisible is false.
     */
    public final String dashText;

    /**
     * Rebuilt on every bindResult call from that call's performances and teams.
     */
    public PerformanceArrayAdapter performanceAdapter;

    /**
     * Each of the three ad views is created only when its field is still null. Later createView
     * calls therefore reuse the same ad objects.
     */
    public AdViewWrapper scrollingAd;

    public AdViewWrapper sponsoringAd;

    public AdViewWrapper stickyBottomAd;

    /**
     * Set by createView to the inflated layout, which createView also returns.
     */
    public View rootView;

    public PlayerProfileViewPage(AdvertisementLivecycleHelper adHelper, Context context, String language)
    {
        super(adHelper, context, language);
        // Both placeholder texts are final and set once here, before getPageView runs.
        fallbackText = context.getString(StringRes.profile_value_missing);
        dashText = "-";
        // The profile screen binds the result right after construction, so the view is built now.
        getPageView();
    }

    public static Context getPageContext(PlayerProfileViewPage page)
    {
        return page.context;
    }

    /**
     * Like the profile screen, the page counts as the own profile whenever a user id is set.
     */
    public boolean isOwnProfile()
    {
        return userId != null;
    }

    /**
     * Syncs the toggle label, arrow image and list visibility with matchesCollapsed. Collapsed
     * hides the list and its top separator and offers show-more; expanded shows both and offers
     * show-less. The views do not follow the field by themselves, so call this after changing
     * matchesCollapsed.
     */
    public final void updateMatchesToggle()
    {
        if (matchesCollapsed)
        {
            showMatchesMoreLessText.setText(StringRes.player_profile_show_more);
            showMatchesMoreLessImage.setImageResource(DrawableIds.profile_matches_more);
            matchDetailsListTopSeparator.setVisibility(View.GONE);
            matchDetailsList.setVisibility(View.GONE);
        }
        else
        {
            showMatchesMoreLessText.setText(StringRes.player_profile_show_less);
            showMatchesMoreLessImage.setImageResource(DrawableIds.profile_matches_less);
            matchDetailsListTopSeparator.setVisibility(View.VISIBLE);
            matchDetailsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View createView()
    {
        // Inflated with no parent and attachToRoot false, so the view is not attached anywhere
        // until the caller places it.
        rootView = LayoutInflater.from(context).inflate(LayoutIds.player_profile_view_page, null, false);

        // Fills every @InjectView field from the new layout. All container accesses below depend
        // on this step.
        ButterKnife.inject(this, rootView);

        playerContentAdContainer.removeAllViews();

        // Created on first use only; later calls keep the same ad.
        if (this.scrollingAd == null)
        {
            this.scrollingAd = helper.createAd(AdLocation.PLAYER_PROFILE_SCROLLING, null);
        }

        // A view can have only one parent, and addView throws if the ad still sits in a layout
        // from an earlier createView. The ad is therefore detached from any old parent first.
        if (this.scrollingAd.getParent() instanceof ViewGroup)
        {
            ((ViewGroup) this.scrollingAd.getParent()).removeView(this.scrollingAd);
        }

        playerContentAdContainer.addView(this.scrollingAd);

        if (this.stickyBottomAd == null)
        {
            // The sticky bottom ad is created and handed to attachAd only once. Unlike the other
            // two ads, it is not placed again on later createView calls.
            this.stickyBottomAd = helper.createAd(AdLocation.PLAYER_PROFILE_STICKY_BOTTOM, null);

            attachAd(stickyBottomAd);
        }

        playerProfileSponsoringAdContainer.removeAllViews();

        if (this.sponsoringAd == null)
        {
            this.sponsoringAd = helper.createAd(AdLocation.PLAYER_PROFILE_SPONSORING, null);
        }

        if (this.sponsoringAd.getParent() instanceof ViewGroup)
        {
            ((ViewGroup) this.sponsoringAd.getParent()).removeView(this.sponsoringAd);
        }

        playerProfileSponsoringAdContainer.addView(this.sponsoringAd);

        return rootView;
    }

    /**
     * Returns value unchanged unless it is null or only whitespace, in which case fallbackText is
     * returned. For example, "  " trims to "" and yields fallbackText.
     */
    public String valueOrFallback(String value)
    {
        if (value != null && !value.trim().equals(""))
        {
            return value;
        }

        return fallbackText;
    }

    /**
     * Fills the views from one result and needs createView to have run. Each part of the result is
     * checked for null separately. A missing club hides the club block. A missing profile leaves
     * the details and the section visibility as they were. Missing live stats put dashes in all
     * eight sums. Null arrays are replaced by empty ones.
     */
    public void bindResult(AppPlayerProfileResult result)
    {
        AppClub club = result.getClub();

        if (club != null)
        {
            clubContainer.setVisibility(View.VISIBLE);
            clubName.setText(club.getName());

            // Picasso loads the logo asynchronously into the view, so the image may appear after
            // this method returns.
            ImageLoader.get().picasso.load(club.getClubLogoUrl()).into(clubLogo);
        }
        else
        {
            clubContainer.setVisibility(View.GONE);
        }

        AppPlayerProfile profile = result.getPlayerProfile();

        if (profile != null)
        {
            playerId = profile.getPlayerId();
            // Set before the live stats below are written, because textOrDash reads it there.
            cardsVisible = profile.isCardsVisible();

            Date dateofbirth = AppHelper.parseDate(profile.getDateOfBirth());

            // The date of birth is shown only when it parses and the profile allows it; otherwise
            // fallbackText is shown.
            if (dateofbirth != null && profile.isDateOfBirthVisible())
            {
                String dobText = null;

                try
                {
                    // If formatting throws, dobText stays null, and that null is what is shown or
                    // combined with the age.
                    dobText = new SimpleDateFormat("dd.MM.yyyy").format(dateofbirth);
                }
                catch (Exception exc)
                {
                }

                // The age is appended only when it is positive. For age 27, the text becomes the
                // formatted date, " (", the age label, then ": 27)".
                if (profile.getAge() > 0)
                {
                    dobText = new StringBuilder(StringUtils.concat(dobText, " ("))
                        .append(context.getString(StringRes.player_profile_age))
                        .append(": ")
                        .append(profile.getAge())
                        .append(")")
                        .toString();
                }

                dateOfBirth.setText(dobText);
            }
            else
            {
                dateOfBirth.setText(fallbackText);
            }

            height.setText(valueOrFallback(profile.getSize()));

            weight.setText(valueOrFallback(profile.getWeight()));

            // Position and nationality are value objects whose text comes from getValue. A null
            // object and a blank value both give fallbackText, and nationality also needs
            // isNationalityVisible.
            if (profile.getPlayingPosition() != null)
            {
                playingPosition.setText(valueOrFallback(profile.getPlayingPosition().getValue()));
            }
            else
            {
                playingPosition.setText(fallbackText);
            }

            if (profile.getNationality() != null && profile.isNationalityVisible())
            {
                nationality.setText(valueOrFallback(profile.getNationality().getValue()));
            }
            else
            {
                nationality.setText(fallbackText);
            }

            nickname.setText(valueOrFallback(profile.getNickname()));

            AppFootType footType = profile.getFootType();

            // The images mark the strong foot: left highlights the left image, right the right,
            // and both highlights both. Any other kind, and a null foot type, use the plain left
            // image together with the same right resource as the left-foot case.
            if (footType != null)
            {
                if (footType.isLeft())
                {
                    leftFoot.setImageResource(DrawableIds.stage_left_foot_yellow);
                    rightFoot.setImageResource(2131231903);
                }
                else if (footType.isRight())
                {
                    leftFoot.setImageResource(DrawableIds.stage_left_foot);
                    rightFoot.setImageResource(DrawableIds.stage_right_foot_yellow);
                }
                else if (footType.isBoth())
                {
                    leftFoot.setImageResource(DrawableIds.stage_left_foot_yellow);
                    rightFoot.setImageResource(DrawableIds.stage_right_foot_yellow);
                }
                else
                {
                    leftFoot.setImageResource(DrawableIds.stage_left_foot);
                    rightFoot.setImageResource(2131231903);
                }

                // this. is needed because the local footType shadows the field of the same name.
                this.footType.setText(valueOrFallback(footType.getValue()));
            }
            else
            {
                leftFoot.setImageResource(DrawableIds.stage_left_foot);
                rightFoot.setImageResource(2131231903);

                this.footType.setText(fallbackText);
            }
        }

        AppPlayerLiveStat livestats = result.getPlayerLiveStats();

        if (livestats != null)
        {
            // Counts go through intOrDash, so a null count shows a dash. Played time and card
            // counts also pass through textOrDash, so they become a dash while cardsVisible is
            // false.
            gameCountSum.setText(intOrDash(livestats.getPlayedMatches()));
            inTimeSum.setText(textOrDash(livestats.getPlayedTime()));
            goalsSum.setText(intOrDash(livestats.getGoals()));
            inCountSum.setText(intOrDash(livestats.getInCount()));
            outCountSum.setText(intOrDash(livestats.getOutCount()));
            yellowCardsSum.setText(textOrDash(intOrDash(livestats.getYellowCards())));
            yellowRedCardsSum.setText(textOrDash(intOrDash(livestats.getYellowRedCards())));
            redCardsSum.setText(textOrDash(intOrDash(livestats.getRedCards())));
        }
        else
        {
            gameCountSum.setText(dashText);
            inTimeSum.setText(dashText);
            goalsSum.setText(dashText);
            inCountSum.setText(dashText);
            outCountSum.setText(dashText);
            yellowCardsSum.setText(dashText);
            yellowRedCardsSum.setText(dashText);
            redCardsSum.setText(dashText);
        }

        AppPlayerPerformance[] performances = result.getPlayerPerformance();

        AppTeamSeasonSelected[] teams = result.getTeams();

        // Null arrays are replaced by empty ones, so the adapters and the length checks below
        // never see null.
        if (teams == null)
        {
            teams = new AppTeamSeasonSelected[] {};
        }

        if (performances == null)
        {
            performances = new AppPlayerPerformance[] {};
        }

        // The more/less toggle appears only when there is at least one performance.
        if (performances.length > 0)
        {
            showMatchesMoreLess.setVisibility(View.VISIBLE);
        }
        else
        {
            showMatchesMoreLess.setVisibility(View.GONE);
        }

        // A new adapter is created per call. The teams array lets each row pick the opponent and
        // the home/away marker.
        performanceAdapter = new PerformanceArrayAdapter(context, LayoutIds.player_profile_performance_item, performances, teams);

        matchDetailsList.setAdapter(performanceAdapter);
        // When expanded, the list sizes itself to all its rows instead of scrolling on its own
        // inside the page.
        matchDetailsList.setExpanded(true);

        AppPlayerClubHistory[] history = result.getPlayerClubHistory();

        if (history == null)
        {
            history = new AppPlayerClubHistory[] {};
        }

        HistoryArrayAdapter historyAdapter = new HistoryArrayAdapter(context, LayoutIds.player_profile_history_item, history);

        historyList.setAdapter(historyAdapter);
        historyList.setExpanded(true);

        // Section visibility changes only when a profile is present. Performance and history each
        // need their flag set and a non-empty array. The whole details block follows
        // isProfileVisible.
        if (profile != null)
        {
            if (profile.isPerformanceVisible() && performances.length != 0)
            {
                performanceContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                performanceContainer.setVisibility(View.GONE);
            }

            if (profile.isClubHistoryVisible() && history.length != 0)
            {
                historyContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                historyContainer.setVisibility(View.GONE);
            }

            if (!profile.isProfileVisible())
            {
                playerDetailsContainer.setVisibility(View.GONE);
            }
            else
            {
                playerDetailsContainer.setVisibility(View.VISIBLE);
            }
        }

        // Brings the toggle and the list into line with matchesCollapsed, which is collapsed on a
        // fresh page.
        updateMatchesToggle();

        // setOnClickListener replaces any listener from an earlier bindResult call, so the row
        // never holds more than one.
        showMatchesMoreLess.setOnClickListener(new ButtonClickAction(this, 25));
    }

    /**
     * Returns text as given while cardsVisible is true, and dashText otherwise. A null text passes
     * through unchanged while cards are visible.
     */
    public String textOrDash(String text)
    {
        if (cardsVisible)
        {
            return text;
        }

        return dashText;
    }

    /**
     * Null becomes dashText, and any other value becomes its decimal string. So 0 shows as "0",
     * not as a dash.
     */
    public String intOrDash(Integer value)
    {
        if (value == null)
        {
            return dashText;
        }

        return Integer.toString(value);
    }

    /**
     * Draws the club-history rows from the array it is given. The holder field only keeps the
     * holder of the row bound most recently; each row's own holder lives in its tag.
     */
    public class HistoryArrayAdapter extends ArrayAdapter<AppPlayerClubHistory>
    {
        public AppPlayerClubHistory[] items;

        public HistoryViewHolder holder;

        public HistoryArrayAdapter(Context context, int resource, AppPlayerClubHistory[] objects)
        {
            super(context, resource, objects);
            items = objects;
        }

        @Override
        public int getCount()
        {
            // The count comes from the stored array, the same array passed to the superclass, so
            // it agrees with getItem.
            return items.length;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent)
        {
            View row = convertView;

            // A new row gets a holder stored as its tag, and a recycled row gets its holder back
            // from the tag. This way each row's views are looked up only once.
            if (row == null)
            {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(LayoutIds.player_profile_history_item, parent, false);

                holder = new HistoryViewHolder(row);

                row.setTag(holder);
            }
            else
            {
                holder = (HistoryViewHolder) row.getTag();
            }

            AppPlayerClubHistory item = getItem(position);

            final AppClub club = item.getClub();

            // Without a club, the logo and name are cleared, so a recycled row does not keep
            // showing the previous club.
            if (club != null)
            {
                ImageLoader.get().picasso.load(club.getClubLogoUrl()).into(holder.clubLogo);

                holder.clubName.setText(club.getName());
            }
            else
            {
                holder.clubLogo.setImageDrawable(null);

                holder.clubName.setText("");
            }

            holder.remark.setText(item.getRemark());

            final Date from = AppHelper.parseDate(item.getFrom());
            final Date to = AppHelper.parseDate(item.getTo());

            // The duration reads "from - to", or the since label followed by the start date when
            // there is no end date. It is empty when there is no start date.
            if (from != null)
            {
                if (to != null)
                {
                    holder.duration.setText(AppHelper.formatDate(from) + " - " + AppHelper.formatDate(to));
                }
                else
                {
                    holder.duration.setText(getContext().getString(StringRes.player_profile_history_since) + " " + AppHelper.formatDate(from));
                }
            }
            else
            {
                holder.duration.setText("");
            }

            // The last row hides its separator. Every other row shows it, which also undoes a
            // hidden separator on a recycled row.
            if (position == (items.length - 1))
            {
                holder.separator.setVisibility(View.GONE);
            }
            else
            {
                holder.separator.setVisibility(View.VISIBLE);
            }

            // An open-ended stay is measured up to the current date.
            Date _to = (to != null) ? to : new Date();

            int years = -1;
            int monthsApart = -1;

            if (from != null)
            {
                Calendar fromCal = AppHelper.toCalendar(from);
                Calendar toCal = AppHelper.toCalendar(_to);

                // Whole years are the calendar-year difference, less one when the start month
                // comes later in the year than the end month. For March 2018 to January 2021 that
                // is 3 − 1 = 2.
                years = toCal.get(Calendar.YEAR) - fromCal.get(Calendar.YEAR);

                if (fromCal.get(Calendar.MONTH) > toCal.get(Calendar.MONTH))
                {
                    years--;
                }
            }

            Date __to = (to != null) ? to : new Date();

            if (from != null)
            {
                Calendar fromCal = AppHelper.toCalendar(from);
                Calendar toCal = AppHelper.toCalendar(__to);

                // Leftover months are the month difference wrapped into 0..11, ignoring days. For
                // March to January, 0 − 2 = −2 becomes 10, so the example gives two years and ten
                // months.
                monthsApart = (toCal.get(Calendar.MONTH) - fromCal.get(Calendar.MONTH));

                if (monthsApart < 0)
                {
                    monthsApart = 12 + monthsApart;
                }
            }

            String remark = "";

            // Years of 0 or less add nothing. A value of 1 uses the singular label and larger
            // values use the plural, each followed by a space.
            if (years == 1)
            {
                remark = new StringBuilder(StringUtils.concatNumber(remark, years, " "))
                    .append(getContext().getString(StringRes.player_profile_year))
                    .append(" ")
                    .toString();
            }
            else if (years > 1)
            {
                remark = new StringBuilder(StringUtils.concatNumber(remark, years, " "))
                    .append(getContext().getString(StringRes.player_profile_years))
                    .append(" ")
                    .toString();
            }

            // Months follow the same singular and plural rule, but with no trailing space.
            if (monthsApart == 1)
            {
                remark = new StringBuilder(StringUtils.concatNumber(remark, monthsApart, " "))
                    .append(getContext().getString(StringRes.player_profile_month))
                    .toString();
            }
            else if (monthsApart > 1)
            {
                remark = new StringBuilder(StringUtils.concatNumber(remark, monthsApart, " "))
                    .append(getContext().getString(StringRes.player_profile_months))
                    .toString();
            }

            // When both parts are empty, fallbackText is shown. This happens with no start date,
            // or with a start and end in the same month of the same year.
            if (remark.equals(""))
            {
                holder.remark.setText(fallbackText);
            }
            else
            {
                holder.remark.setText(remark);
            }

            return row;
        }

        /**
         * Holds one history row's views, which ButterKnife fills from the row in the constructor.
         */
        public class HistoryViewHolder
        {
            @InjectView(2131362401)
            public StandardTextView duration;

            @InjectView(2131362170)
            public ImageView clubLogo;

            @InjectView(2131362171)
            public StandardTextView clubName;

            @InjectView(2131363545)
            public StandardTextView remark;

            @InjectView(2131363663)
            public View separator;

            public HistoryViewHolder(View v)
            {
                ButterKnife.inject(this, v);

            }
        }
    }

    /**
     * Draws one row per match performance. seasonTeams lists the player's teams and is used to
     * pick the opponent to show and the home/away marker.
     */
    public class PerformanceArrayAdapter extends ArrayAdapter<AppPlayerPerformance>
    {
        /**
         * Only the holder of the row bound most recently; getView replaces it on every call.
         */
        public PerformanceViewHolder holder;

        public AppTeamSeasonSelected[] seasonTeams;

        /**
         * The kick-off is shown as day and month only, in the device's default locale.
         */
        public SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM", Locale.getDefault());

        public PerformanceArrayAdapter(Context context, int resource, AppPlayerPerformance[] objects, AppTeamSeasonSelected[] teams)
        {
            super(context, resource, objects);
            this.seasonTeams = teams;
        }

        @Override
        public int getCount()
        {
            // Defers to the superclass count, which the last-row check in getView also uses.
            return super.getCount();
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent)
        {
            View row = convertView;

            // Recycled rows are used as they are, and a new holder is built for the row below on
            // every bind.
            if (row == null)
            {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(LayoutIds.player_profile_performance_item, parent, false);
            }

            final AppPlayerPerformance item = getItem(position);

            AppPlayerMatchInfo info = item.getInfo();

            final AppMatch1 match = item.getMatch();

            // Rows without a match, or missing either team, are hidden and returned early, before
            // any team id is read.
            if (match == null || match.getGuestTeam() == null || match.getHomeTeam() == null)
            {
                row.setVisibility(View.GONE);
                return row;
            }

            // A recycled row may have been hidden for such a match earlier, so its visibility is
            // restored here.
            row.setVisibility(View.VISIBLE);

            holder = new PerformanceViewHolder(row);

            AppFixtureTeam guestTeam = match.getGuestTeam();
            AppFixtureTeam homeTeam = match.getHomeTeam();

            // Show the opponent: switch to the guest team when the home team is one of the player's teams
            for (AppTeamSeasonSelected team : seasonTeams)
            {
                // The first season team matching either side decides. A match with the guest keeps
                // the home team shown; a match with the home team swaps to the guest. With no
                // match at all, the home team is shown.
                if (team.getTeam().getTeamPermanentId().equals(guestTeam.getTeamPermanentId()))
                {
                    break;
                }
                else if (team.getTeam().getTeamPermanentId().equals(homeTeam.getTeamPermanentId()))
                {
                    homeTeam = guestTeam;
                    break;
                }
            }

            // homeTeam now holds the team to show, which is not always the match's home side.
            ImageLoader.get().picasso.load(homeTeam.getClubLogoURL()).into(holder.teamLogo);
            holder.teamName.setText(homeTeam.getName());

            if (info != null)
            {
                // Card counts and played time pass through textOrDash, so they read as a dash
                // while cardsVisible is false. Goals are shown regardless of that flag.
                holder.yellowCards.setText(textOrDash(intOrDash(info.getYellowCards())));
                holder.yellowRedCards.setText(textOrDash(intOrDash(info.getYellowRedCards())));
                holder.redCards.setText(textOrDash(intOrDash(info.getRedCards())));
                holder.time.setText(textOrDash(info.getPlayedTime()));
                holder.goals.setText(intOrDash(info.getGoals()));
            }
            else
            {
                holder.yellowCards.setText(dashText);
                holder.yellowRedCards.setText(dashText);
                holder.redCards.setText(dashText);
                holder.time.setText(dashText);
                holder.goals.setText(dashText);
            }

            holder.date.setText(dateFormat.format(match.getKickoff()));

            // The score always reads home goals, a colon, then guest goals, for example "2:1",
            // whichever team is shown in the row.
            holder.result.setText(new StringBuilder()
                .append(match.getHomeGoals())
                .append(":")
                .append(match.getGuestGoals())
                .toString());

            // The marker uses the match's real home team, not the displayed one. It is "H" when
            // that team is one of the player's season teams, and "A" otherwise.
            AppFixtureTeam pivotTeam = match.getHomeTeam();

            boolean pivotIsSeasonTeam = false;

            for (AppTeamSeasonSelected team : seasonTeams)
            {
                if (team.getTeam().getTeamPermanentId().equals(pivotTeam.getTeamPermanentId()))
                {
                    pivotIsSeasonTeam = true;
                    break;
                }
            }

            if (pivotIsSeasonTeam)
            {
                holder.pos.setText("H");
            }
            else
            {
                holder.pos.setText("A");
            }

            // The last row hides its separator, and the others show it, so recycled rows are reset
            // as well.
            if (position == (super.getCount() - 1))
            {
                holder.separator.setVisibility(View.GONE);
            }
            else
            {
                holder.separator.setVisibility(View.VISIBLE);
            }

            // Tapping a row opens this row's match. The listener replaces the one from an earlier
            // bind of a recycled row.
            row.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    MatchNavigator.openMatch(match, false, false);
                }
            });

            return row;
        }

        /**
         * Holds one performance row's views, which ButterKnife fills from the row in the
         * constructor.
         */
        public class PerformanceViewHolder
        {
            @InjectView(2131363465)
            public StandardTextView pos;

            @InjectView(2131362302)
            public StandardTextView date;

            @InjectView(2131363889)
            public ImageView teamLogo;

            @InjectView(2131363890)
            public StandardTextView teamName;

            @InjectView(2131364260)
            public StandardTextView yellowCards;

            @InjectView(2131364262)
            public StandardTextView yellowRedCards;

            @InjectView(2131363525)
            public StandardTextView redCards;

            /**
             * This id comes from R.id rather than a literal, matching the constant used in the
             * generated injector.
             */
            @InjectView(R.id.time)
            public StandardTextView time;

            @InjectView(2131362617)
            public StandardTextView goals;

            @InjectView(2131363560)
            public HeaderTextView result;

            @InjectView(2131363663)
            public View separator;

            public PerformanceViewHolder(View v)
            {
                ButterKnife.inject(this, v);

            }
        }
    }

}
