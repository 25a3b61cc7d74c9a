package unnamed;

import de.galveno.FussballDE.R;

/**
 * Layouts of list rows, read by name. The values come from the R class that aapt writes.
 */
public abstract class RowLayoutIds {
    public static int officials_team_row = R.layout.officials_team_row;
}
