package unnamed;

/**
 * Action codes count from 1 in the order of their enum; ordinalOf gives the enum's 0-based
 * position for a code.
 */
public final class EnumHelper {
    private EnumHelper() {
    }

    public static int ordinalOf(int code) {
        return code - 1;
    }
}
