/*
 * Feeds a ListView with one team's match lineup: a spacer, a sponsoring ad and a team tab bar,
 * then the starters, an ad row, the substitutes and the coach. Callers fill the public player
 * lists, add events per player through addEvent and set matchReport. getCount, getItemViewType,
 * getItem and getPlayerIndex all derive row positions from the current list sizes and
 * showHomeTeam, so they must agree on one layout. getView binds each row through ButterKnife view
 * holders, loads player images, draws event icons and wires profile clicks, while a tap on the tab
 * bar flips showHomeTeam and refreshes the list.
 */
package de.galveno.FussballDE.ui.match;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.ui.profile.fan.FanProfileMainFragment;
import de.galveno.portal.service.vo.app.AppMatchEvent;
import de.galveno.portal.service.vo.app.AppMatchReport1;
import de.galveno.portal.service.vo.app.AppPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringUtils;
import unnamed.AppHelper;

/**
 * Row layout with n starters and m substitutes: 0 spacer, 1 sponsoring ad, 2 tab bar, then n
 * starter rows, one ad row only if n > 0, m substitute rows and a final coach row. For n = 11 and
 * m = 5 these are positions 3–13, 14, 15–19 and 20.
 */
public class MatchLineUpAdapter extends BaseAdapter {
    /**
     * View type ids; ListView requires each to lie between 0 and getViewTypeCount() - 1.
     */
    private static final int MATCH_REPORT_LINE_UP_SPACER_TYPE = 0;
    private static final int MATCH_REPORT_LINE_UP_TABBAR_TYPE = 1;
    private static final int MATCH_REPORT_LINE_UP_START_UP_TYPE = 2;
    private static final int MATCH_REPORT_LINE_UP_SUBSTITUTE_TYPE = 3;
    private static final int MATCH_REPORT_LINE_UP_COACH_TYPE = 4;
    private static final int MATCH_REPORT_LINE_UP_AD = 5;
    private static final int MATCH_REPORT_LINE_UP_SPONSORING_AD = 6;

    public final LayoutInflater inflater;
    public final Context context;
    /**
     * The lists start empty and are filled by callers through these fields; positions are
     * recomputed from their sizes on every call, so a change shows up after notifyDataSetChanged.
     */
    public final List<AppPlayer> homeStartingPlayers;
    public final List<AppPlayer> homeSubstitutes;
    public final List<AppPlayer> guestStartingPlayers;
    public final List<AppPlayer> guestSubstitutes;
    /**
     * Filled through addEvent and read while binding player rows to draw their icons.
     */
    public final HashMap<String, List<AppMatchEvent>> eventsByPlayerId;
    /**
     * Needed before the tab bar, player or coach rows are bound; while it is null, getCount keeps
     * the list at its two leading rows.
     */
    public AppMatchReport1 matchReport;
    /**
     * Selects which team's lists every position calculation uses; it starts false, so the guest
     * lineup shows until a caller or the tab bar sets it.
     */
    public boolean showHomeTeam;
    public AdvertisementLivecycleHelper adHelper;
    /**
     * Created on first use and then returned for every later bind of its row.
     */
    public View scrollingAdCollection;
    public View sponsoringAd;

    public MatchLineUpAdapter(AdvertisementLivecycleHelper adHelper, Context context) {
        this.adHelper = adHelper;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.homeStartingPlayers = new ArrayList<>();
        this.homeSubstitutes = new ArrayList<>();
        this.guestStartingPlayers = new ArrayList<>();
        this.guestSubstitutes = new ArrayList<>();
        this.eventsByPlayerId = new HashMap<>();
    }

    @Override
    public int getViewTypeCount() {
        // One more than the highest type id, 6.
        return 7;
    }

    @Override
    public int getCount() {
        if (this.matchReport != null) {

            // Three leading rows, one ad row and one coach row plus the starters: 11 starters give
            // 16 before substitutes are added.
            int rowsCount = 5;
            if (this.showHomeTeam) {
                if (homeStartingPlayers.isEmpty()) {
                    // No starters means no ad row either, so only the three leading rows and the
                    // coach remain.
                    rowsCount = 4;
                } else {
                    rowsCount = homeStartingPlayers.size() + 5;
                }
                // add substitute rows
                rowsCount += homeSubstitutes.size();
            } else {
                if (guestStartingPlayers.isEmpty()) {
                    rowsCount = 4;
                } else {
                    rowsCount = guestStartingPlayers.size() + 5;
                }
                // add substitute rows
                rowsCount += guestSubstitutes.size();
            }
            return rowsCount;
        }

        // Without a report, only the spacer and the sponsoring ad row exist, so the tab bar at
        // position 2 is never bound.
        return 2;
    }

