package unnamed;

import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * Holds one title view, or the text of a match's final-whistle row. The fields stay null until
 * assigned.
 */
public final class TextHolder {
    public StandardTextView titleView;
    public StandardTextView text;
}
