/*
 * Builds a "~"-joined string from the stored sections. encode() turns the section IDs into a
 * bit-string header, converts it with zt.b, and then appends each section's b() output in
 * getSectionIds order. fieldValues, filled by setValues, is not read by encode. Encoding failures
 * are rethrown as r42 wrapping the cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds sections keyed by section ID, and field values (setValues) keyed by name, each in
 * insertion order. encode() turns the stored section IDs into a header followed by each section's
 * own encoding.
 */
public final class GppValueStore {
    /**
     * Keys must be Integer section IDs because getSection looks them up with an autoboxed int.
     */
    public final LinkedHashMap sections;
    public final LinkedHashMap fieldValues = new LinkedHashMap<>();

    public GppValueStore(int variant) {
        switch (variant) {
            case 1:
                sections = new LinkedHashMap<>();
                return;
            default:
                sections = new LinkedHashMap<>();
                return;
        }
    }

    public String encode() throws r42 {
        List sectionIds = getSectionIds();
        if (sectionIds.isEmpty()) {
            throw new r42("Cannot encode GPP string with no sections", null, 1);
        }

        ArrayList encodedSections = new ArrayList<>();

        // header and headerBits are the same builder, so the section ID bits are appended after
        // these two prefixes.
        StringBuilder header = new StringBuilder().append(zw4.s(3));
        int index = 1;
        StringBuilder headerBits = header.append(zw4.s(1));
        boolean noSections = sectionIds.isEmpty();
        int previousId = 0;
        String sectionIdBits;
        if (noSections) {
            try {
                sectionIdBits = eg2.b(new jq5(0), 12);
            } catch (Exception e) {
                throw new r42(y82.j("Failed to encode integer 0 into 12 bits: ", e.getMessage()), e, 1);
            }
        } else {
            // Group the sorted section IDs into runs of consecutive IDs
            List sortedIds = yc0.b1(sectionIds);
            // For example, IDs 2,6,7,8 form the ranges (2,2) and (6,8). These encode as the count
            // 2 in 12 bits, then '0' with offset 2, then '1' with offset 4 and length 2.
            ArrayList ranges = new ArrayList<>();
            int rangeStart = ((Number) sortedIds.get(0)).intValue();
            int rangeEnd = ((Number) sortedIds.get(0)).intValue();
            int size = sortedIds.size();
            // index starts at 1 because element 0 already seeds the first range.
            for (; index < size; index++) {
                if (((Number) sortedIds.get(index)).intValue() == rangeEnd + 1) {
                    rangeEnd = ((Number) sortedIds.get(index)).intValue();
                } else {
                    ranges.add(new w42(rangeStart, rangeEnd));
                    rangeStart = ((Number) sortedIds.get(index)).intValue();
                    rangeEnd = ((Number) sortedIds.get(index)).intValue();
                }
            }
            // The loop only closes a range when it meets a gap, so the last open range is added
            // here.
            ranges.add(new w42(rangeStart, rangeEnd));
            StringBuilder rangeBits = new StringBuilder();
            int rangeCount = ranges.size();
            String countBits;
            try {
                countBits = eg2.b(new jq5(rangeCount), 12);
            } catch (Exception e) {
                throw new r42("Failed to encode integer " + rangeCount + " into 12 bits: " + e.getMessage(), e, 1);
            }
            rangeBits.append(countBits);
            // Each entry is either a range ('1', offset, length) or a single ID ('0', offset)
            for (w42 range : (ArrayList<w42>) ranges) {
                int end = range.b;
                int start = range.a;
                if (end > start) {
                    rangeBits.append('1');
                    // Offsets are measured from the end of the previous range, starting from 0, so
                    // they are relative rather than absolute IDs.
                    rangeBits.append(j17.w(start - previousId));
                    rangeBits.append(j17.w(end - start));
                    previousId = end;
                    continue;
                }
                rangeBits.append('0');
                rangeBits.append(j17.w(start - previousId));
                previousId = start;
            }
            sectionIdBits = rangeBits.toString();
        }
        String headerString = headerBits.append(sectionIdBits).toString();

        // Encoded header
        String encodedHeader;
        try {
            encodedHeader = zt.b(headerString);
        } catch (Exception e) {
            throw new r42(y82.j("Failed to encode bit string: ", e.getMessage()), e, 1);
        }

        // The header must come first, ahead of every section's encoding.
        encodedSections.add(encodedHeader);

        for (Number number : (List<Number>) sectionIds) {
            int sectionId = number.intValue();
            e1 section = getSection(sectionId);
            // IDs come from the map's own keys, so this fires only for a key mapped to null.
            if (section == null) {
                throw new r42(ll5.f(sectionId, "Section ", " not found in model"), null, 1);
            }

            encodedSections.add(section.b());
        }

        String sectionDelimiter = "~";
        return yc0.N0(encodedSections, sectionDelimiter, null, null, null, 62);
    }

