package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

/**
 * Data source for the lineup screen: per-team lineup, bench, events, players, substitutes and
 * coaches of a match, plus match report players and timeline items. The timeline methods return
 * ArrayList; all others return List. The argument types are the ones DelegateHolder, its
 * implementation, takes.
 */
public interface MatchLineupSource {
   List getLineupForTeam(ProtoContainer match, MessageLite side, int index);

   List getBenchForTeam(ProtoContainer match, MessageLite side, int index);

   List getEventsForTeam(ProtoContainer match, MessageLite side, int index, int offset, ProtoBuf.ValueParameter filter);

   List getFilteredEventsForTeam(ProtoContainer match, MessageLite side, int index, int offset, ProtoBuf.ValueParameter filter);

   List getTeamPlayers(ProtoContainer match, ProtoBuf.Property request);

   List getTeamSubstitutes(ProtoContainer match, ProtoBuf.Property request);

   List getTeamCoaches(ProtoContainer match, ProtoBuf.EnumEntry request);

   List getMatchReportPlayers(ProtoContainer.Class request);

   ArrayList getTimelineItems(ProtoBuf.TypeParameter request, NameResolver filter);

   ArrayList getTimelineEvents(ProtoBuf.Type message, NameResolver filter);
}
