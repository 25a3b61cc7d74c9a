package unnamed;

/**
 * A host whose collapsing header a page can expand or collapse.
 */
public interface HeaderExpandable {
    void setHeaderExpanded(boolean expanded);
}
