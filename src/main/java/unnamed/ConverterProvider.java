/*
 * A multi-role object that compresses repeating stack traces, reads the elapsed realtime clock,
 * converts HTTP bodies to and from Java values, builds a scheduler configuration and resolves
 * components through a TransformInput. Only transform reads the kind; the other methods ignore it.
 * fromBody reads the whole body as UTF-8 text and parses it into one of seven boxed types, while
 * toBody hands the object to a newly created Gson converter. get assembles a table of settings per
 * priority and throws unless every EventPriority has an entry.
 */
package unnamed;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class ConverterProvider implements StackTraceCompressor, RealtimeClock, Converter, ValueFactory, BackendExecutor, Transformer {

    /**
     * Shared static slot; nothing in this class assigns it.
     */
    public static ConverterProvider instance;
    /**
     * Read only by transform: 10 yields a QueueComponent, and any other value yields a
     * ConfigHolder2.
     */
    public final int kind;

    public ConverterProvider(int i) {
        kind = i;
    }


    /**
     * Collapses recursion in a trace. keyMap holds the last index at which each frame was seen,
     * and when the frames from that index up to here repeat starting here, the block is treated as
     * a copy. Only the first 10 consecutive copies are kept; later copies are skipped. Example:
     * A,B,A,B,A,B has block length 2 and only 3 copies, so every frame is kept and the input array
     * is returned unchanged.
     */
    @Override
    public StackTraceElement[] compressStackTrace(StackTraceElement[] stackTrace) {
        HashMap keyMap = new HashMap();
        StackTraceElement[] compressedBlockStack = new StackTraceElement[stackTrace.length];
        int stackIndex = 0;
        int compressedBlockIndex = 1;

        for(int index = 0; index < stackTrace.length; ++index) {
            StackTraceElement keyItem = stackTrace[index];
            Integer keyIndex = (Integer)keyMap.get(keyItem);
            // frames of a repeated block that are skipped after this one
            int skipped = 0;
            // A frame seen before can start a repeat only if a whole block of length index -
            // keyIndex still fits in the trace; otherwise the frame is copied on its own and the
            // copy count restarts.
            if (keyIndex == null || index + (index - keyIndex) > stackTrace.length) {
                compressedBlockStack[stackIndex++] = stackTrace[index];
                compressedBlockIndex = 1;
            } else {
                boolean match = true;

                // Compares the candidate block starting here with the block that began at the
                // earlier occurrence.
                for(int i = 0; i < index - keyIndex; ++i) {
                    if (!stackTrace[keyIndex + i].equals(stackTrace[index + i])) {
                        match = false;
                        break;
                    }
                }

                if (match) {
                    int block = index - keyIndex;
                    // The first occurrence counts as copy 1, so a run keeps its first 10 copies
                    // and drops all later ones while still stepping over them.
                    if (compressedBlockIndex < 10) {
                        System.arraycopy(stackTrace, index, compressedBlockStack, stackIndex, block);
                        stackIndex += block;
                        ++compressedBlockIndex;
                    }

                    skipped = block - 1;
                } else {
                    compressedBlockStack[stackIndex++] = stackTrace[index];
                    compressedBlockIndex = 1;
                }
            }

            // Only the first frame of each block updates keyMap; the skipped frames keep their
            // older indices.
            keyMap.put(keyItem, index);
            index += skipped;
        }

        StackTraceElement[] rv = new StackTraceElement[stackIndex];
        System.arraycopy(compressedBlockStack, 0, rv, 0, stackIndex);
        // stackIndex never exceeds the input length, so the input array itself is returned when no
        // frame was dropped.
        return stackIndex < stackTrace.length ? rv : stackTrace;
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Fallback label numbered from 1: index 0 becomes "parameter #1".
     */
    public String parameterName(Method method, int index) {
        return "parameter #" + (index + 1);
    }

    /**
     * Double dispatch: the visitor chooses the result for this object.
     */
    @Override
    public Object adapt(Visitor visitor) {
        return visitor.visit(this);
    }

    /**
     * Not supported here: every call ends in AssertionError.
     */
    public Object invokeDefault(Method method, Object proxy, Object[] objects) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new AssertionError();
    }

    public boolean isOptional(Method method) {
        return false;
    }


    /**
     * Kind 10 resolves a ThreadLocalQueue and discards the result before returning a new
     * QueueComponent; any other kind wraps the resolved ConfigChecker in a ConfigHolder2.
     */
    @Override
    public Object transform(TransformInput resolver) {
        switch (kind) {
            case 10:
                resolver.resolve(ThreadLocalQueue.class);

                return new QueueComponent();
            default:
                ConfigCheckerImpl configChecker = resolver.resolve(ConfigChecker.class);

                return new ConfigHolder2(configChecker);
        }

    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // Only raw classes are accepted; a parameterized or other Type is rejected with
        // IllegalArgumentException before the body is read.
        if (!(type instanceof Class<?>)) {
            throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
        } else {
            String valueString = null;
            try {
                InputStream inputStream = body.in();
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // A null stream is treated as an empty body rather than as an error.
                    if (inputStream != null) {
                        // Copies in 4 KB chunks until read returns -1 at end of stream.
                        byte[] buf = new byte[1024 * 4];
                        int read;

                        while ((read = inputStream.read(buf)) != -1) {
                            outputStream.write(buf, 0, read);
                        }
                    }
                    byte[] bytes = outputStream.toByteArray();
                    // Always decodes as UTF-8; any charset in the body's MIME type is not
                    // consulted.
                    Charset charset = Charset.forName("UTF-8");
                    valueString = new String(bytes, charset);
                } catch (IOException e) {
                    throw e;
                }
            } catch (IOException e) {
                // A failure of body.in() or of reading the stream becomes a ConversionException.
                throw new ConversionException("Error on reading from input-stream.");
            }

            Class<String> clazz = (Class<String>) type;

            String value = String.valueOf(valueString);

            // Checks the target types in order. The numeric valueOf parsers throw
            // NumberFormatException on text they cannot parse: a body of "12" gives Integer 12,
            // but "abc" throws. Boolean.valueOf never throws; any text other than "true", in any
            // case, gives false.
            if (String.class.isAssignableFrom(clazz)) {
                return value;
            } else if (Boolean.class.isAssignableFrom(clazz)) {
                return Boolean.valueOf(value);
            } else if (Integer.class.isAssignableFrom(clazz)) {
                return Integer.valueOf(value);
            } else if (Long.class.isAssignableFrom(clazz)) {
                return Long.valueOf(value);
            } else if (Float.class.isAssignableFrom(clazz)) {
                return Float.valueOf(value);
            } else if (Double.class.isAssignableFrom(clazz)) {
                return Double.valueOf(value);
            } else if (Short.class.isAssignableFrom(clazz)) {
                return Short.valueOf(value);
            } else throw new ConversionException("Body can't be converted to '" + type +
                    "'. One of 'String', 'Boolean', 'Integer', 'Long', 'Float', 'Double', 'Short' expected.");

        }
    }

    /**
     * Builds the scheduler configuration: DEFAULT gets 30000 and 86400000, HIGHEST gets 1000 and
     * 86400000, and VERY_LOW gets 86400000 for both values plus the DEVICE_IDLE flag. The first
     * two use an empty flag set.
     */
    @Override
    public Object get() {
        TransformFunction transformFunction = new TransformFunction(8);
        HashMap<EventPriority, PriorityConfig> priorityToConfigMap = new HashMap();

        Set<SchedulingFlag> emptyFlagSet = Collections.EMPTY_SET;
        if (emptyFlagSet == null) {
            throw new NullPointerException("Null flags");
        } else {
            PriorityConfig configA = new PriorityConfig(30000L, 86400000L, emptyFlagSet);
            priorityToConfigMap.put(EventPriority.DEFAULT, configA);

            if (emptyFlagSet != null) {

                PriorityConfig priorityHighest = new PriorityConfig(1000L, 86400000L, emptyFlagSet);
                priorityToConfigMap.put(EventPriority.HIGHEST, priorityHighest);
                if (emptyFlagSet != null) {
                    SchedulingFlag[] flagArray = new SchedulingFlag[]{SchedulingFlag.DEVICE_IDLE};
                    emptyFlagSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flagArray)));
                    if (emptyFlagSet != null) {
                        PriorityConfig priorityVeryLow = new PriorityConfig(86400000L, 86400000L, emptyFlagSet);
                        priorityToConfigMap.put(EventPriority.VERY_LOW, priorityVeryLow);

                        // Adding an EventPriority constant without an entry here makes this throw,
                        // because the three puts must cover every value.
                        if (priorityToConfigMap.keySet().size() < EventPriority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        }

                        new HashMap();
                        return new PrioritySchedulerConfig(transformFunction, priorityToConfigMap);
                    } else {
                        throw new NullPointerException("Null flags");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        }
    }


    /**
     * Serializes with a new default Gson instance on each call, so no custom type adapters apply.
     */
    @Override
    public TypedOutput toBody(Object object) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Converter converter = new GsonConverter(gson);
        return converter.toBody(object);
    }
}