    /**
     * Returns the AppPlayer of a player row, the coach string for the coach row, and null for the
     * three leading rows and the ad row.
     */
    @Override
    public Object getItem(int position) {
        if (position < 3) {
            return null;
        }
        position -= 3;
        List<AppPlayer> startingPlayers = showHomeTeam ? homeStartingPlayers : guestStartingPlayers;
        // Skips the ad row after the starters. With 11 starters, position 14 becomes 11, which is
        // the ad row and yields null; position 15 becomes 12 and then 11, the first substitute.
        if (!startingPlayers.isEmpty() && position >= startingPlayers.size()) {
            if (position == startingPlayers.size()) {
                return null;
            }
            position--;
        }
        Object player = null;
        if (showHomeTeam) {
            // The last index, starters plus substitutes, is the coach; with 11 and 5 that is index
            // 16, reached from position 20.
            if (position >= 0 && position + 1 <= homeStartingPlayers.size() + homeSubstitutes.size() + 1) {
                if (position + 1 == homeStartingPlayers.size() + homeSubstitutes.size() + 1) {
                    player = matchReport.getMatchReportHomeTeamInfo().getCoach();
                } else {
                    if (position < homeStartingPlayers.size()) {
                        player = homeStartingPlayers.get(position);
                    } else {
                        player = homeSubstitutes.get(position - homeStartingPlayers.size());
                    }
                }
            }
        } else {
            if (position >= 0 && position + 1 <= guestStartingPlayers.size() + guestSubstitutes.size() + 1) {
                if (position + 1 == guestStartingPlayers.size() + guestSubstitutes.size() + 1) {
                    player = matchReport.getMatchReportGuestTeamInfo().getCoach();
                } else {
                    if (position < guestStartingPlayers.size()) {
                        player = guestStartingPlayers.get(position);
                    } else {
                        player = guestSubstitutes.get(position - guestStartingPlayers.size());
                    }
                }
            }
        }

        return player;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MATCH_REPORT_LINE_UP_SPACER_TYPE;
        } else if (position == 2) {
            return MATCH_REPORT_LINE_UP_TABBAR_TYPE;
        } else if(position == 1) {
            return MATCH_REPORT_LINE_UP_SPONSORING_AD;
        }

        // The ad row is tested before getRowType, which would otherwise class it as a substitute;
        // with no starters the index is -1 and never matches.
        int firstSubstituteIndex = this.showHomeTeam ? getFirstSubstituteIndex(homeStartingPlayers) : getFirstSubstituteIndex(guestStartingPlayers);
        if (position == firstSubstituteIndex) {
            return MATCH_REPORT_LINE_UP_AD;
        }