    public e1 getSection(int sectionId) {
        return (e1) sections.get(sectionId);
    }

    /**
     * Helper function to get section IDs
     *
     * @return List of section IDs
     */
    public List getSectionIds() {
        return yc0.b1(sections.keySet());
    }

    /**
     * Stores each entry in fieldValues, apart from the sections, converting primitive arrays to
     * boxed arrays.
     *
     * @param values Map of values for each key
     * @throws IllegalArgumentException If a value has an unsupported type
     */
    public void setValues(HashMap values) {
        // A null value is stored without a type check, and an existing key is overwritten.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                // The value's class is looked up through mx4.a's b() and compared with the b()
                // result for each allowed class.
                nx4 reflection = mx4.a;
                mp2 type = reflection.b(value.getClass());
                if (type.equals(reflection.b(boolean.class)) ||
                        type.equals(reflection.b(byte.class)) ||
                        type.equals(reflection.b(int.class)) ||
                        type.equals(reflection.b(long.class)) ||
                        type.equals(reflection.b(float.class)) ||
                        type.equals(reflection.b(double.class)) ||
                        type.equals(reflection.b(String.class))) {
                    // Keep as is
                } else if (type.equals(reflection.b(Boolean[].class)) ||
                        type.equals(reflection.b(Byte[].class)) ||
                        type.equals(reflection.b(Integer[].class)) ||
                        type.equals(reflection.b(Long[].class)) ||
                        type.equals(reflection.b(Float[].class)) ||
                        type.equals(reflection.b(Double[].class)) ||
                        type.equals(reflection.b(String[].class))) {
                    // Keep as is
                } else if (type.equals(reflection.b(boolean[].class))) {
                    // Primitive arrays are stored as their boxed counterparts
                    boolean[] valueBoolean = (boolean[]) value;
                    // Copying into a new boxed array means the caller's array is not kept.
                    int length = valueBoolean.length;
                    Boolean[] valueBoolean2 = new Boolean[length];
                    for (int i = 0; i < length; i++) {
                        valueBoolean2[i] = valueBoolean[i];
                    }
                    value = valueBoolean2;
                } else if (type.equals(reflection.b(byte[].class))) {
                    byte[] valueByte = (byte[]) value;
                    int length = valueByte.length;
                    Byte[] valueByte2 = new Byte[length];
                    for (int i = 0; i < length; i++) {
                        valueByte2[i] = valueByte[i];
                    }
                    value = valueByte2;
                } else if (type.equals(reflection.b(int[].class))) {
                    int[] valueInt = (int[]) value;
                    int length = valueInt.length;
                    Integer[] valueInt2 = new Integer[length];
                    for (int i = 0; i < length; i++) {
                        valueInt2[i] = valueInt[i];
                    }
                    value = valueInt2;
                } else if (type.equals(reflection.b(long[].class))) {
                    long[] valueLong = (long[]) value;
                    int length = valueLong.length;
                    Long[] valueLong2 = new Long[length];
                    for (int i = 0; i < length; i++) {
                        valueLong2[i] = valueLong[i];
                    }
                    value = valueLong2;
                } else if (type.equals(reflection.b(float[].class))) {
                    float[] valueFloat = (float[]) value;
                    int length = valueFloat.length;
                    Float[] valueFloat2 = new Float[length];
                    for (int i = 0; i < length; i++) {
                        valueFloat2[i] = valueFloat[i];
                    }
                    value = valueFloat2;
                } else if (type.equals(reflection.b(double[].class))) {
                    double[] valueDouble = (double[]) value;
                    int length = valueDouble.length;
                    Double[] valueDouble2 = new Double[length];
                    for (int i = 0; i < length; i++) {
                        valueDouble2[i] = valueDouble[i];
                    }
                    value = valueDouble2;
                } else {
                    // Any other type, for example a List, throws here. Entries already processed
                    // stay stored, and which ones those are depends on the HashMap's iteration
                    // order.
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
                }
            }
            fieldValues.put(key, value);
        }
    }
}
