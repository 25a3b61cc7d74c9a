package unnamed;

/** A team as a fixture names it: name, club logo, club id and the team's permanent id. */
public final class TeamInfo {
    public final String name;
    public final String clubLogoURL;
    public final String clubId;
    public final String teamPermanentId;

    public TeamInfo(String name, String clubLogoURL, String clubId, String teamPermanentId) {
        this.name = name;
        this.clubLogoURL = clubLogoURL;
        this.clubId = clubId;
        this.teamPermanentId = teamPermanentId;
    }
}
