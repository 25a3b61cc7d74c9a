/*
 * Shows the club search history, newest first, as an Android list, read from the
 * club_search_history table. loadSearchHistory rebuilds items either as a single empty marker or
 * as a header, one entry per club and a footer, and then notifies the list. getView picks the row
 * layout from each entry's type. Type 1 is a sponsoring ad, 2 is an empty-list row and 3 is a
 * delete-all button. Every other type is a club row. Deleting one club or all of them changes the
 * table first and then reloads the whole list. The delete calls depend on DatabaseHelper having
 * been opened by the load that the constructor runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper
import de.galveno.FussballDE.service.MediaStreamRequests
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import java.util.Collections
import java.util.Date

class ClubSearchHistoryAdapter(
    private val advertisementLivecycleHelper: AdvertisementLivecycleHelper,
    context: Activity
) : BaseAdapter() {

    /**
     * Holds markers and SearchHistoryItem wrappers. getItemViewType casts every entry to
     * ListItemType, so each one must implement it.
     */
    private val items: MutableList<Any> = ArrayList()
    /**
     * Created on the first type-1 row and returned for every later one, so the same ad view
     * instance is reused.
     */
    private var adView: AdViewWrapper? = null

    init {
        // Fills items before the list first asks for a count, and opens the database the delete
        // calls rely on.
        loadSearchHistory(context)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        when (getItemViewType(position)) {
            1 -> {
                if (adView == null) adView = advertisementLivecycleHelper.createAd(AdLocation.CLUB_SEARCH_SPONSORING, null)
                // If createAd gave null, an empty placeholder View keeps getView from returning
                // null.
                return adView ?: View(parent?.context)
            }
            // The convertView is ignored here, and this row is inflated anew on every call.
            2 -> return LayoutInflater.from(parent?.context).inflate(LayoutIds.search_empty_list_item, parent, false)
            3 -> {
                val view = LayoutInflater.from(parent?.context).inflate(LayoutIds.search_delete_button, parent, false)
                // Clears the whole table, then reloads, which leaves only the empty marker.
                view.findViewById<View>(ViewIds.delete_button).setOnClickListener { deleteAll(it.context) }

                return view
            }
            else -> {
                // A non-matching entry yields a null club, so the row binds a null name and a null
                // logo id.
                val historyItem = items[position] as? SearchHistoryItem
                val club = historyItem?.club

                val view = convertView ?: LayoutInflater.from(parent?.context).inflate(LayoutIds.search_resultview, parent, false)
                FavoriteRepository.isClubFavorite(view.context, club?.clubId)

                val resultText: TextView?
                val clubLogo: ImageView?
                val deleteButton: View?
                val deleteClickTarget: View?
                val moreInfoButton: View?
                val favoriteButton: ImageView?
                val holder: ViewHolder

                // Child lookups are cached in the view's tag, so a recycled row skips
                // findViewById.
                if (view.tag !is ViewHolder) {
                    holder = ViewHolder()
                    holder.resultText = view.findViewById(ViewIds.search_result)
                    holder.clubLogo = view.findViewById(ViewIds.search_club_logo)
                    holder.deleteButton = view.findViewById(ViewIds.search_delete)
                    holder.moreInfoButton = view.findViewById(ViewIds.search_more_info_button)
                    holder.favoriteButton = view.findViewById(ViewIds.search_club_favorite_button)
                    view.tag = holder
                } else {
                    holder = view.tag as ViewHolder
                }
                resultText = holder.resultText
                if (resultText != null) {
                    resultText.text = club?.clubName
                }
                // The URL is derived from the club id. With a null club, null is passed through.
                val logoUrl = MediaStreamRequests.getLogoUrl(club?.clubId)
                clubLogo = holder.clubLogo
                if (clubLogo != null) {
                    ImageLoader.get().load(logoUrl).into(clubLogo, null)
                }
                deleteButton = holder.deleteButton
                if (deleteButton != null) {
                    // History rows only offer removal: delete is shown, while more-info and
                    // favorite are hidden below.
                    deleteButton.setVisibility(View.VISIBLE)
                }
                moreInfoButton = holder.moreInfoButton
                if (moreInfoButton != null) {
                    moreInfoButton.setVisibility(View.GONE)
                }
                deleteClickTarget = holder.deleteButton
                if (deleteClickTarget != null) {
                    // Rebinding replaces the listener, so a recycled row deletes the club it
                    // currently shows.
                    deleteClickTarget.setOnClickListener { delete(it.context, club) }
                }
                favoriteButton = holder.favoriteButton
                if (favoriteButton != null) {
                    favoriteButton.setVisibility(View.GONE)
                }
                return view
            }
        }
    }

    /**
     * Removes one row by club id and reloads. An InstantiationException is swallowed and leaves
     * the list unchanged.
     */
    private fun delete(context: Context, club: SearchHistoryClubItem?) {
        try {
            deleteClubItem(club?.clubId)
            loadSearchHistory(context)
        } catch (e: InstantiationException) {
        }
    }

    /**
     * Same flow for all rows, also swallowing IllegalStateException.
     */
    private fun deleteAll(context: Context) {
        try {
            deleteAllClubItems()
            loadSearchHistory(context)
        } catch (e: InstantiationException) {
        } catch (e: IllegalStateException) {
        }
    }

    fun loadSearchHistory(context: Context) {
        // Cleared first, so every load fully replaces the previous entries.
        items.clear()
        if (DatabaseHelper.database == null) {
            DatabaseHelper.open(context)
        }
        var clubs: List<SearchHistoryClubItem>
        try {
            val list = ArrayList<SearchHistoryClubItem>()
            clubs = list
            // Ordered by timestamp descending, so the most recently searched club comes right
            // after the header.
            val cursor: Cursor = DatabaseHelper.database!!.rawQuery("SELECT * FROM club_search_history ORDER BY timestamp DESC", arrayOf<String>())
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val id = cursor.getString(cursor.getColumnIndex("club_id"))
                    val name = cursor.getString(cursor.getColumnIndex("club_name"))
                    val association = cursor.getString(cursor.getColumnIndex("association_name"))
                    val timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"))
                    Date(timestamp)
                    val clubItem = SearchHistoryClubItem()
                    clubItem.clubId = id
                    clubItem.clubName = name
                    clubItem.associationName = association
                    list.add(clubItem)
                } while (cursor.moveToNext())
            }
            cursor.close()
        } catch (e: Exception) {
            clubs = Collections.emptyList()
        }
        // Example: three clubs give HEADER, three entries and FOOTER, a count of 5. No clubs give
        // EMPTY alone, a count of 1.
        if (clubs.isEmpty()) {
            items.add(SearchHistoryItems.EMPTY)
        } else {
            items.add(SearchHistoryItems.HEADER)
            items.addAll(clubs.map { SearchHistoryItem(it) })
            items.add(SearchHistoryItems.FOOTER)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Indexes only the club entries, not the markers. With three clubs, position 0 returns the
     * first club and position 3 returns null.
     */
    override fun getItem(position: Int): Any? {
        return try {
            items
                .filterIsInstance<SearchHistoryItem>()
                .map { it.club }[position]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private fun deleteClubItem(clubId: String?) {
        // A null id is bound as an empty string, so only rows whose club_id is empty match.
        DatabaseHelper.database!!.delete("club_search_history", "club_id = ?", arrayOf(clubId ?: ""))
    }

    private fun deleteAllClubItems() {
        // A null where clause deletes every row of the table.
        DatabaseHelper.database!!.delete("club_search_history", null, null)
    }

    /**
     * The looked-up views of one club row, kept in the row's tag.
     */
    class ViewHolder {
        var resultText: TextView? = null
        var clubLogo: ImageView? = null
        var deleteButton: View? = null
        var moreInfoButton: View? = null
        var favoriteButton: ImageView? = null
    }

    /**
     * Reads the type from the entry itself. A non-ListItemType entry throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as ListItemType).type
    }
}
