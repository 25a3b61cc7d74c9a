/*
 * Feeds a list view with a competition league table, framed by fixed rows: a spacer, three ad
 * slots, a date selector, an overall/home/away switcher and a column header above the team rows,
 * and a comment row at the end. The caller passes in a set of tables and a type. setTables and
 * selectTableType pick the current table from that set, and the row count, item lookup and team
 * rows all read only that current table. Each ad view is created on first request and kept in a
 * field, so later calls return the same view. Clicks on the switcher come back through onClick,
 * which selects a table and reports the tab to the fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import de.galveno.FussballDE.R.color;
import de.galveno.FussballDE.R.drawable;
import de.galveno.FussballDE.R.id;
import de.galveno.FussballDE.R.layout;
import de.galveno.FussballDE.R.string;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdCollection;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppTable;
import de.galveno.portal.service.vo.app.AppTableEntry;
import de.galveno.portal.service.vo.app.AppTables;

import java.util.Locale;

public class CompetitionTableAdapter extends BaseAdapter implements View.OnClickListener {
  public final AdvertisementLivecycleHelper adHelper;
  public final Context context;
  /**
   * Table shown by the team rows. It becomes null when selectTableType catches an exception, and
   * getCount then shows only the eight fixed rows.
   */
  public AppTable table;
  public AppTables tables;
  /**
   * Ad views for rows 3, 1 and 5. Each is built on its first request and returned again on every
   * later call, so the list keeps one instance per slot.
   */
  public AdViewWrapper headerAd;
  public AdCollection pushDownAd;
  public AdViewWrapper mobileAd;
  /**
   * 0, 1 or 2 for the overall, home or away table. setTables stores its argument here as given.
   */
  public int tableType = 0;
  /**
   * Applied to the switcher's visibility only at the moment that row is first inflated.
   */
  public boolean hidden = false;
  public final CompetitionFragment fragment;
  
  /**
   * Supplies the entries and the selected index for the date selector row.
   */
  public final MatchViewModel dateSelector;
  
  public final TableTypeCheckedListener modeListener = new TableTypeCheckedListener();
  
  /**
   * Delegates to setTables, so the table matching type is already chosen when construction ends.
   */
  public CompetitionTableAdapter(AdvertisementLivecycleHelper adHelper, Activity context, AppTables tables, int type, CompetitionFragment fragment, MatchViewModel dateSelector) {
    this.adHelper = adHelper;
    this.context = context;
    this.fragment = fragment;
    this.dateSelector = dateSelector;
    setTables(tables, type);
  }
  
  /**
   * Picks the current table from tables and copies the type into the fragment. If anything throws,
   * for example when tables is null, table becomes null. A type other than 0, 1 or 2 changes
   * neither field, but the old type is still copied to the fragment. The list is refreshed in
   * every case.
   */
  public final void selectTableType(int type) {
    try {
      switch (type) {
      case 1:
        this.tableType = 1;
        this.table = this.tables.getTableHome();
        break;
        
      case 2:
        this.tableType = 2;
        this.table = this.tables.getTableAway();
        break;
        
      case 0:
        this.tableType = 0;
        this.table = this.tables.getTable();
        break;
      }
      
      this.fragment.tableType = this.tableType;
      
    } catch (Exception exc) {
      this.table = null;
    }
    
    notifyDataSetChanged();
  }
  
  /**
   * Builds a new sponsoring ad with the helper's current tags on every call. getView stores the
   * result in headerAd and calls this only while that field is still null.
   */
  public AdViewWrapper createTableAd() {
    return this.adHelper.createAd(AdLocation.COMP_TABLE_SPONSORING, this.adHelper.getAdTags());
  }
  
  /**
   * Reads the trend of the entry at position - 7, the same offset getView uses, and sets a white
   * arrow: -1 down, 1 up, 0 right. Only the coloured zone rows use this; mid-table rows get grey
   * arrows in getView.
   */
  public final void setTrendArrow(int position, TeamMatchViewHolder holder) {
    ImageView arrow = holder.badgeImage;
    int trend = this.table.getEntries()[position - 7].getTrend();
    
    switch (trend) {
    case -1:
      arrow.setImageDrawable(context.getResources().getDrawable(drawable.content_table_arrow_down_white));
      break;
      
    case 1:
      arrow.setImageDrawable(context.getResources().getDrawable(drawable.content_table_arrow_up_white));
      break;
      
    case 0:
      arrow.setImageDrawable(context.getResources().getDrawable(drawable.content_table_arrow_right_white));
    }
  }
  
  /**
   * Replaces the whole set of tables and picks the current one. Unlike selectTableType, it does
   * not write the type into the fragment.
   */
  public final void setTables(AppTables tables, int type) {
    this.tables = tables;
    
    switch (type) {
    case 1:
      this.table = this.tables.getTableHome();
      break;
      
    case 2:
      this.table = this.tables.getTableAway();
      break;
      
    case 0:
      this.table = this.tables.getTable();
      break;
    }
    
    this.tableType = type;
    notifyDataSetChanged();
  }
  
  /**
   * There are eight fixed rows, seven before the entries and the comment after them, plus one row
   * per entry. For example, 18 entries give 26 rows: entries on rows 7 to 24 and the comment on
   * row 25. With no table only row 7 follows the fixed rows, and it is the comment.
   */
  @Override
  public final int getCount() {
    if (this.table == null) {
      return 8;
    }
    return 8 + this.table.getEntries().length;
  }
  
  /**
   * Subtracts the seven leading rows to index the entries. Fixed rows give a negative or too large
   * index, and that exception, like a null table, returns null. For example, row 3 gives index -4.
   */
  @Override
  public final Object getItem(int position) {
    try {
      return this.table.getEntries()[(position - 7)];
    } catch (Exception exc) {
      return null;
    }
  }
  
  @Override
  public final long getItemId(int position) {
    return position;
  }
  
  // Rows 0-6 are fixed (spacer, ads, selector, switcher, header) and the last row is the comment;
  // table entries start at row 7.
  @Override
  public final int getItemViewType(int position) {
    // Row 0 is type 0 (spacer), row 1 type 7 (push-down ad), row 2 type 3 (date selector), row 3
    // type 5 (header ad), row 4 type 1 (switcher), row 5 type 8 (mobile ad), row 6 type 2 (column
    // header).
    if (position == 0) {
      return 0;
    }
    if (position == 1) {
      return 7;
    }
    if (position == 4) {
      return 1;
    }
    if (position == 3) {
      return 5;
    }
    if (position == 6) {
      return 2;
    }
    if (position == 2) {
      return 3;
    }
    if (position == 5) {
      return 8;
    }
    // The fixed rows are tested first, so the last row becomes the comment only when it lies past
    // row 6.
    if (position == getCount() - 1) {
      return 4;
    }
    return 6;
  }
  
  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Each case either fills a recycled or freshly inflated view, or returns a cached ad view.
    // Cases that break return convertView at the end.
    int rowType = getItemViewType(position);
    int winlevel;
    int relegationlevel;
    switch (rowType) {
    case 6:
      TeamMatchViewHolder holder;
      View row;
      ImageView view_image;
      TextView textView_rank;
      // With no recycled view, the row layout is inflated and its nine child views are looked up
      // in a fixed order. missingId always holds the ID being tried, so if a lookup fails, the
      // exception after the nested checks names that view. When every view is found, the labelled
      // break skips the throw.
      bind: {
        if (convertView == null) {
          View inflated = LayoutInflater.from(this.context).inflate(layout.cup_table_item, parent, false);
          int missingId = id.tab_arrow;
          ImageView arrowView = (ImageView) ViewFinder.findChildViewById(missingId, inflated);
          if (arrowView != null) {
            missingId = id.tab_clubname;
            StandardTextView clubNameView = (StandardTextView) ViewFinder.findChildViewById(missingId, inflated);
            if (clubNameView != null) {
              missingId = id.tab_games;
              StandardTextView gamesView = (StandardTextView) ViewFinder.findChildViewById(missingId, inflated);
              if (gamesView != null) {
                missingId = id.tab_indicator;
                FrameLayout indicatorFrame = (FrameLayout) ViewFinder.findChildViewById(missingId, inflated);
                if (indicatorFrame != null) {
                  missingId = id.tab_live_indicator;
                  StandardTextView liveIndicatorView = (StandardTextView) ViewFinder.findChildViewById(missingId, inflated);
                  if (liveIndicatorView != null) {
                    missingId = id.tab_logo;
                    ImageView logoView = (ImageView) ViewFinder.findChildViewById(missingId, inflated);
                    if (logoView != null) {
                      missingId = id.tab_rank;
                      StandardTextView rankView = (StandardTextView) ViewFinder.findChildViewById(missingId, inflated);
                      if (rankView != null) {
                        missingId = id.tab_ratio;
                        StandardTextView ratioView = (StandardTextView) ViewFinder.findChildViewById(missingId, inflated);
                        if (ratioView != null) {
                          missingId = id.tab_score;
                          StandardTextView scoreView = (StandardTextView) ViewFinder.findChildViewById(missingId, inflated);
                          if (scoreView != null) {
                            row = (LinearLayout) inflated;
                            // The holder's field names differ from what they show. titleView is
                            // the club name, subtitleView the rank, dateView the goals, statusView
                            // the games played, timeView the live marker, badgeFrame the zone
                            // colour strip and badgeImage the trend arrow.
                            holder = new TeamMatchViewHolder();
                            holder.titleView = clubNameView;
                            holder.subtitleView = rankView;
                            holder.dateView = ratioView;
                            holder.scoreView = scoreView;
                            holder.timeView = liveIndicatorView;
                            holder.statusView = gamesView;
                            holder.logoImage = logoView;
                            holder.badgeFrame = indicatorFrame;
                            holder.badgeImage = arrowView;
                            row.setTag(holder);
                            break bind;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          String resourceName = inflated.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A recycled row already carries its holder as the tag set when it was inflated.
        row = convertView;
        holder = (TeamMatchViewHolder) row.getTag();
      }
      // The rank text uses the entry's own position value, not the row number.
      int entryPosition = this.table.getEntries()[(position - 7)].getPosition();
      Typeface type = FontLoader.getTypeface(this.context, "fonts/fortuna_bold_dfb-webfont.ttf");
      
      AppTableEntry entry = this.table.getEntries()[(position - 7)];
      TextView textView_title = holder.titleView;
      view_image = holder.badgeImage;
      TextView textView_score = holder.scoreView;
      View view_indicator = holder.badgeFrame;
      
      textView_rank = holder.subtitleView;
      textView_title.setText(this.table.getEntries()[(position - 7)].getTeamName());
      textView_rank.setText(entryPosition + ".");
      textView_rank.setTypeface(type);
      
      TextView textView_games = holder.statusView;
      int sieges = entry.getMatchesWon();
      int unentschieden = entry.getMatchesDrawn();
      int niederlagen = entry.getMatchesLost();
      // Games played is wins plus draws plus losses; for example, 10 + 4 + 3 shows 17.
      textView_games.setText("" + (sieges + unentschieden + niederlagen));
      
      TextView textView_ratio = holder.dateView;
      // Goals appear as for:against, for example 34:12.
      textView_ratio.setText(this.table.getEntries()[(position - 7)].getGoalsPlus() + ":" + this.table.getEntries()[(position - 7)].getGoalsMinus());
      // With a points quotient, the score shows two decimals in German format, so 1.5 reads 1,50.
      // Otherwise it shows the integer points.
      if (this.table.isPointsQuotientUsed()) {
        textView_score.setText(String.format(Locale.GERMAN, "%.2f",
            new Object[] { Float.valueOf(this.table.getEntries()[(position - 7)].getPointsQuotient()) }));
      } else {
        textView_score.setText(this.table.getEntries()[(position - 7)].getPoints() + "");
      }
      textView_score.setTypeface(type);
      
      TextView textView_time = holder.timeView;
      textView_time.setVisibility(entry.isLive() ? 0 : 4);
      
      // Zones compare the row's place in the list, position - 6 counted from 1, with four team
      // counts. Example with 16 entries, 1 promotion, 1 promotion playoff, 1 relegation playoff
      // and 2 relegated: place 1 gets the promotion colour and place 2 the relegation colour,
      // which both playoff zones use. Places 3 to 13 are neutral, place 14 is the relegation
      // playoff, and places 15 and 16 are relegated.
      int winregular = this.table.getPromotionTeamCount();
      winlevel = this.table.getPromotionPlayoffTeamCount();
      relegationlevel = this.table.getRelegationPlayoffTeamCount();
      int relegationregular = this.table.getRelegationTeamCount();
      if (position - 6 <= winregular) {
        view_indicator.setBackgroundColor(this.context.getResources().getColor(color.promotion));
        textView_rank.setTextColor(this.context.getResources().getColor(17170443));
        setTrendArrow(position, holder);
      } else if ((position - 6 > winregular) && (position - 6 <= winregular + winlevel)) {
        view_indicator.setBackgroundColor(this.context.getResources().getColor(color.relegation));
        textView_rank.setTextColor(this.context.getResources().getColor(17170443));
        setTrendArrow(position, holder);
      } else if ((position - 6 > winregular + winlevel) && (position - 6 <= this.table.getEntries().length - (relegationregular + relegationlevel))) {
        view_indicator.setBackgroundColor(this.context.getResources().getColor(17170445));
        textView_rank.setTextColor(this.context.getResources().getColor(17170444));
        // Mid-table rows get grey trend arrows instead of the white ones from setTrendArrow.
        switch (this.table.getEntries()[(position - 7)].getTrend()) {
        case -1:
          view_image
              .setImageDrawable(this.context.getResources().getDrawable(drawable.content_table_arrow_down_grey));
          break;
        
        
        case 0:
          view_image
              .setImageDrawable(this.context.getResources().getDrawable(drawable.content_table_arrow_right_grey));
          break;
        
        
        case 1:
          view_image
              .setImageDrawable(this.context.getResources().getDrawable(drawable.content_table_arrow_up_grey));
        }
        
      } else if ((position - 6 > this.table.getEntries().length - (relegationlevel + relegationregular)) && (position - 6 <= this.table.getEntries().length - relegationregular)) {
        view_indicator.setBackgroundColor(this.context.getResources().getColor(color.relegation));
        textView_rank.setTextColor(this.context.getResources().getColor(17170443));
        setTrendArrow(position, holder);
      } else if (position - 6 > this.table.getEntries().length - relegationregular) {
        view_indicator.setBackgroundColor(this.context.getResources().getColor(color.relegated));
        textView_rank.setTextColor(this.context.getResources().getColor(17170443));
        setTrendArrow(position, holder);
      }
      // The logo is requested on every bind, recycled rows included.
      ImageLoader.get().load(this.table.getEntries()[(position - 7)].getClubLogoURL()).into(holder.logoImage, null);
      
      return row;
    case 7:
      // Until the helper reports the ad code as initialised, this slot is an empty row with no
      // height. After that, the push-down collection is built once, with a small and a big
      // location, and the same view is returned on every later call.
      if (!this.adHelper.isAdCodeInnitialized()) {
        if (convertView == null) {
          convertView = LayoutInflater.from(this.context).inflate(layout.empty_list_item_noheight, parent, false);
        }
        break;
      }
      if (this.pushDownAd == null) {
        AdLocation smallBannerLocation = AdLocation.COMPETITION_TABLE_PUSH_DOWN_SMALL;
        AdLocation bigBannerLocation = AdLocation.COMPETITION_TABLE_PUSH_DOWN_BIG;
        this.pushDownAd = this.adHelper.createAdCollection(new AdLocation[] { smallBannerLocation, bigBannerLocation },
            this.adHelper.getAdTags(), false);
        this.pushDownAd.initCollectionAsPushDownAd(smallBannerLocation, bigBannerLocation);
      }
      return this.pushDownAd;
    
    case 0:
      if (convertView == null) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        convertView = inflater.inflate(layout.empty_list_item, null);
      }
      
      // The spacer height of 110 is converted through the display metrics. It is set on every
      // call, so a recycled spacer keeps the same height.
      float distance = 110.0F;
      float metric = TypedValue.applyDimension(1, distance, this.context.getResources().getDisplayMetrics());
      
      AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, (int) metric);
      convertView.setLayoutParams(params);
      break;
    
    case 1:
      // The switcher is wired only when first inflated. The radio group gets modeListener, each
      // button sends its clicks to onClick, and the button matching tableType is toggled. A
      // recycled switcher comes back untouched, so neither hidden nor the toggled button is
      // applied again.
      if (convertView == null) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        convertView = inflater.inflate(layout.tablelist_switcher, null);
        
        RadioGroup toggle = (RadioGroup) convertView.findViewById(id.toggleGroup);
        toggle.setOnCheckedChangeListener(this.modeListener);
        ToggleButton overall = (ToggleButton) convertView.findViewById(id.overall);
        overall.setOnClickListener(this);
        ToggleButton home = (ToggleButton) convertView.findViewById(id.home);
        home.setOnClickListener(this);
        ToggleButton away = (ToggleButton) convertView.findViewById(id.away);
        away.setOnClickListener(this);
        switch (this.tableType) {
        case 1:
          home.toggle();
          break;
        
        case 2:
          away.toggle();
          break;
        
        case 0:
          overall.toggle();
          break;
        }
        
        // Reapplies the current type, which copies it into the fragment and refreshes the list.
        selectTableType(this.tableType);
        if (this.hidden) {
          convertView.setVisibility(8);
        }
      }
      break;
    
    case 2:
      if (convertView == null) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        convertView = inflater.inflate(layout.cup_table_header, null);
      }
      // The score column title is set on every call, so it follows the current table. It uses the
      // quotient label when a points quotient is used and the points label otherwise, including
      // when table is null.
      TextView head_tab_score = (TextView) convertView.findViewById(id.tab_score);
      if (this.table != null && this.table.isPointsQuotientUsed()) {
        head_tab_score.setText(this.context.getString(string.table_points_tab_quotient));
      } else {
        head_tab_score.setText(this.context.getString(string.table_points_tab));
      }
      break;
    case 5:
      // Uses the same gate as row 1: an empty row with no height until the ad code is initialised,
      // then a sponsoring ad created once through createTableAd.
      if (!this.adHelper.isAdCodeInnitialized()) {
        if (convertView == null) {
          convertView = LayoutInflater.from(this.context).inflate(layout.empty_list_item_noheight, parent, false);
        }
        return convertView;
      }
      if (this.headerAd == null) {
        this.headerAd = createTableAd();
      }
      return this.headerAd;
    case 3: {
      MatchViewModel selector = this.dateSelector;
      View cell;
      // The cell layout is chosen only at inflation. With no selector entries it is an empty item
      // forced to zero height.
      if (convertView == null) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (!selector.entries.isEmpty()) {
          cell = inflater.inflate(layout.next_prev_selector_cell, parent, false);
        } else {
          cell = inflater.inflate(layout.empty_list_item, parent, false);
          cell.setLayoutParams(new AbsListView.LayoutParams(-1, 0));
        }
      } else {
        cell = convertView;
      }
      if (!selector.entries.isEmpty()) {
        TextView selectorText = (TextView) cell.findViewById(id.selector_text);
        // The title is the selected entry's title, upper-cased with the root locale so the result
        // does not depend on the device language.
        String title = ((SelectorItem) selector.entries.get(selector.selectedIndex)).title.toUpperCase(Locale.ROOT);
        selectorText.setText(title);
        ((TextView) cell.findViewById(id.selector_dates_text)).setVisibility(8);
        ImageView prevButton = (ImageView) cell.findViewById(id.prev_button);
        // Arrow visibility follows whether getPrevious or getNext finds a neighbour of the
        // selected index. The listeners are attached either way, with action 0 for previous, 1 for
        // next and 2 for the selector button.
        if (selector.getPrevious(selector.selectedIndex) != null) {
          prevButton.setVisibility(0);
        } else {
          prevButton.setVisibility(8);
        }
        prevButton.setOnClickListener(new ActionClickListener(this, 0));
        ImageView nextButton = (ImageView) cell.findViewById(id.next_button);
        if (selector.getNext(selector.selectedIndex) != null) {
          nextButton.setVisibility(0);
        } else {
          nextButton.setVisibility(8);
        }
        nextButton.setOnClickListener(new ActionClickListener(this, 1));
        cell.findViewById(id.selector_button).setOnClickListener(new ActionClickListener(this, 2));
      }
      return cell;
    }
      
    case 8:
      
      // Created once with the helper's tags and returned on every later call. Unlike rows 1 and 3,
      // this row does not check whether the ad code is initialised.
      if (this.mobileAd == null) {
        this.mobileAd = this.adHelper.createAd(AdLocation.COMPETITION_TABLE_MOBILE_AD,
            this.adHelper.getAdTags());
      }
      return this.mobileAd;
    
    case 4:
      // The comment text is set on every call, so a recycled comment row shows the current table's
      // comment. Without a comment, the row is an empty item with no height.
      if (this.table != null && this.table.getComment() != null) {
        // The tab_comment lookup tells a recycled comment layout apart from a recycled empty row,
        // so a view of the wrong kind is replaced by a fresh inflation.
        if (convertView == null || convertView.findViewById(id.tab_comment) == null) {
          LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
          convertView = inflater.inflate(layout.cup_table_comment, null);
        }
        TextView textview = (TextView) convertView.findViewById(id.tab_comment);
        
        textview.setText(this.table.getComment());
        TextView header_textview = (TextView) convertView.findViewById(id.tab_comment_header);
        
        header_textview.setText(convertView.getContext().getString(string.competition_comment_header));
      } else if (convertView == null || convertView.findViewById(id.tab_comment) != null) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        convertView = inflater.inflate(layout.empty_list_item_noheight, null);
      }
      break;
    }
    
    
    // Cases that break end here and return the view they prepared.
    return convertView;
  }
  
  
  @Override
  public final int getViewTypeCount() {
    // Nine types, 0 to 8, one for each value getItemViewType returns; the list needs every type to
    // be below this count.
    return 9;
  }
  
  @Override
  public final void onClick(View v) {
    ((RadioGroup) v.getParent()).check(0);
    ((RadioGroup) v.getParent()).check(v.getId());
    // Called by the three switcher buttons, whose parent must be the radio group. Overall selects
    // its table before tracking the table tab. Home and away track the home-away tab first.
    // Tracking is skipped when fragment is null.
    if (v.getId() == id.overall) {
      selectTableType(0);
      if (this.fragment != null) {
        this.fragment.trackTabView(CompetitionFragment.Tab.TABLE);
      }
    } else if (v.getId() == id.home) {
      if (this.fragment != null) {
        this.fragment.trackTabView(CompetitionFragment.Tab.HOMEAWAY);
      }
      selectTableType(1);
    } else if (v.getId() == id.away) {
      if (this.fragment != null) {
        this.fragment.trackTabView(CompetitionFragment.Tab.HOMEAWAY);
      }
      selectTableType(2);
    }
  }
}
