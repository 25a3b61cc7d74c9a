/*
 * Builds the start page's mixed list of headers, match cells, news rows, placeholder rows, an
 * embedded stream player and advertisement slots, all kept in one ordered TreeSet of ListEntry
 * blocks inside StartPageItems. The constructor seeds loading or dummy blocks. The setters replace
 * those placeholders as data arrives, re-place the ads and call notifyDataSetChanged. getCount,
 * getItem, getItemViewType and getView flatten the set into rows through getEntry. Each row is
 * dispatched on its EntryType ordinal to createItemView for inflation and to a binding branch in
 * getView. Ad views are cached in fields and reused until isViewAlive reports them destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.service.MediaStreamRequests;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Adapter with no backing array of its own: every row comes from items, so the ArrayAdapter
 * storage passed to super stays unused and every count or position query must go through
 * StartPageItems.
 */
public final class StartPageAdapter extends ArrayAdapter {

    public final Context context;
    public final AdvertisementLivecycleHelper adLifecycleHelper;
    /**
     * Owns the ordered entry set and the placeholder entries; the setters remove the placeholders
     * by reference, so the same instances must stay in these fields.
     */
    public final StartPageItems items;

    /**
     * Cached ad rows, one per slot, handed back from getView for every position of that slot so an
     * ad is not rebuilt on each scroll; each is recreated only once isViewAlive says it is null or
     * destroyed.
     */
    public View newsScrollAdView;
    public AdViewWrapper belowNewsletterAdView;
    public View bottomScrollAdView;
    public View midScrollAdView;
    public View favoritesScrollAdView;

    /**
     * isLogin picks the initial layout: signed-in users get loading rows for both match lists,
     * others get dummy rows inviting them to add favorites.
     */
    public StartPageAdapter(AdvertisementLivecycleHelper adLifecycleHelper, Activity context, boolean isLogin) {
        super(context, -1);
        this.adLifecycleHelper = adLifecycleHelper;
        this.context = context;
        final StartPageItems startPageItems = new StartPageItems();
        {
            // Placeholder entries carry a one-element list holding null, so the block has a single
            // item with no data; binding code for these types never reads data.
            startPageItems.nextMatchesDummy = new ListEntry(EntryType.NEXT_MATCHES_DUMMY, Collections.singletonList(null), "Placeholder for Headerdata");
            startPageItems.prevMatchesDummy = new ListEntry(EntryType.PREV_MATCHES_DUMMY, Collections.singletonList(null), "Placeholder for Headerdata");
        }
        {
            // Created with null data and held so setMatches can remove it by reference.
            startPageItems.noMatches = new ListEntry(EntryType.NO_MATCHES, null, "placeholder");
        }
        {
            startPageItems.newsLoading = new ListEntry(EntryType.NEWS_LOADING, Collections.singletonList(null), "placeholder");
        }
        {
            startPageItems.prevMatchesLoading = new ListEntry(EntryType.PREV_MATCHES_LOADING, Collections.singletonList(null), "placeholder");
            startPageItems.nextMatchesLoading = new ListEntry(EntryType.NEXT_MATCHES_LOADING, Collections.singletonList(null), "placeholder");
        }

        {
            startPageItems.twitchWithoutFavorites = new ListEntry(EntryType.TWITCH_INTEGRATION_WITHOUT_FAVORITES, Collections.singletonList(null), "placeholder");
            startPageItems.twitchWithFavorites = new ListEntry(EntryType.TWITCH_INTEGRATION_WITH_FAVORITES, Collections.singletonList(null), "placeholder");
        }
        startPageItems.withFavorites = false;

        // Entries are kept sorted by the set's ordering, not by insertion order, so the order of
        // the add calls below does not decide the row order; an entry that compares equal to one
        // already present is not added again.
        final TreeSet<ListEntry> entries = new TreeSet<>();
        startPageItems.entries = entries;
        {
            startPageItems.withFavorites = isLogin;
            entries.add(new ListEntry(EntryType.STAGE, null, "Placeholder for Headerdata"));
            final ArrayList<ListEntry> addAsSet = new ArrayList<>();
            // Both spellings of the newsletter ad type are the enum's own names and must be used
            // as they stand.
            EntryType advertisementType = isLogin ? EntryType.ADVERTISMENT_NEWSLETTER_WITH_FAVORITES : EntryType.ADVERTISEMENT_NEWSLETTER_WITHOUT_FAVORITES;
            addAsSet.add(new ListEntry(advertisementType, Collections.singletonList(null)));
            addAsSet.add(startPageItems.newsLoading);
            if (isLogin) {
                addAsSet.add(startPageItems.nextMatchesLoading);
                addAsSet.add(startPageItems.prevMatchesLoading);
            } else {
                addAsSet.add(startPageItems.nextMatchesDummy);
                addAsSet.add(startPageItems.prevMatchesDummy);
            }
            // Example for isLogin false: the set ends with the stage header, the newsletter ad,
            // the news loading row and the next and previous match dummies, five entries in all.
            entries.addAll(addAsSet);
        }

        this.items = startPageItems;
    }

