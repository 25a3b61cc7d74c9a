/*
 * Adapts an article array to a list that contains blank filler rows. Row 0 is always a blank top
 * filler. Row 6 is a second blank filler, reached only when there are more than four articles.
 * Every other row shows one article's upper-cased title, HTML-rendered text and image. getCount,
 * getItemViewType and getItem all rely on this layout, so moving a filler row means changing all
 * three together.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.portal.service.vo.app.AppArticle1;

import java.util.Locale;

// News list adapter
public final class NewsListAdapter extends BaseAdapter {

    public AppArticle1[] articles;
    public NewsCategory itemSource;
    public Activity activity;
    /** The screen's AdvertisementLivecycleHelper, handed on by the team page. */
    public Object advertisementHelper;

    @Override
    public final int getCount() {
        // With no articles set, the list holds only the top filler row.
        if (articles == null)
            return 1;

        // For example, 5 articles give 7 rows (0 to 6), with row 6 as the filler. With four or
        // fewer articles the count stays at 5 or below, so row 6 never occurs.
        if (articles.length > 4) {
            // Additional spaces because of the two inserted filler rows
            return articles.length + 2;
        } else {
            return articles.length + 1;
        }
    }

    @Override
    public final Object getItem(int index) {

        if (getItemViewType(index) == 0) {
            // Index decrement to other array index because of filler row
            if (index > 6) {
                // For example, row 1 maps to articles[0], row 5 to articles[4] and row 7 to
                // articles[5].
                index -= 2;
            } else {
                index -= 1;
            }
            return articles[index];
        } else {
            // Filler rows have no backing item.
            return (null);
        }

    }

    @Override
    public final long getItemId(int index) {
        // Ids are row positions, so they do not stay attached to an article when the array
        // changes.
        return index;
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    @Override
    public final int getItemViewType(int index) {

        if (index == 6) {
            // Filler row
            return (1);
        } else if (index == 0) {
            // Filler row at the top
            return (2);
        } else {
            return (0);
        }

    }

    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {

        View view;
        Context context = activity;

        int itemType = getItemViewType(index);
        if (itemType == 1) {
            // Filler views are created empty on every call; convertView is not reused for them.
            view = new View(context);

            return (view);
        } else if (itemType == 2) {
            // Filler row at the top
            view = new View(context);

            return (view);
        }

        AppArticle1 article = (AppArticle1) getItem(index);
        // Otherwise article entry
        if (convertView == null) {
            // The list only passes back a convertView of the same view type, so a recycled view
            // here is always an article row from this layout.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(LayoutIds.listview_element_news, parent, false);
        } else {
            view = convertView;
        }

        TextView titleView = (TextView) view.findViewById(ViewIds.newsTitle);
        TextView textView = (TextView) view.findViewById(ViewIds.newsText);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.newsImage);

        // Title is shown in upper case
        String title = article.getTitle();
        String upperTitle;
        if (title != null) {
            // Upper-casing follows the device's default locale; a null title leaves the title view
            // empty.
            Locale locale = Locale.getDefault();
            upperTitle = title.toUpperCase(locale);
        } else {
            upperTitle = null;
        }
        titleView.setText(upperTitle);

        String text = article.getText();
        if (text != null) {
            // Html.fromHtml turns the article's HTML markup into styled text.
            textView.setText(Html.fromHtml(text));
        } else {
            textView.setText(null);
        }

        ImageLoader.get().load(article.getImageUrl()).into(imageView, null);

        return view;
    }
}
