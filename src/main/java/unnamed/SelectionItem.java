package unnamed;

/**
 * One row of a SelectionAdapter: the text shown.
 */
public class SelectionItem {
    public CharSequence text;
}
