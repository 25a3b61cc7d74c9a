package unnamed;

/**
 * The search bar's views: its layout, the menu button and the text box. kind tells the screen
 * that built it (6: the search screen).
 */
public final class SearchBarBinding {
    public final Object root;
    public final Object menuButton;
    public final Object searchBox;
    public final int kind;

    public SearchBarBinding(Object root, Object menuButton, Object searchBox, int kind) {
        this.root = root;
        this.menuButton = menuButton;
        this.searchBox = searchBox;
        this.kind = kind;
    }
}
