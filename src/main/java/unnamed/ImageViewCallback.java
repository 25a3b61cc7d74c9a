package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * A picture bound again into a recycled row (kind 2: the team overview's team picture): the row
 * shows when it is there and hides when it cannot be loaded; hideWhileLoading hides it until then.
 */
public final class ImageViewCallback implements Callback {
    public final Object owner;
    public final View itemView;
    public final int kind;

    public ImageViewCallback(Object owner, View itemView, int kind, boolean hideWhileLoading) {
        this.owner = owner;
        this.itemView = itemView;
        this.kind = kind;
        itemView.setVisibility(hideWhileLoading ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onSuccess() {
        itemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        itemView.setVisibility(View.GONE);
    }
}
