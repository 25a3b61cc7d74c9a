package unnamed;

import android.app.AlertDialog;
import android.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.portal.service.vo.app.AppPlayingPosition;

/**
 * The alternative positions of the player profile form: a tap on their field opens a list of the
 * positions to tick; the field then shows the ticked positions' short labels.
 */
public final class PositionSpinnerHelper implements View.OnClickListener {
    public final Fragment fragment;
    public final AFField positionField;
    public final AFField alternativeField;
    public final AppPlayingPosition[] positions;
    public final ArrayList<PlayerPosition> selectedPositions = new ArrayList<>();

    public PositionSpinnerHelper(Fragment fragment, AFField positionField, AFField alternativeField, AppPlayingPosition[] positions) {
        this.fragment = fragment;
        this.positionField = positionField;
        this.alternativeField = alternativeField;
        this.positions = positions;
    }

    public void setup() {
        alternativeField.setOnClickListener(this);
        alternativeField.getInput().setOnClickListener(this);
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

    @Override
    public void onClick(View view) {
        final ArrayList<PlayerPosition> choices = new ArrayList<>();
        for (AppPlayingPosition item : positions) {
            PlayerPosition position = PlayerPosition.fromId(Integer.parseInt(item.getId()));
            if (position != null && position != PlayerPosition.NOT_SPECIFIED) {
                choices.add(position);
            }
        }
        String[] labels = new String[choices.size()];
        final boolean[] checked = new boolean[choices.size()];
        for (int i = 0; i < choices.size(); i++) {
            labels[i] = fragment.getString(choices.get(i).labelRes);
            checked[i] = selectedPositions.contains(choices.get(i));
        }
        new AlertDialog.Builder(fragment.getActivity())
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    selectedPositions.clear();
                    for (int i = 0; i < choices.size(); i++) {
                        if (checked[i]) {
                            selectedPositions.add(choices.get(i));
                        }
                    }
                    showSelection();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showSelection() {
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
