/*
 * One list adapter serves three tables, chosen by mode: a fair-play table (0), a scorer table (1)
 * and a top-league list (2). The untyped fields items and data change meaning with mode, and
 * getCount, getItemViewType, getItem and getView each switch on mode and cast them to match. Mode
 * 0 flattens fixed rows and the entries into items through rebuildItems, while modes 1 and 2
 * derive row positions arithmetically from data. Ad rows are built lazily through the
 * advertisement helper and cached in fields, so later requests return the same view.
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
import android.widget.TextView;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppFairPlayTable;
import de.galveno.portal.service.vo.app.AppFairPlayTableEntry;
import de.galveno.portal.service.vo.app.AppScorerTable;
import de.galveno.portal.service.vo.app.AppScorerTableEntry;
import de.galveno.portal.service.vo.app.AppTopLeague;
import de.galveno.portal.service.vo.app.AppTopLeagueEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class MatchTablesAdapter extends BaseAdapter {
    /**
     * Every mode creates its ad rows through this helper; only mode 1 first asks whether ad code
     * is initialized.
     */
    public AdvertisementLivecycleHelper adHelper;
    public Context context;
    /**
     * Cached ad view, created on first request and returned for every later ad row: the sponsoring
     * ad in modes 0 and 2, the content ad at row 13 in mode 1.
     */
    public AdViewWrapper adView;
    public Object items;   // display list (mode 0), sponsoring ad (mode 1) or title suffix (mode 2)
    public Object data;    // fair play entries (mode 0), scorer table (mode 1) or top leagues (mode 2)
    public final int mode; // 0: fair play table, 1: scorer table, 2: top leagues

    /**
     * The mode 1 constructor sets nothing else; context (an Activity), adHelper and data (an
     * AppScorerTable) must be assigned before the list asks for rows, since getCount and getView
     * cast and dereference them.
     */
    public MatchTablesAdapter() {
        mode = 1;
    }

    public MatchTablesAdapter(AdvertisementLivecycleHelper adHelper, Context context, List data, String items) {
        mode = 2;
        this.adHelper = adHelper;
        this.context = context;
        this.data = data;
        this.items = items;
    }

    /**
     * Mode 0 rejects null arguments, turns the table's entries into a list and builds the display
     * list at once.
     */
    public MatchTablesAdapter(Activity context, AppFairPlayTable appFairPlayTable, AdvertisementLivecycleHelper advertisementLivecycleHelper) {
        super();
        mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appFairPlayTable, "appFairPlayTable");
        Intrinsics.checkNotNullParameter(advertisementLivecycleHelper, "advertisementLivecycleHelper");
        this.context = context;
        this.adHelper = advertisementLivecycleHelper;

        AppFairPlayTableEntry[] appFairPlayTableEntries = appFairPlayTable.getEntries();
        Intrinsics.checkNotNullExpressionValue(appFairPlayTableEntries, "getEntries(...)");
        List<? extends Object> fairPlayTableEntries = ArrayUtils.asList(appFairPlayTableEntries);
        this.data = fairPlayTableEntries;
        this.items = Collections.emptyList();
        rebuildItems();
    }

    @Override
    public final int getViewTypeCount() {
        return switch (mode) {
            case 0 -> 5;
            case 1 -> 5;
            default -> 3;
        };
    }

    @Override
    public final int getItemViewType(int position) {
        return switch (mode) {
            case 0 -> {
                // The type follows the class of the flattened item: entry 0, placeholder 1, header
                // 2, ad 3; any other object throws.
                Object item = ((List)items).get(position);
                if (item instanceof AppFairPlayTableEntry) {
                    yield 0;
                } else if (item instanceof PlaceholderItem) {
                    yield 1;
                } else if (item instanceof FairHeaderItem) {
                    yield 2;
                } else if (item instanceof AdItem2) {
                    yield 3;
                } else {
                    throw new IllegalArgumentException("Unknown item type : " + ((List)items).get(position));
                }
            }
            // Row 0 is the spacer (0), row 1 the sponsoring ad (4), row 2 the column header (1),
            // row 13 the content ad (3), and every other row a scorer or the empty hint (2). Row
            // 13 is reached only when getCount allows it, which takes at least ten scorers, so the
            // ad follows the tenth scorer.
            case 1 -> position == 0 ? 0 : position == 1 ? 4 : position == 13 ? 3 : position == 2 ? 1 : 2;
            default -> {
                // i tracks each league's header position; a header is type 0, position 0 the
                // sponsoring ad (2), everything else an entry (1). Example with leagues of 2 and 3
                // entries: headers at 1 and 4, entries at 2-3 and 5-7.
                List<AppTopLeague> list = (List<AppTopLeague>) data;
                if (position == 0) {
                    yield 2;
                }
                int i = 1;
                for (int index = 0; index < list.size(); index++) {
                    if (position < i + list.get(index).getEntries().length + 1 && i == position) {
                        yield 0;
                    }

                    i += list.get(index).getEntries().length + 1;
                }

                yield 1;
            }
        };
    }
    @Override
    public  final int getCount() {
        switch (mode) {
            case 0:
                // Three fixed rows plus one per fair-play entry, as built by rebuildItems.
                return ((Collection)items).size();
            case 1:
                 // Spacer, sponsoring ad and header always take three rows; with no scorers one
                 // more row holds the empty hint (4), with fewer than ten the rest are entries (7
                 // gives 10), and from ten on the content ad adds one (12 gives 16).
                 return (((AppScorerTable)data).getEntries().length != 0) ?
                        (((AppScorerTable)data).getEntries().length < 10 ? ((AppScorerTable)data).getEntries().length + 3 : ((AppScorerTable)data).getEntries().length + 4) : 4;
            default:
                final List<AppTopLeague> topLeagues = (List<AppTopLeague>)data;
                // One sponsoring row, one header per league and one row per entry: leagues of 2
                // and 3 entries give 1 + 2 + 2 + 3 = 8.
                int count = topLeagues.size() + 1;
                for (AppTopLeague topLeague : topLeagues) {
                    count += topLeague.getEntries().length;
                }
                return count;
        }
    }

    @Override
    public  final Object getItem(int position) {
        switch (mode) {
            case 0:
                return (((List)items).get(position));
            case 1:
                // Scorer rows expose no item object; getView reads entries straight from data.
                return null;
            default:
                // j is the current league's header position; a header yields the league name, an
                // entry the element at position - j - 1, and the ad row yields null. Example:
                // leagues of 2 and 3 entries, position 6 falls in the second league with j = 4,
                // giving entries[1].
                int j = 1;
                final List<AppTopLeague> appTopLeagues = (List<AppTopLeague>)this.data;
                Object item = null;
                for (int i = 0; i < appTopLeagues.size(); i++) {
                    if (position >= j && position < j + appTopLeagues.get(i).getEntries().length + 1){
                        item = j == position ? appTopLeagues.get(i).getName() : appTopLeagues.get(i).getEntries()[position - j - 1];
                        break;
                    }
                    j += appTopLeagues.get(i).getEntries().length + 1;
                }
                return item;
        }
    }

    @Override
    public  final long getItemId(int position) {
        // Row position serves as the id in every mode, so ids identify rows rather than items.
        switch (mode) {
            case 0:
                return position;
            case 1:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup viewGroup) {
        switch (mode) {
            case 0: {
                Context ctx = this.context;

                View view;
                Object item = ((List)items).get(position);
                if (item instanceof PlaceholderItem) {
                    View placeholderView = convertView;
                    if (convertView == null) {
                        // Fresh rows are inflated without attaching to the parent so the list can
                        // add them itself.
                        placeholderView = LayoutInflater.from(ctx).inflate(LayoutIds.empty_list_item, (ViewGroup)viewGroup, false);
                    }

                    view = placeholderView;
                    // Unit 1 is density-independent pixels, so the spacer is 110 dp tall on any
                    // screen; at a density of 2.0 that is 220 pixels.
                    int h = (int) TypedValue.applyDimension(1, 110.0F, ctx.getResources().getDisplayMetrics());
                    view.setLayoutParams(new AbsListView.LayoutParams(-1, h));
                } else if (item instanceof AdItem2) {
                    if (this.adView == null) {
                        // Built once and reused for every ad row, so the same ad view is returned
                        // even when the list offers a convertView.
                        this.adView = this.adHelper.createAd(AdLocation.COMP_FAIRNESS_SPONSORING, this.adHelper.getAdTags());
                    }

                    view = this.adView;
                } else if (item instanceof FairHeaderItem) {
                    View headerView = convertView;
                    if (convertView == null) {
                        headerView = LayoutInflater.from(ctx).inflate(LayoutIds.cup_fair_header, (ViewGroup)viewGroup, false);
                    }

                    view = headerView;
                } else if (item instanceof AppFairPlayTableEntry) {
                    FairPlayItemBinding binding;
                    if (convertView != null) {
                        binding = FairPlayItemBinding.bind(convertView);
                    } else {
                        binding = FairPlayItemBinding.bind(LayoutInflater.from(ctx).inflate(LayoutIds.cup_fair_table_item, (ViewGroup)viewGroup, false));
                    }

                    Object tag;
                    if (convertView != null) {
                        tag = convertView.getTag();
                    } else {
                        tag = null;
                    }
                    FairPlayViewHolder holder;
                    // A holder is reused only if the recycled view carries one as its tag;
                    // otherwise one is built from the binding.
                    if (tag instanceof FairPlayViewHolder) {
                        holder = (FairPlayViewHolder) tag;
                    } else {
                        holder = null;
                    }

                    if (holder == null) {
                        holder = new FairPlayViewHolder(binding);
                    }

                    int rank = ((AppFairPlayTableEntry)item).getRank();
                    holder.team.setText(((AppFairPlayTableEntry)item).getTeam());
                    holder.rank.setText(rank + ".");
                    holder.matches.setText(String.valueOf(((AppFairPlayTableEntry)item).getMatches()));
                    // The German locale formats with a comma and two decimals, so a quotient of
                    // 1.5 shows as 1,50.
                    holder.quotient.setText(String.format(Locale.GERMAN, "%.2f", ((AppFairPlayTableEntry)item).getQuotient()));
                    holder.points.setText(String.valueOf(((AppFairPlayTableEntry)item).getPoints()));
                    holder.unsportsmanlikeConducts.setText(String.valueOf(((AppFairPlayTableEntry)item).getUnsportsmanlikeConducts()));
                    holder.suspensions.setText(String.valueOf(((AppFairPlayTableEntry)item).getSuspensions()));
                    // Each card cell formats two numbers with the same string resource: the team's
                    // count from the entry and the team officials' count from getCardCount.
                    holder.redCards.setText(ctx.getString(StringIds.team_officials_values, ((AppFairPlayTableEntry)item).getRedCards(), getCardCount((AppFairPlayTableEntry)item, CardType.RED)));
                    holder.yellowCards.setText(ctx.getString(StringIds.team_officials_values, ((AppFairPlayTableEntry)item).getYellowCards(), getCardCount((AppFairPlayTableEntry)item, CardType.YELLOW)));
                    holder.yellowRedCards.setText(ctx.getString(StringIds.team_officials_values, ((AppFairPlayTableEntry)item).getYellowRedCards(), getCardCount((AppFairPlayTableEntry)item, CardType.YELLOW_RED)));
                    ImageLoader.get().load(((AppFairPlayTableEntry)item).getClubLogoURL()).into(holder.logo, null);
                    view = (LinearLayout)binding.root;
                } else {
                    view = new View(ctx);
                }

                return view;
            }

            case 1: {
                AdvertisementLivecycleHelper helper = this.adHelper;
                // Mode 1 needs an Activity as context; the cast fails for any other Context.
                final Activity ctx1 = (Activity) this.context;
                LayoutInflater inflater = (LayoutInflater)ctx1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                AppScorerTableEntry item1 = null;
                ScorerViewHolder holder1 = null;
                int type = this.getItemViewType(position);

                if (3 == type) {
                    // Until ad code is initialized, ad rows render as empty views and nothing is
                    // cached, so the ad is created on the first call after initialization.
                    if (!helper.isAdCodeInnitialized()) {
                        return new View(ctx1);
                    }

                    if (adView == null) {
                        adView = helper.createAd(AdLocation.COMPETITION_SCORER_CONTENT, helper.getAdTags());
                    }

                    return adView;
                }

                if (4 == type) {
                    if (!helper.isAdCodeInnitialized()) {
                        return (new View(ctx1));
                    }

                    if (items == null) {
                        // In mode 1 the items field caches the sponsoring ad, apart from adView,
                        // which holds the content ad.
                        items = helper.createAd(AdLocation.COMP_SCORERS_SPONSORING, helper.getAdTags());
                    }

                    return (AdViewWrapper)items;
                }

                // top spacer
                if (type == 0) {
                    if (convertView == null) {
                        convertView = inflater.inflate(LayoutIds.empty_list_item, viewGroup, false);
                    }

                    int sx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, ctx1.getResources().getDisplayMetrics());
                    convertView.setLayoutParams(new AbsListView.LayoutParams(-1, sx));
                    return convertView;
                }

                // header
                if (1 == type) {
                    if (convertView == null) {
                        convertView = inflater.inflate(LayoutIds.comp_scorer_header, viewGroup, false);
                    }

                    return convertView;
                }

                // With no scorers the only type-2 row is row 3, which shows the empty hint.
                if (((AppScorerTable)data).getEntries().length == 0) {
                    if (convertView == null) {
                        // The hint text is set only when the view is inflated; a recycled hint
                        // view already carries it.
                        convertView = inflater.inflate(LayoutIds.empty_list_hint, viewGroup, false);

                        TextView textView = convertView.<TextView>findViewById(ViewIds.hint_text);
                        textView.setText(StringIds.soccer_table_empty_message);
                    }
                    return convertView;
                }

                // entries follow spacer, sponsoring and header rows; the ad at row 13 shifts later rows by one more
                if (position >= 13) {
                    // Example: row 14 reads entries[10], while row 3 reads entries[0] through the
                    // branch below.
                    item1 = ((AppScorerTable)data).getEntries()[position - 4];
                } else if (position >= 2) {
                    item1 = ((AppScorerTable)data).getEntries()[position - 3];
                }

                if (convertView == null) {
                    // Each required child is looked up in turn and viewId keeps the id of the
                    // latest lookup, so when one is missing viewId names the first missing child.
                    final View cell = inflater.inflate(LayoutIds.comp_scorer_cell, viewGroup, false);

                    int viewId = ViewIds.player_profile_check;
                    final ImageView profile = (ImageView) ViewFinder.findChildViewById(viewId, cell);
                    if (profile != null) {
                        viewId = ViewIds.scorer_club;
                        final StandardTextView club = (StandardTextView) ViewFinder.findChildViewById(viewId, cell);
                        if (club != null) {
                            viewId = ViewIds.scorer_img;
                            final ImageView im = (ImageView) ViewFinder.findChildViewById(viewId, cell);
                            if (im != null) {
                                viewId = ViewIds.scorer_name;
                                final StandardTextView name = (StandardTextView) ViewFinder.findChildViewById(viewId, cell);
                                if (name != null) {
                                    viewId = ViewIds.scorer_rank;
                                    final HeaderTextView scrNum = (HeaderTextView) ViewFinder.findChildViewById(viewId, cell);
                                    if (scrNum != null) {
                                        viewId = ViewIds.scorer_score;
                                        final HeaderTextView score = (HeaderTextView) ViewFinder.findChildViewById(viewId, cell);
                                        if (score != null) {
                                            final LinearLayout root = (LinearLayout) cell;
                                            convertView = root;

                                            holder1 = new ScorerViewHolder();
                                            holder1.rank = scrNum;
                                            holder1.image = im;
                                            holder1.name = name;
                                            holder1.club = club;
                                            holder1.score = score;
                                            holder1.profileCheck = profile;

                                            // Stored as the tag so the recycling branch below can
                                            // recover the holder without new lookups.
                                            root.setTag(holder1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // a required child view is missing from the cell layout
                    if (holder1 == null) {
                        String resourceName = cell.getResources().getResourceName(viewId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    holder1 = ((ScorerViewHolder) convertView.getTag());
                }

                int scr = item1.getNumber();

                TextView btnProfile = holder1.club;
                final ImageView imgProfile = holder1.profileCheck;

                btnProfile.setText(item1.getTeamName());
                holder1.rank.setText(scr + ".");
                holder1.name.setText(item1.getName());
                holder1.score.setText(String.valueOf(item1.getGoals()));

                // The profile marker shows only for scorers linked to a user id; both branches set
                // visibility because a recycled cell may hold either state.
                if (item1.getPlayerUserId() != null) {
                    imgProfile.setVisibility(View.VISIBLE);
                } else {
                    imgProfile.setVisibility(View.GONE);
                }

                ImageRequest imageRequest = ImageLoader.get().load(item1.getPlayerImageURL());
                imageRequest.transform(new CircleTransform());
                imageRequest.into(holder1.image, null);

                // Only public scorers react to clicks; otherwise the listener is cleared so a
                // recycled cell does not keep the previous scorer's listener.
                if (!item1.isNotPublic()) {
                    ScorerClickListener clickListener = new ScorerClickListener(item1, 0);
                    convertView.setOnClickListener(clickListener);
                } else {
                    convertView.setOnClickListener(null);
                }

                return convertView;
            }

            default: {
                View classificationView = null;
                ClassificationViewHolder classificationHolder = null;
                // Position 0 is the sponsoring ad, built without ad tags and cached in adView.
                if (2 == this.getItemViewType(position)) {
                    if (adView == null) {
                        adView = adHelper.createAd(AdLocation.TOP_LIGEN_SPONSORING, null);
                    }

                    return (adView);

                } else {
                    // The inflated layout depends on whether the row is a league header or an
                    // entry; the holder stored as tag keeps the title view for reuse.
                    if (convertView == null) {
                        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        if (this.getItemViewType(position) == 0) {
                            classificationView = inflater.inflate(LayoutIds.top_leagues_list_item_header, null);
                            classificationHolder = new ClassificationViewHolder();
                            classificationHolder.title = (TextView) classificationView.findViewById(ViewIds.leagueHeaderText);
                            classificationView.setTag(classificationHolder);
                        } else {
                            classificationView = inflater.inflate(LayoutIds.top_leagues_list_item, null);
                            classificationHolder = new ClassificationViewHolder();
                            classificationHolder.title = (TextView) classificationView.findViewById(ViewIds.leagueEntryTitle);
                            classificationView.setTag(classificationHolder);
                        }
                    } else {
                        classificationView = convertView;
                        classificationHolder = (ClassificationViewHolder) convertView.getTag();
                    }

                    // getItem returns the league name for a header and an AppTopLeagueEntry for an
                    // entry row.
                    final Object leagueEntry = this.getItem(position);

                    if (this.getItemViewType(position) == 0 && leagueEntry instanceof String) {
                        // The header is the league name, a space and the suffix, upper-cased in
                        // the default locale: "north" and "league" give "NORTH LEAGUE".
                        String title = (String) leagueEntry + " " + (String) this.items;
                        classificationHolder.title.setText(title.toUpperCase());
                        // Clickability is set on every bind, true for headers and false for
                        // entries, because views are recycled between both states.
                        classificationView.setClickable(true);
                    } else if (leagueEntry instanceof AppTopLeagueEntry) {
                        classificationHolder.title.setText(((AppTopLeagueEntry) leagueEntry).getName());
                        classificationView.setClickable(false);
                    }

                    return (classificationView);
                }
            }
        }
    }

    /**
     * Rebuilds the mode 0 display list as placeholder, ad and column header followed by every
     * entry of data, then tells observers to refresh; call it after replacing data. With 20
     * entries items holds 23 rows and entries start at position 3.
     */
    public void rebuildItems() {
        final List<Object> items = new ArrayList<>();
        items.addAll(Arrays.asList(new Object[]{PlaceholderItem.INSTANCE, AdItem2.INSTANCE, FairHeaderItem.INSTANCE}));
        items.addAll((List)data);
        this.items = items;

        this.notifyDataSetChanged();
    }

    /**
     * Reads one of the team officials' card counts; if getTeamOfficialCards() returns null the
     * chained call throws NullPointerException, which is caught so the count becomes 0.
     */
    public static int getCardCount(AppFairPlayTableEntry entry, CardType cardType) {
        try {
            switch (cardType) {
                case RED :
                    return entry.getTeamOfficialCards().getRedCards();
                case YELLOW_RED:
                    return entry.getTeamOfficialCards().getYellowRedCards();
                case YELLOW:
                    return entry.getTeamOfficialCards().getYellowCards();
                default:
                    throw new UnmatchedBranchException();
            }
        } catch (NullPointerException ignored) {}

        return 0;
    }
}
