/*
 * Binds the twelve registration-form views of a RegisterPlayerProfileFragment to its fields.
 * inject finds each view in the source by id, casts it to the field's type (ImageView,
 * HeaderTextView, TextView, AFField, CheckBox or FormActionButton) and stores it. reset clears the
 * same twelve fields. The fragment runs inject through ButterKnife.inject in onCreateView and
 * reset through ButterKnife.reset in onDestroyView, so the fields hold views only between those
 * two calls.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.HeaderTextView;

public class RegisterPlayerProfileFragment$$ViewInjector<T extends de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131363800, "field 'staticStagePlayerImage'");
    target.staticStagePlayerImage = (ImageView) finder.castView(view, 2131363800, "field 'staticStagePlayerImage'");
    view = finder.findRequiredView(source, 2131363797, "field 'staticStageCameraImage'");
    target.staticStageCameraImage = (ImageView) finder.castView(view, 2131363797, "field 'staticStageCameraImage'");
    view = finder.findRequiredView(source, 2131363801, "field 'staticStagePlayerName'");
    target.staticStagePlayerName = (HeaderTextView) finder.castView(view, 2131363801, "field 'staticStagePlayerName'");
    view = finder.findRequiredView(source, 2131363799, "field 'staticStagePlayerFrom'");
    target.staticStagePlayerFrom = (TextView) finder.castView(view, 2131363799, "field 'staticStagePlayerFrom'");
    // These five AFField inputs are the ones the fragment later registers with its FormValidator.
    view = finder.findRequiredView(source, 2131363444, "field 'playerProfileRegisterFirstname'");
    target.playerProfileRegisterFirstname = (AFField) finder.castView(view, 2131363444, "field 'playerProfileRegisterFirstname'");
    view = finder.findRequiredView(source, 2131363446, "field 'playerProfileRegisterLastname'");
    target.playerProfileRegisterLastname = (AFField) finder.castView(view, 2131363446, "field 'playerProfileRegisterLastname'");
    view = finder.findRequiredView(source, 2131363441, "field 'playerProfileRegisterClub'");
    target.playerProfileRegisterClub = (AFField) finder.castView(view, 2131363441, "field 'playerProfileRegisterClub'");
    view = finder.findRequiredView(source, 2131363442, "field 'playerProfileRegisterDateofbirth'");
    target.playerProfileRegisterDateofbirth = (AFField) finder.castView(view, 2131363442, "field 'playerProfileRegisterDateofbirth'");
    view = finder.findRequiredView(source, 2131363447, "field 'playerProfileRegisterMobile'");
    target.playerProfileRegisterMobile = (AFField) finder.castView(view, 2131363447, "field 'playerProfileRegisterMobile'");
    // updateFinishButton reads the checkbox together with the validator result to decide whether
    // the finish button below is enabled.
    view = finder.findRequiredView(source, 2131363445, "field 'playerProfileRegisterInstructionCheck'");
    target.playerProfileRegisterInstructionCheck = (CheckBox) finder.castView(view, 2131363445, "field 'playerProfileRegisterInstructionCheck'");
    view = finder.findRequiredView(source, 2131363443, "field 'playerProfileRegisterFinishButton'");
    target.playerProfileRegisterFinishButton = (FormActionButton) finder.castView(view, 2131363443, "field 'playerProfileRegisterFinishButton'");
    view = finder.findRequiredView(source, 2131363440, "field 'playerProfileRegisterCancelButton'");
    target.playerProfileRegisterCancelButton = (FormActionButton) finder.castView(view, 2131363440, "field 'playerProfileRegisterCancelButton'");
  }

  /**
   * Nulls each field set by inject. After this call the fragment must not touch these views until
   * inject runs again.
   */
  @Override public void reset(T target) {
    target.staticStagePlayerImage = null;
    target.staticStageCameraImage = null;
    target.staticStagePlayerName = null;
    target.staticStagePlayerFrom = null;
    target.playerProfileRegisterFirstname = null;
    target.playerProfileRegisterLastname = null;
    target.playerProfileRegisterClub = null;
    target.playerProfileRegisterDateofbirth = null;
    target.playerProfileRegisterMobile = null;
    target.playerProfileRegisterInstructionCheck = null;
    target.playerProfileRegisterFinishButton = null;
    target.playerProfileRegisterCancelButton = null;
  }
}
