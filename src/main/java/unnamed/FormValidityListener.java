package unnamed;

import android.widget.CheckBox;

import de.galveno.FussballDE.global.views.AFField;

public final class FormValidityListener implements AFField.OnValidStatusChangedListener {
  public final FormFragment owner;
  public final FormState state;
  
  public FormValidityListener(FormFragment owner, FormState state) {
    this.owner = owner;
    this.state = state;
  }
  
  @Override
  public final void onStatusChanged(boolean valid) {
    // The valid argument is ignored and everything is re-read. The field counts only while its
    // checkbox is ticked, and the form also needs status 1 and the agreement box checked.
    boolean isValid = !((CheckBox) this.owner.binding.fieldCheckBox).isChecked() || ((AFField) this.owner.binding.field).isValid();
    FormFragment.setFormValid(this.owner, (this.state.getStatus() == 1 && ((CheckBox) this.owner.binding.agreementCheckBox).isChecked() && isValid));
  }
}
