/*
 * Supplies rows for a player search list. The items list mixes AppSearchPlayerResultItem entries
 * with ViewType markers and is rebuilt from players, loadingMore and deleteAllVisible. Changes to
 * those three properties show up only after rebuildItems, which notifyDataSetChanged calls before
 * notifying observers. getItemViewType maps players to 0 and each marker to its own number, and
 * getView inflates and fills the matching layout.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import de.galveno.portal.service.vo.app.AppSearchPlayerResultItem

class SearchPlayerProfileAdapter(context: Activity, players: ArrayList<AppSearchPlayerResultItem>) : BaseAdapter() {
	private val parentCtx: Context = context

	/**
	 * Assigning a new list does not change items until rebuildItems or notifyDataSetChanged runs.
	 */
	var players: List<AppSearchPlayerResultItem> = players

	/**
	 * Holds either the single EMPTY_VIEW marker, or all players followed by an optional
	 * LOADING_MORE and then an optional DELETE_ALL marker; for example, 3 players with both flags
	 * set give 5 items.
	 */
	val items = ArrayList<Any>()

	var loadingMore = false

	var deleteAllVisible = false

	init {
		rebuildItems()
	}

	fun rebuildItems() {
		items.clear()
		// With no players, only the empty row is shown, whatever the two flags say.
		if (players.isEmpty()) {
			items.add(ViewType.EMPTY_VIEW)
		} else {
			items.addAll(players)
			if (loadingMore) items.add(ViewType.LOADING_MORE)

			if (deleteAllVisible) items.add(ViewType.DELETE_ALL)
		}
	}

	override fun getCount(): Int {
		return items.size
	}

	override fun getItem(i: Int): Any {
		return items[i]
	}

	override fun getItemId(i: Int): Long {
		return i.toLong()
	}

	override fun getItemViewType(position: Int): Int {
		if (items[position] is ViewType) {
			return (items[position] as ViewType).viewType
		}
		// Player rows
		return 0
	}

	override fun getView(
		position: Int,
		convertView: View?,
		parent: ViewGroup?,
	): View {
		var convertView = convertView
		val mInflater =
			parentCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val viewType = getItemViewType(position)
		// A fresh view is inflated on every call; the incoming convertView is replaced rather than
		// reused.
		if (viewType == 1) {
			convertView = mInflater.inflate(LayoutIds.search_empty_list_item, parent, false)
		} else if (viewType == 2) {
			convertView = mInflater.inflate(LayoutIds.search_player_load_more, parent, false)
		} else if (viewType == 3) {
			convertView = mInflater.inflate(LayoutIds.search_delete_button, parent, false)
			convertView!!.setOnClickListener(ClickHandler(this, 22))
		} else {
			convertView = mInflater.inflate(LayoutIds.search_profile_player, parent, false)
			val result = items[position] as AppSearchPlayerResultItem
			val imageUrl = result.playerThumb
			val mImgType = convertView!!.findViewById<ImageView>(ViewIds.search_player_image)
			// A non-blank thumbnail URL is loaded, cropped to a circle, with the login icon as
			// placeholder; a null or blank URL shows the login icon directly.
			if (imageUrl != null && !imageUrl.isBlank() && mImgType != null) {
				val mLoader = ImageLoader.get().load(imageUrl)
				mLoader.placeholder(DrawableIds.user_login_icon)
				mLoader.fit()
				mLoader.transform(CircleTransform())
				mLoader.into(mImgType, null)
			} else if (mImgType != null) {
				mImgType.setImageResource(DrawableIds.user_login_icon)
			}
			val clubLogoUrl = result.clubLogoUrl
			val mClubLogo = convertView.findViewById<ImageView>(ViewIds.search_player_club_logo)
			// The club logo has no fallback, so a null or blank URL leaves the image view as
			// inflated.
			if (clubLogoUrl != null && !clubLogoUrl.isBlank() && mClubLogo != null) {
				val mLoader = ImageLoader.get().load(clubLogoUrl)
				mLoader.fit()
				mLoader.transform(CircleTransform())
				mLoader.into(mClubLogo, null)
			}
			val mTitle = convertView.findViewById<TextView>(ViewIds.search_player_name)
			var name = ""
			// A first name and a last name that are both non-blank give "First Last"; otherwise
			// whichever one is non-blank is used, and if neither is, the name is empty. For
			// example, a null firstname and the lastname "Meyer" give "Meyer".
			if (result.firstname != null && !result.firstname!!.isBlank() && result.lastname != null && !result.lastname!!.isBlank()) {
				name = result.firstname + " " + result.lastname
			} else if (result.lastname != null && !result.lastname!!.isBlank()) {
				name = result.lastname!!
			} else if (result.firstname != null && !result.firstname!!.isBlank()) {
				name = result.firstname!!
			}
			mTitle.text = name
			val mClub = convertView.findViewById<TextView>(ViewIds.search_player_club)
			var team: String? = result.clubName
			// The team type is added in parentheses: clubName "FC A" with teamTypeName "U19" gives
			// "FC A (U19)", a null club gives "(U19)", and a blank type leaves clubName as is,
			// which may be null.
			if (result.teamTypeName != null && !result.teamTypeName!!.isBlank()) {
				team = if (team == null) "(" + result.teamTypeName + ")" else team + " (" + result.teamTypeName + ")"
			}
			mClub.text = team
			val moreInfo = convertView.findViewById<View>(ViewIds.search_more_info_button)
			// In delete mode, each player row hides its more-info button and shows its own delete
			// control instead.
			moreInfo.visibility = if (deleteAllVisible) View.GONE else View.VISIBLE
			val favorite = convertView.findViewById<ImageView>(ViewIds.search_player_favorite_button)
			favorite.visibility = View.GONE
			val deleteView = convertView.findViewById<View>(ViewIds.search_delete)
			deleteView.visibility = if (deleteAllVisible) View.VISIBLE else View.GONE
			// Removal goes through StatsPlayerProfilesManager by playerId, which is read with !!
			// when the click happens; nothing in this listener updates players.
			deleteView.setOnClickListener { StatsPlayerProfilesManager.getInstance(parentCtx).removePlayerProfileWithPlayerId(result.playerId!!) }
		}
		return convertView
	}

	/**
	 * The extra rows after the players, each with its own view type.
	 */
	enum class ViewType(val viewType: Int) {
		EMPTY_VIEW(1),
		LOADING_MORE(2),
		DELETE_ALL(3),
	}

	/**
	 * Items are rebuilt first so that getCount and getView already see the new rows when the base
	 * class notifies observers.
	 */
	override fun notifyDataSetChanged() {
		rebuildItems()
		super.notifyDataSetChanged()
	}
}
