/*
 * Maps raw values 0, 1 and 2 to RestrictionType. Any other value raises an undeclared checked
 * Throwable whose message names the value.
 */
package unnamed;

public final class RestrictionTypeMapper {
    public static final RestrictionType fromValue(int raw) {
        switch (raw) {
            case 0: return RestrictionType.NOT_ALLOWED;
            case 1: return RestrictionType.REQUIRE_CONSENT;
            case 2: return RestrictionType.REQUIRE_LI;
            // sneakyThrow always throws; the throw keyword in front only lets the compiler see
            // that this branch ends.
            default: throw sneakyThrow(new Throwable(Strings.appendInt(raw, "Invalid Value for RestrictionType: ")));
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
