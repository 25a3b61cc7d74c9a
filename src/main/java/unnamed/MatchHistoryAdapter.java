/*
 * Feeds a ListView with a match timeline. The rows are a spacer, an advert row and a kick-off row,
 * then the first-half events, a break row, the second-half events and a closing row. When the
 * report has extra time, the extra-time events and one more closing row follow. Until setReport
 * accepts a report only the spacer and advert exist; setReport splits the report's events into
 * per-period lists by minute, sorts them, indexes players by id, precomputes a running score for
 * every goal and then calls notifyDataSetChanged. getCount, getItemViewType and getItem all derive
 * positions from the sizes of those lists, so they must change together. getView picks a layout by
 * view type, reuses recycled rows through tagged holder objects, and puts each event on the home
 * or guest side by comparing its team id with the home team's id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMatchEvent;
import de.galveno.portal.service.vo.app.AppMatchReport1;
import de.galveno.portal.service.vo.app.AppPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public final class MatchHistoryAdapter extends BaseAdapter
{
    /**
     * Used for resources, for inflating the spacer row and for creating plain Views and TextViews
     * on the fly.
     */
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Only its extra-time type is read, in setReport, to decide whether minutes past full time
     * form their own block or stay in the second half.
     */
    public final AppMatch1 match;
    /**
     * Created on the first bind of the advert row once ad code is initialized, then returned for
     * that row on every later bind.
     */
    public AdViewWrapper adView;
    public final AdvertisementLivecycleHelper adHelper;
    /**
     * Events up to half the match duration, sorted by minute; they fill the positions right after
     * the kick-off row.
     */
    public final ArrayList<AppMatchEvent> firstHalfEvents;
    public final ArrayList<AppMatchEvent> secondHalfEvents;
    public final ArrayList<AppMatchEvent> extraTimeEvents;
    /**
     * Events of type "10", sorted by minute; getItem places them after the extra-time block, and
     * getView draws them with the penalty shoot-out layout.
     */
    public final ArrayList<AppMatchEvent> miscEvents;

    /**
     * Filled in setReport from the report's players; entries are only added or replaced by id,
     * never removed.
     */
    public final HashMap<String, AppPlayer> playersById;
    /**
     * Null until setReport accepts a report; getItemViewType returns the event and period row
     * types only when this is set, and those rows read it without further null checks.
     */
    public AppMatchReport1 report;
    /**
     * Running score as "home:guest" for each goal event whose scorer was found, keyed by the event
     * objects from the report and read by the goal row.
     */
    public final HashMap<AppMatchEvent, String> eventScores;

    @SuppressWarnings("UnusedDeclaration")
    public MatchHistoryAdapter(final AdvertisementLivecycleHelper adHelper, final Activity context, final AppMatch1 match)
    {
        super();

        this.context = context;
        this.adHelper = adHelper;
        // Fetched once here and reused for every row except the spacer, which fetches its own.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.match = match;
        firstHalfEvents = new ArrayList<AppMatchEvent>();
        secondHalfEvents = new ArrayList<AppMatchEvent>();
        extraTimeEvents = new ArrayList<AppMatchEvent>();
        miscEvents = new ArrayList<AppMatchEvent>();
        playersById = new HashMap<String, AppPlayer>();
        eventScores = new HashMap<AppMatchEvent, String>();
    }

    @Override
    public int getViewTypeCount ()
    {
        // getItemViewType returns values from 0 to 12, and ListView requires every returned type
        // to be below this count.
        return 13;
    }

    @Override
    public int getItemViewType (int position)
    {
        // Positions 0 and 1 are fixed whether or not a report is set: the spacer and the advert.
        if (position == 0)
            return 0;

        if (position == 1)
            return 11;

        // The remaining separator rows sit just after each block. With 2 first-half, 3 second-half
        // and 1 extra-time event: kick-off at 2, events at 3–4, break at 5, events at 6–8, closing
        // row at 9, extra-time event at 10 and the extra-time closing row at 11.
        if (report != null && position == 2)
            return 1;

        if (report != null && position == (firstHalfEvents.size() + 3))
            return 2;

        if (report != null && position == (firstHalfEvents.size() + 4 + secondHalfEvents.size()))
            return 3;

        // This row exists only when the report has positive extra-time duration; otherwise the
        // extra-time list is empty and no further fixed row follows.
        if (report != null && report.getExtraTimeDuration() > 0 && position == (firstHalfEvents.size() + secondHalfEvents.size() + 5 + extraTimeEvents.size()))
            return 4;

        // Every other position is an event. Its type id picks the layout: "1" is a substitution,
        // "2" to "4" are cards, "10" is the shoot-out row, "13" is a card-style row, and all other
        // ids, including "7", "8" and "9", use the goal row.
        if (report != null)
        {
            AppMatchEvent event = (AppMatchEvent) getItem(position);
            if (event != null)
            {
                switch (event.getMatchEventType().getId())
                {
                    case "1":
                        return 7;
                    case "2":
                    case "3":
                    case "4":
                        return 6;
                    case "10":
                        return 8;
                    case "13":
                    	return 12;

                    default:
                        return 5;
                }
            }
        }

        // A position that is neither a fixed row nor an event gets type 10, the text row from
        // getView's default branch, whether or not the report has events.
        if (report != null && report.getEvents().length == 0)
        {
            return 10;
        }

        return 10;
    }

    @Override
    public int getCount ()
    {
        int result = 0;
        // With a report there are five fixed rows (spacer, advert, kick-off, break, closing row);
        // without one, only the spacer and advert.
        result += (report != null) ? 5 : 2;

        result += firstHalfEvents.size();
        result += secondHalfEvents.size();
        result += extraTimeEvents.size();

        // One more closing row for extra time. Example: 2 + 3 + 1 events with extra time gives 5 +
        // 6 + 1 = 12 rows, positions 0 to 11.
        if (report != null && report.getExtraTimeDuration() > 0 )
            result += 1;

        return result == 0 ? 3 : result;
    }

    @Override
    public Object getItem (int position)
    {
        // Block offsets: the first half starts at 3, after the spacer, advert and kick-off rows,
        // and each later block starts one further on because of the separator row before it.
        if (report == null)
            return null;

        // check if it's the first half
        if (position > 2 && position < 3 + firstHalfEvents.size())
            return firstHalfEvents.get(position - 3);

        // check if it's the second half
        if (position > firstHalfEvents.size() + 3 && position < firstHalfEvents.size() + 4 + secondHalfEvents.size())
            return secondHalfEvents.get(position - firstHalfEvents.size() - 4);

        // check if it's the extra time
        if (position > firstHalfEvents.size() + 4 + secondHalfEvents.size() &&
                position < firstHalfEvents.size() + secondHalfEvents.size() + 5 + extraTimeEvents.size())
            return extraTimeEvents.get(position - firstHalfEvents.size() - secondHalfEvents.size() - 5);

        // penalty shoot-out
        if (position > firstHalfEvents.size() + secondHalfEvents.size() + 5 + extraTimeEvents.size() &&
                position < firstHalfEvents.size() + secondHalfEvents.size() + extraTimeEvents.size() + 6 + miscEvents.size())
            return miscEvents.get(position - firstHalfEvents.size() - secondHalfEvents.size() - extraTimeEvents.size() - 6);

        // The spacer, advert, kick-off and separator rows land here and have no item.
        return null;
    }

    @Override
    public long getItemId (int position)
    {
        // The position is the id, so ids carry no meaning across a call to setReport.
        return position;
    }

    /**
     * Rebuilds the timeline only when a different report instance arrives and it has match info;
     * the same instance or one without match info is ignored. A null argument throws unless the
     * current report is also null.
     */
    public final void setReport (AppMatchReport1 report)
    {
        if (this.report != report && report.getMatchInfo() != null)
        {
        	
            // Assigned before the lists are rebuilt, because accumulateScore reads the home team
            // id from this field.
            this.report = report;

            // Cleared so that a second report does not add its events to the first one's.
            firstHalfEvents.clear();
            secondHalfEvents.clear();
            extraTimeEvents.clear();
            miscEvents.clear();

            int duration = this.report.getMatchDuration();
            // Integer division: a duration of 90 gives 45, so minute 45 goes to the first half and
            // 46 to 90 to the second. Minute 91 goes to extra time only if the match has an
            // extra-time type, else it stays in the second half. A duration of 75 gives 37.
            int halfTime = duration / 2;

            for (AppMatchEvent event : this.report.getEvents())
            {
                // Only these ids are placed by minute; "10" goes to miscEvents regardless of
                // minute, and any other id is dropped from the timeline.
                if (CodeTable.isEventType(event, "7") || CodeTable.isEventType(event, "8") ||
                    CodeTable.isEventType(event, "9") || CodeTable.isEventType(event, "2") ||
                    CodeTable.isEventType(event, "3") || CodeTable.isEventType(event, "4") ||
                    CodeTable.isEventType(event, "1") || CodeTable.isEventType(event, "13"))
                {
                    if (event.getMinute() <= halfTime)
                        firstHalfEvents.add(event);
                    else if (event.getMinute() <= duration)
                        secondHalfEvents.add(event);
                    else if (match.getExtraTimeType() == null)
                        secondHalfEvents.add(event);
                    else
                        extraTimeEvents.add(event);
                }
                else if (CodeTable.isEventType(event, "10"))
                {
                    miscEvents.add(event);
                }
            }

            // by minute, then by added time
            Comparator<AppMatchEvent> sorter = (first, second) -> first.getMinute() != second.getMinute()
                    ? Integer.compare(first.getMinute(), second.getMinute())
                    : Integer.compare(first.getAdditionalTimeMinute(), second.getAdditionalTimeMinute());

            // Collections.sort is stable, so events with the same minute and added time keep the
            // report's order.
            Collections.sort(firstHalfEvents, sorter);
            Collections.sort(secondHalfEvents, sorter);
            Collections.sort(extraTimeEvents, sorter);
            Collections.sort(miscEvents, sorter);

            // Must run before accumulateScore, which finds each scorer's team through this map.
            for (AppPlayer player : Arrays.asList(this.report.getPlayers()))
            {
                playersById.put(player.getId(), player);
            }

            // score must be accumulated in the given order
            Pair<Integer, Integer> score = new Pair<Integer, Integer>(0, 0);
            score = accumulateScore(firstHalfEvents, score);
            score = accumulateScore(secondHalfEvents, score);
            score = accumulateScore(extraTimeEvents, score);
            // Each call returns the score after its list, so the next list continues from it; the
            // tally returned after miscEvents is not kept, only the per-event strings it records.
            accumulateScore(miscEvents, score);

            // Makes the ListView ask again for the count and rows, since all positions have moved.
            notifyDataSetChanged();
        }
    }

    /**
     * Walks the events in list order and counts ids 7, 8, 9 and 10 as goals. After each goal it
     * stores the score as "home:guest" in eventScores, then returns the final tally so the next
     * list continues from it. Other ids pass through without changing the score.
     */
    public final Pair<Integer, Integer> accumulateScore (ArrayList<AppMatchEvent> events, Pair<Integer, Integer> scores)
    {
        // scores must be accumulated in the right order
        // because own goals are calculated to the team related
        // to the side
        int sH = scores.first;
        int sG = scores.second;

        for (AppMatchEvent event : events)
        {
            if (CodeTable.isEventType(event, "7") || CodeTable.isEventType(event, "8") ||
                CodeTable.isEventType(event, "9") || CodeTable.isEventType(event, "10"))
            {
                // An event whose scorer id is not in playersById changes no score and gets no
                // eventScores entry.
                AppPlayer player = playersById.get(event.getPlayer1Id());
                if (player != null)
                {
                    String teamId = player.getTeamId();
                    // The side comes from the scorer's team, not the event's, so an own goal by a
                    // home player is credited against the home team.
                    if (teamId.equals(report.getMatchReportHomeTeamInfo().getTeamId()))
                    {
                        // Own goal ("8") goes to the other side. Example: at 1:0, a home player's
                        // own goal makes it 1:1, and a guest player's own goal makes it 2:0.
                        if (CodeTable.isEventType(event, "8"))
                            sG++;
                        else
                            sH++;
                    }
                    else
                    {
                        if (CodeTable.isEventType(event, "8"))
                            sH++;
                        else
                            sG++;
                    }

                    String score = sH + ":" + sG;
                    eventScores.put(event, score);
                }
            }
        }

        // android.util.Pair has final fields, so the new totals go back in a fresh pair.
        return new Pair<Integer, Integer>(sH, sG);
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent)
    {
        View holder;

        // empty list item
        if (getItemViewType(position) == 0)
        {
            // Spacer row: inflated once and reused, with no holder or data.
            if (convertView == null)
            {
                LayoutInflater infalInflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate (LayoutIds.empty_list_item, parent, false);
            }

            // 145 dp converted to pixels for the current density, e.g. 290 px at density 2.0; the
            // layout params are set on every bind, recycled rows included.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 145, context.getResources().getDisplayMetrics());
            convertView.setLayoutParams(new AbsListView.LayoutParams (AbsListView.LayoutParams.MATCH_PARENT, height));

            return convertView;
        }

        // ListView passes only recycled rows of the same view type, so each branch can cast the
        // tag to its own holder class.
        switch (getItemViewType(position))
        {
            case 1:
            {
                KickOffViewHolder hldr;

                if (convertView == null)
                {
                    holder = inflater.inflate(LayoutIds.match_history_event_kick_off, parent, false);

                    ImageView kickoffTimeIcon = (ImageView) ViewFinder.findChildViewById(ViewIds.kickoffTimeIcon, holder);
                    // Each required child is checked right after inflation and fails at once with
                    // the resource name, instead of failing later on first use.
                    if (kickoffTimeIcon == null) {
                        throw new NullPointerException("Missing required view with ID: " + holder.getResources().getResourceName(ViewIds.kickoffTimeIcon));
                    }

                    LinearLayout eventRunner = (LinearLayout) ViewFinder.findChildViewById(ViewIds.matchHistoryEventRunner, holder);
                    if (eventRunner == null) {
                        throw new NullPointerException("Missing required view with ID: " + holder.getResources().getResourceName(ViewIds.matchHistoryEventRunner));
                    }

                    StandardTextView matchHistoryEventText = (StandardTextView) ViewFinder.findChildViewById(ViewIds.matchKickoffText, holder);
                    if (matchHistoryEventText == null ) {
                        throw new NullPointerException("Missing required view with ID: " + holder.getResources().getResourceName(ViewIds.matchKickoffText));
                    }

                    // Only the text view is kept; the icon and runner are checked for presence but
                    // not stored.
                    hldr  = new KickOffViewHolder();
                    hldr.text = matchHistoryEventText;

                    holder.setTag(hldr);
                }
                else 
                {
                	hldr = (KickOffViewHolder) convertView.getTag();
                	holder = convertView;
                }

                // Without match info the text is not written, so a recycled row keeps its previous
                // start time.
                if (report != null && report.getMatchInfo() != null)
                {
                    hldr.text.setText(report.getMatchInfo().getStartTime());
                }
                return holder;
            }
            case 2:
            {
                // Break row at half the duration, e.g. 90 gives "45'". A null section count is
                // handled like two periods.
                if (report.getMatchDurationSections() == null)
                    return getHalfTimeView(report.getMatchDuration() / 2, convertView, parent);

                // With one section a new empty View is returned on each bind, and convertView is
                // ignored.
                int value = report.getMatchDurationSections();

                if (value == 1)
                    return new View(context); // no half time break if only one match period exists
                else
                    return getHalfTimeView(report.getMatchDuration() / 2, convertView, parent);
            }

            case 3:
                // With extra time, the end of normal time uses the break layout showing the full
                // duration, e.g. "90'"; otherwise it uses the end-time layout.
                if (report.getExtraTimeDuration() > 0)
                    return getHalfTimeView(report.getMatchDuration(), convertView, parent);
                else
                    return getEndTimeView(report.getMatchDuration(), convertView, parent);

            case 4:
                // Closing row after extra time, e.g. 90 + 30 shows "120'".
                return getEndTimeView(report.getMatchDuration() + report.getExtraTimeDuration(), convertView, parent);

            case 5:
            {
                // Null when the position has no event; the row is then returned with whatever it
                // showed before.
                AppMatchEvent item = (AppMatchEvent) getItem(position);
                GoalViewHolder hldr;

                if (convertView == null)
                {
                	// The shared event row gets a goal layout on both sides, so one recycled row
                	// can show either side; binding only toggles container visibility.
                	holder = inflater.inflate(LayoutIds.match_history_event, parent, false);
                    View home_goal = inflater.inflate(LayoutIds.match_history_event_home_goal, parent, false);
                    View guest_goal = inflater.inflate(LayoutIds.match_history_event_guest_goal, parent, false);

                    ViewGroup homeContainer = (ViewGroup) holder.findViewById (ViewIds.matchHistoryHomeContainer);
                    ViewGroup guestContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryGuestContainer);

                    homeContainer.addView(home_goal);
                    guestContainer.addView(guest_goal);

                    hldr = new GoalViewHolder ();

                    hldr.dividerPart1 = (ViewGroup) holder.findViewById(ViewIds.matchHistoryEventItemDividerPart1);
                    hldr.dividerPart2 = (ViewGroup) holder.findViewById(ViewIds.matchHistoryEventItemDividerPart2);

                    hldr.homeContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryHomeContainer);
                    hldr.guestContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryGuestContainer);

                    // home
                    hldr.homePlayerIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryHomePlayerIcon);
                    hldr.homeStanding = (TextView) holder.findViewById(ViewIds.matchHistoryHomeStanding);
                    hldr.homeStandingOwnGoal = (TextView) holder.findViewById(ViewIds.matchHistoryHomeStandingOwnGoal);
                    hldr.homeGoalIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryHomeGoalIcon);
                    hldr.homeOwnGoalIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryHomeOwnGoalIcon);
                    hldr.homeGoalTime = (TextView) holder.findViewById(ViewIds.matchHistoryHomeGoalTime);
                    hldr.homePlayerName = (TextView) holder.findViewById(ViewIds.matchHistoryHomePlayerName);

                    // guest
                    hldr.guestPlayerIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryGuestPlayerIcon);
                    hldr.guestStanding = (TextView) holder.findViewById(ViewIds.matchHistoryGuestStanding);
                    hldr.guestStandingOwnGoal = (TextView) holder.findViewById(ViewIds.matchHistoryGuestStandingOwnGoal);
                    hldr.guestGoalIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryGuestGoalIcon);
                    hldr.guestOwnGoalIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryGuestOwnGoalIcon);
                    hldr.guestGoalTime = (TextView) holder.findViewById(ViewIds.matchHistoryGuestGoalTime);
                    hldr.guestPlayerName = (TextView) holder.findViewById(ViewIds.matchHistoryGuestPlayerName);

                    holder.setTag(hldr);
                }
                else
                {
                    hldr = (GoalViewHolder) convertView.getTag();
                    holder = convertView;
                }

                if (item != null)
                {
                    String side;
                    // Any team id other than the home team's counts as guest.
                    if (item.getTeamId().equals(report.getMatchReportHomeTeamInfo().getTeamId()))
                        side = "home";
                    else
                        side = "guest";

                    // Each branch sets the extra label and both icons' visibility, so a recycled
                    // row does not keep the look of a different goal kind.
                    String eventType = item.getMatchEventType().getId();
                    switch (eventType )
                    {
                        case "8": // own goal
                        {
                            // Own goal: name, score, minute and label all turn red, and the
                            // own-goal icon replaces the goal icon.
                            String ownGoal = context.getResources().getString(StringIds.ltEventOwnGoal);

                            if (side.equals("home"))
                            {
                                hldr.homePlayerName.setTextColor(Color.RED);
                                hldr.homeStanding.setTextColor(Color.RED);
                                hldr.homeGoalTime.setTextColor(Color.RED);
                                hldr.homeStandingOwnGoal.setTextColor(Color.RED);
                                hldr.homeStandingOwnGoal.setVisibility(View.VISIBLE);
                                hldr.homeStandingOwnGoal.setText(ownGoal);
                                hldr.homeOwnGoalIcon.setVisibility(View.VISIBLE);
                                hldr.homeGoalIcon.setVisibility(View.GONE);
                            }
                            else if (side.equals("guest"))
                            {
                                hldr.guestPlayerName.setTextColor(Color.RED);
                                hldr.guestStanding.setTextColor(Color.RED);
                                hldr.guestGoalTime.setTextColor(Color.RED);
                                hldr.guestStandingOwnGoal.setTextColor(Color.RED);
                                hldr.guestStandingOwnGoal.setVisibility(View.VISIBLE);
                                hldr.guestStandingOwnGoal.setText(ownGoal);
                                hldr.guestGoalIcon.setVisibility(View.GONE);
                                hldr.guestOwnGoalIcon.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        case "9": // penalty goal
                        {
                            // Penalty goal: normal text color, a separate minute color, the
                            // penalty label shown and the normal goal icon.
                            int textColor = context.getResources().getColor(ColorIds.match_history_event_text_color);
                            int penaltyTimeColor = context.getResources().getColor(ColorIds.match_history_home_goal_time);
                            String penaltyGoal = context.getResources().getString(StringIds.ltEventPenalty);

                            if (side.equals("home"))
                            {
                                hldr.homePlayerName.setTextColor(textColor);
                                hldr.homeStanding.setTextColor(textColor);
                                hldr.homeGoalTime.setTextColor(penaltyTimeColor);
                                hldr.homeStandingOwnGoal.setTextColor(textColor);
                                hldr.homeStandingOwnGoal.setVisibility(View.VISIBLE);
                                hldr.homeStandingOwnGoal.setText(penaltyGoal);
                                hldr.homeOwnGoalIcon.setVisibility(View.GONE);
                                hldr.homeGoalIcon.setVisibility(View.VISIBLE);
                            }
                            else if (side.equals("guest"))
                            {
                                hldr.guestPlayerName.setTextColor(textColor);
                                hldr.guestStanding.setTextColor(textColor);
                                hldr.guestGoalTime.setTextColor(penaltyTimeColor);
                                hldr.guestStandingOwnGoal.setTextColor(textColor);
                                hldr.guestStandingOwnGoal.setVisibility(View.VISIBLE);
                                hldr.guestStandingOwnGoal.setText(penaltyGoal);
                                hldr.guestGoalIcon.setVisibility(View.VISIBLE);
                                hldr.guestOwnGoalIcon.setVisibility(View.GONE);
                            }
                            break;
                        }
                        default:
                        {
                            // Plain goal: the label and own-goal icon are hidden; the label's text
                            // and color are left as they were.
                            int goalTextColor = context.getResources().getColor(ColorIds.match_history_event_text_color);
                            int goalTimeColor = context.getResources().getColor(ColorIds.match_history_home_goal_time);

                            if (side.equals("home"))
                            {
                                hldr.homePlayerName.setTextColor(goalTextColor);
                                hldr.homeStanding.setTextColor(goalTextColor);
                                hldr.homeGoalTime.setTextColor(goalTimeColor);
                                hldr.homeStandingOwnGoal.setVisibility(View.GONE);
                                hldr.homeOwnGoalIcon.setVisibility(View.GONE);
                                hldr.homeGoalIcon.setVisibility(View.VISIBLE);
                            }
                            else if (side.equals("guest"))
                            {
                                hldr.guestPlayerName.setTextColor(goalTextColor);
                                hldr.guestStanding.setTextColor(goalTextColor);
                                hldr.guestGoalTime.setTextColor(goalTimeColor);
                                hldr.guestStandingOwnGoal.setVisibility(View.GONE);
                                hldr.guestOwnGoalIcon.setVisibility(View.GONE);
                                hldr.guestGoalIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Both can be null: describePlayer then gives an empty name, and a score is
                    // missing when the scorer was not found in accumulateScore.
                    AppPlayer player = playersById.get(item.getPlayer1Id());
                    String score = eventScores.get(item);

                    if (side.equals("home"))
                    {
                        // The other side's container is hidden so the row shows only the scoring
                        // team's half.
                        hldr.guestContainer.setVisibility(View.GONE);
                        hldr.homePlayerName.setText(describePlayer(player));
                        hldr.homeStanding.setText(score);
                        // formatMinute: minute 45 with 2 added shows "45." and "2." on two lines.
                        hldr.homeGoalTime.setText(formatMinute(item));
                        hldr.homeContainer.setVisibility(View.VISIBLE);

                        // The click listener is replaced on every bind, so a recycled container
                        // never opens the previous player.
                        bindPlayerClick (hldr.homeContainer, player);

                        if (player != null)
                            loadPlayerImage(player, hldr.homePlayerIcon);
                    }
                    else if (side.equals("guest"))
                    {
                        hldr.homeContainer.setVisibility(View.GONE);
                        hldr.guestPlayerName.setText(describePlayer(player));
                        hldr.guestStanding.setText(score);
                        // Guest time marks added time with "+ ": minute 45 with 2 added shows
                        // "45." and "+ 2." on two lines.
                        hldr.guestGoalTime.setText(item.getMinute() + "." + (item.getAdditionalTimeMinute() > 0 ? ("\n+ " + item.getAdditionalTimeMinute() + ".") : ""));
                        hldr.guestContainer.setVisibility(View.VISIBLE);

                        bindPlayerClick (hldr.guestContainer, player);

                        if (player != null)
                            loadPlayerImage(player, hldr.guestPlayerIcon);
                    }

                    // Color resource id passed as background resource; goal rows always use the
                    // goal divider color.
                    int color = ColorIds.match_history_goal_divider;
                    hldr.dividerPart1.setBackgroundResource(color);
                    hldr.dividerPart2.setBackgroundResource(color);
                }

                return holder;
            }
            case 6:
            {
                // Card rows (ids "2" to "4") share bindCardEvent with the card-style rows of id
                // "13".
                AppMatchEvent item = (AppMatchEvent) getItem(position);
                return bindCardEvent(convertView, parent, item);
            }
            case 7:
            {
                // Substitution row: player 1 and player 2 of the event, both shown on the team's
                // side.
                AppMatchEvent item = (AppMatchEvent) getItem(position);
                SubstitutionViewHolder hldr;

                if (convertView == null)
                {
                    holder = inflater.inflate(LayoutIds.match_history_event, parent, false);
                    View home_sub = inflater.inflate(LayoutIds.match_history_event_home_substitution, parent, false);
                    View guest_sub = inflater.inflate(LayoutIds.match_history_event_guest_substitution, parent, false);

                    ViewGroup homeContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryHomeContainer);
                    ViewGroup guestContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryGuestContainer);

                    homeContainer.addView(home_sub);
                    guestContainer.addView(guest_sub);

                    hldr = new SubstitutionViewHolder ();

                    hldr.dividerPart1 = (ViewGroup) holder.findViewById(ViewIds.matchHistoryEventItemDividerPart1);
                    hldr.dividerPart2 = (ViewGroup) holder.findViewById(ViewIds.matchHistoryEventItemDividerPart2);

                    hldr.homeContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryHomeContainer);
                    hldr.guestContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryGuestContainer);

                    // home player 1 & 2
                    hldr.homePlayer1Icon = (ImageView) holder.findViewById(ViewIds.matchHistoryHomeSubstitutionPlayer1Icon);
                    hldr.homePlayer2Icon = (ImageView) holder.findViewById(ViewIds.matchHistoryHomeSubstitutionPlayer2Icon);

                    hldr.homeTime = (TextView) holder.findViewById(ViewIds.matchHistoryHomeSubstitutionTime);
                    hldr.homePlayersName = (TextView) holder.findViewById(ViewIds.matchHistoryHomePlayersName);

                    // guest player 1 & 2
                    hldr.guestPlayer1Icon = (ImageView) holder.findViewById(ViewIds.matchHistoryGuestSubstitutionPlayer1Icon);
                    hldr.guestPlayer2Icon = (ImageView) holder.findViewById(ViewIds.matchHistoryGuestSubstitutionPlayer2Icon);

                    hldr.guestTime = (TextView) holder.findViewById(ViewIds.matchHistoryGuestSubstitutionTime);
                    hldr.guestPlayersName = (TextView) holder.findViewById(ViewIds.matchHistoryGuestPlayersName);

                    holder.setTag(hldr);
                }
                else
                {
                    hldr = (SubstitutionViewHolder) convertView.getTag();
                    holder = convertView;
                }

                if (item != null)
                {
                    // Any exception while binding, such as a null team id, falls to the catch,
                    // which shows only the minute.
                    try
                    {
                        AppPlayer player1 = playersById.get(item.getPlayer1Id());
                        AppPlayer player2 = playersById.get(item.getPlayer2Id());
                        String player1Name = player1 != null ? player1.getName() : null;
                        String player2Name = player2 != null ? player2.getName() : null;

                        String title;

                        // Title: with both names, the substitution format string gets player 1 and
                        // player 2; with one, that name alone; with none, an empty string.
                        if (player1Name != null && player2Name != null)
                            title = context.getResources().getString(StringIds.match_game_play_substitution, player1Name, player2Name);
                        else if (player1Name != null)
                            title = player1Name;
                        else if (player2Name != null)
                            title = player2Name;
                        else
                            title = "";

                        boolean isHome = item.getTeamId().equals(report.getMatchReportHomeTeamInfo().getTeamId());

                        bindSubstitution (item, hldr, player1, player2, title, isHome ? "home" : "guest");

                        // Substitutions always use the gray divider.
                        int color = ColorIds.dfb_gray;
                        hldr.dividerPart1.setBackgroundResource(color);
                        hldr.dividerPart2.setBackgroundResource(color);
                    }
                    catch (Exception ex)
                    {
                        // Fallback: clears the names and writes only the minute. The guest side is
                        // checked against the guest team id, so an event matching neither team
                        // leaves the row unchanged.
                        if (item.getTeamId().equals(report.getMatchReportHomeTeamInfo().getTeamId()))
                        {
                            hldr.homePlayersName.setText("");
                            hldr.homeTime.setText(formatMinute(item));
                        }
                        else if (item.getTeamId().equals(report.getMatchReportGuestTeamInfo().getTeamId()))
                        {
                            hldr.guestPlayersName.setText("");
                            hldr.guestTime.setText(item.getMinute() + "." + (item.getAdditionalTimeMinute() > 0 ? ("\n+ " + item.getAdditionalTimeMinute() + ".") : ""));
                        }
                    }
                }

                return holder;
            }
            case 8:
            {
                // Shoot-out row: a static layout with no event data written; a fresh row is
                // returned as inflated and a recycled one unchanged.
                if (convertView == null)
                {
                    holder = (View) inflater.inflate(LayoutIds.match_history_event_penalty_shoot_out, parent, false);
                    holder.setTag(new MiscUtils());
                    return holder;
                }

                return convertView;
            }
            default:
            {
                // No-report text row, built in code; a recycled one is returned unchanged.
                if (convertView == null)
                {
                    TextView textView = new TextView (context);
                    // Horizontal activity margin used on the left, top and right, with no bottom
                    // padding.
                    int padding = (int) context.getResources().getDimension(DimenRes.activity_horizontal_margin);
                    textView.setPadding(padding, padding, padding, 0);
                    // setText with a string resource id, resolved by the TextView.
                    textView.setText(StringIds.match_game_play_text_no_match_report);
                    return textView;
                }
                else
                    return convertView;
            }
            case 11:
            	// Returns an empty view while the ad code is not initialized. Once created, the ad
            	// view is returned on every bind of this row and convertView is ignored.
            	if(adHelper.isAdCodeInnitialized() == false){
            		return new View(context);
            	}
            	
            	if(adView == null){
            		adView = adHelper.createAd(AdLocation.MATCH_HISTORY_SPONSORING, adHelper.getAdTags());
            	}
                return adView;
            // Switch labels match by value, so the default block placed before 11 and 12 does not
            // change which branch runs.
            case 12:
            {
                // Id "13" rows reuse the card layout; bindCardEvent gives them their own icon,
                // text and gray divider.
                AppMatchEvent item = (AppMatchEvent) getItem(position);
                return bindCardEvent(convertView, parent, item);
            }
        }
    }

    /**
     * Inflates or reuses the break row and writes the minute with an apostrophe, e.g. 45 gives
     * "45'". It serves both the half-time row and, with extra time, the end of normal time.
     */
    public final View getHalfTimeView (int minutes, View convertView, ViewGroup parent)
    {
        HalfTimeViewHolder holder;

        if (convertView == null)
        {
            View inflated = inflater.inflate(LayoutIds.match_history_event_halftime, parent, false);

            LinearLayout linearLayContainsTextAndIcon;
            // All three children must exist, but only the text view is kept in the holder.
            linearLayContainsTextAndIcon = (LinearLayout) ViewFinder.findChildViewById(ViewIds.matchHistoryEventRunner, inflated);

            if (linearLayContainsTextAndIcon == null) {
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(ViewIds.matchHistoryEventRunner));
            }

            StandardTextView matchHistoryEventText = (StandardTextView) ViewFinder.findChildViewById(ViewIds.matchHistoryHalftimeText, inflated);
            if (matchHistoryEventText == null ) {
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(ViewIds.matchHistoryHalftimeText));
            }

            ImageView timelIcon;
            timelIcon = (ImageView) ViewFinder.findChildViewById(ViewIds.timeIcon, inflated);
            if (timelIcon == null ) {
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(ViewIds.timeIcon));
            }

            // The layout root must be a RelativeLayout, or this cast throws.
            RelativeLayout relativeLayChild = (RelativeLayout) inflated;

            holder = new HalfTimeViewHolder();

            holder.text = matchHistoryEventText;
            relativeLayChild.setTag(holder);

            convertView = relativeLayChild;
        }
        else
        {
            // Recycled rows of the same view type come from this layout, so their tag is a
            // HalfTimeViewHolder.
            holder = (HalfTimeViewHolder) convertView.getTag();
        }

        // Without match info the minute is not written, and a recycled row keeps its old text.
        if (report != null && report.getMatchInfo() != null)
        {
            holder.text.setText(minutes + "'");
        }

        return convertView;
    }

    /**
     * Inflates or reuses the closing row and writes the minute with an apostrophe, e.g. 90 gives
     * "90'", or 120 after 30 minutes of extra time.
     */
    public final View getEndTimeView(int minutes, View convertView, ViewGroup parent)
    {
        TextHolder holder;

        if (convertView == null)
        {
            View inflated = inflater.inflate(LayoutIds.match_history_event_endtime, parent, false);

            ImageView timelIcon;
            // This layout has its icon under the kick-off icon id, which is checked here.
            timelIcon = (ImageView) ViewFinder.findChildViewById(ViewIds.kickoffTimeIcon, inflated);
            if (timelIcon == null ) {
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(ViewIds.kickoffTimeIcon));
            }

            StandardTextView matchHistoryEventText = (StandardTextView) ViewFinder.findChildViewById(ViewIds.matchHistoryEndtimeText, inflated);
            if (matchHistoryEventText == null ) {
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(ViewIds.matchHistoryEndtimeText));
            }

            LinearLayout linearLayContainsTextAndIcon;
            linearLayContainsTextAndIcon = (LinearLayout) ViewFinder.findChildViewById(ViewIds.matchHistoryEventRunner, inflated);

            if (linearLayContainsTextAndIcon == null) {
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(ViewIds.matchHistoryEventRunner));
            }

            // The layout root must be a RelativeLayout, or this cast throws.
            RelativeLayout relativeLayChild = (RelativeLayout) inflated;

            holder = new TextHolder();
            holder.text = matchHistoryEventText;

            relativeLayChild.setTag(holder);
            convertView = relativeLayChild;
        }
        else
        {
            holder = (TextHolder) convertView.getTag();
        }

        // As in the break row, the text changes only when match info is present.
        if (report != null && report.getMatchInfo() != null)
            holder.text.setText(minutes + "'");

        return convertView;
    }

    /**
     * Gives "Name (Number)", e.g. "Name (9)", or an empty string for a null player.
     */
    public static String describePlayer (AppPlayer player)
    {
        StringBuilder sb = new StringBuilder ();
        if (player != null)
        {
            sb.append(player.getName()).append(" (").append(player.getNumber()).append(")");
        }

        return sb.toString();
    }

    /**
     * Minute followed by a dot, with added time on a second line: 90 with 3 added gives "90." and
     * "3."; no added time gives just "90.".
     */
    public static String formatMinute(AppMatchEvent event)
    {
        return event.getMinute() + "." + ((event.getAdditionalTimeMinute() > 0 ? ("\n" + event.getAdditionalTimeMinute() + ".") : ""));
    }

    /**
     * Loads the player's image from its URL into the view, cropped by CircleTransform. The player
     * must be non-null, and every caller checks this first.
     */
    public static void loadPlayerImage(AppPlayer player, ImageView image)
    {
        String url = player.getPlayerImageURL();
        ImageLoader ilInstance = ImageLoader.get();
        ImageRequest ir = ilInstance.load(url);
        ir.transform(new CircleTransform ());
        ir.into(image, null);
    }

    /**
     * Sets a listener for a public player. A null or non-public player clears any listener the
     * recycled view already had.
     */
    public static void bindPlayerClick (View listener, AppPlayer player)
    {
        // A null view is left untouched.
        if (listener != null && player != null && !player.isNotPublic())
        {
            listener.setOnClickListener(new PlayerClickListener(player, 0));
        }
        else if (listener != null)
        {
            listener.setOnClickListener(null);
        }
    }

    /**
     * Binds one substitution into its side's half and shows only that half. A side string other
     * than "home" or "guest" binds nothing.
     */
    public static void bindSubstitution (AppMatchEvent event, SubstitutionViewHolder hldr, AppPlayer player1, AppPlayer player2, String title, String side)
    {
        ImageView icon1;
        ImageView icon2;

        if (side.equals("home"))
        {
            hldr.homePlayersName.setText(title);
            hldr.homeTime.setText(formatMinute(event));

            // In the home layout player 1's image goes into the second icon and player 2's into
            // the first. Each icon's click is bound to the player it shows, but the binding
            // happens in the other player's block.
            if (player1 != null)
            {
                icon2 = hldr.homePlayer2Icon;

                icon2.setVisibility(View.VISIBLE);
                loadPlayerImage(player1, icon2);
                // Icon 1 shows player 2 (set below), so its click goes to player 2; with no player
                // 2 it is hidden below and its click is cleared.
                bindPlayerClick(icon1 = hldr.homePlayer1Icon, player2);
            }
            else
            {
                // Hides the icon that would show player 1.
                hldr.homePlayer2Icon.setVisibility(View.GONE);
            }

            if (player2 != null)
            {
                icon1 = hldr.homePlayer1Icon;
                icon1.setVisibility(View.VISIBLE);
                loadPlayerImage(player2, icon1);
                bindPlayerClick(icon2 = hldr.homePlayer2Icon, player1);
            }
            else
            {
                hldr.homePlayer1Icon.setVisibility(View.GONE);
            }

            // Only the home half is shown, since both halves are always inflated in this row.
            hldr.homeContainer.setVisibility(View.VISIBLE);
            hldr.guestContainer.setVisibility(View.GONE);
        }
        else if (side.equals("guest"))
        {
            hldr.guestPlayersName.setText(title);
            // Same format as the goal row's guest time: 60 with 1 added gives "60." and "+ 1." on
            // two lines.
            hldr.guestTime.setText(event.getMinute() + "." + (event.getAdditionalTimeMinute() > 0 ? ("\n+ " + event.getAdditionalTimeMinute() + ".") : ""));

            // The guest layout maps directly: icon 1 shows and opens player 1, icon 2 shows and
            // opens player 2.
            if (player1 != null)
            {
                icon1 = hldr.guestPlayer1Icon;
                icon1.setVisibility(View.VISIBLE);
                loadPlayerImage(player1, icon1);
                bindPlayerClick(icon1, player1);
            }
            else
            {
                hldr.guestPlayer1Icon.setVisibility(View.GONE);
            }

            if (player2 != null)
            {
                icon2 = hldr.guestPlayer2Icon;
                icon2.setVisibility(View.VISIBLE);
                loadPlayerImage(player2, icon2);
                bindPlayerClick(icon2, player2);
            }
            else
            {
                hldr.guestPlayer2Icon.setVisibility(View.GONE);
            }

            hldr.homeContainer.setVisibility(View.GONE);
            hldr.guestContainer.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Inflates or reuses a card row, writes the event's icon, label, divider color and minute,
     * shows the team's half and makes the whole row open the event's player 1.
     */
    public final View bindCardEvent (View convertView, ViewGroup parent, AppMatchEvent item)
    {
    	CardViewHolder hldr;
        View holder;

        if (convertView == null)
        {
        	// A card layout is added to both sides so one recycled row can show either team.
        	holder = inflater.inflate(LayoutIds.match_history_event, parent, false);
            View home_card = inflater.inflate(LayoutIds.match_history_event_home_card, parent, false);
            View guest_card = inflater.inflate(LayoutIds.match_history_event_guest_card, parent, false);

            ViewGroup homeContainer = (ViewGroup) holder.findViewById (ViewIds.matchHistoryHomeContainer);
            ViewGroup guestContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryGuestContainer);

            homeContainer.addView(home_card);
            guestContainer.addView(guest_card);

            hldr = new CardViewHolder();

            hldr.guestPlayerIcon = (ImageView) holder.findViewById (ViewIds.matchHistoryGuestPlayerIcon);
            hldr.homePlayerIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryHomePlayerIcon);

            hldr.dividerPart1 = (ViewGroup) holder.findViewById(ViewIds.matchHistoryEventItemDividerPart1);
            hldr.dividerPart2 = (ViewGroup) holder.findViewById(ViewIds.matchHistoryEventItemDividerPart2);

            hldr.homeContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryHomeContainer);
            hldr.guestContainer = (ViewGroup) holder.findViewById(ViewIds.matchHistoryGuestContainer);

            hldr.homeCardIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryHomeCardIcon);
            hldr.homeCardText = (TextView) holder.findViewById (ViewIds.matchHistoryHomeCardText);
            hldr.homeCardTextTwo = (TextView) holder.findViewById(ViewIds.matchHistoryHomeCardTextTwo);
            hldr.homeCardTime = (TextView) holder.findViewById(ViewIds.matchHistoryHomeCardTime);

            hldr.guestCardIcon = (ImageView) holder.findViewById(ViewIds.matchHistoryGuestCardIcon);
            hldr.guestCardText = (TextView) holder.findViewById(ViewIds.matchHistoryGuestCardText);
            hldr.guestCardTextTwo = (TextView) holder.findViewById(ViewIds.matchHistoryGuestCardTextTwo);
            hldr.guestCardTime = (TextView) holder.findViewById(ViewIds.matchHistoryGuestCardTime);

            holder.setTag(hldr);
        }
        else
        {
            hldr = (CardViewHolder) convertView.getTag();
            holder = convertView;
        }

        if (item != null)
        {
        	int icon 	= 0;
        	int text 	= 0;
        	int color 	= 0;
        	// getItemViewType routes only ids "2", "3" and "4" (type 6) and "13" (type 12) here,
        	// so one case always sets all three values.
        	switch (item.getMatchEventType().getId())
        	{
        		case "2": // yellow card
        			icon = DrawableIds.content_card_yellow;
        			text = StringIds.match_game_play_yellow_card;
        			color = ColorIds.match_history_event_item_divider_yellow;
        			break;
        		case "3": // red card
        			icon = DrawableIds.content_card_red;
        			text = StringIds.match_game_play_red_card;
        			color = ColorIds.match_history_event_item_divider_red;
        			break;
        		case "4": // yellow-red card
        			icon = DrawableIds.content_card_yellow_red;
        			text = StringIds.match_game_play_yellow_red_card;
        			color = ColorIds.match_history_event_item_divider_red;
        			break;
        		case "13": // time penalty
        			icon = DrawableIds.time_penalty;
        			text = StringIds.ltEventTimePenalty;
        			color = ColorIds.dfb_gray;
        			break;
        	}
        	
        	AppPlayer player1;

        	player1 = playersById.get(item.getPlayer1Id());
        
        	String teamId = report.getMatchReportHomeTeamInfo().getTeamId();
        	boolean isHome = item.getTeamId().equals(teamId);
        	
            String cardText;

            cardText = context.getString(text);

            ImageView homeIcon = hldr.homeCardIcon;
            ImageView guestIcon = hldr.guestCardIcon;
            TextView homeText = hldr.homeCardText;
            TextView guestText = hldr.guestCardText;

            // Both halves get the same icon, label and minute; only container visibility decides
            // which one is seen.
            homeIcon.setImageResource(icon);
            guestIcon.setImageResource(icon);

            // The second label and the player icons are hidden on every bind with an event.
            hldr.homeCardTextTwo.setVisibility(View.GONE);
            hldr.guestCardTextTwo.setVisibility(View.GONE);

            // setText with a string resource id, resolved by the TextView.
            homeText.setText(text);
            guestText.setText(text);

            hldr.guestPlayerIcon.setVisibility(View.GONE);
            hldr.homePlayerIcon.setVisibility(View.GONE);

            hldr.dividerPart1.setBackgroundResource(color);
            hldr.dividerPart2.setBackgroundResource(color);

            // Added time shows after "+ " with no trailing dot: 90 with 4 added gives "90." and "+
            // 4".
            String minute = item.getMinute() + "." + (item.getAdditionalTimeMinute() > 0 ? ("\n+ " + item.getAdditionalTimeMinute()) : "");
            hldr.homeCardTime.setText(minute);
            hldr.guestCardTime.setText(minute);

            // If the team id matches neither team, both containers keep the visibility of the
            // recycled row.
            if (item.getTeamId().equals(report.getMatchReportHomeTeamInfo().getTeamId()))
            {
                hldr.homeContainer.setVisibility(View.VISIBLE);
                hldr.guestContainer.setVisibility(View.GONE);

            }
            else if (item.getTeamId().equals(report.getMatchReportGuestTeamInfo().getTeamId())) {
                hldr.homeContainer.setVisibility(View.GONE);
                hldr.guestContainer.setVisibility(View.VISIBLE);
            }
            
        }
        
        // The row's click goes to the first player with a non-null id equal to the event's player
        // 1 id; the method returns as soon as one is found.
        AppPlayer onClickedPlayerCard[] = report.getPlayers();
        for(AppPlayer player : onClickedPlayerCard)
        {
        	if(player.getId() != null)
        	{
        		if(player.getId().equals(item.getPlayer1Id()))
        		{
        			 MatchHistoryAdapter.bindPlayerClick (holder, player);
        			 return holder;
        		}
        	}
        }
        // No match: any listener left from a recycled row is cleared.
        MatchHistoryAdapter.bindPlayerClick (holder, null);
        
        
        return holder;
    }

    /** The kick-off row: its time. */
    public static final class KickOffViewHolder {
        public StandardTextView text;
    }

    /** A break row: its minute. */
    public static final class HalfTimeViewHolder {
        public StandardTextView text;
    }

    /** A goal row: the scorer, score and minute on the scoring team's side. */
    public static final class GoalViewHolder {
        public ViewGroup dividerPart1;
        public ViewGroup dividerPart2;
        public ViewGroup homeContainer;
        public ViewGroup guestContainer;
        public ImageView homePlayerIcon;
        public TextView homeStanding;
        /**
         * Label for an own goal or penalty; hidden for other goals.
         */
        public TextView homeStandingOwnGoal;
        public ImageView homeGoalIcon;
        public ImageView homeOwnGoalIcon;
        public TextView homeGoalTime;
        public TextView homePlayerName;
        public ImageView guestPlayerIcon;
        public TextView guestStanding;
        public TextView guestStandingOwnGoal;
        public ImageView guestGoalIcon;
        public ImageView guestOwnGoalIcon;
        public TextView guestGoalTime;
        public TextView guestPlayerName;
    }

    /** A substitution row: both players and the minute on the team's side. */
    public static final class SubstitutionViewHolder {
        public ViewGroup dividerPart1;
        public ViewGroup dividerPart2;
        public ViewGroup homeContainer;
        public ViewGroup guestContainer;
        /**
         * In the home layout this icon shows player 2 and the second icon shows player 1; see
         * bindSubstitution.
         */
        public ImageView homePlayer1Icon;
        public ImageView homePlayer2Icon;
        public TextView homeTime;
        public TextView homePlayersName;
        public ImageView guestPlayer1Icon;
        public ImageView guestPlayer2Icon;
        public TextView guestTime;
        public TextView guestPlayersName;
    }

    /** A card row: the player, card and minute on the team's side. */
    public static final class CardViewHolder {
        public ViewGroup dividerPart1;
        public ViewGroup dividerPart2;
        public ViewGroup homeContainer;
        public ViewGroup guestContainer;
        /**
         * Hidden by bindCardEvent on every bind with an event, as is guestPlayerIcon.
         */
        public ImageView homePlayerIcon;
        public ImageView guestPlayerIcon;
        public ImageView homeCardIcon;
        public TextView homeCardText;
        /**
         * Hidden by bindCardEvent on every bind with an event, as is guestCardTextTwo.
         */
        public TextView homeCardTextTwo;
        public TextView homeCardTime;
        public ImageView guestCardIcon;
        public TextView guestCardText;
        public TextView guestCardTextTwo;
        public TextView guestCardTime;
    }
}