        return this.showHomeTeam ? getRowType(position, homeStartingPlayers, homeSubstitutes) : getRowType(position, guestStartingPlayers, guestSubstitutes);
    }

    /**
     * Works on the position minus the three leading rows. Below the starter count it is a starter.
     * The coach index counts the ad row only when starters exist, so with 11 starters and 5
     * substitutes, positions 15–19 (12–16) are substitutes and 20 (17) is the coach.
     */
    public final int getRowType(int position, List<AppPlayer> startingPlayers, List<AppPlayer> substitutes) {
        position -= 3;
        if (position < startingPlayers.size()) {
            return MATCH_REPORT_LINE_UP_START_UP_TYPE; // start up
        }

        int coachIndex = startingPlayers.size() + substitutes.size();
        if (!startingPlayers.isEmpty()) {
            // for ad row
            coachIndex++;
        }

        if (position >= coachIndex) {
            return MATCH_REPORT_LINE_UP_COACH_TYPE; // coach
        } else {
            return MATCH_REPORT_LINE_UP_SUBSTITUTE_TYPE; // substitute
        }
    }

    /**
     * Return the position of the ad row that follows the starting players,
     * or -1 if there are no starting players.
     */
    public final int getFirstSubstituteIndex(List<AppPlayer> startingPlayers) {

        if (startingPlayers.isEmpty())
            return -1;
        // Three leading rows plus the starters, for example 14 for 11 starters.
        int firstSubstituteIndex = startingPlayers.size() + 3;

        return firstSubstituteIndex;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type alone decides the layout; ListView passes a convertView only from a row of the
        // same type.
        int viewType = getItemViewType(position);
        if (MATCH_REPORT_LINE_UP_SPACER_TYPE == viewType) { // spacer

            if (convertView == null) {
                final LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(2131558523,
                        parent, false);
            }
            int color = Color.WHITE;
            int heightInDP = 145;
            // The 145 dp height is converted to a pixel value before it is applied with the white
            // color.
            int heightInPixel = (int) StringUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, heightInDP);
            StringUtils.configureView(color, heightInPixel, convertView);
        } else if (MATCH_REPORT_LINE_UP_TABBAR_TYPE == viewType) { // tabbar
            TabbarViewHolder holder;
            // A recycled tab bar already carries its holder and click listeners, so listeners are
            // attached only to a newly inflated view.
            if (convertView != null) {
                holder = (TabbarViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(2131558742, parent, false);
                holder = new TabbarViewHolder(convertView);
                convertView.setTag(holder);
                holder.homeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Notifying makes the list query count and row types again, so every row
                        // below the tab bar is rebuilt for the chosen team.
                        showHomeTeam = true;
                        notifyDataSetChanged();
                    }
                });

                holder.guestContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showHomeTeam = false;
                        notifyDataSetChanged();
                    }
                });
            }

            // The selected side gets the highlight background and text color and the other side a
            // transparent background; both are set on each bind because a recycled view keeps its
            // earlier state.
            if (showHomeTeam) {
                holder.homeContainer.setBackgroundResource(2131099874);
                holder.homeName.setTextColor(context.getResources().getColor(2131100105));
                holder.guestContainer.setBackgroundResource(android.R.color.transparent);
                holder.guestName.setTextColor(context.getResources().getColor(2131099875));
            } else {
                holder.homeContainer.setBackgroundResource(android.R.color.transparent);
                holder.homeName.setTextColor(context.getResources().getColor(2131099875));
                holder.guestContainer.setBackgroundResource(2131099874);
                holder.guestName.setTextColor(context.getResources().getColor(2131100105));
            }

            // If the team info is null, the name keeps whatever text the view already showed.
            if (matchReport.getMatchReportHomeTeamInfo() != null) {
                holder.homeName.setText(matchReport.getMatchReportHomeTeamInfo().getName());
            }
            if (matchReport.getMatchReportGuestTeamInfo() != null) {
                holder.guestName.setText(matchReport.getMatchReportGuestTeamInfo().getName());
            }

        } else if (MATCH_REPORT_LINE_UP_START_UP_TYPE == viewType) { // startup
            if (showHomeTeam) {
                // Index into the starter list: position 3 is starter 0.
                position -= 3;
                // The helper inflates into its own local variable, so the caller's convertView
                // stays null for a new row; the row is therefore returned through holder.rootView
                // instead of falling through to the end.
                StartUpViewHolder holder = getStartUpViewHolder(convertView, parent);
                holder.additionalHeaderInfoView.setText(2131887147);
                // Only the first starter row shows the section header container.
                holder.baseContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                AppPlayer player = homeStartingPlayers.get(position);
                StringUtils.applyImageOptions(AppHelper.with(context).load(player.getPlayerImageURL())).into(holder.playerImage);
                holder.playerName.setText(player.getName());
                holder.playerNumber.setText(StringUtils.newStringBuilder("").append(player.getNumber()).toString());
                // The profile check mark shows only for players linked to a user id.
                holder.playerProfileCheck.setVisibility(player.getPlayerUserId() == null ? View.GONE : View.VISIBLE);
                // Keeper takes precedence over captain when the number background is chosen.
                if (player.isKeeper()) {
                    holder.lineupContainer.setBackgroundResource(2131231022);
                } else if (player.isCaptain()) {
                    holder.lineupContainer.setBackgroundResource(2131231005);
                } else {
                    holder.lineupContainer.setBackgroundResource(2131231685);
                }

                // May be null for a player without events; fillEventIcons then clears and hides
                // both icon rows.
                List<AppMatchEvent> events = this.eventsByPlayerId.get(player.getId());
                fillEventIcons(holder.goalIconContainer, holder.eventIconContainer, events);

                // Set on every bind so a recycled row never keeps the previous player's listener.
                setProfileClickListener(holder.rootView, player);
                return holder.rootView;
            } else {
                position -= 3;
                StartUpViewHolder holder = getStartUpViewHolder(convertView, parent);
                holder.additionalHeaderInfoView.setText(2131887147);
                holder.baseContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                AppPlayer player = guestStartingPlayers.get(position);
                StringUtils.applyImageOptions(AppHelper.with(context).load(player.getPlayerImageURL())).into(holder.playerImage);
                holder.playerName.setText(player.getName());
                holder.playerNumber.setText(StringUtils.newStringBuilder("").append(player.getNumber()).toString());
                holder.playerProfileCheck.setVisibility(player.getPlayerUserId() == null ? View.GONE : View.VISIBLE);
                if (player.isKeeper()) {
                    holder.lineupContainer.setBackgroundResource(2131231022);
                } else if (player.isCaptain()) {
                    holder.lineupContainer.setBackgroundResource(2131231005);
                } else {
                    holder.lineupContainer.setBackgroundResource(2131231685);
                }

                List<AppMatchEvent> events = this.eventsByPlayerId.get(player.getId());
                fillEventIcons(holder.goalIconContainer, holder.eventIconContainer, events);

                setProfileClickListener(holder.rootView, player);
                return holder.rootView;
            }
        } else if (MATCH_REPORT_LINE_UP_SUBSTITUTE_TYPE == viewType) { // substitute
            if (showHomeTeam) {
                // Maps the row to a substitute index by skipping the leading rows, the starters
                // and the ad row: with 11 starters, position 15 gives 0.
                position = getPlayerIndex(position);
                StartUpViewHolder holder = getPlayerRowHolder(convertView, parent);
                holder.additionalHeaderInfoView.setText(2131887148);
                // Only the first substitute row shows the section header.
                holder.baseContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                AppPlayer player = homeSubstitutes.get(position);
                StringUtils.applyImageOptions(AppHelper.with(context).load(player.getPlayerImageURL())).into(holder.playerImage);
                holder.playerName.setText(player.getName());
                holder.playerNumber.setText(StringUtils.newStringBuilder("").append(player.getNumber()).toString());
                holder.playerProfileCheck.setVisibility(player.getPlayerUserId() == null ? View.GONE : View.VISIBLE);
                if (player.isKeeper()) {
                    holder.lineupContainer.setBackgroundResource(2131231022);
                } else if (player.isCaptain()) {
                    holder.lineupContainer.setBackgroundResource(2131231005);
                } else {
                    holder.lineupContainer.setBackgroundResource(2131231685);
                }

                List<AppMatchEvent> events = this.eventsByPlayerId.get(player.getId());
                fillEventIcons(holder.goalIconContainer, holder.eventIconContainer, events);

                setProfileClickListener(holder.rootView, player);
                return holder.rootView;
            } else {
                position = getPlayerIndex(position);
                StartUpViewHolder holder = getPlayerRowHolder(convertView, parent);
                holder.additionalHeaderInfoView.setText(2131887148);
                holder.baseContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                AppPlayer player = guestSubstitutes.get(position);
                StringUtils.applyImageOptions(AppHelper.with(context).load(player.getPlayerImageURL())).into(holder.playerImage);
                holder.playerName.setText(player.getName());
                holder.playerNumber.setText(StringUtils.newStringBuilder("").append(player.getNumber()).toString());
                holder.playerProfileCheck.setVisibility(player.getPlayerUserId() == null ? View.GONE : View.VISIBLE);
                if (player.isKeeper()) {
                    holder.lineupContainer.setBackgroundResource(2131231022);
                } else if (player.isCaptain()) {
                    holder.lineupContainer.setBackgroundResource(2131231005);
                } else {
                    holder.lineupContainer.setBackgroundResource(2131231685);
                }

                List<AppMatchEvent> events = this.eventsByPlayerId.get(player.getId());
                fillEventIcons(holder.goalIconContainer, holder.eventIconContainer, events);

                setProfileClickListener(holder.rootView, player);
                return holder.rootView;
            }
        } else if (MATCH_REPORT_LINE_UP_COACH_TYPE == viewType) { // coach
            CoachViewHolder holder;
            if (convertView != null) {
                holder = (CoachViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(2131558733, parent, false);
                holder = new CoachViewHolder(convertView);
                convertView.setTag(holder);
            }

            // Placeholder text used when the team info or its coach is missing.
            String coachName = context.getString(2131886828);
            if (showHomeTeam) {
                if (matchReport.getMatchReportHomeTeamInfo() != null && matchReport.getMatchReportHomeTeamInfo().getCoach() != null) {
                    coachName = matchReport.getMatchReportHomeTeamInfo().getCoach();
                }
            } else {
                if (matchReport.getMatchReportGuestTeamInfo() != null && matchReport.getMatchReportGuestTeamInfo().getCoach() != null) {
                    coachName = matchReport.getMatchReportGuestTeamInfo().getCoach();
                }
            }
            holder.coachName.setText(coachName);
        } else if (MATCH_REPORT_LINE_UP_AD == viewType) {
            // Until the ad code is ready, a new empty view is returned and nothing is cached, so
            // the real ad is built on a later bind.
            if (!this.adHelper.isAdCodeInnitialized()) {
                return new View(context);
            }
            // Built once for the two listed locations and returned on every later bind, also after
            // a team switch; convertView is ignored for this row.
            if (scrollingAdCollection == null) {
                scrollingAdCollection = adHelper.createAdCollection(new AdLocation[]{AdLocation.MATCH_LINE_UP_SCROLLING, AdLocation.MATCH_LINE_UP_CONTENT}, adHelper.getAdTags(), false);
            }
            return scrollingAdCollection;
        } else if (MATCH_REPORT_LINE_UP_SPONSORING_AD == viewType) {
            if (!this.adHelper.isAdCodeInnitialized()) {
                return new View(context);
            }
            // Built once and kept for all later binds of position 1.
            if (sponsoringAd == null) {
                sponsoringAd = adHelper.createAd(AdLocation.MATCH_LINEUP_SPONSORING, adHelper.getAdTags());
            }
            return sponsoringAd;
        }

        return convertView;
    }

    /**
     * Meaningful only for substitute rows. Without starters there is no ad row, so position 3 maps
     * straight to substitute 0.
     */
    public final int getPlayerIndex(int position) {
        position -= 3;
        if (this.showHomeTeam) {
            if (!homeStartingPlayers.isEmpty()) {
                // for ad row
                position--;
                // for starting player rows
                position -= homeStartingPlayers.size();
            }
        } else {
            if (!guestStartingPlayers.isEmpty()) {
                // for ad row
                position--;
                // for starting player rows
                position -= guestStartingPlayers.size();
            }
        }

        return position;
    }

    /**
     * Groups events per player id in call order. The list is created on the first event for that
     * id, and an event added twice appears twice.
     */
    public final void addEvent(String playerId, AppMatchEvent event) {
        List<AppMatchEvent> eventList = eventsByPlayerId.get(playerId);
        if (eventList == null) {
            eventList = new ArrayList<>();
            eventsByPlayerId.put(playerId, eventList);
        }
        eventList.add(event);
    }

    /**
     * Reuses the holder in convertView's tag, or inflates the same row layout the starters use and
     * attaches a new PlayerRowViewHolder to it.
     */
    public final PlayerRowViewHolder getPlayerRowHolder(View convertView, ViewGroup parent) {
        PlayerRowViewHolder holder;
        if (convertView != null) {
            holder = (PlayerRowViewHolder) convertView.getTag();
        } else {
            convertView = this.inflater.inflate(2131558741, parent, false);
            holder = new PlayerRowViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public final StartUpViewHolder getStartUpViewHolder(View convertView, ViewGroup parent) {
        StartUpViewHolder holder;
        if (convertView != null) {
            holder = (StartUpViewHolder) convertView.getTag();
        } else {
            convertView = this.inflater.inflate(2131558741, parent, false);
            holder = new StartUpViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    /**
     * Rows for a null or non-public player lose any listener from an earlier bind and become
     * non-clickable. Otherwise a tap opens that player's public fan profile through the main
     * activity's shared instance.
     */
    public final void setProfileClickListener(View view, final AppPlayer player) {
        if (view == null || player == null || player.isNotPublic()) {
            if (view != null) {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.instance.showFragment(FanProfileMainFragment.newInstance(player.getPlayerUserId(), player.getId(), FanProfileMainFragment.Visibility.PUBLIC));
            }
        });
    }

    public final void fillEventIcons(LinearLayout goalIconContainer, LinearLayout eventIconContainer, List<AppMatchEvent> events) {
        // Both containers are cleared first because recycled rows still hold the icons of the
        // previous player.
        goalIconContainer.removeAllViews();
        eventIconContainer.removeAllViews();
        if (events == null) return;
        for (AppMatchEvent event : events) {

            // These event types add up to three icons, with type "8" using its own layout. At
            // exactly three, a different fourth icon is added once, after which the count is four
            // and further events add nothing: five such events give three icons and then the
            // fourth layout.
            if (StringUtils.isEventType(event, "7") || StringUtils.isEventType(event, "9") || StringUtils.isEventType(event, "8") || StringUtils.isEventType(event, "10")) {
                if (goalIconContainer.getChildCount() < 3) {
                    int layout = StringUtils.isEventType(event, "8") ? 2131558736 : 2131558734;
                    goalIconContainer.addView(inflater.inflate(layout, goalIconContainer, false));
                } else if (goalIconContainer.getChildCount() == 3) {
                    goalIconContainer.addView(inflater.inflate(2131558735, goalIconContainer, false));
                }
            } else if (StringUtils.isEventType(event, "2")) {
                eventIconContainer.getChildCount();
            } else if (StringUtils.isEventType(event, "3")) {
                eventIconContainer.getChildCount();
            } else if (StringUtils.isEventType(event, "4")) {
                eventIconContainer.getChildCount();
            } else if (StringUtils.isEventType(event, "1")) {
                // Type "1" events add at most four icons.
                if (eventIconContainer.getChildCount() < 4) {
                    eventIconContainer.addView(inflater.inflate(2131558738, eventIconContainer, false));
                }
            }
        }
        // Empty containers are hidden so they take no space in the row.
        if (goalIconContainer.getChildCount() == 0) {
            goalIconContainer.setVisibility(View.GONE);
        } else {
            goalIconContainer.setVisibility(View.VISIBLE);
        }

        if (eventIconContainer.getChildCount() == 0) {
            eventIconContainer.setVisibility(View.GONE);
        } else {
            eventIconContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stored in the coach row's tag; ButterKnife fills coachName from the row view.
     */
    public static class CoachViewHolder {
        @InjectView(R.id.match_line_up_coach_row_coach_name)
        public TextView coachName;

        public CoachViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public static class TabbarViewHolder {
        @InjectView(R.id.match_line_up_tabbar_home_team_container)
        public View homeContainer;
        @InjectView(R.id.match_line_up_tabbar_guest_team_container)
        public View guestContainer;
        @InjectView(R.id.match_line_up_tabbar_home_team_name)
        public TextView homeName;
        @InjectView(R.id.match_line_up_tabbar_guest_team_name)
        public TextView guestName;

        public TabbarViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Same fields and layout as StartUpViewHolder, used as a separate type for substitute rows.
     */
    public static class PlayerRowViewHolder extends StartUpViewHolder {

        public PlayerRowViewHolder(View view) {
            super(view);
        }
    }

    public static class StartUpViewHolder {
        @InjectView(R.id.match_line_up_start_up_player_base_container)
        public View baseContainer;
        @InjectView(R.id.match_line_up_start_up_player_additional_container_info)
        public TextView additionalHeaderInfoView;
        @InjectView(R.id.match_line_up_start_up_player_goal_container)
        public LinearLayout goalIconContainer;
        @InjectView(R.id.match_line_up_start_up_player_event_container)
        public LinearLayout eventIconContainer;
        @InjectView(R.id.match_line_up_start_up_player_number_container)
        public View lineupContainer;
        @InjectView(R.id.match_line_up_start_up_player_image)
        public ImageView playerImage;
        @InjectView(R.id.match_line_up_start_up_player_name)
        public TextView playerName;
        @InjectView(R.id.match_line_up_start_up_player_number)
        public TextView playerNumber;
        @InjectView(R.id.match_line_up_start_up_player_profile_check)
        public ImageView playerProfileCheck;
        /**
         * Kept so getView can return the row the holder was made for, because the holder helpers
         * do not return the view they inflate.
         */
        public final View rootView;

        public StartUpViewHolder(View view) {
            this.rootView = view;
            ButterKnife.inject(this, view);
        }
    }
}
