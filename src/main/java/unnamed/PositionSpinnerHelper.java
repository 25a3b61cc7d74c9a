package unnamed;

import android.app.Fragment;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.portal.service.vo.app.AppPlayingPosition;

/**
 * The playing positions of the player profile form: a tap on the main position's field opens its
 * choice, a tap on the alternatives' field a list of the other positions to tick (at most three;
 * PositionDialogClickListener); the field then shows the ticked positions' short labels.
 */
public final class PositionSpinnerHelper {
    public final Fragment fragment;
    public final AFField positionField;
    public final AFField alternativeField;
    public final AppPlayingPosition[] positions;
    public final ArrayList<PlayerPosition> selectedPositions = new ArrayList<>();
    public final Context context;
    /**
     * The ticked alternatives as indices into positions (what the position dialogs edit).
     */
    public final LinkedHashSet<Object> alternativeIndices = new LinkedHashSet<>();
    /**
     * The main position's index into positions when the alternatives dialog was opened.
     */
    public int selectedIndex = -1;

    public PositionSpinnerHelper(Fragment fragment, AFField positionField, AFField alternativeField, AppPlayingPosition[] positions) {
        this.fragment = fragment;
        this.positionField = positionField;
        this.alternativeField = alternativeField;
        this.positions = positions;
        this.context = fragment.getActivity();
    }

    public void setup() {
        PositionDialogClickListener alternativesClick = new PositionDialogClickListener(this, 0);
        alternativeField.setOnClickListener(alternativesClick);
        alternativeField.getInput().setOnClickListener(alternativesClick);
        PositionDialogClickListener mainClick = new PositionDialogClickListener(this, 1);
        positionField.setOnClickListener(mainClick);
        positionField.getInput().setOnClickListener(mainClick);
        showSelection();
    }

    public List<PlayerPosition> getSelectedPositions() {
        return selectedPositions;
    }

    /** Ticks the positions stored by name (as getSelectedPositions' names were saved). */
    public void restore(List<String> names) {
        selectedPositions.clear();
        for (String name : names) {
            for (PlayerPosition position : PlayerPosition.values()) {
                if (position.name().equals(name)) {
                    selectedPositions.add(position);
                }
            }
        }
        showSelection();
    }

    /**
     * True for the positions that can't be chosen: "not specified" and ids the form doesn't know.
     */
    public boolean isUnavailable(int index) {
        PlayerPosition position = positionAt(index);
        return position == null || position == PlayerPosition.NOT_SPECIFIED;
    }

    /**
     * The short labels of the positions at these indices, comma-separated.
     */
    public String describeSelection(LinkedHashSet<Object> indices) {
        StringBuilder text = new StringBuilder();
        for (Object index : indices) {
            PlayerPosition position = positionAt((Integer) index);
            if (position != null) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(context.getString(position.shortLabelRes));
            }
        }
        return text.toString();
    }

    /**
     * The ticked indices (OK of the alternatives dialog) become the selected positions.
     */
    public void applyAlternatives() {
        selectedPositions.clear();
        for (Object index : alternativeIndices) {
            PlayerPosition position = positionAt((Integer) index);
            if (position != null) {
                selectedPositions.add(position);
            }
        }
        showSelection();
    }

    private PlayerPosition positionAt(int index) {
        if (index < 0 || index >= positions.length) {
            return null;
        }
        try {
            return PlayerPosition.fromId(Integer.parseInt(positions[index].getId()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void showSelection() {
        alternativeIndices.clear();
        for (int i = 0; i < positions.length; i++) {
            if (selectedPositions.contains(positionAt(i))) {
                alternativeIndices.add(i);
            }
        }
        StringBuilder text = new StringBuilder();
        for (PlayerPosition position : selectedPositions) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(fragment.getString(position.shortLabelRes));
        }
        alternativeField.setText(text);
    }
}
