/*
 * Supplies the rows of a match timeline list: a scoreboard placeholder, an advertising row, a
 * kick-off row, then the events of each period with half-time and full-time rows between them, and
 * an extra-time end row when the report has extra time. bindReport takes a match report and does
 * four things: it splits the events by type and minute into per-period lists, sorts them, builds a
 * player lookup by id, and computes the running score after each scoring event. getCount,
 * getItemViewType and getItem then map row positions onto those lists by arithmetic on their
 * sizes. getView inflates or recycles a layout for each view type, keeping holder objects as view
 * tags. It fills goal, card and substitution rows for the home or guest side, with player images
 * and clicks that open a player's profile. Until bindReport accepts a report, only the first two
 * rows exist.
 */
package de.galveno.FussballDE.ui.match;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.ui.profile.fan.FanProfileMainFragment;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMatchEvent;
import de.galveno.portal.service.vo.app.AppMatchReport1;
import de.galveno.portal.service.vo.app.AppPlayer;
import de.galveno.portal.service.vo.app.AppPlayerAbstract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CircleTransform;
import unnamed.EventMinuteComparator;
import unnamed.StringUtils;

public abstract class MatchHistoryEventAdapter extends BaseAdapter {
    /**
     * Row view types returned by getItemViewType. The values run from 0 to 12, with 9 unassigned,
     * and getViewTypeCount must stay above the largest value so that recycled views are handed
     * back only to rows of the same type.
     */
    private final static int VIEWTYPE_DEFAULT_VIEW = 0;
    private final static int VIEWTYPE_KICK_OFF = 1;
    private final static int VIEWTYPE_HALF_TIME = 2;
    private final static int VIEWTYPE_END_TIME = 3;
    private final static int VIEWTYPE_EXTRA_TIME_END = 4;
    private final static int VIEWTYPE_GOAL = 5;
    private final static int VIEWTYPE_CARD = 6;
    private final static int VIEWTYPE_SUBSTITUTION = 7;
    private final static int VIEWTYPE_EMPTY_DUMMY = 8;
    private final static int VIEWTYPE_ERROR_TEXT = 10;
    private final static int VIEWTYPE_ADVERTISING = 11;
    private final static int VIEWTYPE_OTHER_CARD = 12;

    public final Context context;

    /**
     * Supplies the advertising row: getView asks it whether the ad code is ready and, once, to
     * create the ad view.
     */
    public AdvertisementLivecycleHelper adHelper;
    /**
     * Created on the first advertising row after the ad code is ready, then returned for every
     * later advertising row, so it is built at most once per adapter.
     */
    public View adView;

    public final LayoutInflater inflater;
    /**
     * Read only in bindReport, where a null extra time type sends events past the regular duration
     * into the second half.
     */
    public final AppMatch1 match;
    /**
     * Null until bindReport accepts a report with match info; while it is null, getCount gives
     * only the two fixed rows and getItem returns null.
     */
    public AppMatchReport1 matchReport;

    /**
     * Per-period event lists that bindReport rebuilds and sorts; their sizes fix the row position
     * of every event row and every half-time and full-time row.
     */
    public final ArrayList<AppMatchEvent> firstHalfEvents;
    public final ArrayList<AppMatchEvent> secondHalfEvents;
    public final ArrayList<AppMatchEvent> extraTimeEvents;
    /**
     * Holds only events of type "10"; they feed the score tally, but getCount adds no rows for
     * them.
     */
    public final ArrayList<AppMatchEvent> penaltyEvents;
    /**
     * The player for each id in the report, used to find scorers for the tally and names and
     * images for the rows.
     */
    public final HashMap<String, AppPlayer> playersById;
    /**
     * The score text after each counted scoring event, such as "2:1". tallyScore fills it and the
     * goal rows read it.
     */
    public final HashMap<AppMatchEvent, String> scoreByEvent;

    /**
     * Only prepares the inflater and empty collections; no event rows exist until bindReport is
     * called.
     */
    public MatchHistoryEventAdapter(AdvertisementLivecycleHelper ad, Context context, AppMatch1 match) {
        this.context = context;
        this.adHelper = ad;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.match = match;
        firstHalfEvents = new ArrayList<>();
        secondHalfEvents = new ArrayList<>();
        extraTimeEvents = new ArrayList<>();
        penaltyEvents = new ArrayList<>();
        playersById = new HashMap<>();
        scoreByEvent = new HashMap<>();
    }

