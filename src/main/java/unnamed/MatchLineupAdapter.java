/*
 * Feeds an AbsListView with one team's match line-up at a time: a spacer, a sponsor ad, a
 * home/guest tab bar, the starters, a content ad, the bench and the coach. isHome picks which pair
 * of starter and bench lists drives getCount, getItemViewType, getItem and getView, and the tab
 * click listener flips it and calls notifyDataSetChanged so all of them are recomputed.
 * getItemViewType maps each position to one of seven row types; getView builds or recycles the
 * matching view, keeping a holder in the view's tag. Until matchReport is set only the spacer and
 * sponsor rows are counted, and both ad views are created once and then cached in fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppMatchEvent;
import de.galveno.portal.service.vo.app.AppMatchReport1;
import de.galveno.portal.service.vo.app.AppPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MatchLineupAdapter extends BaseAdapter
{
   /**
    * Asked in getView whether ad code is initialized before either ad row creates its view.
    */
   public final AdvertisementLivecycleHelper adHelper;
   public final Context mContext;
   public final LayoutInflater mInflater;
   public final ArrayList<AppPlayer> homeStarters;
   public final ArrayList<AppPlayer> homeBench;
   public final ArrayList<AppPlayer> guestStarters;
   public final ArrayList<AppPlayer> guestBench;
   /**
    * Raw map from player id to that player's list of AppMatchEvent; getView looks it up by
    * player.getId(), and an id with no entry yields null.
    */
   public final HashMap eventsByPlayer;
   /**
    * true selects the home lists, false the guest lists, for every count, type, item and view; the
    * Java default false shows the guest team until something sets it.
    */
   public boolean isHome;
   /**
    * While null, getCount reports only positions 0 and 1, so the tab bar and coach rows, which
    * read team info from it, are never requested.
    */
   public AppMatchReport1 matchReport;
   /**
    * Each ad field is filled on the first request for its row in getView and then returned for
    * every later request of that row.
    */
   public AdViewWrapper sponsorAd;
   public AdViewWrapper contentAd;

   public MatchLineupAdapter(AdvertisementLivecycleHelper adHelper, Activity context) {
      this.adHelper = adHelper;
      this.mContext = context;
      // The string is the value of Context.LAYOUT_INFLATER_SERVICE.
      this.mInflater = (LayoutInflater)context.getSystemService("layout_inflater");
      this.homeStarters = new ArrayList<AppPlayer>();
      this.homeBench = new ArrayList<AppPlayer>();
      this.guestStarters = new ArrayList<AppPlayer>();
      this.guestBench = new ArrayList<AppPlayer>();
      this.eventsByPlayer = new HashMap();
   }

   /**
    * Non-public players get a null listener, which also clears a listener left on a recycled row;
    * a null view is skipped.
    */
   public static void bindPlayerClick(View view, AppPlayer player) {
      if (view != null) {
         view.setOnClickListener(!player.isNotPublic() ? new PlayerClickListener(player, 1) : null);
      }
   }

   /**
    * Classifies a row from position 3 on once the caller has already handled the content-ad row: 2
    * for a starter, 3 for a bench player, 4 for the coach. Example with 11 starters and 5 bench:
    * position 13 gives offset 10, a starter; position 15 gives offset 12, below 16 + 1, so bench;
    * position 20 gives offset 17, the coach.
    */
   public static int getPlayerRowType(int position, ArrayList starters, ArrayList bench) {
      // Offset 0 is the first row after the three fixed rows: spacer, sponsor ad and tab bar.
      int offset = position - 3;
      if (offset < starters.size()) {
         return 2;
      }

      int rows = starters.size() + bench.size();
      // with starters present, the content ad takes one extra row before the bench
      if (offset >= (!starters.isEmpty() ? rows + 1 : rows)) {
         return 4;
      }

      return 3;
   }

   /**
    * Rebuilds both icon rows from scratch; clearing first matters because list rows are recycled
    * and would otherwise keep another player's icons.
    */
   public final void populateEventIcons(LinearLayout goals, LinearLayout changes, List<AppMatchEvent> playerEvents) {
      goals.removeAllViews();
      changes.removeAllViews();
      if (playerEvents != null) {
         for (AppMatchEvent me : playerEvents) {
            // Event codes 7, 8, 9 and 10 all go to the goals row; only code 8 gets the own-goal
            // layout.
            if (CodeTable.isEventType(me, "7")
                  || CodeTable.isEventType(me, "9")
                  || CodeTable.isEventType(me, "8")
                  || CodeTable.isEventType(me, "10")) {
               // At most three goal icons are drawn; the fourth such event adds one
               // match_lineup_event_item, after which the count is 4 and later events add nothing.
               // Example: five goals give three icons plus that one item.
               if (goals.getChildCount() < 3) {
                  View icon;
                  if (CodeTable.isEventType(me, "8")) {
                     icon = this.mInflater
                        .inflate(LayoutIds.match_lineup_event_own_goal_item, goals, false);
                  } else {
                     icon = this.mInflater
                        .inflate(LayoutIds.match_lineup_event_goal_item, goals, false);
                  }

                  goals.addView(icon);
               } else if (goals.getChildCount() == 3) {
                  goals.addView(
                     this.mInflater.inflate(LayoutIds.match_lineup_event_item, goals, false)
                  );
               }
            } else if (CodeTable.isEventType(me, "2")) {
               // Codes 2, 3 and 4 only read the child count and add no view.
               changes.getChildCount();
            } else if (CodeTable.isEventType(me, "3")) {
               changes.getChildCount();
            } else if (CodeTable.isEventType(me, "4")) {
               changes.getChildCount();
            } else if (CodeTable.isEventType(me, "1") && changes.getChildCount() < 4) {
               changes.addView(
                  this.mInflater.inflate(LayoutIds.match_lineup_event_substitution_item, changes, false)
               );
            }
         }

         // 8 is View.GONE and 0 is View.VISIBLE, so an empty row takes no space; this runs only
         // when the event list is not null.
         if (goals.getChildCount() == 0) {
            goals.setVisibility(8);
         } else {
            goals.setVisibility(0);
         }

         if (changes.getChildCount() == 0) {
            changes.setVisibility(8);
         } else {
            changes.setVisibility(0);
         }
      }
   }

   /**
    * Turns a list position into an index into the selected team's bench list. Without starters the
    * bench starts right after the three fixed rows; with starters it also skips them and the
    * content-ad row. Example: 11 starters and position 15 give 15 - 4 - 11 = 0, the first bench
    * player.
    */
   public final int getBenchPosition(int pos) {
      int result = pos - 3;
      if (this.isHome) {
         if (!this.homeStarters.isEmpty()) {
            result = pos - 4 - this.homeStarters.size();
         }
      } else if (!this.guestStarters.isEmpty()) {
         result = pos - 4 - this.guestStarters.size();
      }

      return result;
   }

   /**
    * Spacer, sponsor, tab bar and coach make 4 fixed rows; a non-empty starter list adds its own
    * size plus one content-ad row. Example: 11 starters and 5 bench give 5 + 11 + 5 = 21 rows,
    * positions 0 to 20; no starters and 3 bench give 7.
    */
   @Override
   public int getCount() {
      if (this.matchReport == null) {
         return 2;
      } else {
         int result;
         if (this.isHome) {
            result = !this.homeStarters.isEmpty() ? 5 + this.homeStarters.size() : 4;
            result += this.homeBench.size();
         } else {
            result = !this.guestStarters.isEmpty() ? 5 + this.guestStarters.size() : 4;
            result += this.guestBench.size();
         }

         return result;
      }
   }

   /**
    * Returns an AppPlayer for starter and bench rows, the coach String for the last row, and null
    * for the three fixed rows, the content-ad row and positions past the end.
    */
   @Override
   public Object getItem(int position) {
      if (position >= 3) {
         int offset = position - 3;
         if (this.isHome) {
            if (offset >= 0) {
               // length is offset + 1, so equality with starters + 1 + adRows + bench marks the
               // coach row. Example: 11 starters and 5 bench at position 20 give length 18 = 11 +
               // 1 + 1 + 5.
               int length = position - 2;
               // adRows counts the content-ad row, which exists only when there are starters.
               int adRows = this.homeStarters.isEmpty() ? 0 : 1;
               if (length <= this.homeStarters.size() + 1 + adRows + this.homeBench.size()) {
                  // Checked in order: coach row, then starters, then the ad row (offset equal to
                  // the starter count, giving null), and the rest index the bench through
                  // getBenchPosition.
                  return length == this.homeStarters.size() + 1 + adRows + this.homeBench.size()
                     ? this.matchReport.getMatchReportHomeTeamInfo().getCoach()
                     : (
                        offset < this.homeStarters.size()
                           ? this.homeStarters.get(offset)
                           : (adRows == 1 && offset == this.homeStarters.size()
                              ? null
                              : this.homeBench.get(this.getBenchPosition(position)))
                     );
               }
            }
         } else if (offset >= 0) {
            // Same layout as the home branch, over the guest lists and the guest team's coach.
            int length = position - 2;
            int adRows = this.guestStarters.isEmpty() ? 0 : 1;
            if (length <= this.guestStarters.size() + 1 + adRows + this.guestBench.size()) {
               return length == this.guestStarters.size() + 1 + adRows + this.guestBench.size()
                  ? this.matchReport.getMatchReportGuestTeamInfo().getCoach()
                  : (
                     offset < this.guestStarters.size()
                        ? this.guestStarters.get(offset)
                        : (adRows == 1 && offset == this.guestStarters.size()
                           ? null
                           : this.guestBench.get(this.getBenchPosition(position)))
                  );
            }
         }

         return null;
      } else {
         return null;
      }
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   /**
    * Must cover every value getItemViewType returns, 0 to 6, so the list recycles each type
    * separately and a convertView always comes from a row of the same type, which the tag casts in
    * getView depend on.
    */
   @Override
   public int getViewTypeCount() {
      return 7;
   }

   /**
    * Fixed rows: position 0 is the spacer (type 0), 1 the sponsor ad (type 6), 2 the tab bar (type
    * 1). The content ad (type 5) follows the starters and exists only when there are starters;
    * every other row goes to getPlayerRowType.
    */
   @Override
   public int getItemViewType(int position) {
      if (position == 0) {
         return 0;
      } else if (position == 2) {
         return 1;
      } else if (position == 1) {
         return 6;
      } else {
         int adPosition;
         if (this.isHome) {
            if (!this.homeStarters.isEmpty()) {
               // Example: 11 starters fill positions 3 to 13, putting the content ad at 14.
               adPosition = this.homeStarters.size() + 3;
            } else {
               // -1 matches no position, so without starters there is no content-ad row.
               adPosition = -1;
            }
         } else if (!this.guestStarters.isEmpty()) {
            adPosition = this.guestStarters.size() + 3;
         } else {
            adPosition = -1;
         }

         if (position == adPosition) {
            return 5;
         } else if (this.isHome) {
            return getPlayerRowType(position, this.homeStarters, this.homeBench);
         } else {
            return getPlayerRowType(position, this.guestStarters, this.guestBench);
         }
      }
   }

   /**
    * Each branch inflates its layout on a null convertView and stores a holder in the tag,
    * otherwise reuses that tag, and then binds the current data for the selected team.
    */
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      int type = this.getItemViewType(position);
      Context context = this.mContext;
      View view;
      int px;
      LineupTabHolder holder;
      PlayerRowHolder tag;
      if (0 == type) {
         view = convertView;
         if (convertView == null) {
            view = ((LayoutInflater)context.getSystemService("layout_inflater"))
               .inflate(LayoutIds.empty_list_item, parent, false);
         }

         // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the spacer is 145dp tall converted to pixels
         // for this screen; -1 is MATCH_PARENT width. The params are set on recycled views too.
         px = (int)TypedValue.applyDimension(
            1, 145.0F, context.getResources().getDisplayMetrics()
         );
         view.setLayoutParams(new AbsListView.LayoutParams(-1, px));
         return view;
      } else if (1 == type) {

         // The four lookups run in a chain, each only after the previous found its view, so viewId
         // ends on the first ID that is missing.
         if (convertView == null) {
            View tabBar = this.mInflater
               .inflate(LayoutIds.match_lineup_tabbar, parent, false);
            int viewId = ViewIds.matchLineupGuestContainer;
            LinearLayout guestContainer = (LinearLayout)ViewFinder.findChildViewById(viewId, tabBar);
            StandardTextView guestName = null;
            LinearLayout homeContainer = null;
            StandardTextView homeName = null;
            // homeName stays null unless all four lookups succeed, which is what the check below
            // relies on.
            if (guestContainer != null) {
               viewId = ViewIds.matchLineupGuestName;
               guestName = (StandardTextView)ViewFinder.findChildViewById(viewId, tabBar);
               if (guestName != null) {
                  viewId = ViewIds.matchLineupHomeContainer;
                  homeContainer = (LinearLayout)ViewFinder.findChildViewById(viewId, tabBar);
                  if (homeContainer != null) {
                     viewId = ViewIds.matchLineupHomeName;
                     homeName = (StandardTextView)ViewFinder.findChildViewById(viewId, tabBar);
                  }
               }
            }

            // viewId holds the first view that could not be found
            if (homeName == null) {
               String resourceName = tabBar.getResources().getResourceName(viewId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            convertView = (LinearLayout)tabBar;
            holder = new LineupTabHolder();
            holder.homeContainer = homeContainer;
            holder.guestContainer = guestContainer;
            holder.homeName = homeName;
            holder.guestName = guestName;
            convertView.setTag(holder);
            // Listeners are attached only when the tab bar is inflated; recycled tab bars keep
            // them.
            homeContainer.setOnClickListener(new LineupTabClickListener(this, 0));
            guestContainer.setOnClickListener(new LineupTabClickListener(this, 1));
         } else {
            holder = (LineupTabHolder)convertView.getTag();
         }

         // The selected tab gets the tab-bar background and dark text; the other gets a
         // transparent background and the not-selected text color.
         if (this.isHome) {
            holder.homeContainer.setBackgroundResource(ColorIds.lineUpTabBarBackgroundColor);
            holder.homeName.setTextColor(context.getResources().getColor(ColorIds.text_list_header_dark));
            holder.guestContainer.setBackgroundResource(android.R.color.transparent);
            holder.guestName.setTextColor(context.getResources().getColor(ColorIds.lineUpTabBarTextColorNotSelected));
         } else {
            holder.homeContainer.setBackgroundResource(android.R.color.transparent);
            holder.homeName.setTextColor(context.getResources().getColor(ColorIds.lineUpTabBarTextColorNotSelected));
            holder.guestContainer.setBackgroundResource(ColorIds.lineUpTabBarBackgroundColor);
            holder.guestName.setTextColor(context.getResources().getColor(ColorIds.text_list_header_dark));
         }

         // Each team name is set only when that team's info exists.
         if (this.matchReport.getMatchReportHomeTeamInfo() != null) {
            holder.homeName.setText(this.matchReport.getMatchReportHomeTeamInfo().getName());
         }

         if (this.matchReport.getMatchReportGuestTeamInfo() != null) {
            holder.guestName.setText(this.matchReport.getMatchReportGuestTeamInfo().getName());
         }

         return convertView;
      } else if (2 == type) {

         int index;
         if (this.isHome) {
            // Starters begin right after the three fixed rows, so position 3 is starter index 0.
            index = position - 3;
            if (convertView != null) {
               tag = (PlayerRowHolder)convertView.getTag();
            } else {
               PlayerRowBinding binding = PlayerRowBinding.inflate(this.mInflater, parent);
               tag = new PlayerRowHolder(binding);
               ((RelativeLayout)binding.root).setTag(tag);
            }

            tag.sectionTitle.setText(StringIds.match_lineup_start_lineup);
            // The section header and its title show only on the first row of the section, index 0,
            // and are GONE on the rest.
            tag.sectionHeader.setVisibility(index == 0 ? 0 : 8);
            AppPlayer player = this.homeStarters.get(index);
            ImageLoader imageLoader = ImageLoader.get();
            String url = player.getPlayerImageURL();
            ImageRequest imageRequest = imageLoader.load(url);
            imageRequest.transform(new CircleTransform());
            // Loads the player picture through CircleTransform into the row's image view.
            imageRequest.into(tag.playerImage, null);
            tag.playerName.setText(player.getName());
            // Concatenation with an empty string turns the number into a String for setText.
            tag.playerNumber.setText(player.getNumber() + "");
            // The user badge shows only for players with a user id.
            tag.userBadge.setVisibility(player.getPlayerUserId() == null ? 8 : 0);
            // Keeper wins over captain when both are set; other players get the plain selector,
            // which also replaces a background left on a recycled row.
            if (player.isKeeper()) {
               tag.background.setBackgroundResource(DrawableIds.content_keeper_background);
            } else if (player.isCaptain()) {
               tag.background.setBackgroundResource(DrawableIds.content_captain_background);
            } else {
               tag.background.setBackgroundResource(DrawableIds.list_selector_plain_white);
            }

            // A player with no entry gets null, and populateEventIcons then only clears the icon
            // rows.
            List<AppMatchEvent> events = (List<AppMatchEvent>)this.eventsByPlayer.get(player.getId());
            this.populateEventIcons(tag.goalEvents, tag.substitutionEvents, events);
            // Rebinding the click on every call replaces the listener of the player this row
            // showed before.
            MatchLineupAdapter.bindPlayerClick(tag.root, player);
            return tag.root;
         } else {
            // Mirror of the home branch over guestStarters.
            index = position - 3;
            if (convertView != null) {
               tag = (PlayerRowHolder)convertView.getTag();
            } else {
               PlayerRowBinding binding = PlayerRowBinding.inflate(this.mInflater, parent);
               tag = new PlayerRowHolder(binding);
               ((RelativeLayout)binding.root).setTag(tag);
            }

            tag.sectionTitle.setText(StringIds.match_lineup_start_lineup);
            tag.sectionHeader.setVisibility(index == 0 ? 0 : 8);
            AppPlayer player = this.guestStarters.get(index);
            ImageRequest request = ImageLoader.get().load(player.getPlayerImageURL());
            request.transform(new CircleTransform());
            request.into(tag.playerImage, null);
            tag.playerName.setText(player.getName());
            tag.playerNumber.setText(player.getNumber() + "");
            tag.userBadge.setVisibility(player.getPlayerUserId() == null ? 8 : 0);
            if (player.isKeeper()) {
               tag.background.setBackgroundResource(DrawableIds.content_keeper_background);
            } else if (player.isCaptain()) {
               tag.background.setBackgroundResource(DrawableIds.content_captain_background);
            } else {
               tag.background.setBackgroundResource(DrawableIds.list_selector_plain_white);
            }

            List<AppMatchEvent> events = (List<AppMatchEvent>)this.eventsByPlayer.get(player.getId());
            this.populateEventIcons(tag.goalEvents, tag.substitutionEvents, events);
            MatchLineupAdapter.bindPlayerClick(tag.root, player);
            return tag.root;
         }
      } else if (3 == type) {

         int index;
         if (this.isHome) {
            // getBenchPosition skips the starters and the content-ad row, so the first bench row
            // gets index 0.
            index = this.getBenchPosition(position);
            if (convertView != null) {
               // The cast holds because type 3 views are only recycled into type 3 rows, and those
               // are always created with a BenchRowHolder tag.
               tag = (BenchRowHolder)convertView.getTag();
            } else {
               PlayerRowBinding binding = PlayerRowBinding.inflate(this.mInflater, parent);
               tag = new BenchRowHolder(binding);
               ((RelativeLayout)binding.root).setTag(tag);
            }

            // Bound like a starter row but titled as the bench; its header shows only above the
            // first bench player.
            tag.sectionTitle.setText(StringIds.match_lineup_substitution_bench);
            tag.sectionHeader.setVisibility(index == 0 ? 0 : 8);
            AppPlayer player = this.homeBench.get(index);
            ImageRequest request = ImageLoader.get().load(player.getPlayerImageURL());
            request.transform(new CircleTransform());
            request.into(tag.playerImage, null);
            tag.playerName.setText(player.getName());
            tag.playerNumber.setText(player.getNumber() + "");
            tag.userBadge.setVisibility(player.getPlayerUserId() == null ? 8 : 0);
            if (player.isKeeper()) {
               tag.background.setBackgroundResource(DrawableIds.content_keeper_background);
            } else if (player.isCaptain()) {
               tag.background.setBackgroundResource(DrawableIds.content_captain_background);
            } else {
               tag.background.setBackgroundResource(DrawableIds.list_selector_plain_white);
            }

            List<AppMatchEvent> events = (List<AppMatchEvent>)this.eventsByPlayer.get(player.getId());
            this.populateEventIcons(tag.goalEvents, tag.substitutionEvents, events);
            MatchLineupAdapter.bindPlayerClick(tag.root, player);
            return tag.root;
         } else {
            // Mirror of the home bench branch over guestBench.
            index = this.getBenchPosition(position);
            if (convertView != null) {
               tag = (BenchRowHolder)convertView.getTag();
            } else {
               PlayerRowBinding binding = PlayerRowBinding.inflate(this.mInflater, parent);
               tag = new BenchRowHolder(binding);
               ((RelativeLayout)binding.root).setTag(tag);
            }

            tag.sectionTitle.setText(StringIds.match_lineup_substitution_bench);
            tag.sectionHeader.setVisibility(index == 0 ? 0 : 8);
            AppPlayer player = this.guestBench.get(index);
            ImageLoader imageLoader = ImageLoader.get();
            String url = player.getPlayerImageURL();
            ImageRequest imageRequest = imageLoader.load(url);
            imageRequest.transform(new CircleTransform());
            imageRequest.into(tag.playerImage, null);
            tag.playerName.setText(player.getName());
            tag.playerNumber.setText(player.getNumber() + "");
            tag.userBadge.setVisibility(player.getPlayerUserId() == null ? 8 : 0);
            if (player.isKeeper()) {
               tag.background.setBackgroundResource(DrawableIds.content_keeper_background);
            } else if (player.isCaptain()) {
               tag.background.setBackgroundResource(DrawableIds.content_captain_background);
            } else {
               tag.background.setBackgroundResource(DrawableIds.list_selector_plain_white);
            }

            List<AppMatchEvent> events = (List<AppMatchEvent>)this.eventsByPlayer.get(player.getId());
            this.populateEventIcons(tag.goalEvents, tag.substitutionEvents, events);
            MatchLineupAdapter.bindPlayerClick(tag.root, player);
            return tag.root;
         }
      } else if (4 == type) {

         CoachHolder coachHolder;
         if (convertView == null) {
            View coachView = this.mInflater
               .inflate(LayoutIds.match_lineup_coach, parent, false);
            // All four child views must exist, though only the name is kept; name stays null
            // otherwise and viewId ends on the first missing ID.
            int viewId = ViewIds.matchCoachHeaderAdditionalInfo;
            StandardTextView name = null;
            if ((HeaderTextView)ViewFinder.findChildViewById(viewId, coachView) != null) {
               viewId = ViewIds.matchLineupCoachImage;
               if ((ImageView)ViewFinder.findChildViewById(viewId, coachView) != null) {
                  viewId = ViewIds.matchLineupCoachName;
                  StandardTextView coachName = (StandardTextView)ViewFinder.findChildViewById(viewId, coachView);
                  if (coachName != null) {
                     viewId = ViewIds.matchLineupContainer;
                     if ((LinearLayout)ViewFinder.findChildViewById(viewId, coachView) != null) {
                        name = coachName;
                     }
                  }
               }
            }

            // viewId holds the first view that could not be found
            if (name == null) {
               String resourceName = coachView.getResources().getResourceName(viewId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            convertView = (LinearLayout)coachView;
            coachHolder = new CoachHolder();
            coachHolder.text = name;
            convertView.setTag(coachHolder);
         } else {
            coachHolder = (CoachHolder)convertView.getTag();
         }

         // Falls back to the not-available text when the selected team's info or its coach is
         // missing.
         String text = context.getString(StringIds.generic_not_available);
         if (this.isHome) {
            if (this.matchReport.getMatchReportHomeTeamInfo() != null
               && this.matchReport.getMatchReportHomeTeamInfo().getCoach() != null) {
               text = this.matchReport.getMatchReportHomeTeamInfo().getCoach();
            }
         } else if (this.matchReport.getMatchReportGuestTeamInfo() != null
            && this.matchReport.getMatchReportGuestTeamInfo().getCoach() != null) {
            text = this.matchReport.getMatchReportGuestTeamInfo().getCoach();
         }

         coachHolder.text.setText(text);
         return convertView;
      } else if (5 == type) {
         // Until the ad code is initialized, this returns an empty placeholder view.
         if (this.adHelper.isAdCodeInnitialized()) {
            // The same cached ad view is returned every time, whatever convertView is.
            if (this.contentAd == null) {
               this.contentAd = this.adHelper
                  .createAd(AdLocation.MATCH_LINE_UP_CONTENT, this.adHelper.getAdTags(), false);
            }

            return this.contentAd;
         } else {
            return new View(context);
         }
      } else if (6 == type) {
         // Same caching as the content ad, for the sponsor row at position 1, through the
         // two-argument createAd.
         if (this.adHelper.isAdCodeInnitialized()) {
            if (this.sponsorAd == null) {
               this.sponsorAd = this.adHelper
                  .createAd(AdLocation.MATCH_LINEUP_SPONSORING, this.adHelper.getAdTags());
            }

            return this.sponsorAd;
         } else {
            return new View(context);
         }
      } else {
         return null;
      }
   }

   /** The line-up's tab bar: the home and guest tabs with the teams' names. */
   public static final class LineupTabHolder {
      public LinearLayout homeContainer;
      public LinearLayout guestContainer;
      public StandardTextView homeName;
      public StandardTextView guestName;
   }

   /** A player row of the starting line-up (layout match_lineup_player). */
   public static class PlayerRowHolder {
      public final View root;
      public final View sectionHeader;
      public final TextView sectionTitle;
      public final View background;
      public final ImageView playerImage;
      public final TextView playerName;
      public final TextView playerNumber;
      public final View userBadge;
      public final LinearLayout goalEvents;
      public final LinearLayout substitutionEvents;

      /**
       * Finds each child once by ID so later binds reuse the references instead of searching the
       * row again.
       */
      public PlayerRowHolder(PlayerRowBinding binding) {
         root = binding.root;
         sectionHeader = root.findViewById(R.id.lineup_section_header);
         sectionTitle = root.findViewById(R.id.lineup_section_title);
         background = root.findViewById(R.id.lineup_player_background);
         playerImage = root.findViewById(R.id.lineup_player_image);
         playerName = root.findViewById(R.id.lineup_player_name);
         playerNumber = root.findViewById(R.id.lineup_player_number);
         userBadge = root.findViewById(R.id.lineup_user_badge);
         goalEvents = root.findViewById(R.id.lineup_goal_events);
         substitutionEvents = root.findViewById(R.id.lineup_substitution_events);
      }
   }

   /** A player row of the substitutes' bench, laid out like a starter's. */
   public static final class BenchRowHolder extends PlayerRowHolder {
      /**
       * A separate type so bench rows carry their own tag class, matching the cast in the bench
       * branch of getView.
       */
      public BenchRowHolder(PlayerRowBinding binding) {
         super(binding);
      }
   }

   /** The coach row: the coach's name. */
   public static final class CoachHolder {
      /**
       * Only the coach name view is kept; the other coach-row views are merely checked to exist.
       */
      public StandardTextView text;
   }

   /** A tab of the line-up's tab bar: kind 0 shows the home team, 1 the guest team. */
   public static final class LineupTabClickListener implements View.OnClickListener {
      public final MatchLineupAdapter adapter;
      /**
       * 0 selects the home team; any other value selects the guest team.
       */
      public final int kind;

      public LineupTabClickListener(MatchLineupAdapter adapter, int kind) {
         this.adapter = adapter;
         this.kind = kind;
      }

      /**
       * Sets the adapter's team, then notifyDataSetChanged makes the list recount and rebind every
       * row, including the tab highlight.
       */
      @Override
      public void onClick(View view) {
         adapter.isHome = kind == 0;
         adapter.notifyDataSetChanged();
      }
   }
}
