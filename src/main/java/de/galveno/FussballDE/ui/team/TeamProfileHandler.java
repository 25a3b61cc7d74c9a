/*
 * Puts a loaded team's image into the edit fragment's image view and sets the visibility of the
 * delete-picture button. It then marks the loading cover as succeeded; on error it marks the cover
 * as failed. Both callbacks skip all work while the fragment's binding is null.
 */
package de.galveno.FussballDE.ui.team;

import android.view.View;
import android.widget.ImageView;

import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamProfile;

import unnamed.ImageLoader;

/**
 * The team's details: its picture is shown, and the delete button only for a picture of its own
 * (not the placeholder).
 */
class TeamProfileHandler extends ResponseHandler<AppTeamProfile> {
    public final TeamEditFragment fragment;

    public TeamProfileHandler(TeamEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppTeamProfile team) {
        if (fragment.binding == null) {
            return;
        }
        // The image is requested through the shared ImageLoader, and null is passed as the second
        // argument of into.
        ImageLoader.get().load(team.getImageUrl()).into((ImageView) fragment.binding.teamImage, null);
        // For example, isImagePlaceholder true gives GONE, so the button takes no layout space;
        // false gives VISIBLE.
        fragment.binding.deleteTeamPicture.setVisibility(team.isImagePlaceholder() ? View.GONE : View.VISIBLE);
        ((LoadingCover) fragment.binding.loadingCover).setSuccess();
    }

    @Override
    public final void error() {
        if (fragment.binding != null) {
            ((LoadingCover) fragment.binding.loadingCover).setFailed();
        }
    }
}
