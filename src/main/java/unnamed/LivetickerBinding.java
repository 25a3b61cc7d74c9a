/*
 * Finds each view of the liveticker_view layout once by id and keeps it in a final field, so the
 * ticker view reaches its views through these fields. inflate adds the layout's views to the given
 * parent and uses that parent as the root, so every lookup searches the parent's tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.galveno.FussballDE.R;

/**
 * The views of the liveticker layout inside the ticker view.
 */
public final class LivetickerBinding implements ViewBinding {
    public final ViewGroup root;
    public final SwipeRefreshLayout livetickerSwipeRefresh;
    public final RecyclerView livetickerList;
    public final TextView livetickerCurrentScore;
    public final LinearLayout livetickerSelectedLayout;
    public final TextView livetickerSelectText;
    public final RecyclerView livetickerChooserList;
    public final LinearLayout tickerFlagLayout;
    public final Button tickerFlagCancel;
    public final Button tickerFlagSubmit;

    /**
     * Private: instances come only from inflate.
     */
    private LivetickerBinding(ViewGroup root) {
        this.root = root;
        // findViewById gives null when an id is not in the tree, and that null is stored as it is.
        livetickerSwipeRefresh = root.findViewById(R.id.liveticker_swipe_refresh);
        livetickerList = root.findViewById(R.id.liveticker_list);
        livetickerCurrentScore = root.findViewById(R.id.liveticker_current_score);
        livetickerSelectedLayout = root.findViewById(R.id.liveticker_selected_layout);
        livetickerSelectText = root.findViewById(R.id.liveticker_select_text);
        livetickerChooserList = root.findViewById(R.id.liveticker_chooser_list);
        tickerFlagLayout = root.findViewById(R.id.ticker_flag_layout);
        tickerFlagCancel = root.findViewById(R.id.ticker_flag_cancel);
        tickerFlagSubmit = root.findViewById(R.id.ticker_flag_submit);
    }

    public static LivetickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.liveticker_view, parent, true);
        // The binding's root is the parent itself, not the top view of the inflated layout.
        return new LivetickerBinding(parent);
    }

    @Override
    public View getRoot() {
        // Returns the parent that was passed to inflate.
        return root;
    }
}
