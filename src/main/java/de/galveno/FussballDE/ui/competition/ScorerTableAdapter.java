/*
 * Turns an AppScorerTable into list rows. Position 0 is a menu spacer, position 1 a sponsoring ad,
 * position 2 the column header, and position 13 a content ad when there are at least ten entries.
 * The remaining positions are scorer entries or, for an empty table, one no-data row. getCount and
 * getItemViewType together fix this layout, and getView builds or recycles the view for each type,
 * mapping positions back to entry indices. Both ads are created lazily through the
 * AdvertisementLivecycleHelper and cached in the adapter, and clicks on public entries go to a
 * ScorerClickListener.
 */
package de.galveno.FussballDE.ui.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppScorerTable;
import de.galveno.portal.service.vo.app.AppScorerTableEntry;

import unnamed.StringUtils;
import unnamed.ScorerClickListener;
import unnamed.ImageLoader;

/**
 * Adapter for the scorer table. Distinguishes scorer table entries from the sponsoring and content AdViews.
 */
public class ScorerTableAdapter extends BaseAdapter {

    public AdvertisementLivecycleHelper adHelper;
    public Context context;
    /**
     * Cached on first use and returned for every later request at position 1 (sponsorAd) or
     * position 13 (contentAd).
     */
    public AdViewWrapper sponsorAd;
    public AdViewWrapper contentAd;
    public AppScorerTable table;

    public ScorerTableAdapter(AdvertisementLivecycleHelper adHelper, Context context, AppScorerTable table) {
        this.adHelper = adHelper;
        this.context = context;
        this.table = table;
    }

    @Override
    public int getCount() {
        // With ten or more entries the list reaches position 13, where getItemViewType puts the
        // content ad, so one more row is counted. Below ten, positions stop at 12 or earlier and
        // no content ad appears. Example: 9 entries give 12 rows, and 10 entries give 14.
        if (table.getEntries().length == 0) {
            return 4; //3 additional rows for top menu, ad & header + 1 item for no-data-available message
        } else if (table.getEntries().length < 10) {
            return table.getEntries().length + 3; //3 additional rows for top menu, ad & header
        } else {
            return table.getEntries().length + 4; //4 additional rows for top menu, both ads & header
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ScorerTableAdapter.ViewHolder holder;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int itemKind = getItemViewType(position);


        if (3 == itemKind) { //Ad
            // Until the ad code is initialized, an empty placeholder View is returned and nothing
            // is cached, so a later bind after initialization creates the real ad.
            if (!adHelper.isAdCodeInnitialized()) {
                view = new View(getContext());
            } else {
                if (contentAd == null) {
                    contentAd = adHelper.createAd(AdLocation.COMPETITION_SCORER_CONTENT, adHelper.getAdTags());
                }
                view = contentAd;
            }
        } else if (4 == itemKind) { //Ad
            if (!adHelper.isAdCodeInnitialized()) {
                view = new View(getContext());
            } else {
                if (sponsorAd == null) {
                    sponsorAd = adHelper.createAd(AdLocation.COMP_SCORERS_SPONSORING, adHelper.getAdTags());
                }
                view = sponsorAd;
            }
        } else if (itemKind == 0) { //menu
            if (convertView == null) {
                view = mInflater.inflate(R.layout.partial_competition_tab_empty, parent, false);
            } else {
                view = convertView;
            }
            StringUtils.setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) StringUtils.dpToPx(context, 1, 110f), view);//110dp

        } else if (1 == itemKind) { //header
            if (convertView == null) {
                view = mInflater.inflate(R.layout.competition_scorer_header, parent, false);
            } else {
                view = convertView;
            }

        } else { //scorer_entry
            // An empty table reaches this branch only at position 3, the single extra row counted
            // by getCount. The message is set only when the row is inflated.
            if (table.getEntries().length == 0) {
                if (convertView == null) {
                    view = mInflater.inflate(R.layout.competition_plainlistitem, parent, false);
                    TextView nodata_text = (TextView) view.findViewById(R.id.competition_plainlistitem_text);
                    nodata_text.setText(R.string.competition_scorer_nodata);
                } else {
                    view = convertView;
                }
            } else {

                final AppScorerTableEntry appScorerTableEntry;

                // Example with 12 entries: positions 3 to 12 show entries 0 to 9, position 13 is
                // the ad, and positions 14 and 15 show entries 10 and 11.
                if (position >= 13) { //the content ad at position 13 shifts all following entries
                    appScorerTableEntry = table.getEntries()[position - 4];  //skip menu, sponsor ad, header and content ad
                } else if (position >= 2) {
                    appScorerTableEntry = table.getEntries()[position - 3];  //skip menu, sponsor ad and header
                } else {
                    appScorerTableEntry = null;
                }

                if (convertView == null) {
                    view = mInflater.inflate(R.layout.competition_scorer_item, parent, false);
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (ViewHolder) view.getTag();
                }

                int rank = appScorerTableEntry.getNumber();

                holder.scorerclub.setText(appScorerTableEntry.getTeamName());
                holder.scorerrank.setText(rank + ".");
                holder.scorername.setText(appScorerTableEntry.getName());

                holder.scorerscore.setText(String.valueOf(appScorerTableEntry.getGoals()));

                // The indicator visibility and the click listener are set both ways on every bind,
                // because a recycled row would otherwise keep the previous entry's state.
                if (appScorerTableEntry.getPlayerUserId() != null) {
                    holder.playerProfileCheck.setVisibility(View.VISIBLE);
                } else {
                    holder.playerProfileCheck.setVisibility(View.GONE);
                }

                final String image = appScorerTableEntry.getPlayerImageURL();
                ImageLoader.get().load(image).into(holder.scorerimg, null);

                // Only entries not marked as non-public get a click listener; the listener
                // receives this adapter and the entry.
                if (!appScorerTableEntry.isNotPublic()) {
                    view.setOnClickListener(new ScorerClickListener(this, appScorerTableEntry));
                } else {
                    view.setOnClickListener(null);
                }

            }
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 13 is checked regardless of table size; getCount keeps it out of range when
        // there are fewer than ten entries.
        if (0 == position) {
            return 0; //menu
        } else if (1 == position) {
            return 4; //sponsor ad
        } else if (13 == position) {
            return 3; //content ad
        } else if (2 == position) {
            return 1; //header
        } else {
            return 2; //content
        }
    }

    /**
     * Must exceed 4, the largest type returned by getItemViewType.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Supplies the context for the placeholder views in getView.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Caches a scorer row's child views, filled once in the constructor and stored as the row's
     * tag.
     */
    public static class ViewHolder {

        @InjectView(R.id.scorerrank)
        public TextView scorerrank;
        @InjectView(R.id.scorerimg)
        public ImageView scorerimg;
        @InjectView(R.id.scorername)
        public TextView scorername;
        @InjectView(R.id.scorerclub)
        public TextView scorerclub;
        @InjectView(R.id.scorerscore)
        public TextView scorerscore;

        @InjectView(R.id.player_profile_indicator)
        public ImageView playerProfileCheck;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
