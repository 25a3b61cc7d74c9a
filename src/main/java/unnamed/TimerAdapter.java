package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The kick-off delays of the state overlay, in whole minutes: each row shows the delay and, with a
 * known kick-off, the time it gives. The head shows the state button's text (showHeader or
 * showConfirm), the foot the row that takes the kick-off back (showFooter or showCancel).
 */
public final class TimerAdapter extends FooterHeaderAdapter {
    public long kickOffTime;
    public int buttonTextRes;
    public int descriptionRes;
    public boolean showHeader;
    public boolean showFooter;
    public boolean showDivider;
    public boolean showCancel;
    public boolean showConfirm;
    private final int configuredDecorationType;

    public TimerAdapter(Context context, int decorationType) {
        super(context, decorationType);
        this.configuredDecorationType = decorationType;
        this.emptyEnabled = false;
        this.loadingEnabled = false;
    }

    @Override
    public void applyPendingUpdates() {
        hasHeadView = showHeader || showConfirm;
        hasFootView = showFooter || showCancel;
        decorationType = showDivider ? configuredDecorationType : 0;
        super.applyPendingUpdates();
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent) {
        return OverlayRows.textRow(this, parent, buttonTextRes, 0);
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent) {
        return OverlayRows.textRow(this, parent, descriptionRes, 0);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(int viewType, ViewGroup parent) {
        return OverlayRows.row(this, parent);
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        int minutes = (Integer) getItem(position);
        String title = context.getString(StringRes.livetickerDelayMinutes, minutes);
        if (kickOffTime > 0) {
            title = title + " (" + DateFormat.format("HH:mm", kickOffTime + minutes * 60000L) + ")";
        }
        OverlayRows.bind(holder.itemView, title, 0);
    }
}
