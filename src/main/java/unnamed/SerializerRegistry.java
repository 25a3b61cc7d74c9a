/*
 * Builds an immutable lookup, once when the class loads, from Kotlin class objects to the
 * kotlinx.serialization serializer for each type. It covers String, Char, the numeric and Boolean
 * primitives, their primitive arrays, the unsigned numbers, Unit and Void. Six more types,
 * Duration, the four unsigned arrays and Uuid, are each added in their own try block. A
 * NoClassDefFoundError for one of them leaves only that entry out, and the rest of the table still
 * loads. The finished map, with up to 29 entries, is published in serializersByClass.
 */
package unnamed;

import java.util.Map;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.NothingSerializer;
import kotlinx.serialization.internal.ShortArraySerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongArraySerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlinx.serialization.internal.UnitSerializer;
import kotlinx.serialization.internal.UuidSerializer;

public abstract class SerializerRegistry {
    static {
        // Kotlin's MapBuilder becomes frozen when build() is called at the end, so every put must
        // come before that call.
        final MapBuilder classMapping = new MapBuilder();
        // Keys are KClass objects from Reflection, so lookups must use the same KClass
        // form.
        classMapping.put(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        // Primitive entries are keyed by primitive Class objects such as Character.TYPE, and array
        // entries by array classes such as char[].class, so each type and its array get two
        // separate entries.
        classMapping.put(Reflection.getOrCreateKotlinClass(Character.TYPE), CharSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(Double.TYPE), DoubleSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(Float.TYPE), FloatSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        // Unsigned types are Kotlin value classes, keyed by their own class rather than by the
        // underlying long, int, short or byte.
        classMapping.put(Reflection.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(Integer.TYPE), IntSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(Short.TYPE), ShortSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(Byte.TYPE), ByteSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        classMapping.put(Reflection.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
        // Void.class is the key for the serializer of Kotlin's Nothing type.
        classMapping.put(Reflection.getOrCreateKotlinClass(Void.class), NothingSerializer.INSTANCE);
        // Optional types: skipped when their classes are missing at runtime.
        try {
            KClass typeClass;
            typeClass = Reflection.getOrCreateKotlinClass(Duration.class);
            Duration.Companion companion = Duration.Companion;
            classMapping.put(typeClass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused) {
        }
        try {
            // The unsigned array types and Uuid follow the same pattern, and a failed one leaves
            // only its own key absent.
            classMapping.put(Reflection.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused2) {
        }
        try {
            classMapping.put(Reflection.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused3) {
        }
        try {
            classMapping.put(Reflection.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused4) {
        }
        try {
            classMapping.put(Reflection.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused5) {
        }
        try {
            classMapping.put(Reflection.getOrCreateKotlinClass(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused6) {
        }
        // The table is assigned only after every optional entry has been tried. All keys above
        // differ, so no put replaces an earlier one.
        serializersByClass = classMapping.build();
    }

    /**
     * Keyed by KClass and valued by serializer; get returns null for a class that is not listed or
     * for an optional class that failed to load.
     */
    public static final Map serializersByClass;
}
