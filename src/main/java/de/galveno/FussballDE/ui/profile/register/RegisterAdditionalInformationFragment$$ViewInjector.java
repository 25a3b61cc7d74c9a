/*
 * Binds the additional-information step's views to its fragment's fields, and clears them again.
 * inject finds each required view by resource id in the given source and casts it to that field's
 * type. reset sets the same nine fields back to null, so the fragment keeps no view references
 * after it is called.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mopub.mobileads.base.R;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.LoadingCover;

public class RegisterAdditionalInformationFragment$$ViewInjector<T extends de.galveno.FussballDE.ui.profile.register.RegisterAdditionalInformationFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws rather than returning null when an id is absent from source, and the
   * quoted field name goes into its message. A layout missing any of these views therefore stops
   * injection at that field, and the later fields stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view = finder.findRequiredView(source, 2131362764, "field 'imageEdit'");
    target.imageEdit = finder.castView(view, 2131362764, "field 'imageEdit'");
    view = finder.findRequiredView(source, 2131362084, "field 'cancel'");
    target.cancel = finder.castView(view, 2131362084, "field 'cancel'");
    view = finder.findRequiredView(source, 2131362551, "field 'firstBallContact'");
    target.firstBallContact = finder.castView(view, 2131362551, "field 'firstBallContact'");
    view = finder.findRequiredView(source, 2131362894, "field 'location'");
    target.location = finder.castView(view, 2131362894, "field 'location'");
    view = finder.findRequiredView(source, 2131362538, "field 'favoriteTeam'");
    target.favoriteTeam = finder.castView(view, 2131362538, "field 'favoriteTeam'");
    view = finder.findRequiredView(source, 2131362566, "field 'footballIdol'");
    target.footballIdol = finder.castView(view, 2131362566, "field 'footballIdol'");
    view = finder.findRequiredView(source, 2131361907, "field 'profileImage'");
    target.profileImage = finder.castView(view, 2131361907, "field 'profileImage'");
    view = finder.findRequiredView(source, 2131362888, "field 'loadingCover'");
    target.loadingCover = finder.castView(view, 2131362888, "field 'loadingCover'");
  }

  /**
   * Mirrors inject field for field, so a view added to inject must also be nulled here.
   */
  @Override public void reset(T target) {
    target.next = null;
    target.imageEdit = null;
    target.cancel = null;
    target.firstBallContact = null;
    target.location = null;
    target.favoriteTeam = null;
    target.footballIdol = null;
    target.profileImage = null;
    target.loadingCover = null;
  }
}
