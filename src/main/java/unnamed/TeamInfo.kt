package unnamed

/**
 * A team taking part in a kids' festival, as CaseDispatcher kind 12 makes it from a fixture team:
 * its name, club logo, club id and permanent team id (empty when unknown).
 */
class TeamInfo(
    @JvmField val name: String,
    @JvmField val clubLogoURL: String,
    @JvmField val clubId: String,
    @JvmField val teamPermanentId: String,
)
