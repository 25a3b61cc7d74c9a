/*
 * Holds a team's details and copies the team's name once, at construction, as this item's title.
 */
package unnamed;

public final class ListItemTitle extends BindingResults {
   public final TeamDetails teamDetails;
   public final String title;

   public ListItemTitle(TeamDetails teamDetails) {
      this.teamDetails = teamDetails;
      this.title = teamDetails.getName();
   }

   public final String getTitle() {
      return this.title;
   }
}
