/*
 * Maps the ordinal of each AdLocation constant to a small case number for switch statements: the
 * three animated competition-table locations (women, youth, men) get 1, 2 and 3, and every other
 * ordinal keeps the array default of 0.
 */
package unnamed;

import de.galveno.FussballDE.global.views.advertising.AdLocation;

public abstract class AdLocationSwitchMap {
    public static final int[] $SwitchMap$de$galveno$FussballDE$global$views$advertising$AdLocation = new int[AdLocation.values().length];

    // constants missing at runtime are skipped
    static {
        try {
            $SwitchMap$de$galveno$FussballDE$global$views$advertising$AdLocation[AdLocation.COMPETITION_TABLE_ANIMATED_WOMEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$galveno$FussballDE$global$views$advertising$AdLocation[AdLocation.COMPETITION_TABLE_ANIMATED_YOUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$galveno$FussballDE$global$views$advertising$AdLocation[AdLocation.COMPETITION_TABLE_ANIMATED_MEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
