/*
 * Feeds a list view of club search results in which position 0 is reserved. When clubs exist, that
 * row holds a sponsoring ad. When the list is empty, it holds an empty-state row. Club rows follow
 * from position 1, so row i shows clubs[i - 1]. getItemViewType picks one of three types, and
 * getView branches on that type, reusing a view holder tagged on recycled club rows. The ad view
 * is created once and cached in a field, so every ad row returns the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppClubThin1;

import java.util.ArrayList;

public final class ClubSearchAdapter extends BaseAdapter {
    public AdvertisementLivecycleHelper adHelper;
    public AdViewWrapper adView;
    public int adViewType;
    public ArrayList clubs;
    public int emptyViewType;
    public LayoutInflater inflater;

    @Override // android.widget.Adapter
    public final int getCount() {
        // One extra row for position 0: an empty list gives 1 (the empty-state row), and three
        // clubs give 4.
        return this.clubs.isEmpty() ? 1 : this.clubs.size() + 1;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return (AppClubThin1) this.clubs.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getItemViewType(int i) {
        // Example: with no clubs, position 0 gives emptyViewType. With clubs, position 0 gives
        // adViewType and positions 1 to n give 0. getView checks adViewType first, so its
        // branching holds only while adViewType, emptyViewType and 0 are distinct.
        return (i != 0 || !this.clubs.isEmpty()) ? i == 0 ? this.adViewType : 0 : this.emptyViewType;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        ClubViewHolder clubViewHolder;
        int itemViewType = getItemViewType(i);
        if (this.adViewType == itemViewType) {
            // The ad is built on the first request and reused for every later ad row. The recycled
            // view passed in is ignored.
            if (this.adView == null) {
                this.adView = this.adHelper.createAd(AdLocation.CLUB_SEARCH_SPONSORING, null);
            }
            return this.adView;
        } else if (itemViewType == 0) {
            // Offset by one because position 0 is taken by the ad row.
            AppClubThin1 appClubThin1 = (AppClubThin1) this.clubs.get(i - 1);
            // A null convertView means a fresh row, so the layout is inflated and its child views
            // are cached in a holder set as the tag. Otherwise the recycled row's tag is cast to a
            // holder, which relies on the list recycling only rows of the same view type.
            if (view == null) {
                ClubViewHolder clubViewHolder2 = new ClubViewHolder();
                view2 = this.inflater.inflate(LayoutIds.search_resultview, (ViewGroup) null);
                clubViewHolder2.nameView = (TextView) view2.findViewById(ViewIds.search_result);
                clubViewHolder2.logoView = (ImageView) view2.findViewById(ViewIds.search_club_logo);
                clubViewHolder2.favoriteButton = (ImageView) view2.findViewById(ViewIds.search_club_favorite_button);
                view2.setTag(clubViewHolder2);
                clubViewHolder = clubViewHolder2;
            } else {
                ClubViewHolder clubViewHolder3 = (ClubViewHolder) view.getTag();
                view2 = view;
                clubViewHolder = clubViewHolder3;
            }
            clubViewHolder.nameView.setText(appClubThin1.getName());
            // The logo URL goes to the shared image loader, which targets the holder's logo view
            // with no callback.
            ImageLoader.get().load(appClubThin1.getClubLogoUrl()).into(clubViewHolder.logoView, null);
            ImageView imageView = clubViewHolder.favoriteButton;
            if (imageView == null) {
                return view2;
            }
            // The favorite button is hidden with 8, which is View.GONE. A layout without that
            // button skips this step.
            imageView.setVisibility(8);
            return view2;
        } else if (this.emptyViewType != itemViewType) {
            return view;
        } else {
            // The empty-state row is inflated anew on each call rather than recycled.
            return this.inflater.inflate(LayoutIds.search_empty_list_item, (ViewGroup) null);
        }
    }

    @Override // android.widget.BaseAdapter
    public final int getViewTypeCount() {
        // Three types: club rows, the ad row and the empty-state row.
        return 3;
    }

    /** The views of a club row. */
    public static final class ClubViewHolder {
        public TextView nameView;
        public ImageView logoView;
        public ImageView favoriteButton;
    }
}
