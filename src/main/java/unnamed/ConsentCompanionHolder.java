/*
 * Exposes one shared ConsentCompanion instance as a static constant.
 */
package unnamed;

public abstract class ConsentCompanionHolder {
    public static final ConsentCompanion Companion = new ConsentCompanion();
}
