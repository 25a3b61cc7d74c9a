package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import java.util.Collections

/** Holds a list of control categories or constraint trackers. */
class CategoryFilter {
    /** The collected categories or trackers; null until something sets it. */
    @JvmField
    var categories: ArrayList<Any?>? = null

    /**
     * Creates a category filter with the specified initial capacity.
     *
     * @param initialCategories The initial capacity of the categories list.
     */
    constructor(initialCategories: Int) {
        // The initial capacity only pre-sizes the list. The filter starts empty, not null.
        this.categories = ArrayList(initialCategories)
    }

    /** Adds a new category. */
    fun add(category: Any?) {
        this.categories!!.add(category)
    }

    /**
     * Adds a list of categories to the current set, skipping ones already present.
     * @param categories The list of categories
     */
    fun addCategories(categories: ArrayList<String?>) {
        if (!categories.isEmpty()) {
            for (category in categories) {
                // A null element throws IllegalArgumentException partway through, so the elements
                // before it stay added.
                require(!(category == null)) { "category must not be null" }
                // The list is created on first use, so this works after the no-argument
                // constructor leaves categories null.
                var categorySet = this.categories
                if (categorySet == null) {
                    categorySet = ArrayList()
                    this.categories = categorySet
                }
                // Duplicates are skipped by equality. Each check scans the list, so adding n items
                // costs about n² comparisons.
                if (!categorySet.contains(category)) {
                    categorySet.add(category)
                }
            }
        }
    }

    /**
     * Adds every element of an array, collection, iterable or iterator.
     * A null value or an empty array adds nothing; any other type is rejected.
     */
    fun addAll(values: Any?) {
        // Unlike addCategories, this never creates the list. With categories still null, any
        // non-empty input throws NullPointerException.
        val target = this.categories
        if (values != null) {
            if (values is Array<*>) {
                if (values.size > 0) {
                    // The list is grown once for the whole array rather than repeatedly while
                    // elements are spread into it.
                    target!!.ensureCapacity(target.size + values.size)
                    Collections.addAll(target, *values)
                    return
                }
            } else {
                if (values is Collection<*>) {
                    target!!.addAll(values)
                    return
                }
                if (values is Iterable<*>) {
                    for (element in values) {
                        target!!.add(element)
                    }
                } else {
                    // Arrays, collections, iterables and iterators are accepted. Any other type
                    // throws UnsupportedOperationException.
                    if (values !is Iterator<*>) {
                        throw UnsupportedOperationException(
                            "Don't know how to spread " +
                                    values.javaClass,
                        )
                    }
                    // This drains the iterator, so the caller cannot read it again afterwards.
                    while (values.hasNext()) {
                        target!!.add(values.next())
                    }
                }
            }
        }
    }

    /** Builds a [ControlSelector] from the categories, or returns the empty selector when there are none. */
    fun toBundle(): ControlSelector {
        val localCategories = this.categories
        // Only a null list gives EMPTY. An empty but non-null list still produces a selector with
        // an empty category list.
        if (localCategories == null) {
            return ControlSelector.EMPTY
        }
        val bundle = Bundle()
        // This cast is unchecked. Non-string elements go into the bundle unnoticed and fail only
        // when read as strings.
        val categoryList = localCategories as ArrayList<String>
        bundle.putStringArrayList("controlCategories", categoryList)
        return ControlSelector(bundle, categoryList)
    }

    /** Combines the trackers that apply to [spec] into one control. */
    fun select(spec: ControlSpec): CompositeControl {
        // Every element must be a ControlTracker, otherwise the cast below throws
        // ClassCastException.
        val trackers = this.categories!!
        val list: ArrayList<ControlTracker> = ArrayList<ControlTracker>()
        for (value in trackers) {
            val category = value as ControlTracker
            if (category.matches(spec)) {
                list.add(category)
            }
        }

        // The capacity matches the number of matching trackers, with 10 used when the size cannot
        // be taken.
        val mapped: ArrayList<CompositeControl> =
            ArrayList<CompositeControl>(CollectionUtils.collectionSizeOrDefault(list, 10))
        for (category in list) {
            mapped.add(category.track(spec.constraints))
        }
        val controls = ListUtils.toList(mapped).toTypedArray()
        return CompositeControls.fromSet(CompositeSet(controls, 3))
    }

    /** Builds a category filter holding trackers for the specified tracker set. */
    constructor(trackers: TrackerSet) {
        val candidates = TrackerConstants.DEFAULT
        val networkTracker = trackers.networkTracker as NetworkTracker
        val networkLiveData = trackers.networkLiveData as NetworkLiveData?
        val networkAdapter = TrackerAdapter(networkTracker, 0)
        val batteryTracker = trackers.batteryTracker as BatteryTracker
        val batteryAdapter = TrackerAdapter(batteryTracker)
        val secondaryTracker = trackers.secondaryNetworkTracker as NetworkTracker
        val secondaryAdapter = TrackerAdapter(secondaryTracker, 4)
        val list: ArrayList<Any?> =
            CollectionUtils2.arrayListOf(arrayOf<ControlTracker>(networkAdapter, batteryAdapter, secondaryAdapter))
        // On API 28 and later there are four trackers, the last being a callback-based tracker.
        // Earlier versions get seven, and networkLiveData must then be non-null or the next branch
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val context = trackers.context as Context
            val systemService = context.getSystemService("connectivity")
            val manager = systemService as ConnectivityManager
            val nctracker = NetworkCallbackTracker(manager)
            list.add(nctracker)
        } else {
            networkLiveData!!
            val constraintsToAdd = arrayOf<TrackerListener>(
                TrackerAdapter(networkLiveData, 2),
                TrackerAdapter(networkLiveData, 3),
                LegacyNetworkTracker(networkLiveData),
                LegacyStateTracker(networkLiveData)
            )
            list.addAll(CollectionUtils2.listOf(constraintsToAdd))
        }
        categories = list
    }

    /** Builds a category filter from the specified selector.  */
    constructor(hm: ControlSelector?) {
        require(!(hm == null)) { "selector must not be null" }
        hm.ensureCategories()
        // An empty selector leaves categories null, so toBundle later returns EMPTY.
        if (!hm.categories.isEmpty()) {
            categories = ArrayList(hm.categories)
        }
    }

    /** Builds an empty category filter. */
    constructor()
}