    /**
     * Decides whether a cached ad view can be reused: null gives false, an AdViewWrapper gives
     * false once destroyed, and any other view is taken as usable.
     */
    public static boolean isViewAlive(View view) {
        if (view == null) {
            return false;
        } else if ((view instanceof AdViewWrapper)) {
            return !((AdViewWrapper)view).isDestroyed();
        } else {
            return true;
        }
    }

    /**
     * Creates a fresh row view for one item, choosing the layout by header flag and type ordinal.
     * Ad ordinals ask adLifecycleHelper for a new ad placed by AdLocation and configured by the
     * item's data, which must then be a String map. Unknown ordinals fall back to an empty View so
     * the list still gets a row.
     */
    public final View createItemView(ListItem item, ViewGroup parent) {
        LayoutInflater infalter = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        EntryType type = (EntryType) item.type;

        // Rows are dispatched by the ordinal of their entry type
        if (item.isHeader) {
            // Header layouts are inflated with attachToRoot false; the ListView attaches the
            // returned view itself.
            switch (type.ordinal()) {
                case 0:
                    view = infalter.inflate(LayoutIds.empty_list_stage, parent, false);
                    return view;
                case 2:
                    view = infalter.inflate(LayoutIds.listview_element_startpage_next_matches_header, parent, false);
                    return view;
                // Both newsletter teaser variants share one layout; they differ only in the type
                // used for ordering.
                case 8:
                case 16:
                    view = infalter.inflate(LayoutIds.teaser_newsletter, parent, false);
                    return view;
                case 24:
                case 25:
                    view = infalter.inflate(LayoutIds.startpage_no_matches_hint, parent, false);
                    return view;
                default:
                    view = infalter.inflate(LayoutIds.listview_element_startpage_header, parent, false);
                    return view;
            }
        } else {
            switch (type.ordinal()) {
                case 0: {
                    view = infalter.inflate(LayoutIds.empty_list_stage, parent, false);
                    return view;
                }
                // Next, previous and league match rows share the match cell layout;
                // getItemViewType splits them further so live and upcoming cells recycle
                // separately.
                case 2:
                case 6:
                case 28: {
                    view = infalter.inflate(LayoutIds.match_cell, parent, false);
                    return view;
                }
                case 3: {
                    view = infalter.inflate(LayoutIds.loading_matches_next_layout, parent, false);
                    return view;
                }
                // Both stream header variants get a web view cell; getView loads the player only
                // if the inflated root is a WebView.
                case 4:
                case 15: {
                    view = infalter.inflate(LayoutIds.webview_cell, parent, false);
                    return view;
                }
                // Ad rows are not inflated; the helper builds the ad view and getView caches it in
                // the matching field.
                case 5: {
                    view = adLifecycleHelper.createAd(AdLocation.STARTPAGE_BOTTOM_SCROLLING, (Map<String, String>) item.data);
                    return view;
                }
                case 7: {
                    view = infalter.inflate(LayoutIds.loading_matches_prev_layout, parent, false);
                    return view;
                }
                case 10: {
                    view = infalter.inflate(LayoutIds.favorite_table_cell, parent, false);
                    return view;
                }
                case 11: {
                    view = infalter.inflate(LayoutIds.loading_table_layout, parent, false);
                    return view;
                }
                case 12:
                case 23: {
                    view = infalter.inflate(LayoutIds.listview_element_news, parent, false);
                    return view;
                }
                case 13: {
                    view = infalter.inflate(LayoutIds.loading_news_layout, parent, false);
                    return view;
                }
                case 14: {
                    view = adLifecycleHelper.createAd(AdLocation.STARTPAGE_NEWS_SCROLLING, (Map<String, String>) item.data);
                    return view;
                }
                case 18: {
                    view = infalter.inflate(LayoutIds.startpage_next_matches_dummy_cell, parent, false);
                    return view;
                }
                case 19: {
                    view = infalter.inflate(LayoutIds.startpage_prev_matches_dummy_cell, parent, false);
                    return view;
                }
                case 20: {
                    view = infalter.inflate(LayoutIds.favorite_table_dummy_cell, parent, false);
                    return view;
                }
                case 21: {
                    view = adLifecycleHelper.createAd(AdLocation.STARTPAGE_MIDDLE_SCROLLING, (Map<String, String>) item.data);
                    return view;
                }
                case 22: {
                    view = adLifecycleHelper.createAd(AdLocation.STARTPAGE_NO_FAVORITES_SCROLLING, (Map<String, String>) item.data);
                    return view;
                }
                case 26: {
                    view = adLifecycleHelper.createAd(AdLocation.STARTPAGE_FAVORITES_SCROLLING_MYLEAGUES, (Map<String, String>) item.data);
                    return view;
                }
                // Favorite dummy rows get a click handler at creation, and getView returns a new
                // view for them each time rather than binding a recycled one.
                case 29:
                case 30: {
                    view = infalter.inflate(LayoutIds.listview_element_startpage_favorite_dummy, parent, false);
                    view.setOnClickListener(new ClickHandler2(this, 4));
                    return view;
                }
                default: {
                    // The name is read and discarded; the row becomes a blank View.
                    type.name();
                    view = new View(context);
                }
            }

        }
        return view;
    }

