/*
 * Looks up the icon, progress bar and name views of one cast group row from the given view, and
 * reads the disabled alpha and progress bar tint from the owning adapter's dialog context once, at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class CastGroupViewHolder extends androidx.recyclerview.widget.o {
    public final CastRouteAdapter adapter;
    public final float disabledAlpha;
    public final ImageView groupIcon;
    public final TextView groupName;
    public final View itemView;
    public final ProgressBar progressBar;
    /**
     * Not assigned in the constructor, so it stays null until other code sets it.
     */
    public MediaRouteInfo controller;

    public CastGroupViewHolder(CastRouteAdapter routeAdapter, View view) {
        super(view);
        this.adapter = routeAdapter;
        this.itemView = view;
        this.groupIcon = (ImageView) view.findViewById(ViewIds.mr_cast_group_icon);
        this.progressBar = (ProgressBar) view.findViewById(ViewIds.mr_cast_group_progress_bar);
        this.groupName = (TextView) view.findViewById(ViewIds.mr_cast_group_name);
        // The adapter's dialog must already be set here, because its context supplies both the
        // disabled alpha and the progress bar colour.
        CastControllerDialog controllerDialog = routeAdapter.dialog;
        this.disabledAlpha = MediaRouteThemeHelper.getDisabledAlpha(controllerDialog.context);
        MediaRouteThemeHelper.setProgressBarColor(controllerDialog.context, this.progressBar);
    }
}
