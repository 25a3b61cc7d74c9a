/*
 * Handles clicks on a competition screen, choosing the behaviour from the action id given at
 * construction. Id 0 shows the fragment's current tab again, id 1 toggles the main activity's
 * drawer, and any other id toggles whether the competition is a favourite. Adding a favourite
 * builds a round or group name, a season and a localized type label from the fragment's loaded
 * data, saves them through the favourite repository and switches the header icon to the delete
 * image. Removing deletes the entry and switches the icon back to the add image.
 */
package unnamed

import android.content.Context
import android.view.View
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.FussballDE.ui.competition.CompetitionFragment
import de.galveno.portal.service.vo.app.AppCompetitionType
import de.galveno.portal.service.vo.app.AppSeason

class CompetitionClickListener(
    @JvmField val fragment: CompetitionFragment,
    @JvmField val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // The screen is tracked as its current tab.
                fragment.showTab(CompetitionFragment.currentTab)
            }

            // The cast throws ClassCastException unless the fragment's activity is a MainActivity.
            1 -> (fragment.activity as MainActivity).toggleDrawer()
            else -> {
                val activity = fragment.activity
                val substring = fragment.competitionId
                val competitionId = fragment.competitionTypeCode
                // The repository decides which way the toggle goes, keyed by the competition id
                // together with the type code.
                if (FavoriteRepository.isCompetitionFavorite(activity, substring, competitionId)) {
                    // The fragment's flag is updated before the repository call, and the fragment
                    // itself is passed to that call as its last argument.
                    fragment.setFavorite(false)
                        val activity2 = fragment.activity
                    val substring2 = fragment.competitionId
                    val competitionId2 = fragment.competitionTypeCode
                    FavoriteRepository.removeCompetition(activity2, substring2, competitionId2, fragment)
                    fragment.favoriteButton
                        .setImageResource(DrawableIds.header_add_favorite)
                } else {
                    // The flag is set to true before any data is checked. When the competition,
                    // the round name or the group's competition is missing, the method returns at
                    // that point and nothing is stored.
                    fragment.setFavorite(true)
                    val competition = fragment.competition
                    if (competition != null) {
                        val roundName: String
                        // Round-based competitions take their stored name from the loaded round.
                        // All others take it from the competition of the loaded group.
                        if (fragment.isRoundBased()) {
                            val competitionRound = fragment.roundOrGroupMatches
                            if (competitionRound == null || competitionRound.getCompetitionRoundName() == null) {
                                return
                            }
                            roundName = competitionRound.getCompetitionRoundName()
                        } else {
                            val competitionGroup = fragment.matchesAndMatchDays
                            if (competitionGroup == null || competitionGroup.getCompetition() == null) {
                                return
                            }
                            roundName = competitionGroup.getCompetition().getName()
                        }
                        // The competition's season value is passed as both constructor arguments.
                        val appSeason =
                            AppSeason(
                                competition.getSeason(),
                                competition.getSeason(),
                            )
                        val context1: Context = fragment.activity
                        val competitionId3 = fragment.competitionTypeCode
                        var typeName = ""
                        if (competitionId3 != null) {
                            // Integer.valueOf throws NumberFormatException on a non-numeric code.
                            // For example, the code "6" becomes 6.
                            val typeCode: Int = Integer.valueOf(competitionId3)
                            // Find the competition type whose numeric code equals the stored one.
                            var matchedType = 0
                            // The type that matches is the one whose code equals the stored
                            // number. Example: 6 matches type 4, and 11 matches type 8. A stored 4
                            // or 5 matches no type, so matchedType stays 0 and the label stays
                            // empty.
                            for (type in IntEnums.values(8)) {
                                val code =
                                    when (type) {
                                        1 -> 1
                                        2 -> 2
                                        3 -> 3
                                        4 -> 6
                                        5 -> 7
                                        6 -> 8
                                        7 -> 9
                                        8 -> 11
                                        else -> throw NullPointerException()
                                    }
                                if (code == typeCode) {
                                    matchedType = type
                                    break
                                }
                            }
                            if (matchedType != 0) {
                                // A result that has no branch here, such as 6, leaves the label
                                // empty.
                                when (IntEnums.ordinal(matchedType)) {
                                    0 -> typeName = context1.getString(StringIds.favorite_competition_type_championship)
                                    1 -> typeName = context1.getString(StringIds.favorite_competition_type_indoor)
                                    2 -> typeName = context1.getString(StringIds.favorite_competition_type_tournament)
                                    3 -> typeName = context1.getString(StringIds.favorite_competition_type_private)
                                    4 -> typeName = context1.getString(StringIds.favorite_competition_type_friendly)
                                    5 -> typeName = context1.getString(StringIds.favorite_competition_type_cup)
                                    7 -> typeName = context1.getString(StringIds.favorite_competition_type_futsal)
                                }
                            }
                        }
                        // The localized label, which may be empty, fills both name fields of the
                        // type.
                        val appCompetitionType = AppCompetitionType(typeName, typeName, null)
                                val activity3 = fragment.activity
                        val substring3 = fragment.competitionId
                        val associationName = competition.getAssociationName()
                        val competitionId4 = fragment.competitionTypeCode
                        val leagueLevel = competition.getLeagueLevel()
                        val teamType = competition.getTeamType()
                        val playingArea = competition.getPlayingArea()
                        FavoriteRepository.addCompetition(
                            activity3,
                            substring3,
                            roundName,
                            associationName,
                            competitionId4,
                            appCompetitionType,
                            appSeason,
                            leagueLevel,
                            teamType,
                            playingArea,
                            fragment,
                        )
                        // The delete image now marks the competition as a favourite, so the next
                        // click takes the removal branch.
                        fragment.favoriteButton
                            .setImageResource(DrawableIds.content_delete_favorite)
                    }
                }
            }
        }
    }
}
