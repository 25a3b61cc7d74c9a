package unnamed;

/** The team page's pages: prebuilt views (set as pages before use), as ViewListPagerAdapter shows them. */
public final class TeamPagerAdapter extends ViewListPagerAdapter {

    public TeamPagerAdapter() {
        super(null, 0);
    }
}
