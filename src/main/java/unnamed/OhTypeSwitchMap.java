/*
 * Fills, once when the class loads, a table indexed by OhType ordinal that gives each constant a
 * case number from 1 to 13.
 */
package unnamed;

// Maps OhType ordinals to the case labels used by switch statements.
public abstract class OhTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OhType;

    static {
        // One slot per OhType constant; a slot not written below stays 0.
        int[] map = new int[OhType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 1 gets label 5, so the labels follow the order of these writes rather than
            // the ordinals themselves.
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OhType = map;
    }
}
