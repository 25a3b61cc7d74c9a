/*
 * Recomputes whether the registration finish button is enabled whenever a watched field changes
 * validity. It ignores the passed flag and rereads the whole form.
 */
package unnamed;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;

public final class FormValidityListener implements AFField.OnValidStatusChangedListener {
  public final RegisterPasswordFragment owner;
  public final ValidationGroup state;
  
  public FormValidityListener(RegisterPasswordFragment owner, ValidationGroup state) {
    this.owner = owner;
    this.state = state;
  }
  
  @Override
  public final void onStatusChanged(boolean valid) {
    // Date of birth counts only when the consent box is checked.
    boolean isValid = !this.owner.consentCheck.isChecked() || ((AFField) this.owner.dateOfBirth).isValid();
    RegisterPasswordFragment.updateFinishButton(this.owner, (this.state.getState() == 1 && this.owner.generalTermsCheck.isChecked() && isValid));
  }
}
