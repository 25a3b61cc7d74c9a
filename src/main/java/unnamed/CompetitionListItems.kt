package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.FussballDE.ui.competition.CompetitionItemListener
import de.galveno.portal.service.vo.app.AppFixtureTeam

// The rows of the competition lists (CompetitionListAdapter): the matchday chooser's rows and the
// team rows with their favourite star.

/** The view types of the team list, by ordinal (CompetitionListAdapter.getItemViewType). */
enum class ItemViewType {
    EMPTY,
    ENTRY
}

/** The row shown when a team list is empty. */
class EmptyListItem

/** A row of the matchday chooser; an indented row belongs to the row above it. */
class KidFestivalItem(@JvmField val title: String?, @JvmField val indented: Boolean, @JvmField val selectable: Boolean)

/** A team of a competition's team list with its team type. */
class ListEntryItem(@JvmField val team: AppFixtureTeam, @JvmField val teamTypeName: String?, @JvmField val teamTypeId: String?)

class KidFestivalViewHolder(@JvmField val binding: KidFestivalItemBinding)

/** The venue row of a kid festival's overview (its holder): the venue type shows in its value view. */
class VenueItemBinding(@JvmField val binding: VenueValueBinding)

/** The views of a kid festival's venue row that its answer handler (VenueBindHandler) sets. */
class VenueValueBinding(@JvmField val valueView: TextView)

/** A team row: name, logo, and the star that adds the team to the favourites or removes it. */
class DetailViewHolder(val adapter: CompetitionListAdapter, @JvmField val binding: ItemDetailBinding, val listener: CompetitionItemListener) {

    fun context(): Context = binding.root.context

    fun bind(item: Any) {
        val entry = item as ListEntryItem
        val team = entry.team
        (binding.name as TextView).text = team.getName()
        ImageLoader.get().load(team.getClubLogoURL()).into(binding.logo as ImageView, null)
        val favorite = FavoriteRepository.isTeamFavorite(context(), team.getTeamPermanentId())
        (binding.favoriteIcon as ImageView).setImageDrawable(
            context().getDrawable(if (favorite) DrawableIds.content_delete_favorite_list else DrawableIds.content_add_favorite)
        )
        binding.favoriteLayout.setOnClickListener(FavoriteTeamClickListener2(this, team, entry, adapter, 0))
        binding.root.setOnClickListener { listener.onItemClick(entry) }
    }
}