    /**
     * Rebuilds all row data from a report and notifies the list. Expects a non-null report.
     * Passing the same object again is ignored, since the check is by identity. A report without
     * match info is also ignored and leaves the previous report in place.
     */
    public void bindReport(AppMatchReport1 matchReport) {
        if (this.matchReport == matchReport) return;
        if (matchReport.getMatchInfo() == null) return;

        // The field is set before tallying because tallyScore reads the home team id from it.
        this.matchReport = matchReport;
        // Only the four event lists are cleared here; playersById and scoreByEvent keep earlier
        // entries, and later puts replace those with equal keys.
        firstHalfEvents.clear();
        secondHalfEvents.clear();
        extraTimeEvents.clear();
        penaltyEvents.clear();

        int matchDuration = this.matchReport.getMatchDuration();
        // Integer division: 90 minutes gives 45, while 75 minutes gives 37, so minute 37 counts as
        // first half and minute 38 as second half.
        int halfMatchDuration = matchDuration / 2;

        // sort events into categories
        for (AppMatchEvent e : this.matchReport.getEvents()) {
            // Types 7, 8, 9, 2, 3, 4, 1 and 13 are placed into a period list by minute. Type 10
            // goes only to penaltyEvents. Any other type is dropped and never shown.
            boolean handled = false;
            if (StringUtils.isEventType(e, "7")
                    || StringUtils.isEventType(e, "8")
                    || StringUtils.isEventType(e, "9")
                    || StringUtils.isEventType(e, "2")
                    || StringUtils.isEventType(e, "3")
                    || StringUtils.isEventType(e, "4")
                    || StringUtils.isEventType(e, "1")
                    || StringUtils.isEventType(e, "13")) {
                handled = true;
            } else if (StringUtils.isEventType(e, "10")) {
                penaltyEvents.add(e);
            }

            if (handled) {
                // Only the event's minute is compared, not its added time. With 90 minutes, minute
                // 45 goes to the first half and 46 to 90 to the second. Minute 91 or later goes to
                // extra time, or to the second half when there is no extra time type.
                if (e.getMinute() <= halfMatchDuration) {
                    firstHalfEvents.add(e);
                } else if (e.getMinute() <= matchDuration) {
                    secondHalfEvents.add(e);
                } else {
                    if (match.getExtraTimeType() == null) {
                        // without an extra time type, late events count to the second half
                        secondHalfEvents.add(e);
                    } else {
                        extraTimeEvents.add(e);
                    }
                }
            }
        }

        // Each list is sorted on its own with EventMinuteComparator; Collections.sort is stable,
        // so events the comparator ranks equal keep the report's order.
        EventMinuteComparator timeSorter = new EventMinuteComparator();
        Collections.sort(firstHalfEvents, timeSorter);
        Collections.sort(secondHalfEvents, timeSorter);
        Collections.sort(extraTimeEvents, timeSorter);
        Collections.sort(penaltyEvents, timeSorter);

        // build lookup map
        for (AppPlayerAbstract p : Arrays.asList(this.matchReport.getPlayers())) {
            // A later player with the same id replaces an earlier one.
            playersById.put(p.getId(), (AppPlayer) p);
        }

        // tally score
        Pair<Integer, Integer> runningSum = new Pair<Integer, Integer>(0, 0);
        // The running score is threaded through the periods in order, so each event's score text
        // includes the goals of all earlier periods.
        runningSum = tallyScore(firstHalfEvents, runningSum);
        runningSum = tallyScore(secondHalfEvents, runningSum);
        runningSum = tallyScore(extraTimeEvents, runningSum);
        runningSum = tallyScore(penaltyEvents, runningSum);

        // Makes the list query count, types and views again with the new data.
        notifyDataSetChanged();
    }

    /**
     * Walks the events in list order, adds one goal to the running home:guest pair for each
     * counted event, records the score after it in scoreByEvent, and returns the new pair. Example
     * from 0:0: a home player's type 7 gives 1:0. A guest player's type 8 counts for the home
     * side, giving 2:0. A guest player's type 9 then gives 2:1.
     */
    public final Pair<Integer, Integer> tallyScore(List<AppMatchEvent> events, Pair<Integer, Integer> runningSum) {
        int homeScore = runningSum.first;
        int guestScore = runningSum.second;

        for (AppMatchEvent e : events) {
            boolean scoreChanged = false;

            // Types 7, 8, 9 and 10 change the score; cards and substitutions pass through
            // unchanged.
            if (StringUtils.isEventType(e, "7")
                    || StringUtils.isEventType(e, "8")
                    || StringUtils.isEventType(e, "9")
                    || StringUtils.isEventType(e, "10")) {
                scoreChanged = true;
            }

            if (scoreChanged) {
                // The scoring side comes from player1's team, not from the event's own team id. An
                // event whose player1 is not in playersById adds nothing and gets no score entry.
                AppPlayer player = playersById.get(e.getPlayer1Id());
                if (player != null) {
                    boolean homeTeamGoal = player.getTeamId().equals(matchReport.getMatchReportHomeTeamInfo().getTeamId());

                    if (StringUtils.isEventType(e, "8")) {
                        homeTeamGoal = !homeTeamGoal; // event was an own goal -> score points for other team!
                    }

                    if (homeTeamGoal) {
                        homeScore++;
                    } else {
                        guestScore++;
                    }

                    // The stored text is cumulative, for example "2:1", and getView shows it next
                    // to the goal.
                    scoreByEvent.put(e, homeScore + ":" + guestScore);
                }
            }
        }
        // Built from the local counters as a raw Pair of boxed Integers.
        return new Pair(homeScore, guestScore);
    }

    /**
     * With a report, the count is 5 fixed rows plus the three period lists, plus one more when
     * extra time lasts longer than zero. For example, 3 first-half events, 2 second-half events
     * and no extra time give 10 rows. Without a report the count is 2. penaltyEvents never adds
     * rows.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (matchReport != null) {
            count = 5; // scoreboard, advertising, kick-off, half time, full time
        } else {
            count = 2; // scoreboard, advertising
        }
        count += firstHalfEvents.size();
        count += secondHalfEvents.size();
        count += extraTimeEvents.size();

        if (matchReport != null && matchReport.getExtraTimeDuration() > 0) {
            // one more row for the end of extra time
            count++;
        }

        if (count == 0) {
            count = 3;
        }
        return count;
    }

    /**
     * Must exceed the largest view type, 12, because the list indexes its recycled views by type
     * and fails on values outside 0 to count minus one.
     */
    @Override
    public int getViewTypeCount() {
        return 13;
    }

