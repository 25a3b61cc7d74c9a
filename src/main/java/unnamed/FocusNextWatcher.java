/*
 * Moves keyboard focus along a fixed chain of form fields as soon as the text in a watched field
 * changes. Each watcher holds a FormFragment and an index. On any text change it focuses the field
 * that index names: 0 to 4 pick the first to fifth fields of the fragment's binding. Any other
 * index hides the soft keyboard and focuses the submit button instead. The before and after
 * callbacks are empty, so onTextChanged alone drives the behavior.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import de.galveno.FussballDE.global.views.FormActionButton;

public final class FocusNextWatcher implements TextWatcher {
    public final int index;
    public final FormFragment owner;

    /**
     * The index is not range-checked; every value outside 0 to 4 ends in the submit step.
     */
    public FocusNextWatcher(FormFragment formFragment, int i) {
        this.index = i;
        this.owner = formFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The change details are ignored, so focus moves on every change, deletions and setText
        // calls included. For example, index 2 sends focus to the third field after any edit.
        switch (this.index) {
            case 0:
                ((EditText) this.owner.binding.firstField).requestFocus();
                return;
            case 1:
                ((EditText) this.owner.binding.secondField).requestFocus();
                return;
            case 2:
                ((EditText) this.owner.binding.thirdField).requestFocus();
                return;
            case 3:
                ((EditText) this.owner.binding.fourthField).requestFocus();
                return;
            case 4:
                ((EditText) this.owner.binding.fifthField).requestFocus();
                return;
            default:
                // The keyboard is hidden through the fragment's activity before focus lands on the
                // submit button, which ends the chain.
                FormFragment formFragment = this.owner;
                Dispatcher2.hideKeyboard(formFragment.getActivity());
                ((FormActionButton) formFragment.binding.submitButton).requestFocus();
                return;
        }
    }

    private final void unusedTextI(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void unusedEditableF(Editable editable) {
    }

    private final void unusedTextL(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void unusedEditableD(Editable editable) {
    }

    private final void unusedEditableE(Editable editable) {
    }

    private final void unusedEditableC(Editable editable) {
    }

    private final void unusedEditableB(Editable editable) {
    }

    private final void unusedEditableA(Editable editable) {
    }

    private final void unusedTextG(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void unusedTextH(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void unusedTextJ(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void unusedTextK(int i, int i2, int i3, CharSequence charSequence) {
    }
}
