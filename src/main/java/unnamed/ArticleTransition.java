/*
 * Serves several unrelated roles through shared, loosely typed fields whose meaning each
 * constructor decides. The five-argument constructor makes an article-load callback for one
 * NewsFragment category, the no-argument one a transition coordinator over three lists, the
 * Context one a per-country bitrate table, and the rest an HTTP-style response of status, body and
 * headers. Each method casts the fields back to the types its matching constructor stored, so
 * calling a method on an instance built another way throws ClassCastException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.search.SearchBar;

import de.galveno.portal.service.vo.app.AppArticle1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public final class ArticleTransition implements ArticlesCallback {
    public final Object holder;
    public final Object articleRef;
    public final Object sharedState;
    /**
     * Category index, pending animation count or status code, depending on which constructor built
     * the instance.
     */
    public int pendingCount;
    public boolean running;

    public ArticleTransition() {
        this.holder = new ArrayList<>();
        this.sharedState = new ArrayList<>();
        this.articleRef = new ArrayList<>();
        this.pendingCount = 0;
        this.running = false;
    }

    /**
     * pendingLoads becomes the index into the fragment's per-category arrays; running, when true,
     * stops onArticlesLoaded from restoring scroll state.
     */
    public ArticleTransition(final NewsFragment owner, final int pendingLoads, final NewsListAdapter newsListAdapter, final boolean running, final NewsCategory category) {
        this.articleRef = owner;
        this.pendingCount = pendingLoads;
        this.holder = newsListAdapter;
        this.running = running;
        this.sharedState = category;
    }

    @Override
    public void onArticlesLoaded(final AppArticle1[] articles) {
        final NewsFragment newsFragment = (NewsFragment) this.articleRef;
        newsFragment.setLoadingVisible(false);
        final AppArticle1[][] articlesPerCategory = newsFragment.articlesPerCategory;
        final int pendingCount = this.pendingCount;
        final AppArticle1[] currentArticles = articlesPerCategory[pendingCount];
        final int[] pagesLoaded = newsFragment.pagesLoaded;
        // With a page already loaded, a null or no-longer result keeps the cache: 20 cached and 15
        // or 20 arriving only marks the category initialized, while 25 replaces it. While
        // pagesLoaded is 0, any result, null included, replaces the cache.
        if (pagesLoaded[pendingCount] > 0 && currentArticles != null && (articles == null || articles.length <= currentArticles.length)) {
            newsFragment.categoryInitialized[pendingCount] = true;
            return;
        }
        // Cache and adapter share the new array; notifyDataSetChanged redraws the list from it.
        articlesPerCategory[pendingCount] = articles;
        ((NewsListAdapter)this.holder).articles = articles;
        ((NewsListAdapter)this.holder).notifyDataSetChanged();
        if (!this.running) {
            final NewsCategory category = (NewsCategory) this.sharedState;
            // Matches tabs by reference to this category and restores scroll state only on tabs
            // whose view is a ListView.
            for (final CategoryPage tab : (Vector<CategoryPage>)newsFragment.tabs) {
                if (category == NewsFragment.categoryOf(tab)) {
                    final View view = tab.view;
                    if (!(view instanceof ListView)) {
                        continue;
                    }
                    LoginFragmentLauncher.restoreScrollState((ListView)view, tab.scrollState);
                }
            }
        }
    }

    public ArticleTransition(final Context context) {
        // Keeps the application context, or null when none is given.
        this.holder = context == null ? null : context.getApplicationContext();
        int sdkInt = AndroidVersion.SDK_INT;
        TelephonyManager telephonyManager;
        String networkCountryIso;
        String countryCode;
        // Falls back to the default locale's country when there is no context, no telephony
        // service or an empty network country; both sources are upper-cased before the lookup.
        if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
            countryCode = AndroidUtils.toUpperAscii(networkCountryIso);
        } else {
            countryCode = AndroidUtils.toUpperAscii(Locale.getDefault().getCountry());
        }
        Integer defaultGroup = 2;
        FixedList groups = (FixedList) BandwidthDefaults.countryGroups.map.get(countryCode);
        if (groups == null) {
            FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
            groups = ArrayFixedList.EMPTY;
        }
        // A missing or empty country entry becomes six copies of group 2, giving the six positions
        // read below.
        if (groups.isEmpty()) {
            Object[] defaultGroups = {defaultGroup, defaultGroup, defaultGroup, defaultGroup, defaultGroup, defaultGroup};
            ArrayChecks.checkElementsNotNull(6, defaultGroups);
            groups = FixedList.fromArray(6, defaultGroups);
        }
        // Key 0 gets a fixed value; every other key reads one bitrate table at the group from its
        // position in groups, with position 0 used for the wifi table under both keys 2 and 7.
        HashMap map = new HashMap<>(8);
        map.put(0, 1000000L);
        ArrayFixedList wifiBitrates = BandwidthDefaults.wifiBitrates;
        map.put(2, (Long) wifiBitrates.get((Integer) groups.get(0)));
        map.put(3, (Long) BandwidthDefaults.bitrates2g.get((Integer) groups.get(1)));
        map.put(4, (Long) BandwidthDefaults.bitrates3g.get((Integer) groups.get(2)));
        map.put(5, (Long) BandwidthDefaults.bitrates4g.get((Integer) groups.get(3)));
        map.put(10, (Long) BandwidthDefaults.bitrates5gNsa.get((Integer) groups.get(4)));
        map.put(9, (Long) BandwidthDefaults.bitrates5gSa.get((Integer) groups.get(5)));
        map.put(7, (Long) wifiBitrates.get((Integer) groups.get(0)));
        this.sharedState = map;
        this.pendingCount = 2000;
        this.articleRef = NullableSerializers.SESSION_SERIALIZER_10;
        this.running = true;
    }

    /**
     * Null stays null and empty gives an immutable empty map; otherwise a case-insensitive
     * TreeMap, where a later "content-type" replaces the value of an earlier "Content-Type" but
     * the first spelling stays the key.
     */
    private static Map caseInsensitiveHeaders(final List<HttpHeader> list) {
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return Collections.emptyMap();
        }
        final TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (final HttpHeader header : list) {
            treeMap.put(header.name, header.value);
        }
        return treeMap;
    }
    /**
     * Only hides the loading indicator; cache and adapter stay unchanged.
     */
    @Override
    public void onFailure() {
        ((NewsFragment)this.articleRef).setLoadingVisible(false);
    }

    public void startTransition() {
        final ArrayList list = (ArrayList)this.articleRef;
        final ArrayList animations = (ArrayList)this.sharedState;
        final ArrayList animators = (ArrayList)this.holder;
        // A call while running is true returns at once, so a transition starts only once until
        // running is cleared.
        if (this.running) {
            return;
        }
        this.running = true;
        for (final TransitionCallback callback : (List<TransitionCallback>)list) {
            // Kind 0 activates content, shows the root view and makes the center view transparent;
            // any other kind deactivates content and sets the search view to HIDING.
            switch (callback.kind) {
                default: {
                    final SearchViewAnimator helper = callback.animator;
                    helper.content.setActive(false);
                    helper.searchView.setTransitionState(VisibilityState.HIDING);
                    continue;
                }
                case 0: {
                    final SearchViewAnimator helper = callback.animator;
                    helper.content.setActive(true);
                    helper.rootView.setVisibility(0);
                    final SearchBar searchBar = helper.searchBar;
                    // getClass() here only throws NullPointerException if that field is null.
                    searchBar.A0.getClass();
                    final View centerView = searchBar.getCenterView();
                    if (centerView == null) {
                        continue;
                    }
                    centerView.setAlpha(0.0f);
                    continue;
                }
            }
        }
        // One pending unit per managed animation plus one for the whole animator set: 3 animations
        // and 2 animators give 4.
        this.pendingCount = animations.size();
        if (!animators.isEmpty()) {
            ++this.pendingCount;
        }
        // With nothing to wait for, callbacks end at once and running is cleared; otherwise it
        // stays true on return.
        if (this.pendingCount == 0) {
            final Iterator callbackIterator = list.iterator();
            while (callbackIterator.hasNext()) {
                ((TransitionCallback)callbackIterator.next()).onEnd();
            }
            this.running = false;
            return;
        }
        // One listener is shared by all animations; the contains check stops it being added twice
        // to the same animation.
        final TransitionEndListener endListener = new TransitionEndListener(this);
        final Iterator animationIterator = animations.iterator();
        while (animationIterator.hasNext()) {
            final ManagedAnimation animation = (ManagedAnimation)animationIterator.next();
            final ArrayList endListeners = animation.endListeners;
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
            animation.start();
        }
        if (!animators.isEmpty()) {
            final AnimatorSet set = new AnimatorSet();
            // The set plays a copy of the animator list together, and its end listener receives
            // this instance.
            AnimatorSets.playTogether(set, new ArrayList(animators));
            set.addListener(new AnimatorEndAdapter(this, 2));
            set.start();
        }
    }

    /**
     * Null stays null and empty gives an immutable empty list; otherwise one HttpHeader per entry,
     * in the map's iteration order.
     */
    private static List toHeaderList(final Map<String, String> map) {
        Object headerList;
        if (map == null) {
            headerList = null;
        }
        else if (map.isEmpty()) {
            headerList = Collections.emptyList();
        }
        else {
            final ArrayList list = new ArrayList(map.size());
            final Iterator iterator = map.entrySet().iterator();
            while (true) {
                headerList = list;
                if (!iterator.hasNext()) {
                    break;
                }
                final Map.Entry entry = (Map.Entry) iterator.next();
                list.add(new HttpHeader((String)entry.getKey(), (String)entry.getValue()));
            }
        }
        return (List)headerList;
    }
    
    /**
     * Defaults to status 200 and notModified false, deriving the header list from the map.
     */
    public ArticleTransition(final byte[] data, final Map headers) {
        this(200, data, (Map<String, String>)headers, toHeaderList(headers), false);
    }
    
    public ArticleTransition(final int statusCode, final byte[] data, final Map headers, final List allHeaders, final boolean notModified) {
        this.pendingCount = statusCode;
        this.holder = data;
        this.sharedState = headers;
        // The header list is kept as an unmodifiable view, or null; the map is stored as passed.
        if (allHeaders == null) {
            this.articleRef = null;
        }
        else {
            this.articleRef = Collections.unmodifiableList((List<?>)allHeaders);
        }
        this.running = notModified;
    }
    
    /**
     * Builds the map from the list, so sharedState lookups ignore header case; a null list gives a
     * null map.
     */
    public ArticleTransition(final int statusCode, final byte[] data, final boolean notModified, final List allHeaders) {
        this(statusCode, data, caseInsensitiveHeaders(allHeaders), allHeaders, notModified);
    }
}
