package unnamed;

import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * Holds one title view. The field stays null until assigned.
 */
public final class TextHolder {
    public StandardTextView titleView;
}
