/*
 * Wires the confirm-code fragment to its layout: inject looks up ten views by id in the given
 * source and stores each in the matching fragment field, and reset sets the same ten fields back
 * to null. The fragment reaches these two methods through ButterKnife.inject with its inflated
 * root in onCreateView and ButterKnife.reset in onDestroyView.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.StandardTextView;

public class PlayerProfileConfirmCodeFragment$$ViewInjector<T extends PlayerProfileConfirmCodeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error quoting the given description when the id is absent
    // from source, and castView converts the view to the field's declared type. A layout that
    // lacks one of these ids, or has a different view class for one, therefore breaks here at
    // inject time.
    target.message = finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
    target.digit1 = finder.castView((View) finder.findRequiredView(source, R.id.digit1, "field 'digit1'"), R.id.digit1, "field 'digit1'");
    target.digit2 = finder.castView((View) finder.findRequiredView(source, R.id.digit2, "field 'digit2'"), R.id.digit2, "field 'digit2'");
    target.digit3 = finder.castView((View) finder.findRequiredView(source, R.id.digit3, "field 'digit3'"), R.id.digit3, "field 'digit3'");
    target.digit4 = finder.castView((View) finder.findRequiredView(source, R.id.digit4, "field 'digit4'"), R.id.digit4, "field 'digit4'");
    target.digit5 = finder.castView((View) finder.findRequiredView(source, R.id.digit5, "field 'digit5'"), R.id.digit5, "field 'digit5'");
    target.digit6 = finder.castView((View) finder.findRequiredView(source, R.id.digit6, "field 'digit6'"), R.id.digit6, "field 'digit6'");
    target.next = finder.castView((View) finder.findRequiredView(source, R.id.next, "field 'next'"), R.id.next, "field 'next'");
    target.request = finder.castView((View) finder.findRequiredView(source, R.id.request, "field 'request'"), R.id.request, "field 'request'");
    target.error = finder.castView((View) finder.findRequiredView(source, R.id.error, "field 'error'"), R.id.error, "field 'error'");
  }

  @Override public void reset(T target) {
    // Clearing every field lets the fragment's late service callbacks detect a destroyed view by
    // its null error field.
    target.message = null;
    target.digit1 = null;
    target.digit2 = null;
    target.digit3 = null;
    target.digit4 = null;
    target.digit5 = null;
    target.digit6 = null;
    target.next = null;
    target.request = null;
    target.error = null;
  }
}
