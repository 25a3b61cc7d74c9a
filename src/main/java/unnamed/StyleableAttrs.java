package unnamed;

import de.galveno.FussballDE.R;

/**
 * The text views' styleable attributes the emoji helper reads (whether emoji support is on).
 * The values come from the R class that aapt writes.
 */
public abstract class StyleableAttrs {
    public static int[] AppCompatTextView = R.styleable.EmojiCompatTextView;
    public static int AppCompatTextView_emojiCompatEnabled = R.styleable.EmojiCompatTextView_emojiCompatEnabled;
}
