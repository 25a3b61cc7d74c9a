/*
 * Extends MatchLineupSource with two operations, each taking a proto container, a serialized
 * property and a Kotlin type and returning an Object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ValueAdapter extends MatchLineupSource {

    Object readValue(ProtoContainer p0, ProtoBuf.Property p1, KotlinType p2);

    Object writeValue(ProtoContainer p0, ProtoBuf.Property p1, KotlinType p2);
}
