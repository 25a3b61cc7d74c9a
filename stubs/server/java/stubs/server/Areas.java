// Stand-in server: the list of route areas it registers at start. Add one line for a new area.
package stubs.server;

import java.util.Arrays;
import java.util.List;

final class Areas {
    static final List<Routes> ALL = Arrays.asList(
            new ContentRoutes(),
            new HomeRoutes(),
            new CompetitionRoutes(),
            new MatchRoutes(),
            new OfficialsRoutes(),
            new StartRoutes(),
            new ClubTeamRoutes(),
            new AccountRoutes()
    );

    private Areas() {
    }
}
