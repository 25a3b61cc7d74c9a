/*
 * Lists the action choices in a RecyclerView between a head row and a foot row. The constructor
 * switches off the empty and loading states, switches on the head and foot, then appends each
 * ActionItem in list order. The overrides build the head, foot and item holders through
 * OverlayRows and bind each item by its position.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The state overlay's choices (ActionItem): the state button's text at the head, the choices,
 * and at the foot the row that takes the action back.
 */
public final class ActionAdapter extends FooterHeaderAdapter {
    public final int buttonTextRes;
    public final int cancelDescriptionRes;

    public ActionAdapter(Context context, List<ActionItem> actions, int buttonTextRes, int cancelDescriptionRes) {
        super(context, 0);
        this.buttonTextRes = buttonTextRes;
        this.cancelDescriptionRes = cancelDescriptionRes;
        this.emptyEnabled = false;
        this.loadingEnabled = false;
        this.hasHeadView = true;
        this.hasFootView = true;
        for (ActionItem action : actions) {
            appendItem(action);
        }
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent) {
        return OverlayRows.textRow(this, parent, buttonTextRes, 0);
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent) {
        return OverlayRows.textRow(this, parent, cancelDescriptionRes, 0);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(int viewType, ViewGroup parent) {
        return OverlayRows.row(this, parent);
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because the constructor appends nothing but ActionItem objects.
        ActionItem action = (ActionItem) getItem(position);
        // The title is resolved to a string here, while the description is passed on as a resource
        // id.
        OverlayRows.bind(holder.itemView, context.getString(action.titleRes), action.descriptionRes);
        // Setting the state on every bind, true or false, also clears the highlight on a recycled
        // row that last showed a featured choice.
        holder.itemView.setActivated(action.featured);
    }
}
