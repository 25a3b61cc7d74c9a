package unnamed;

import de.galveno.FussballDE.global.views.advertising.AdFactoryProvider;
import de.galveno.FussballDE.global.views.advertising.AdLocation;

import java.util.Collections;
import java.util.TreeSet;

/**
 * The sections of the start page list, in display order, and the placeholders the adapter swaps
 * in and out while data loads.
 */
public final class StartPageItems {
    public TreeSet<ListEntry> entries;
    public boolean withFavorites;

    public ListEntry nextMatchesDummy;
    public ListEntry prevMatchesDummy;
    public ListEntry noMatches;
    public ListEntry newsLoading;
    public ListEntry prevMatchesLoading;
    public ListEntry nextMatchesLoading;
    public ListEntry twitchWithoutFavorites;
    public ListEntry twitchWithFavorites;

    public ListEntry matchesNext;
    public ListEntry matchesPrev;
    public ListEntry newsArticles;
    public ListEntry newsTwoSection;
    public ListEntry newsletterTeaser;

    public ListEntry newsAd;
    public ListEntry bottomAd;
    public ListEntry placementAd;

    /** The row at a flat list position. */
    public final ListItem getEntry(int position) {
        int offset = position;
        for (ListEntry entry : entries) {
            int size = entry.size();
            if (offset < size) {
                return entry.getRow(offset);
            }
            offset -= size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    public final boolean containsType(EntryType type) {
        for (ListEntry entry : entries) {
            if (entry.type == type) {
                return true;
            }
        }
        return false;
    }

    /** The ad between the news rows; null removes it. */
    public final void setNewsAd(AdLocation location) {
        newsAd = replaceAd(newsAd, EntryType.ADVERTISEMENT_NEWS, location);
    }

    /** The ad at the end of the list; null removes it. */
    public final void setBottomAd(AdLocation location) {
        bottomAd = replaceAd(bottomAd, EntryType.ADVERTISEMENT_BOTTOM_SCROLLING, location);
    }

    /**
     * The ad in the middle of the list: after the user's matches, or the one for users without
     * favourites; null removes it.
     */
    public final void setAdPlacement(AdLocation location) {
        EntryType type = location == AdLocation.STARTPAGE_NO_FAVORITES_SCROLLING
                ? EntryType.ADVERTISEMENT_BOTTOM_NO_FAVORITES_SCROLLING : EntryType.ADVERTISEMENT_AFTER_MY_LEAGUES;
        placementAd = replaceAd(placementAd, type, location);
    }

    /**
     * Removes the old ad section; a new one is added only for a location an ad network has booked.
     */
    public final ListEntry replaceAd(ListEntry old, EntryType type, AdLocation location) {
        if (old != null) {
            entries.remove(old);
        }
        if (location == null || !AdFactoryProvider.isBooked(location)) {
            return null;
        }
        ListEntry ad = new ListEntry(type, Collections.singletonList(null));
        entries.add(ad);
        return ad;
    }
}
