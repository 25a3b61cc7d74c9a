package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source for the lineup screen: per-team lineup, bench, events, players, substitutes and
 * coaches of a match, plus match report players and timeline items. The timeline methods return
 * ArrayList; all others return List. The argument types are the ones DelegateHolder, its
 * implementation, takes.
 */
public interface MatchLineupSource {
   List getLineupForTeam(ProtoContainer match, MessageProto side, int index);

   List getBenchForTeam(ProtoContainer match, MessageProto side, int index);

   List getEventsForTeam(ProtoContainer match, MessageProto side, int index, int offset, ParameterProto filter);

   List getFilteredEventsForTeam(ProtoContainer match, MessageProto side, int index, int offset, ParameterProto filter);

   List getTeamPlayers(ProtoContainer match, PropertyProto request);

   List getTeamSubstitutes(ProtoContainer match, PropertyProto request);

   List getTeamCoaches(ProtoContainer match, EnumEntryProto request);

   List getMatchReportPlayers(ClassContainer request);

   ArrayList getTimelineItems(TypeParameterProto request, NameTable filter);

   ArrayList getTimelineEvents(TypeProto message, NameTable filter);
}
