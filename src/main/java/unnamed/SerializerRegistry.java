package unnamed;

/**
 * Maps Kotlin classes to their built-in serializers. It is built once when the class loads.
 */
public abstract class SerializerRegistry {
    static {
        final MapBuilder classMapping = new MapBuilder();
        ReflectionFactory factory = Reflection.factory;
        // Keys are KClass objects from Reflection.factory, so lookups must use the same KClass
        // form.
        classMapping.put(factory.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        // Primitives are registered through their primitive TYPE class, for example Character.TYPE
        // rather than Character.class.
        classMapping.put(factory.getOrCreateKotlinClass(Character.TYPE), CharSerializer.INSTANCE);
        // Arrays are keyed by the primitive array class, such as char[].
        classMapping.put(factory.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(Double.TYPE), DoubleSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(Float.TYPE), FloatSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        // Unsigned types get their own serializers next to their signed forms.
        classMapping.put(factory.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(Integer.TYPE), IntSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(Short.TYPE), ShortSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(Byte.TYPE), ByteSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        classMapping.put(factory.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
        // Void is the key for NothingSerializer.
        classMapping.put(factory.getOrCreateKotlinClass(Void.class), NothingSerializer.INSTANCE);
        // Optional types: skipped when their classes are missing at runtime.
        try {
            KClass typeClass;
            typeClass = factory.getOrCreateKotlinClass(Duration.class);
            DurationCompanion companion = Duration.Companion;
            classMapping.put(typeClass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused) {
        }
        // Each optional type has its own try, so one missing class does not stop the rest from
        // registering.
        try {
            classMapping.put(Reflection.factory.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused2) {
        }
        try {
            classMapping.put(Reflection.factory.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused3) {
        }
        try {
            classMapping.put(Reflection.factory.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused4) {
        }
        try {
            classMapping.put(Reflection.factory.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused5) {
        }
        try {
            classMapping.put(Reflection.factory.getOrCreateKotlinClass(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused6) {
        }
        // Assigning a static field before its declaration is legal in Java. The field has no
        // initializer, so this value stays.
        serializersByClass = classMapping.build();
    }

    public static final MapBuilder serializersByClass;
}
