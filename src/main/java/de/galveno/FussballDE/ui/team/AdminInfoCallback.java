package de.galveno.FussballDE.ui.team;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppTeamAdminInfo;

import unnamed.TypedPayload;

/**
 * The logged-in user's rights on the team: a team admin gets the page in edit mode (the edit entry
 * on the overview, publishing the squad) and the team image's upload address.
 */
class AdminInfoCallback extends ResponseHandler<AppTeamAdminInfo> {
    public final TeamPageFragment fragment;

    public AdminInfoCallback(TeamPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppTeamAdminInfo info) {
        fragment.editModeActive = info != null && info.isTeamAdmin();
        // Kept where the team image pick reads its upload address (ImagePickerCallback)
        if (TypedPayload.sInstance == null) {
            TypedPayload.sInstance = new TypedPayload(0);
        }
        TypedPayload.sInstance.payload = info;
        if (fragment.isAdded() && fragment.actionBarWrapper != null) {
            fragment.updateActionBar();
            fragment.updateSquadPublishState();
        }
    }

    @Override
    public final void error() {
    }
}
