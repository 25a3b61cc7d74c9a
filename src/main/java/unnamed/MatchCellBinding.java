package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * The views of a ConstraintLayout row: a match row of the amateur statistics (home and away team
 * with logos, the main column and the rank), or a season selector (layout season_selector: the
 * season's text and label, the previous and next arrows); the views the row has not are null.
 */
public final class MatchCellBinding implements ViewBinding {
    public final ConstraintLayout root;
    public ImageView awayLogo;
    public StandardTextView awayTeam;
    public ImageView homeLogo;
    public StandardTextView homeTeam;
    public HeaderTextView mainColumn;
    public HeaderTextView position;
    public ImageView nextButton;
    public ImageView previousButton;
    public ConstraintLayout seasonContainer;
    public TextView label;
    public TextView seasonText;

    public MatchCellBinding(ConstraintLayout root, ImageView awayLogo, StandardTextView awayTeam, ImageView homeLogo,
                            StandardTextView homeTeam, HeaderTextView mainColumn, HeaderTextView position) {
        this.root = root;
        this.awayLogo = awayLogo;
        this.awayTeam = awayTeam;
        this.homeLogo = homeLogo;
        this.homeTeam = homeTeam;
        this.mainColumn = mainColumn;
        this.position = position;
    }

    private MatchCellBinding(ConstraintLayout root) {
        this.root = root;
        nextButton = root.findViewById(R.id.next_button);
        previousButton = root.findViewById(R.id.previous_button);
        seasonContainer = root.findViewById(R.id.season_container);
        label = root.findViewById(R.id.label);
        seasonText = root.findViewById(R.id.season_text);
    }

    /** A season selector's views, inflated for the parent without attaching. */
    public static MatchCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MatchCellBinding((ConstraintLayout) inflater.inflate(R.layout.season_selector, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
