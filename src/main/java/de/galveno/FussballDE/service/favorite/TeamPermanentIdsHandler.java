/*
 * Handles a response holding team permanent ids. Success singles out a non-null response whose id
 * array has exactly one entry, reads that id and obtains the shared FavoriteRepository instance.
 */
package de.galveno.FussballDE.service.favorite;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamPermanentIds;

class TeamPermanentIdsHandler extends ResponseHandler<AppTeamPermanentIds> {
  @Override
  public final void error() {
    throw null;
  }

  @Override
  public final void success(AppTeamPermanentIds response) {
    AppTeamPermanentIds responseForm = response;
    // Two ids, an empty array or a null array all give false.
    boolean hasSingleTeamId = responseForm != null && responseForm.getIds() != null && responseForm.getIds().length == 1;
    if(hasSingleTeamId) {
      String[] teamIds = responseForm.getIds();
      String teamId = teamIds[0];
      FavoriteRepository.getInstance();
      throw null;
    }

    throw null;
  }
}
