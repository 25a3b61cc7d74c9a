/*
 * Click handler for the team edit save button. It reads the five visibility switches from the
 * fragment's binding and posts them, with the team id, to the updateTeamProfileConfig endpoint
 * under the secure action URL.
 */
package de.galveno.FussballDE.ui.team;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.HashMap;

import unnamed.CodeTable;
import unnamed.NetworkRequester;

public final class TeamProfileSaveListener implements View.OnClickListener {
    public final TeamEditFragment fragment;

    public TeamProfileSaveListener(TeamEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        ProfileConfigSaveHandler handler = new ProfileConfigSaveHandler(this);
        String string = this.fragment.getArguments().getString("ARG_TEAM_ID");
        // The switches are read at click time, so the fragment's binding must still exist and the
        // saved values are whatever the switches show at that moment.
        boolean checked = ((SwitchCompat) this.fragment.binding.showTendency).isChecked();
        boolean checked2 = ((SwitchCompat) this.fragment.binding.showScorers).isChecked();
        boolean checked3 = ((SwitchCompat) this.fragment.binding.showFairness).isChecked();
        boolean checked4 = ((SwitchCompat) this.fragment.binding.showVenue).isChecked();
        boolean checked5 = ((SwitchCompat) this.fragment.binding.showHistory).isChecked();
        StringBuilder builder = new StringBuilder();
        NetworkRequester.getInstance(activity);
        String url = CodeTable.join(NetworkRequester.environment.secureActionUrl, "/updateTeamProfileConfig", builder);
        HashMap params = new HashMap();
        // Each flag is sent as the string "true" or "false" under its own key; for example, an
        // unchecked venue switch gives team-venue-visible=false.
        params.put("team-id", string);
        params.put("team-trend-visible", Boolean.toString(checked));
        params.put("team-scorers-visible", Boolean.toString(checked2));
        params.put("team-fairplay-visible", Boolean.toString(checked3));
        params.put("team-venue-visible", Boolean.toString(checked4));
        params.put("team-history-visible", Boolean.toString(checked5));
        NetworkRequester.getInstance(activity).sendRequest(activity, url, handler, true, true, 2, params, 1, 1, false);
    }
}
