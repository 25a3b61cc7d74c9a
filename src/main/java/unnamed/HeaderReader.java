package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

/**
 * What is read from a class's Kotlin metadata annotation: its kind (k), metadata version (mv),
 * extra string (xs) and int (xi), its data (d1) and strings (d2) arrays, and its serialized IR (b).
 */
public final class HeaderReader {
    public KotlinClassHeader.Kind headerKind;
    public int[] metadataVersion;
    public String extraString;
    public Integer extraInt;
    public String[] data;
    public String[] strings;
    public String[] serializedIr;
}