    /**
     * Checks the fixed rows first, then the period marker rows by position, and only then lets the
     * event at the position decide. With 3 first-half and 2 second-half events: 0 is the
     * scoreboard, 1 advertising, 2 kick-off, 3 to 5 events, 6 half time, 7 and 8 events, and 9
     * full time. With extra time, its events start at 10 and the extra-time end row follows them.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEWTYPE_DEFAULT_VIEW;
        if (position == 1) return VIEWTYPE_ADVERTISING;

        if (matchReport != null) {
            if (position == 2) return VIEWTYPE_KICK_OFF;
            // One row after the last first-half event; 3 first-half events give position 6.
            if (position == firstHalfEvents.size() + 2 + 1) return VIEWTYPE_HALF_TIME;
            // The half-time row and the second-half events push the full-time row further: sizes 3
            // and 2 give 9.
            if (position == firstHalfEvents.size() + secondHalfEvents.size() + 2 + 2)
                return VIEWTYPE_END_TIME;

            if (matchReport.getExtraTimeDuration() > 0) {
                // Comes after the extra-time events: sizes 3, 2 and 2 give position 12, the last
                // row of a 13-row count.
                if (position == firstHalfEvents.size() + secondHalfEvents.size() + extraTimeEvents.size() + 2 + 3)
                    return VIEWTYPE_EXTRA_TIME_END;
            }

            AppMatchEvent event = (AppMatchEvent) getItem(position);
            if (event != null) {
                // Maps the event's type id to a row layout. Types 2, 3 and 4 share the card type,
                // and 13 gets the other-card type, which getView also draws with cardView.
                String eventTypeId = event.getMatchEventType().getId();
                switch (eventTypeId) {
                    case "7":
                    case "8":
                    case "9":
                        return VIEWTYPE_GOAL;
                    case "2":
                    case "3":
                    case "4":
                        return VIEWTYPE_CARD;
                    case "1":
                        return VIEWTYPE_SUBSTITUTION;
                    case "10":
                        return VIEWTYPE_EMPTY_DUMMY;
                    case "13":
                        return VIEWTYPE_OTHER_CARD;
                }

                // A type id that is not listed falls back to 5, the goal type.
                return 5;
            }
            // Reached only when no event sits at the position; this branch and the final return
            // both give the error text type.
            if (matchReport != null && matchReport.getEvents().length == 0) {
                return VIEWTYPE_ERROR_TEXT;
            }

        } else {
            return VIEWTYPE_ERROR_TEXT;
        }

        return VIEWTYPE_ERROR_TEXT;
    }

    /**
     * Returns the event at a row position, or null for fixed rows, marker rows and positions
     * beyond the lists. Each range skips the marker row before it. First-half events sit at 3 to
     * first+2. Second-half events start after the half-time row at first+4. Extra-time events
     * start after the full-time row at first+second+5.
     */
    @Override
    public Object getItem(int position) {
        // Without a report every row is a fixed row, so there is no event.
        if (this.matchReport == null) return null;
        if (position > 2 && position < firstHalfEvents.size() + 3) {
            return firstHalfEvents.get(position - 3);
        }
        if (position > firstHalfEvents.size() + 3 &&
                position < firstHalfEvents.size() + secondHalfEvents.size() + 4) {
            // With 3 first-half events, position 7 maps to index 0 of secondHalfEvents.
            return secondHalfEvents.get(position - firstHalfEvents.size() - 4);
        }
        if (position > firstHalfEvents.size() + secondHalfEvents.size() + 4 &&
                position < firstHalfEvents.size() + secondHalfEvents.size() + extraTimeEvents.size() + 5) {
            return extraTimeEvents.get(position - firstHalfEvents.size() - secondHalfEvents.size() - 5);
        }
        if (position > firstHalfEvents.size() + secondHalfEvents.size() + extraTimeEvents.size() + 5 &&
                position < firstHalfEvents.size() + secondHalfEvents.size() + extraTimeEvents.size() + penaltyEvents.size() + 6) {
            return penaltyEvents.get(position - firstHalfEvents.size() - secondHalfEvents.size() - extraTimeEvents.size() - 6);
        }

        return null;
    }