    /**
     * Sets the header title by type ordinal. The chevron is made visible first because a recycled
     * header may have had it hidden by the stream branch; without the reset a later header could
     * lose its chevron. txtTitle is not null-checked, so each header layout reaching a titled case
     * must contain headerTextView.
     */
    public final void bindHeaderView(View convertView, ListItem item) {
        EntryType type = ((EntryType) item.type);
        TextView txtTitle = (TextView) convertView.findViewById(ViewIds.headerTextView);
        ImageView chevron = (ImageView) convertView.findViewById(ViewIds.headerChevron);
        if (chevron != null) {
            chevron.setVisibility(View.VISIBLE);
        }
        switch (type.ordinal()) {
            // Stage and newsletter headers have no title text to set.
            case 0:
            case 8:
            case 16:
                break;
            case 2:
            case 3:
            case 18:
            case 29: {
                txtTitle.setText(getContext().getResources().getString(StringIds.next_matches));
                break;
            }
            // Stream headers hide the chevron.
            case 4:
            case 15:
                txtTitle.setText(getContext().getString(StringIds.twitch_integration_header));
                if (chevron != null) {
                    chevron.setVisibility(View.GONE);
                }
                break;
            case 6:
            case 7:
            case 19: {
                txtTitle.setText(getContext().getResources().getString(StringIds.previous_matches));
                break;
            }
            case 10:
            case 11:
            case 20:
                txtTitle.setText(getContext().getString(StringIds.my_tables));
                break;
            case 12:
            case 13:
                txtTitle.setText(getContext().getResources().getString(StringIds.news));
                break;
            case 27:
                txtTitle.setText(getContext().getResources().getString(StringIds.bfv_tv_title));
                break;
            case 28:
            case 30:
                txtTitle.setText(getContext().getResources().getString(StringIds.my_leagues));
                break;
            default:
                type.name();
        }
    }

