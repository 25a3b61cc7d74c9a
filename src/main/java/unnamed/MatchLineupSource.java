package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source for the lineup screen: per-team lineup, bench, events, players, substitutes and
 * coaches of a match, plus match report players and timeline items. The timeline methods return
 * ArrayList; all others return List.
 */
public interface MatchLineupSource {
   List getLineupForTeam(MatchIdentifier match, TeamSide side, int index);

   List getBenchForTeam(MatchIdentifier match, TeamSide side, int index);

   List getEventsForTeam(MatchIdentifier match, TeamSide side, int index, int offset, EventFilter filter);

   List getFilteredEventsForTeam(MatchIdentifier match, TeamSide side, int index, int offset, EventFilter filter);

   List getTeamPlayers(MatchIdentifier match, PlayerRequest request);

   List getTeamSubstitutes(MatchIdentifier match, PlayerRequest request);

   List getTeamCoaches(MatchIdentifier match, CoachRequest request);

   List getMatchReportPlayers(MatchReportRequest request);

   ArrayList getTimelineItems(TimelineItemRequest request, TimelineFilter filter);

   ArrayList getTimelineEvents(MessageProto message, TimelineFilter filter);
}