    /**
     * Row ids are positions, so an id names a row slot, not an event.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or recycles the row view for the position's type. The list passes back as convertView
     * only views that served a row of the same type, which is why each case can cast the tag to
     * its own holder.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case VIEWTYPE_DEFAULT_VIEW:
                // The scoreboard row reuses any recycled view and only resets its size.
                if (convertView == null) {
                    convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.listitem_empty_scoreboard, parent, false);
                }
                // The height comes from StringUtils.toPixels for 145 and is applied with full
                // width on every call, whether the view was recycled or not.
                int height = (int) StringUtils.toPixels(context, 1, 145.0F);
                StringUtils.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, height, convertView);
                return convertView;
            case VIEWTYPE_ADVERTISING:
                // Before the ad code is ready, a new blank View is returned on each call.
                if (!adHelper.isAdCodeInnitialized()) {
                    return new View(context);
                }
                if (adView == null) {
                    // Created once, with the match-history sponsoring location and the helper's ad
                    // tags; later calls return the same instance whatever convertView holds.
                    adView = adHelper.createAd(AdLocation.MATCH_HISTORY_SPONSORING, adHelper.getAdTags());
                }
                convertView = adView;
                break;
            // Recycles through the KickOffViewHolder stored as the tag. The start time is written
            // only when the report has match info; otherwise a recycled row keeps its old text.
            case VIEWTYPE_KICK_OFF:
                KickOffViewHolder kickOffViewHolder;
                if (convertView != null) {
                    kickOffViewHolder = (KickOffViewHolder) convertView.getTag();
                } else {
                    convertView = inflater.inflate(R.layout.kick_off_event, parent, false);
                    kickOffViewHolder = new KickOffViewHolder(convertView);
                    convertView.setTag(kickOffViewHolder);
                }

                if (matchReport != null && matchReport.getMatchInfo() != null) {
                    String matchTime = matchReport.getMatchInfo().getStartTime();
                    kickOffViewHolder.kickOffText.setText(matchTime);
                }
                break;
            case VIEWTYPE_HALF_TIME:
                // A null section count is treated like more than one section: the half-time row
                // shows half the duration, for example "45'" for 90 minutes.
                if (matchReport.getMatchDurationSections() == null) {
                    convertView = halfTimeView(convertView, parent, matchReport.getMatchDuration() / 2);
                } else {
                    switch (matchReport.getMatchDurationSections()) {
                        case 1:
                            convertView = new View(context);
                            // do not display for a match with just one section
                            break;
                        default:
                            convertView = halfTimeView(convertView, parent, matchReport.getMatchDuration() / 2);
                            break;
                    }
                }
                break;
            case VIEWTYPE_END_TIME:
                // With extra time, the end of regular time uses the half-time layout, showing for
                // example "90'", and the extra-time end row then uses the end layout.
                if (matchReport.getExtraTimeDuration() > 0) {
                    convertView = halfTimeView(convertView, parent, matchReport.getMatchDuration());
                    break;
                } else {
                    convertView = endTimeView(convertView, parent, matchReport.getMatchDuration());
                    break;
                }
            case VIEWTYPE_EXTRA_TIME_END:
                // The extra-time end row shows the sum; for example, 90 plus 30 gives "120'".
                convertView = endTimeView(convertView, parent, matchReport.getMatchDuration() + matchReport.getExtraTimeDuration());
                break;
            // On first use, the row is built by adding the goal half layouts into the home and
            // guest containers of the shared event layout. The holder is created only after both
            // halves are attached, because its lookups require their views.
            case VIEWTYPE_GOAL:
                AppMatchEvent goalEvent = (AppMatchEvent) getItem(position);
                GoalEventViewHolder eventViewHolder;
                if (convertView != null) {
                    eventViewHolder = (GoalEventViewHolder) convertView.getTag();
                } else {
                    convertView = inflater.inflate(R.layout.match_history_event, parent, false);
                    View halfContainer = inflater.inflate(R.layout.match_history_goal_upper_half, parent, false);
                    View bottomContainer = inflater.inflate(R.layout.match_history_goal_bottom_half, parent, false);

                    ViewGroup homeTopContainer = (ViewGroup) convertView.findViewById(R.id.home_container);
                    ViewGroup guestTopContainer = (ViewGroup) convertView.findViewById(R.id.guest_container);

                    homeTopContainer.addView(halfContainer);
                    guestTopContainer.addView(bottomContainer);

                    eventViewHolder = new GoalEventViewHolder(convertView);
                    convertView.setTag(eventViewHolder);
                }

                if (goalEvent != null) {
                    // The side comes from the event's team id, unlike tallyScore, which uses the
                    // scorer's team; any team id other than the home one counts as guest.
                    boolean isHomeEvent = goalEvent.getTeamId().equals(matchReport.getMatchReportHomeTeamInfo().getTeamId());
                    String side = isHomeEvent ? "home" : "guest";

                    boolean isOwnGoal = false;
                    boolean isPenalty = false;
                    // Type 8 selects own-goal styling and 9 penalty styling; 7 keeps the plain
                    // goal style.
                    String eventTypeId = goalEvent.getMatchEventType().getId();
                    switch (eventTypeId) {
                        case "8":
                            isOwnGoal = true;
                            break;
                        case "9":
                            isPenalty = true;
                            break;
                    }

                    // colors, texts and icons depend on the kind of goal
                    int primaryTextColor = context.getResources().getColor(R.color.primary_text);
                    // Colors are set again on every bind because a recycled row may still carry
                    // the red styling of an earlier own goal.
                    int accentColor = context.getResources().getColor(R.color.accent);
                    // Own goals paint name, score and time red, show the own-goal label, and swap
                    // the plain goal icon for the own-goal icon.
                    if (isOwnGoal) {
                        int colorRed = Color.RED;
                        String textOwnGoal = context.getResources().getString(R.string.own_goal);
                        if (side.equals("home")) {
                            eventViewHolder.homePlayerName.setTextColor(colorRed);
                            eventViewHolder.homeStanding.setTextColor(colorRed);
                            eventViewHolder.homeGoalTime.setTextColor(colorRed);

                            eventViewHolder.homeStandingOwnGoalTextView.setTextColor(colorRed);
                            eventViewHolder.homeStandingOwnGoalTextView.setVisibility(View.VISIBLE);
                            eventViewHolder.homeStandingOwnGoalTextView.setText(textOwnGoal);

                            eventViewHolder.homeStandingGoalIcon.setVisibility(View.GONE);
                            eventViewHolder.homeStandingOwnGoalIcon.setVisibility(View.VISIBLE);
                        } else if (side.equals("guest")) {
                            eventViewHolder.guestPlayerName.setTextColor(colorRed);
                            eventViewHolder.guestStanding.setTextColor(colorRed);
                            eventViewHolder.guestGoalTime.setTextColor(colorRed);

                            eventViewHolder.guestStandingOwnGoalTextView.setTextColor(colorRed);
                            eventViewHolder.guestStandingOwnGoalTextView.setVisibility(View.VISIBLE);
                            eventViewHolder.guestStandingOwnGoalTextView.setText(textOwnGoal);

                            eventViewHolder.guestStandingOwnGoalIcon.setVisibility(View.VISIBLE);
                            eventViewHolder.guestStandingGoalIcon.setVisibility(View.GONE);
                        }
                    } else if (isPenalty) {
                        // Penalties reuse the own-goal label view for the penalty text but keep
                        // the plain goal icon and the primary text color.
                        String textPenalty = context.getResources().getString(R.string.penalty);
                        if (side.equals("home")) {
                            eventViewHolder.homePlayerName.setTextColor(primaryTextColor);
                            eventViewHolder.homeStanding.setTextColor(primaryTextColor);

                            eventViewHolder.homeStandingOwnGoalTextView.setTextColor(primaryTextColor);
                            eventViewHolder.homeStandingOwnGoalTextView.setVisibility(View.VISIBLE);
                            eventViewHolder.homeStandingOwnGoalTextView.setText(textPenalty);

                            eventViewHolder.homeStandingOwnGoalIcon.setVisibility(View.GONE);
                            eventViewHolder.homeStandingGoalIcon.setVisibility(View.VISIBLE);
                        } else if (side.equals("guest")) {
                            eventViewHolder.guestPlayerName.setTextColor(primaryTextColor);
                            eventViewHolder.guestStanding.setTextColor(primaryTextColor);

                            eventViewHolder.guestStandingOwnGoalTextView.setTextColor(primaryTextColor);
                            eventViewHolder.guestStandingOwnGoalTextView.setVisibility(View.VISIBLE);
                            eventViewHolder.guestStandingOwnGoalTextView.setText(textPenalty);

                            eventViewHolder.guestStandingOwnGoalIcon.setVisibility(View.GONE);
                            eventViewHolder.guestStandingGoalIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Plain goals hide the label and the own-goal icon, and color the time
                        // with the accent color.
                        if (side.equals("home")) {
                            eventViewHolder.homePlayerName.setTextColor(primaryTextColor);
                            eventViewHolder.homeStanding.setTextColor(primaryTextColor);
                            eventViewHolder.homeGoalTime.setTextColor(accentColor);

                            eventViewHolder.homeStandingOwnGoalTextView.setVisibility(View.GONE);
                            eventViewHolder.homeStandingGoalIcon.setVisibility(View.VISIBLE);
                            eventViewHolder.homeStandingOwnGoalIcon.setVisibility(View.GONE);
                        } else if (side.equals("guest")) {
                            eventViewHolder.guestPlayerName.setTextColor(primaryTextColor);
                            eventViewHolder.guestStanding.setTextColor(primaryTextColor);
                            eventViewHolder.guestGoalTime.setTextColor(accentColor);

                            eventViewHolder.guestStandingOwnGoalTextView.setVisibility(View.GONE);
                            eventViewHolder.guestStandingGoalIcon.setVisibility(View.VISIBLE);
                            eventViewHolder.guestStandingOwnGoalIcon.setVisibility(View.GONE);
                        }
                    }

                    // update player image and/or players name
                    AppPlayer player = playersById.get(goalEvent.getPlayer1Id());

                    // Null when the scorer was not found during tallying, which leaves the
                    // standing text empty.
                    String score = scoreByEvent.get(goalEvent);
                    if (side.equals("home")) {
                        // Only the scoring side's container is made visible; the other is hidden
                        // so a recycled row shows no stale side.
                        eventViewHolder.guestContainer.setVisibility(View.GONE);
                        eventViewHolder.homePlayerName.setText(formatPlayerName(player));
                        eventViewHolder.homeStanding.setText(score);
                        // The home time comes from eventTimeText: minute 90 with 3 added gives
                        // "90.\n3.", while the guest line below writes "90.\n+ 3.".
                        eventViewHolder.homeGoalTime.setText(eventTimeText(goalEvent));
                        eventViewHolder.homeContainer.setVisibility(View.VISIBLE);
                        // A click listener is attached only for a known player who is not marked
                        // as not public.
                        setPlayerClickListener(eventViewHolder.homeContainer, player);
                        // Without a known player the image view is left as it was.
                        if (player != null) {
                            this.loadPlayerImage(player, eventViewHolder.homePlayerImage);
                        }
                    } else if (side.equals("guest")) {
                        eventViewHolder.homeContainer.setVisibility(View.GONE);
                        eventViewHolder.guestPlayerName.setText(formatPlayerName(player));
                        eventViewHolder.guestStanding.setText(score);
                        eventViewHolder.guestGoalTime.setText(goalEvent.getMinute() + "." + (goalEvent.getAdditionalTimeMinute() > 0 ? "\n+ " + goalEvent.getAdditionalTimeMinute() + "." : ""));
                        eventViewHolder.guestContainer.setVisibility(View.VISIBLE);
                        setPlayerClickListener(eventViewHolder.guestContainer, player);
                        if (player != null) {
                            this.loadPlayerImage(player, eventViewHolder.guestPlayerImage);
                        }
                    }

                    // set divider accent color
                    int dividerColor = R.color.primary;
                    // setBackgroundResource receives a color resource id, so both dividers take
                    // the primary color.
                    eventViewHolder.homeEventDivider.setBackgroundResource(dividerColor);
                    eventViewHolder.guestEventDivider.setBackgroundResource(dividerColor);
                }
                break;
            // Both card view types go through cardView, where the event's type id picks the icon,
            // label and divider color.
            case VIEWTYPE_OTHER_CARD:
                convertView = cardView(convertView, parent, (AppMatchEvent) getItem(position));
                break;
            case VIEWTYPE_CARD:
                convertView = cardView(convertView, parent, (AppMatchEvent) getItem(position));
                break;
            // Built in the same order as the goal row, with the substitution half layouts attached
            // before the holder is created.
            case VIEWTYPE_SUBSTITUTION:
                AppMatchEvent substitutionEvent = (AppMatchEvent) getItem(position);
                SubstitutionEventViewHolder substitutionEventViewHolder;
                if (convertView != null) {
                    substitutionEventViewHolder = (SubstitutionEventViewHolder) convertView.getTag();
                } else {
                    convertView = inflater.inflate(R.layout.match_history_event, parent, false);
                    View halfContainer = inflater.inflate(R.layout.match_history_substitution_upper_half, parent, false);
                    View bottomContainer = inflater.inflate(R.layout.match_history_substitution_bottom_half, parent, false);

                    ViewGroup homeTopContainer = (ViewGroup) convertView.findViewById(R.id.home_container);
                    ViewGroup guestTopContainer = (ViewGroup) convertView.findViewById(R.id.guest_container);

                    homeTopContainer.addView(halfContainer);
                    guestTopContainer.addView(bottomContainer);

                    substitutionEventViewHolder = new SubstitutionEventViewHolder(convertView);
                    convertView.setTag(substitutionEventViewHolder);
                }

                if (substitutionEvent != null) {
                    // Any exception while binding falls to the catch block, which writes only the
                    // time, and only for the side whose team id matches exactly.
                    try {
                        AppPlayer player1 = playersById.get(substitutionEvent.getPlayer1Id());
                        AppPlayer player2 = playersById.get(substitutionEvent.getPlayer2Id());

                        // A player missing from playersById has no name. The text becomes both
                        // names through the substitution string, the one known name, or "" when
                        // neither is known.
                        String player1Name = player1 != null ? player1.getName() : null;
                        String player2Name = player2 != null ? player2.getName() : null;
                        String playersName;
                        if (player1Name != null && player2Name != null) {
                            playersName = context.getResources().getString(R.string.substitution, player1Name, player2Name);
                        } else {
                            if (player1Name != null) playersName = player1Name;
                            else if (player2Name != null) playersName = player2Name;
                            else playersName = "";
                        }

                        // As for goals, any team id other than the home one is treated as guest
                        // here, while the catch block needs an exact match with the home or guest
                        // team.
                        boolean isHomeEvent = substitutionEvent.getTeamId().equals(matchReport.getMatchReportHomeTeamInfo().getTeamId());
                        String side = isHomeEvent ? "home" : "guest";
                        bindSubstitution(substitutionEvent, substitutionEventViewHolder, player1, player2, playersName, side);

                        // set divider accent color
                        int dividerColor = R.color.secondary;
                        // Substitution rows use the secondary color for both dividers.
                        substitutionEventViewHolder.homeEventDivider.setBackgroundResource(dividerColor);
                        substitutionEventViewHolder.guestEventDivider.setBackgroundResource(dividerColor);

                    } catch (Exception e) {
                        // on failure show the time without player names
                        if (substitutionEvent.getTeamId().equals(matchReport.getMatchReportHomeTeamInfo().getTeamId())) {
                            substitutionEventViewHolder.homePlayersName.setText("");
                            substitutionEventViewHolder.homeTime.setText(eventTimeText(substitutionEvent));
                        } else if (substitutionEvent.getTeamId().equals(matchReport.getMatchReportGuestTeamInfo().getTeamId())) {
                            // The guest time is built inline with "+ " before the added minutes,
                            // unlike eventTimeText, which the home side uses.
                            substitutionEventViewHolder.guestPlayersName.setText("");
                            substitutionEventViewHolder.guestTime.setText(substitutionEvent.getMinute() + "." + (substitutionEvent.getAdditionalTimeMinute() > 0 ? "\n+ " + substitutionEvent.getAdditionalTimeMinute() + "." : ""));
                        }
                    }
                }
                break;
            // Rows of type 10 get a placeholder layout tagged with an empty holder, and nothing is
            // bound to them.
            case VIEWTYPE_EMPTY_DUMMY:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.match_history_event_dummy, parent, false);
                    convertView.setTag(new PlaceholderViewHolder());
                }
                break;
            // Used for positions without an event and as the fallback type. The text view is built
            // only when nothing is recycled, so a recycled view keeps its text and padding.
            case VIEWTYPE_ERROR_TEXT:
            default:
                if (convertView == null) {
                    convertView = new TextView(context);
                    // padding_xlarge is applied on the left, top and right, with zero at the
                    // bottom.
                    int padding = (int) context.getResources().getDimension(R.dimen.padding_xlarge);
                    ((TextView) convertView).setPadding(padding, padding, padding, 0);
                    ((TextView) convertView).setText(R.string.match_history_empty);
                }
                break;
        }
        return convertView;
    }

    /**
     * Builds or recycles a card row from the card half layouts and binds the icon, label, divider
     * color and time for the event's type. Both sides get the same content, and only container
     * visibility selects home or guest; a team id that matches neither leaves a recycled row's
     * visibility unchanged. The event must be non-null, since the click-listener loop reads its
     * player1 id.
     */
    public final View cardView(View convertView, ViewGroup parent, AppMatchEvent event) {
        CardEventViewHolder cardEventViewHolder;
        if (convertView != null) {
            cardEventViewHolder = (CardEventViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.match_history_event, parent, false);
            View halfContainer = inflater.inflate(R.layout.match_history_card_upper_half, parent, false);
            View bottomContainer = inflater.inflate(R.layout.match_history_card_bottom_half, parent, false);

            ViewGroup homeTopContainer = (ViewGroup) convertView.findViewById(R.id.home_container);
            ViewGroup guestTopContainer = (ViewGroup) convertView.findViewById(R.id.guest_container);

            homeTopContainer.addView(halfContainer);
            guestTopContainer.addView(bottomContainer);

            cardEventViewHolder = new CardEventViewHolder(convertView);
            convertView.setTag(cardEventViewHolder);
        }

        if (event != null) {
            // Zero stays in place for any type other than 2, 3, 4 and 13; getView routes only
            // those four types here.
            int cardImageView = 0;
            int cardTextView = 0;
            int cardEventDividerColor = 0;

            // which event kind is this?
            String eventTypeId = event.getMatchEventType().getId();
            switch (eventTypeId) {
                case "2":
                    cardTextView = R.string.card_event_yellow;
                    cardEventDividerColor = R.color.yellow;
                    cardImageView = R.drawable.icon_card_yellow;
                    break;
                case "3":
                    cardTextView = R.string.card_event_red;
                    cardEventDividerColor = R.color.card_red;
                    cardImageView = R.drawable.icon_card_red;
                    break;
                case "4":
                    cardTextView = R.string.card_event_yellow_red;
                    cardEventDividerColor = R.color.card_red;
                    cardImageView = R.drawable.icon_card_yellow_red;
                    break;
                case "13":
                    cardTextView = R.string.card_event_other;
                    cardEventDividerColor = R.color.secondary;
                    cardImageView = R.drawable.icon_card_other;
                    break;
            }

            AppPlayer player1 = playersById.get(event.getPlayer1Id());
            boolean isHomeEvent = event.getTeamId().equals(matchReport.getMatchReportHomeTeamInfo().getTeamId());
            String side = isHomeEvent ? "home" : "guest";

            String cardText = "";
            if (side.equals("home") || side.equals("guest")) {
                cardText += context.getString(cardTextView);
            }

            // Image, label and time are written to both sides, so switching visibility is enough
            // to show either one.
            cardEventViewHolder.homeCardImage.setImageResource(cardImageView);
            cardEventViewHolder.guestCardImage.setImageResource(cardImageView);

            cardEventViewHolder.homeCardTextTwo.setVisibility(View.GONE);
            cardEventViewHolder.guestCardTextTwo.setVisibility(View.GONE);

            cardEventViewHolder.homeCardText.setText(cardTextView);
            cardEventViewHolder.guestCardText.setText(cardTextView);

            // Player images are always hidden in card rows; only the label names the kind of card.
            cardEventViewHolder.guestPlayerImage.setVisibility(View.GONE);
            cardEventViewHolder.homePlayerImage.setVisibility(View.GONE);

            cardEventViewHolder.homeEventDivider.setBackgroundResource(cardEventDividerColor);
            cardEventViewHolder.guestEventDivider.setBackgroundResource(cardEventDividerColor);

            // Card times have no dot after the added minutes: minute 45 with 1 added gives "45.\n+
            // 1", and with none added just "45.".
            String eventTime = event.getMinute() + "." + (event.getAdditionalTimeMinute() > 0 ? "\n+ " + event.getAdditionalTimeMinute() : "");
            cardEventViewHolder.homeCardTime.setText(eventTime);
            cardEventViewHolder.guestCardTime.setText(eventTime);

            // bind
            if (event.getTeamId().equals(matchReport.getMatchReportHomeTeamInfo().getTeamId())) {
                cardEventViewHolder.homeContainer.setVisibility(View.VISIBLE);
                cardEventViewHolder.guestContainer.setVisibility(View.GONE);
            } else if (event.getTeamId().equals(matchReport.getMatchReportGuestTeamInfo().getTeamId())) {
                cardEventViewHolder.homeContainer.setVisibility(View.GONE);
                cardEventViewHolder.guestContainer.setVisibility(View.VISIBLE);
            }
        }

        // open the player's profile on click
        AppPlayer[] players = matchReport.getPlayers();
        // Scans the report's players in order and attaches the listener for the first one whose id
        // equals player1; the whole row becomes the click target.
        for (AppPlayer p : players) {
            if (p.getId() != null && p.getId().equals(event.getPlayer1Id())) {
                setPlayerClickListener(convertView, p);
                break;
            }
        }
        return convertView;
    }

