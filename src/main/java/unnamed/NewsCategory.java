package unnamed;

/**
 * The news categories in the order the server's category ids are picked by (NewsListLoader; the
 * position equals the key) and tracking names them. key is the tab code the news screen maps back
 * to a category; title the category's tracking name.
 */
public enum NewsCategory {
    HOMEPAGE(0, ""),
    GREEN_CATEGORY_ID_MAGAZIN(1, "magazin"),
    GREEN_CATEGORY_ID_REGIONAL_LEAGUE(2, "news_regionalliga"),
    GREEN_CATEGORY_ID_SERVICE(3, "service"),
    GREEN_CATEGORY_ID_AKTIONEN(4, "news_aktionen"),
    GREEN_CATEGORY_ID_HELPCENTER(5, "hilfecenter");

    public final int key;
    public final String title;

    NewsCategory(int key, String title) {
        this.key = key;
        this.title = title;
    }

    public int getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }
}