    /**
     * Adds the stream header only when the preference is on and at least one stored window has
     * start before now and end after now. Which of the two variants is added depends on
     * withFavorites. In any other case both variants are removed, so calling it repeatedly leaves
     * at most one present. Example: a window from 1000 to 5000 with now at 3000 and the preference
     * true adds the header; at now 6000 it is removed.
     */
    public final void updateTwitchHeaders() {
        final ListEntry headerWithFavorites = items.twitchWithFavorites;
        final ListEntry headerWithoutFavorites = items.twitchWithoutFavorites;
        TreeSet<ListEntry> entries = items.entries;
        final long now = System.currentTimeMillis();
        // true when no stream window contains the current time
        final boolean unsecure = !(ListStore.entries.stream().anyMatch(i -> ((Number) i.start).longValue() < now && ((Number) i.end).longValue() > now));
        // The preference defaults to false, so with no stored value the header is never shown.
        boolean showTwitch = PreferenceStore.getInstance(MainActivity.instance).preferences.getBoolean("PREFERENZ_KEY_TWITCH_ACTIVE", false);
        if (!unsecure&& showTwitch) {
            if (items.withFavorites) {
                entries.add(headerWithFavorites);
            } else {
                entries.add(headerWithoutFavorites);
            }
        } else {
            try {
                entries.remove(headerWithoutFavorites);
                entries.remove(headerWithFavorites);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Replaces the news block: the loading row and any earlier article block go, and a new block
     * is added only for a non-empty array. articles must not be null, since its length is read
     * directly. The news ad is re-placed afterwards so it follows the current news content.
     */
    public final void setNewsArticles(final AppArticle1[] articles) {
        final StartPageItems startPageItems = items;
        {
            final TreeSet<ListEntry> entries = startPageItems.entries;
            entries.remove(startPageItems.newsLoading);
            if (startPageItems.newsArticles != null) {
                entries.remove(startPageItems.newsArticles);
            }
            // An empty array leaves no news block at all, and the loading row is not restored.
            if (articles.length > 0) {
                final List<AppArticle1> articleList = Arrays.asList(articles);
                startPageItems.newsArticles = new ListEntry(EntryType.NEWS_ONE, articleList, "Placeholder for Headerdata");
                entries.add(startPageItems.newsArticles);
            }
            startPageItems.setNewsAd(AdLocation.STARTPAGE_NEWS_SCROLLING);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces both match blocks with the same rule. Old data, dummy and loading entries are
     * removed. A null or empty array adds the dummy back unless appHasNoMatches is set, in which
     * case the block is left out. Example: three next matches, null previous, appHasNoMatches
     * false gives a three-item next block and the previous dummy; the bottom ad is then placed and
     * updateAdPlacement chooses the middle slot.
     */
    public final void setMatches(AppMatch1[] nextMatches, AppMatch1[] previousMatches, boolean appHasNoMatches) {
        // Next Matches
        final StartPageItems startPageItems = items;
        {
            final ListEntry dummyNextMatches = startPageItems.nextMatchesDummy;
            final TreeSet<ListEntry> entries = startPageItems.entries;
            if (startPageItems.matchesNext != null) {
                entries.remove(startPageItems.matchesNext);
            }
            if (dummyNextMatches != null) {
                entries.remove(dummyNextMatches);
            }
            if (startPageItems.nextMatchesLoading != null) {
                entries.remove(startPageItems.nextMatchesLoading);
            }
            // The no-matches entry is only removed here, so it never stays alongside match data.
            entries.remove(startPageItems.noMatches);
            if (nextMatches == null || nextMatches.length == 0) {
                if (!appHasNoMatches) {
                    entries.add(dummyNextMatches);
                }
            } else {
                startPageItems.matchesNext = new ListEntry(EntryType.MATCHES_NEXT, Arrays.asList(nextMatches), "Placeholder for Headerdata");
                entries.add(startPageItems.matchesNext);
            }
        }

        // Previous Matches
        {
            final ListEntry dummyPreviousMatches = startPageItems.prevMatchesDummy;
            final TreeSet<ListEntry> entries = startPageItems.entries;
            if (startPageItems.matchesPrev != null) {
                entries.remove(startPageItems.matchesPrev);
            }
            if (dummyPreviousMatches != null) {
                entries.remove(dummyPreviousMatches);
            }
            if (startPageItems.prevMatchesLoading != null) {
                entries.remove(startPageItems.prevMatchesLoading);
            }
            // Same emptiness rule as the next block; null and zero length are treated alike.
            if (previousMatches == null || previousMatches.length <= 0) {
                if (!appHasNoMatches) {
                    entries.add(dummyPreviousMatches);
                }
            } else {
                startPageItems.matchesPrev = new ListEntry(EntryType.MATCHES_PREV, Arrays.asList(previousMatches), "Placeholder for Headerdata");
                entries.add(startPageItems.matchesPrev);
            }
        }
        // The bottom ad depends only on whether a next-matches block exists; passing null to
        // setBottomAd is used when there is none.
        if (!startPageItems.containsType(EntryType.MATCHES_NEXT)) {
            startPageItems.setBottomAd(null);
        } else {
            startPageItems.setBottomAd(AdLocation.STARTPAGE_BOTTOM_SCROLLING);
        }

        // Ad placement is recomputed after both blocks change, since it depends on whether either
        // match block is present.
        updateAdPlacement();

        notifyDataSetChanged();
    }

    /**
     * Shows the teaser only for a non-null, active menu item with a non-empty URL; any other input
     * just removes the old teaser. isLogin picks the type variant and so where the teaser sorts.
     * The news, bottom and middle ads are re-placed because the teaser shifts the layout around
     * them.
     */
    public final void setNewsletterTeaser(AppMenu menuItem, boolean isLogin) {
        final StartPageItems startPageItems = items;
        {
            final TreeSet<ListEntry> entries = startPageItems.entries;
            if (startPageItems.newsletterTeaser != null) {
                entries.remove(startPageItems.newsletterTeaser);
            }
            if (menuItem != null && menuItem.getUrl() != null && ! menuItem.getUrl().isEmpty() && menuItem.isActive()) {
                // The menu item is stored as the entry's header data; getView reads it back to
                // wire the teaser button.
                startPageItems.newsletterTeaser = new ListEntry(isLogin ? EntryType.TEASER_NEWSLETTER_WITH_FAVORITES : EntryType.TEASER_NEWSLETTER_WITHOUT_FAVORITES, null, menuItem);
                entries.add(startPageItems.newsletterTeaser);
            }
            startPageItems.setNewsAd(AdLocation.STARTPAGE_NEWS_SCROLLING);
        }
        if (!startPageItems.containsType(EntryType.MATCHES_NEXT)) {
            startPageItems.setBottomAd(null);
        } else {
            startPageItems.setBottomAd(AdLocation.STARTPAGE_BOTTOM_SCROLLING);
        }
        updateAdPlacement();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // Row count is the sum of each entry's size, so it changes whenever an entry is added or
        // removed; the setters must call notifyDataSetChanged afterwards.
        int result = items.entries.stream().mapToInt(ListEntry::size).sum();
        return result;
    }

    @Override
    public final Object getItem(int position) {
        // Maps a flat position to the header or item it falls on; all position-based methods rely
        // on this same mapping.
        ListItem item = items.getEntry(position);
        return item;
    }

    /**
     * Header and item rows share one numbering of view types, so a convertView is only offered for
     * a row whose layout matches. Every returned value must stay below getViewTypeCount. Match
     * rows are split by state: for ordinal 2 an upcoming match gives 2 and a started or finished
     * one gives 3, so live and upcoming cells are not recycled into each other.
     */
    @Override
    public final int getItemViewType(int position) {
        ListItem item = items.getEntry(position);
        boolean isHeader = item.isHeader;
        Object data = item.data;
        EntryType type = (EntryType) item.type;

        if (isHeader) {
            switch (type.ordinal()) {
                case 0:
                    return 0;
                case 2:
                    return 5;
                case 8:
                case 16:
                    return 9;
                // Newsletter ad ordinals map to 20 whether they come as header or item.
                case 9:
                case 17:
                    return 20;
                case 24:
                    return 10;
                case 25:
                    return 11;
                default:
                    return 4;
            }
        }

        switch (type.ordinal()) {
            case 2:
            case 6:
                final AppMatch1 match1 = (AppMatch1) data;
                if (MatchPredicates.hasStarted(match1) || MatchPredicates.isFinished(match1)) {
                    return 3;
                } else {
                    return 2;
                }
            case 3:
            case 7:
                return 18;
            case 4:
            case 15:
                return 19;
            case 5:
            case 14:
            case 21:
            case 22:
            case 26:
                return 6;
            case 9:
            case 17:
                return 20;
            case 10:
                return 12;
            case 11:
                return 17;
            case 12:
            case 23:
                return 1;
            case 13:
                return 16;
            case 18:
                return 14;
            case 19:
                return 15;
            case 20:
                return 13;
            // League matches use their own pair of types, 7 upcoming and 8 live, apart from the
            // next and previous lists.
            case 28: {
                final AppMatch1 match = (AppMatch1) data;
                if (MatchPredicates.hasStarted(match) || MatchPredicates.isFinished(match)) {
                    return 8;
                } else {
                    return 7;
                }
            }
            default:
                return 0;
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Must exceed the largest value getItemViewType returns (20 here); ListView treats a type
        // at or above the count as invalid.
        return 22;
    }

    /**
     * Binds one row, inflating through createItemView when no recycled view exists. Ad rows skip
     * inflation because their branches return the cached ad view instead of convertView.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ListItem item = items.getEntry(position);

        // Despite its name the flag is true when there is nothing to reuse and a new view must be
        // made.
        final boolean resuseView = convertView == null;
        if (resuseView) {
            switch ((EntryType) item.type) {
                case ADVERTISEMENT_NEWS:
                case ADVERTISEMENT_AFTER_MY_LEAGUES:
                case ADVERTISEMENT_BOTTOM_NO_FAVORITES_SCROLLING:
                case ADVERTISEMENT_BOTTOM_SCROLLING:
                case ADVERTISEMENT_FAVORITES:
                case ADVERTISMENT_NEWSLETTER_WITH_FAVORITES:
                case ADVERTISEMENT_NEWSLETTER_WITHOUT_FAVORITES:
                    break;
                default:
                    convertView = createItemView(item, parent);
            }
        }

        final boolean isHeader = item.isHeader;
        final Object data = item.data;
        final EntryType type = (EntryType) item.type;

        if (isHeader) {
            switch (type.ordinal()) {
                case 0:
                    // The stage header is rebuilt on every call and the recycled view is ignored.
                    return createItemView(item, parent);
                case 8:
                case 16: {
                    AppMenu menuItem = (AppMenu) data;
                    Button newsLetterButton = (Button) convertView.findViewById(ViewIds.newsletter_teaser_button);
                    newsLetterButton.setOnClickListener(new ClickHandler2(menuItem, 5));
                    break;
                }
                // This header needs items.matchesNext to be non-null; the prelim marker shows if
                // any next match is pre-published and is hidden otherwise, so a recycled header
                // never keeps a stale marker.
                case 2:
                    boolean isPrel = false;
                    List<AppMatch1> nextMatchlist = items.matchesNext.items;
                    for (AppMatch1 match : nextMatchlist) {
                        if (match.isPrePublished()) {
                            isPrel = true;
                            break;
                        }
                    }
                    bindHeaderView(convertView, item);
                    if (isPrel) {
                        convertView.findViewById(ViewIds.listview_element_startpage_prelim).setVisibility(View.VISIBLE);
                    } else {
                        convertView.findViewById(ViewIds.listview_element_startpage_prelim).setVisibility(View.GONE);
                    }
                    break;
                default:
                    bindHeaderView(convertView, item);
            }


        } else {
            switch (type.ordinal()) {
                case 0: {
                    return createItemView(item, parent);
                }
                case 2:
                case 6:
                case 28: {
                    final AppMatch1 match = (AppMatch1) data;

                    boolean showSeparator = true;
                    // The separator is hidden when the following row belongs to one of the
                    // match-list types. Example: with 10 rows, row 4 followed by another
                    // next-match row gets no separator, and row 9, being last, always shows it.
                    if (position == getCount() - 1) {
                        showSeparator = true;
                    } else if (((EntryType) items.getEntry(position + 1).type == EntryType.MATCHES_NEXT) || (EntryType) items.getEntry(position + 1).type == EntryType.MATCHES_PREV || (EntryType) items.getEntry(position + 1).type == EntryType.MY_LEAGUES) {
                        showSeparator = false;
                    }

                    MatchCellViews views = MatchCellViews.of(convertView);
                    MatchItemViews.bindMatchCell(views, match, true, showSeparator, TrackingEvent.STARTPAGE_MATCH_PUSH_ADD, TrackingEvent.STARTPAGE_MATCH_PUSH_REMOVE);

                    // Upcoming matches get the upcoming binding; started or finished ones get the
                    // live binding, matching the view type chosen for them.
                    if (!MatchPredicates.hasStarted(match) && !MatchPredicates.isFinished(match)) {
                        MatchItemViews.bindUpcomingItem(views, match);
                    } else {
                        MatchItemViews.bindLiveItem(views, match);
                    }
                    break;
                }
                case 4:
                case 15: {

                    // The player is loaded only into a WebView root; any other view is returned as
                    // inflated. JavaScript is enabled before loading because the embedded player
                    // needs it.
                    if(convertView instanceof  WebView) {
                        WebView webView = (WebView) convertView;
                        webView.getSettings().setJavaScriptEnabled(true);
                        final String url = "https://player.twitch.tv/?channel=portal_official&parent=football-portal.example";
                        webView.loadDataWithBaseURL("https://football-portal.example", "" +
                                " <html>\n" +
                                "<head>\n" +
                                "<style>\n" +
                                ".container {\n" +
                                "  position: relative;\n" +
                                "  overflow: hidden;\n" +
                                "  width: 100%;\n" +
                                "  padding-top: 56.25%; /* 16:9 Aspect Ratio (divide 9 by 16 = 0.5625) */\n" +
                                "}" +
                                ".responsive-iframe {\n" +
                                "  position: absolute;\n" +
                                "  top: 0;\n" +
                                "  left: 0;\n" +
                                "  bottom: 0;\n" +
                                "  right: 0;\n" +
                                "  width: 100%;\n" +
                                "  height: 100%;\n" +
                                "}" +
                                "</style>\n" +
                                "</head>\n" +
                                "<body>\n" +
                                " <div class=\"container\">\n" +
                                "  <iframe class='responsive-iframe' src='" + url + "' frameborder='0' allowfullscreen='true' scrolling='no'></iframe>\n" +
                                "</div> </body>\n" +
                                "</html>", null,
                                "UTF-8", null);
                    }
                    break;
                }
                case 5: {
                    // The same bottom ad view is returned for every row of this type until it is
                    // destroyed.
                    if (!isViewAlive(bottomScrollAdView)) {
                        bottomScrollAdView = createItemView(item, parent);
                    }
                    return bottomScrollAdView;
                }
                case 9:
                case 17: {
                    // This ad is built straight from the helper rather than through
                    // createItemView, with the row data as its String map.
                    if (!isViewAlive(belowNewsletterAdView)) {
                        final AdLocation adLocation = AdLocation.STARTPAGE_BELOW_NEWSLETTER;
                        final Map<String, String> data1 = (Map<String, String>) data;
                        belowNewsletterAdView = adLifecycleHelper.createAd(adLocation, data1);
                    }
                    return belowNewsletterAdView;
                }
                case 10: {
                    TextView coachView = (TextView) convertView.findViewById(ViewIds.fav_table_cell_team_name);
                    ImageView club_logoView = (ImageView) convertView.findViewById(ViewIds.fav_table_cell_club_logo);
                    TextView leagueView = (TextView) convertView.findViewById(ViewIds.fav_table_cell_league);
                    TextView positionView = (TextView) convertView.findViewById(ViewIds.fav_table_cell_position);

                    final AppFavoriteTeam datateam = (AppFavoriteTeam) data;
                    final String logoUrl = MediaStreamRequests.getTeamLogoUrl(datateam);
                    String coach = datateam.getTeamName();
                    coachView.setText(coach);
                    ImageLoader.get().load(logoUrl).into(club_logoView, null);
                    // League and position texts are set as fixed strings, not taken from the team
                    // data.
                    leagueView.setText("Bundesliga");
                    positionView.setText("1. Platz Juhu");
                    break;
                }
                case 12:
                case 23: {
                    AppArticle1 article = (AppArticle1) data;
                    // A null article leaves the recycled cell's old content untouched.
                    if (article == null) {
                        break;
                    }
                    TextView title = (TextView) convertView.findViewById(ViewIds.newsTitle);
                    TextView teaser = (TextView) convertView.findViewById(ViewIds.newsText);
                    ImageView image = (ImageView) convertView.findViewById(ViewIds.newsImage);
                    // Title and teaser are set only when present, so a missing value keeps
                    // whatever a recycled view showed before; the teaser text is parsed as HTML.
                    if (article.getTitle() != null) {
                        title.setText(article.getTitle().toUpperCase());
                    }
                    if (article.getText() != null) {
                        teaser.setText(Html.fromHtml(article.getText()));
                    }
                    ImageLoader.get().load(article.getImageUrl()).into(image, null);
                    break;
                }
                case 14: {
                    if (!isViewAlive(newsScrollAdView)) {
                        newsScrollAdView = createItemView(item, parent);
                    }
                    return newsScrollAdView;
                }
                case 18: {
                    // Dummy rows get a fresh listener on each bind, carrying the string resource
                    // shown for that list.
                    convertView.setOnClickListener(new ViewClickListener(this, StringIds.dummy_fav_body_next_matches, 6));
                    break;
                }
                case 19: {
                    convertView.setOnClickListener(new ViewClickListener(this, StringIds.dummy_fav_body_prev_matches, 6));
                    break;
                }
                case 20: {
                    convertView.setOnClickListener(new ViewClickListener(this, StringIds.dummy_fav_body_table, 6));
                    break;
                }
                case 21:
                case 22: {
                    // The middle and no-favorites ad types share one cached view, since
                    // updateAdPlacement puts only one of them in place.
                    if (!isViewAlive(midScrollAdView)) {
                        midScrollAdView = createItemView(item, parent);
                    }
                    return midScrollAdView;
                }
                case 26: {
                    if (!isViewAlive(favoritesScrollAdView)) {
                        favoritesScrollAdView = createItemView(item, parent);
                    }
                    return favoritesScrollAdView;
                }
                case 29:
                case 30: {
                    // Favorite dummy rows are recreated each time so the click handler set in
                    // createItemView is always attached.
                    return createItemView(item, parent);
                }
                default: {
                    type.name();
                    break;
                }
            }
        }
        return convertView;
    }

    /**
     * Chooses the ad slot between the sections: the no-favorites location when neither match block
     * is present, the middle location otherwise. Example: only a previous-matches block present
     * still gives the middle slot.
     */
    public final void updateAdPlacement() {
        final StartPageItems startPageItems = items;
        if (!startPageItems.containsType(EntryType.MATCHES_PREV) && !startPageItems.containsType(EntryType.MATCHES_NEXT)) {
            startPageItems.setAdPlacement(AdLocation.STARTPAGE_NO_FAVORITES_SCROLLING);
        } else {
            startPageItems.setAdPlacement(AdLocation.STARTPAGE_MIDDLE_SCROLLING);
        }
    }

    @Override
    public final boolean isEnabled(int position) {
        final ListItem item = items.getEntry(position);
        switch ((EntryType) item.type) {
            case NEWS_LOADING:
            case NEXT_MATCHES_LOADING:
            case PREV_MATCHES_LOADING:
            case FAVORITE_TABLES_LOADING:
                return false;
            default:
                return super.isEnabled(position);
        }
    }
}