    /**
     * Recycles or inflates the half-time layout and writes the given minute with an apostrophe, so
     * 45 gives "45'". Without match info the text is left unchanged. getView uses it both for half
     * time and, with extra time, for the end of regular time.
     */
    public final View halfTimeView(View convertView, ViewGroup parent, int matchTime) {
        HalfTimeViewHolder timeViewHolder;
        if (convertView != null) {
            timeViewHolder = (HalfTimeViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.match_history_half_time, parent, false);
            timeViewHolder = new HalfTimeViewHolder(convertView);
            convertView.setTag(timeViewHolder);
        }

        if (matchReport != null && matchReport.getMatchInfo() != null) {
            timeViewHolder.timeText.setText(matchTime + "'");
        }
        return convertView;
    }

    /**
     * Works like halfTimeView, with the end-time layout and holder; getView passes either the full
     * duration or the duration plus extra time.
     */
    public final View endTimeView(View convertView, ViewGroup parent, int matchTime) {
        EndTimeViewHolder timeViewHolder;
        if (convertView != null) {
            timeViewHolder = (EndTimeViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.match_history_end_time, parent, false);
            timeViewHolder = new EndTimeViewHolder(convertView);
            convertView.setTag(timeViewHolder);
        }

        if (matchReport != null && matchReport.getMatchInfo() != null) {
            timeViewHolder.timeText.setText(matchTime + "'");
        }
        return convertView;
    }

