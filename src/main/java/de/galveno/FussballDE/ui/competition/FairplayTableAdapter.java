/*
 * Turns an AppFairPlayTable into list rows: position 0 is a spacer row for the top menu, position
 * 1 a sponsoring ad, position 2 the column header, and every later position one table entry.
 * getItemViewType picks the row kind from the position, and getCount adds the three extra rows to
 * the entry count. getView builds or recycles a view for each kind, using ViewHolder to keep the
 * entry row's child views. The ad view is created once through the shared
 * AdvertisementLivecycleHelper and kept in adView.
 */
package de.galveno.FussballDE.ui.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppFairPlayTable;
import de.galveno.portal.service.vo.app.AppFairPlayTableEntry;

import java.util.Locale;

import unnamed.StringUtils;
import unnamed.ImageLoader;

/**
 * Adapter for the fairplay table. Distinguishes table entries from AdView and column headers.
 */
public class FairplayTableAdapter extends BaseAdapter {

    public Context context;
    public AppFairPlayTable table;
    public AdvertisementLivecycleHelper adHelper;
    /**
     * Created on the first request for position 1, then returned for every later call, so one ad
     * instance serves the whole adapter and convertView is ignored for it.
     */
    public AdViewWrapper adView;


    public FairplayTableAdapter(Context context, AppFairPlayTable table, AdvertisementLivecycleHelper helper) {
        this.context = context;
        this.table = table;
        adHelper = helper;
    }

    @Override
    public int getCount() {
        // Example: 18 entries give 21 rows, with positions 3 through 20 mapping to entries 0
        // through 17.
        return table.getEntries().length + 3; //3 additional rows for top menu, ad & header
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
    public View getView(int i, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        // The numbers match getItemViewType. ListView only passes a convertView that was built for
        // the same view type, which is why each branch can reuse convertView as it is.
        int itemKind = getItemViewType(i);

        if (1 == itemKind) { //menu
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.partial_competition_tab_empty, parent, false);
            } else {
                view = convertView;
            }
            StringUtils.setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) StringUtils.dpToPx(context, 1, 110f), view);//110dp

        } else if (3 == itemKind) { //Ad
            if (null == adView) {
                adView = adHelper.createAd(AdLocation.COMP_FAIRNESS_SPONSORING, adHelper.getAdTags());
            }
            view = adView;

        } else if (2 == itemKind) { //header
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.competition_fairplay_header, null);
            } else {
                view = convertView;
            }


        } else { //fairplay_entry
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.competition_fairplay_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // Subtracting 3 skips the menu, ad and header rows, so position 3 shows entry 0.
            AppFairPlayTableEntry entry = table.getEntries()[i - 3];
            int rank = entry.getRank();
            holder.clubname.setText(entry.getTeam());
            holder.rank.setText(rank + ".");
            holder.games.setText(new StringBuilder("").append(entry.getMatches()).toString());
            // Locale.GERMAN gives a decimal comma: a quotient of 1.5 shows as "1,50".
            holder.ratio.setText(String.format(Locale.GERMAN, "%.2f", entry.getQuotient()));
            holder.points.setText(new StringBuilder("").append(entry.getPoints()).toString());

            holder.fairFoul.setText(new StringBuilder("").append(entry.getUnsportsmanlikeConducts()).toString());
            holder.fairTime.setText(new StringBuilder("").append(entry.getSuspensions()).toString());
            // Each card column shows the team's own count together with the team officials' count
            // of the same card type, both passed as arguments to the team_officials_values string.
            holder.fairRed.setText(context.getString(R.string.team_officials_values, entry.getRedCards(), getCardCount(entry, CardType.RED)));
            holder.fairYellow.setText(context.getString(R.string.team_officials_values, entry.getYellowCards(), getCardCount(entry, CardType.YELLOW)));
            holder.fairYellowRed.setText(context.getString(R.string.team_officials_values, entry.getYellowRedCards(), getCardCount(entry, CardType.YELLOW_RED)));

            // The logo load is started on every bind, recycled rows included.
            ImageLoader.get().load(entry.getClubLogoURL()).into(holder.logo, null);


        }
        return view;
    }

    /**
     * Reads the team officials' count for one card type from the entry. If getTeamOfficialCards
     * returns null, the resulting NullPointerException is caught and 0 is returned, so an entry
     * without official data shows 0 in the second slot.
     */
    public final int getCardCount(AppFairPlayTableEntry entry, CardType type) {
        try {
            switch (type) {
                case YELLOW:
                    return entry.getTeamOfficialCards().getYellowCards();
                case RED:
                    return entry.getTeamOfficialCards().getRedCards();
                case YELLOW_RED:
                    return entry.getTeamOfficialCards().getYellowRedCards();
                default:
                    return 0;
            }
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public enum CardType {
        RED, YELLOW, YELLOW_RED
    }

    /**
     * Only the first three positions are special; every position from 3 on is an entry row of type
     * 0.
     */
    @Override
    public int getItemViewType(int position) {

        if (0 == position) {
            return 1; //menu
        } else if (1 == position) {
            return 3; //ad
        } else if (2 == position) {
            return 2; //header
        } else {
            return 0; //content
        }
    }

    /**
     * The types 0 to 3 returned by getItemViewType must all be below this count for ListView's
     * recycling to work.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }


    /**
     * Holds the entry row's child views so getView can rebind a recycled row without looking them
     * up again. The constructor fills every annotated field from the given view.
     */
    public static class ViewHolder {
        @InjectView(R.id.faircell)
        public LinearLayout faircell;

        @InjectView(R.id.clubname)
        public TextView clubname;

        @InjectView(R.id.rank)
        public TextView rank;
        @InjectView(R.id.ratio)
        public TextView ratio;
        @InjectView(R.id.points)
        public TextView points;
        @InjectView(R.id.games)
        public TextView games;

        @InjectView(R.id.logo)
        public ImageView logo;
        @InjectView(R.id.indicator)
        public FrameLayout indicator;
        @InjectView(R.id.arrow)
        public ImageView arrow;

        @InjectView(R.id.fairRed)
        public TextView fairRed;
        @InjectView(R.id.fairYellow)
        public TextView fairYellow;
        @InjectView(R.id.fairYellowRed)
        public TextView fairYellowRed;
        @InjectView(R.id.fairTime)
        public TextView fairTime;
        @InjectView(R.id.fairFoul)
        public TextView fairFoul;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
