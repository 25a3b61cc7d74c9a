package unnamed;

import android.widget.CompoundButton;

import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;

/** The player profile form's instruction box: ticking it or not updates the submit button. */
public final class InstructionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterPlayerProfileFragment fragment;
    public final int kind;

    public InstructionCheckListener(RegisterPlayerProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.updateSubmitButton();
    }
}
