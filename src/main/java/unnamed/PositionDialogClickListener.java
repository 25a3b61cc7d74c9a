/*
 * Click listener that opens a dialog for a PositionSpinnerHelper, with the behavior chosen by
 * mode. Mode 0 offers every available position except the current main one as a multi-choice list
 * of alternatives. That list is pre-checked from the helper's alternativeIndices set and confirmed
 * through a DialogActionListener. Any other mode shows a single-choice list of the position
 * field's select values, or sets a not-editable notice on the field instead. Both modes build
 * their custom title from the same layout and read the selected index from the position field.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.portal.service.vo.app.AppPlayingPosition;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class PositionDialogClickListener implements View.OnClickListener {
    /**
     * 0 opens the alternative-positions dialog, and every other value opens the main position
     * picker.
     */
    public final int mode;
    public final PositionSpinnerHelper editor;

    public PositionDialogClickListener(PositionSpinnerHelper editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                PositionSpinnerHelper positionEditor = editor;

                Context context = positionEditor.context;
                LinkedHashSet<Object> selected = positionEditor.alternativeIndices;
                AppPlayingPosition[] positions = positionEditor.positions;
                Fragment fragment = positionEditor.fragment;
                int selectedIndex = positionEditor.positionField.getSelectedIndex();
                // The current main selection is stored on the helper before the loop, which
                // compares against the stored value to leave that position out.
                positionEditor.selectedIndex = selectedIndex;
                // No dialog opens when nothing is selected (-1) or when the selected position is
                // unavailable.
                if (selectedIndex != -1 && !positionEditor.isUnavailable(selectedIndex)) {
                    ArrayList<Integer> indexList = new ArrayList<>();
                    ArrayList<String> nameList = new ArrayList<>();
                    // indexList and nameList grow in step, so list row r shows nameList entry r
                    // and stands for position indexList entry r. With positions 0 to 3, 1 selected
                    // and 3 unavailable, rows 0 and 1 map to positions 0 and 2.
                    for (int i = 0; i < positions.length; i++) {
                        if (i != positionEditor.selectedIndex && !positionEditor.isUnavailable(i)) {
                            indexList.add(Integer.valueOf(i));
                            // The position id must parse as an int, or NumberFormatException
                            // escapes onClick. A known PlayerPosition supplies a localized label,
                            // and otherwise the raw position value is shown.
                            PlayerPosition type = PlayerPosition.fromId(Integer.parseInt(positions[i].getId()));
                            if (type != null) {
                                nameList.add(context.getString(type.labelRes));
                            } else {
                                nameList.add(positions[i].getValue());
                            }
                        }
                    }
                    ListView listView = new ListView(fragment.getActivity());
                    // Choice mode 2 is ListView.CHOICE_MODE_MULTIPLE.
                    listView.setChoiceMode(2);
                    ChoiceAdapter customMultiChoiceAdapter = new ChoiceAdapter(fragment.getActivity(), nameList, indexList, selected);
                    listView.setAdapter(customMultiChoiceAdapter);
                    // Rows are addressed by list row, not position index. A row is checked when
                    // its position index is already in the selected set.
                    for (int i2 = 0; i2 < indexList.size(); i2++) {
                        listView.setItemChecked(i2, selected.contains(indexList.get(i2)));
                    }
                    View inflate = LayoutInflater.from(fragment.getActivity()).inflate(LayoutIds.custom_dialog_title, null);
                    TextView textView = (TextView) inflate.findViewById(ViewIds.dialogTitle);
                    TextView textView2 = (TextView) inflate.findViewById(ViewIds.dialogSubtitle);
                    TextView textView3 = (TextView) inflate.findViewById(ViewIds.dialogSubtitleCurrentSelection);
                    textView.setText(StringIds.player_profile_view_alternative_positions);
                    textView2.setText(StringIds.player_profile_edit_data_alternativePlayingPositions_subtitle);
                    // Only this dialog shows the current-selection line, which is filled from
                    // describeSelection of the selected set.
                    textView3.setText(context.getString(StringIds.player_profile_edit_data_alternativePlayingPositions_current, positionEditor.describeSelection(selected)));
                    textView3.setVisibility(View.VISIBLE);
                    // The item listener gets the same index list, list view and adapter, plus the
                    // current-selection view.
                    listView.setOnItemClickListener(new AlternativePositionItemListener(positionEditor, indexList, listView, customMultiChoiceAdapter, textView3));
                    AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getActivity());
                    AlertDialogBuilder.Params params = builder.params;
                    params.customTitleView = inflate;
                    // OK goes to a DialogActionListener built with 5, and Cancel only closes the
                    // dialog.
                    builder.setView(listView).setPositiveButton(android.R.string.ok, new DialogActionListener(positionEditor, 5)).setNegativeButton(android.R.string.cancel, null).show();
                }
            }
            default -> {
                PositionSpinnerHelper positionEditor = editor;

                Fragment fragment = positionEditor.fragment;
                AFField field = positionEditor.positionField;
                // A field that cannot be edited only gets an info message, and no dialog opens.
                if (!field.isEditable()) {
                    field.setInfo(fragment.getString(StringIds.affield_not_editable));
                } else {
                    String[] options = field.getSelectValues();
                    // A null or empty option list also opens nothing.
                    if (options != null && options.length != 0) {
                        int index = field.getSelectedIndex();
                        View inflate = LayoutInflater.from(fragment.getActivity()).inflate(LayoutIds.custom_dialog_title, null);
                        TextView textView = (TextView) inflate.findViewById(ViewIds.dialogTitle);
                        TextView textView2 = (TextView) inflate.findViewById(ViewIds.dialogSubtitle);
                        ((TextView) inflate.findViewById(ViewIds.dialogSubtitleCurrentSelection)).setVisibility(View.GONE);
                        textView.setText(StringIds.player_profile_view_playingPosition);
                        String string = "";
                        // The subtitle names the current position only when index is inside the
                        // positions array. Otherwise, for example at -1, an empty string is
                        // substituted.
                        if (index >= 0 && index < positionEditor.positions.length) {
                            string = positionEditor.positions[index].getValue();
                        }
                        textView2.setText(positionEditor.context.getString(StringIds.player_profile_edit_data_playingPosition_subtitle, string));

                        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getActivity());
                        AlertDialogBuilder.Params params = builder.params;
                        params.customTitleView = inflate;

                        // The choice listener receives the subtitle view along with the helper.
                        // The checked row starts at the field's selected index within the field's
                        // own option list.
                        PlayingPositionChoiceListener choiceListener = new PlayingPositionChoiceListener(positionEditor, textView2);
                        params.items = options;
                        params.onClickListener = choiceListener;
                        params.checkedItem = index;
                        params.isSingleChoice = true;

                        builder.show();
                    }
                }
            }
        }
    }
}