    /**
     * Fills one side of a substitution row and hides the other. player is the event's player1,
     * player2 its player2, and playersName is the text built in getView.
     */
    public final void bindSubstitution(AppMatchEvent matchEvent, SubstitutionEventViewHolder substitutionViewHolder,
                                  AppPlayer player, AppPlayer player2, String playersName, String side) {

        if (side.equals("home")) {
            substitutionViewHolder.homePlayersName.setText(playersName);

            substitutionViewHolder.homeTime.setText(eventTimeText(matchEvent));

            // On the home side, player1's picture goes into homePlayer2Image and player2's into
            // homePlayer1Image, the mirror of the guest side. Each image's listener is set inside
            // the other player's null check and opens the player shown in that image.
            if (player != null) {
                substitutionViewHolder.homePlayer2Image.setVisibility(View.VISIBLE);
                this.loadPlayerImage(player, substitutionViewHolder.homePlayer2Image);
                setPlayerClickListener(substitutionViewHolder.homePlayer1Image, player2);
            } else {
                // An image is hidden when its player is unknown, so a recycled row does not keep
                // an earlier picture.
                substitutionViewHolder.homePlayer2Image.setVisibility(View.GONE);
            }

            if (player2 != null) {
                substitutionViewHolder.homePlayer1Image.setVisibility(View.VISIBLE);
                this.loadPlayerImage(player2, substitutionViewHolder.homePlayer1Image);
                setPlayerClickListener(substitutionViewHolder.homePlayer2Image, player);
            } else {
                substitutionViewHolder.homePlayer1Image.setVisibility(View.GONE);
            }
            substitutionViewHolder.homeContainer.setVisibility(View.VISIBLE);
            substitutionViewHolder.guestContainer.setVisibility(View.GONE);

        } else if (side.equals("guest")) {
            substitutionViewHolder.guestPlayersName.setText(playersName);

            String eventTime = matchEvent.getMinute() + "." + (matchEvent.getAdditionalTimeMinute() > 0 ? "\n+ " + matchEvent.getAdditionalTimeMinute() + "." : "");
            substitutionViewHolder.guestTime.setText(eventTime);

            // The guest side keeps the natural order: player1 in guestPlayer1Image and player2 in
            // guestPlayer2Image, each opening its own profile.
            if (player != null) {
                substitutionViewHolder.guestPlayer1Image.setVisibility(View.VISIBLE);
                this.loadPlayerImage(player, substitutionViewHolder.guestPlayer1Image);
                setPlayerClickListener(substitutionViewHolder.guestPlayer1Image, player);
            } else {
                substitutionViewHolder.guestPlayer1Image.setVisibility(View.GONE);
            }

            if (player2 != null) {
                substitutionViewHolder.guestPlayer2Image.setVisibility(View.VISIBLE);
                this.loadPlayerImage(player2, substitutionViewHolder.guestPlayer2Image);
                setPlayerClickListener(substitutionViewHolder.guestPlayer2Image, player2);
            } else {
                substitutionViewHolder.guestPlayer2Image.setVisibility(View.GONE);
            }
            substitutionViewHolder.homeContainer.setVisibility(View.GONE);
            substitutionViewHolder.guestContainer.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Requires a non-null player; loads the player's image URL through AppHelper into the given
     * view, circle-cropped by CircleTransform.
     */
    public final void loadPlayerImage(AppPlayer player, ImageView imageView) {
        AppHelper.with(context)
                .load(player.getPlayerImageURL())
                .transform(new CircleTransform())
                .into(imageView);
    }

    /**
     * The minute with a dot, plus the added minutes on a second line: 45 with 2 added gives
     * "45.\n2.", and with 0 added just "45.".
     */
    public final String eventTimeText(AppMatchEvent matchEvent) {
        return "" + matchEvent.getMinute() + "." + (matchEvent.getAdditionalTimeMinute() > 0 ? "\n" + matchEvent.getAdditionalTimeMinute() + "." : "");
    }

    /**
     * The name followed by the player's number in parentheses, for example "Name (7)"; a null
     * player gives "".
     */
    public final String formatPlayerName(AppPlayer player) {
        return player != null ? (player.getName() + " (" + (player.getNumber()) + ")") : "";
    }

    /**
     * Does nothing for a null view, an unknown player or a player marked as not public, so any
     * listener set earlier on the view stays in place.
     */
    public final void setPlayerClickListener(View convertView, final AppPlayer player) {
        if (convertView == null || player == null || player.isNotPublic()) return;

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the player's fan profile through the shared MainActivity instance, passing
                // the player's user id, the player id and PUBLIC visibility.
                MainActivity.instance.showFragment(FanProfileMainFragment.newInstance(player.getPlayerUserId(), player.getId(), FanProfileMainFragment.Visibility.PUBLIC));
            }
        });
    }

    /**
     * Holds the time text of a half-time row; the constructor lets ButterKnife.inject fill the
     * annotated field from the row.
     */
    public static class HalfTimeViewHolder {
        @InjectView(R.id.half_time_text)
        public TextView timeText;

        public HalfTimeViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the time text of an end-time row, filled by ButterKnife.inject in the constructor.
     */
    public static class EndTimeViewHolder {
        @InjectView(R.id.end_time_text)
        public TextView timeText;

        public EndTimeViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the start-time text of the kick-off row, filled by ButterKnife.inject in the
     * constructor.
     */
    public static class KickOffViewHolder {
        @InjectView(R.id.kick_off_text)
        public TextView kickOffText;

        public KickOffViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds both the home and the guest views of a goal row. Every id is required, so the row must
     * already contain both goal half layouts when the constructor injects.
     */
    public static class GoalEventViewHolder {
        @InjectView(R.id.home_event_divider)
        public ViewGroup homeEventDivider;

        @InjectView(R.id.guest_event_divider)
        public ViewGroup guestEventDivider;

        @InjectView(R.id.home_container)
        public ViewGroup homeContainer;
        @InjectView(R.id.guest_container)
        public ViewGroup guestContainer;

        @InjectView(R.id.player_image_home)
        public ImageView homePlayerImage;
        @InjectView(R.id.standing_text)
        public TextView homeStanding;
        @InjectView(R.id.standing_own_goal_text)
        public TextView homeStandingOwnGoalTextView;
        @InjectView(R.id.standing_icon)
        public ImageView homeStandingGoalIcon;
        @InjectView(R.id.standing_icon_own_goal)
        public ImageView homeStandingOwnGoalIcon;
        @InjectView(R.id.goal_time_text)
        public TextView homeGoalTime;
        @InjectView(R.id.player_name_text)
        public TextView homePlayerName;

        @InjectView(R.id.player_image_guest)
        public ImageView guestPlayerImage;
        @InjectView(R.id.standing_text_guest)
        public TextView guestStanding;
        @InjectView(R.id.standing_own_goal_text_guest)
        public TextView guestStandingOwnGoalTextView;
        @InjectView(R.id.standing_icon_guest)
        public ImageView guestStandingGoalIcon;
        @InjectView(R.id.standing_icon_own_goal_guest)
        public ImageView guestStandingOwnGoalIcon;
        @InjectView(R.id.goal_time_text_guest)
        public TextView guestGoalTime;
        @InjectView(R.id.player_name_text_guest)
        public TextView guestPlayerName;

        public GoalEventViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds both sides of a card row. The player images are bound only so that cardView can hide
     * them, and the row must contain both card half layouts before construction.
     */
    public static class CardEventViewHolder {
        @InjectView(R.id.home_event_divider)
        public ViewGroup homeEventDivider;
        @InjectView(R.id.guest_event_divider)
        public ViewGroup guestEventDivider;
        @InjectView(R.id.home_container)
        public ViewGroup homeContainer;
        @InjectView(R.id.guest_container)
        public ViewGroup guestContainer;

        @InjectView(R.id.player_image_home)
        public ImageView homePlayerImage;
        @InjectView(R.id.icon_card_home)
        public ImageView homeCardImage;
        @InjectView(R.id.text_card_home)
        public TextView homeCardText;
        @InjectView(R.id.text_card_two_home)
        public TextView homeCardTextTwo;
        @InjectView(R.id.card_time_text)
        public TextView homeCardTime;
        @InjectView(R.id.player_image_guest)
        public ImageView guestPlayerImage;
        @InjectView(R.id.icon_card_guest)
        public ImageView guestCardImage;
        @InjectView(R.id.text_card_guest)
        public TextView guestCardText;
        @InjectView(R.id.text_card_two_guest)
        public TextView guestCardTextTwo;
        @InjectView(R.id.card_time_text_guest)
        public TextView guestCardTime;

        public CardEventViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds both sides of a substitution row; the two substitution half layouts must be attached
     * before the constructor injects.
     */
    public static class SubstitutionEventViewHolder {
        @InjectView(R.id.home_event_divider)
        public ViewGroup homeEventDivider;
        @InjectView(R.id.guest_event_divider)
        public ViewGroup guestEventDivider;
        @InjectView(R.id.home_container)
        public ViewGroup homeContainer;
        @InjectView(R.id.guest_container)
        public ViewGroup guestContainer;

        @InjectView(R.id.image_player_one_home)
        public ImageView homePlayer1Image;
        @InjectView(R.id.image_player_two_home)
        public ImageView homePlayer2Image;
        @InjectView(R.id.time_substitution_home)
        public TextView homeTime;
        @InjectView(R.id.player_val_substitution_home)
        public TextView homePlayersName;

        @InjectView(R.id.image_player_one_guest)
        public ImageView guestPlayer1Image;
        @InjectView(R.id.image_player_two_guest)
        public ImageView guestPlayer2Image;
        @InjectView(R.id.time_substitution_guest)
        public TextView guestTime;
        @InjectView(R.id.player_val_substitution_guest)
        public TextView guestPlayersName;

        public SubstitutionEventViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Tag object of placeholder rows; it holds no views because those rows bind nothing.
     */
    public static class PlaceholderViewHolder {
    }
}
