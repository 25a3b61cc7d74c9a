package unnamed;

import android.view.View;

/**
 * The page of one season on the top-leagues screen: the season id (its tab's title), its position
 * and its view.
 */
public final class TopLeaguesSeasonPage {
    public String id;
    public int position;
    public View view;
}
