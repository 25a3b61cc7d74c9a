package unnamed;

import android.widget.ImageView;
import android.widget.TextView;


/**
 * The looked-up views of one screen layout, held together. kind says whose layout it is and so
 * which field each constructor slot fills: 1 the search screen (tab bar, progress bar, tab scroll,
 * pager, search bar), 3 a highlight video cell of the match's media tab (platform, provider logo,
 * thumbnail, play overlay, video type), 4 the news screen (action bar, loading text, pager, tab
 * bar, tab scroll), 5 a row of the liveticker's ticker chooser (name, chosen mark, extra
 * content).
 */
public final class TickerCellBinding {
    public final int kind;
    public final Object root;
    public Object header;
    public Object tabBar;
    public Object progressBar;
    public Object loadingIndicator;
    public Object tabScroll;
    public Object viewPager;
    public Object searchBar;
    public TextView platformText;
    public ImageView providerImage;
    public ImageView thumbnail;
    public ImageView thumbnailOverlay;
    public TextView typeText;
    public Object name;
    public Object indicator;
    public Object container;

    public TickerCellBinding(Object root, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 1:
                this.tabBar = first;
                this.progressBar = second;
                this.tabScroll = third;
                this.viewPager = fourth;
                this.searchBar = fifth;
                break;
            case 3:
                this.platformText = (TextView) first;
                this.providerImage = (ImageView) second;
                this.thumbnail = (ImageView) third;
                this.thumbnailOverlay = (ImageView) fourth;
                this.typeText = (TextView) fifth;
                break;
            case 5:
                this.name = first;
                this.indicator = second;
                this.container = third;
                break;
            case 4:
                this.header = first;
                this.loadingIndicator = second;
                this.viewPager = third;
                this.tabBar = fourth;
                this.tabScroll = fifth;
                break;
            default:
                break;
        }
    }

    /** A row of the liveticker's ticker chooser (kind 5). */
    public static TickerCellBinding bind(android.view.View view) {
        return new TickerCellBinding(view, view.findViewById(de.galveno.FussballDE.R.id.liveticker_select_text),
                view.findViewById(de.galveno.FussballDE.R.id.liveticker_select_active_hightlight),
                view.findViewById(de.galveno.FussballDE.R.id.liveticker_select_notifications_layout), null, null, 5);
    }
}
