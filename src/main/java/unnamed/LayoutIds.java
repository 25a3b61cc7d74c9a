package unnamed;

import de.galveno.FussballDE.R;

public final class LayoutIds {
    public static int fragment_liveticker_report = R.layout.fragment_liveticker_report;
    public static int liveticker_event_cell = R.layout.liveticker_event_cell;
}
