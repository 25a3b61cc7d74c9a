/*
 * Wraps a controller ID view as the item view of a RecyclerView row. The constructor applies the
 * theme to the view and sets its margins from two dimension resources, so the row is styled as
 * soon as the holder exists.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.ui.components.UCControllerId;

import org.jetbrains.annotations.NotNull;

public final class UCControllerViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final UCControllerId controllerId;

    public UCControllerViewHolder(@NotNull Theme theme, @NotNull UCControllerId controllerId) {
        super(controllerId);
        this.controllerId = controllerId;
        controllerId.s(theme);
        // getDimension returns pixels as a float; the cast drops the fraction.
        int horizontalMargin = (int) controllerId.getResources().getDimension(DimenIds.ucControllerIdHorizontalMargin);
        int verticalMargin = (int) controllerId.getResources().getDimension(DimenIds.ucControllerIdVerticalMargin);
        ControllerLayout.applyMargins(controllerId, horizontalMargin, verticalMargin, true);
    }
}
