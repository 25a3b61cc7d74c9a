/*
 * Binds twenty-seven view fields of the player profile edit fragment to views found by id in a
 * given source, and sets the same twenty-seven fields back to null on reset. The fields cover the
 * sliding-menu header, the player image with its change and delete buttons, and personal data,
 * with separate ...Public views for date of birth and nationality. They also cover playing
 * details, club and team, performance, cards and history, the two image-source choices, the save
 * button and a loading cover.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.LoadingCover;

/**
 * The bound T extends PlayerProfileEditFragment lets the same injector assign these fields on a
 * subclass instance.
 */
public class PlayerProfileEditFragment$$ViewInjector<T extends PlayerProfileEditFragment> implements ButterKnife.Injector<T> {
  /**
   * For each line below, findRequiredView fails with an error naming the field when the id is
   * missing from source. castView fails the same way when the found view does not match the
   * field's declared type, so the view classes in the layout and the field types here must agree.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The three header fields take ids with the sliding_menu_header prefix rather than ids named
    // after the fields, so renaming either side means keeping this line and the layout in step.
    target.headerTitle = finder.castView((View) finder.findRequiredView(source, R.id.sliding_menu_header_title, "field 'headerTitle'"), R.id.sliding_menu_header_title, "field 'headerTitle'");
    target.headerLogo = finder.castView((View) finder.findRequiredView(source, R.id.sliding_menu_header_logo, "field 'headerLogo'"), R.id.sliding_menu_header_logo, "field 'headerLogo'");
    target.headerPrimary = finder.castView((View) finder.findRequiredView(source, R.id.sliding_menu_header_primary, "field 'headerPrimary'"), R.id.sliding_menu_header_primary, "field 'headerPrimary'");
    target.playerImage = finder.castView((View) finder.findRequiredView(source, R.id.player_image, "field 'playerImage'"), R.id.player_image, "field 'playerImage'");
    target.changePlayerImageButton = finder.castView((View) finder.findRequiredView(source, R.id.change_player_image_button, "field 'changePlayerImageButton'"), R.id.change_player_image_button, "field 'changePlayerImageButton'");
    target.deletePlayerImageButton = finder.castView((View) finder.findRequiredView(source, R.id.delete_player_image_button, "field 'deletePlayerImageButton'"), R.id.delete_player_image_button, "field 'deletePlayerImageButton'");
    target.dateOfBirth = finder.castView((View) finder.findRequiredView(source, R.id.date_of_birth, "field 'dateOfBirth'"), R.id.date_of_birth, "field 'dateOfBirth'");
    // dateOfBirth and dateOfBirthPublic, like nationality and nationalityPublic, are separate
    // views with separate ids, and both views of each pair must exist in the layout.
    target.dateOfBirthPublic = finder.castView((View) finder.findRequiredView(source, R.id.date_of_birth_public, "field 'dateOfBirthPublic'"), R.id.date_of_birth_public, "field 'dateOfBirthPublic'");
    target.height = finder.castView((View) finder.findRequiredView(source, R.id.height, "field 'height'"), R.id.height, "field 'height'");
    target.weight = finder.castView((View) finder.findRequiredView(source, R.id.weight, "field 'weight'"), R.id.weight, "field 'weight'");
    target.nationality = finder.castView((View) finder.findRequiredView(source, R.id.nationality, "field 'nationality'"), R.id.nationality, "field 'nationality'");
    target.nationalityPublic = finder.castView((View) finder.findRequiredView(source, R.id.nationality_public, "field 'nationalityPublic'"), R.id.nationality_public, "field 'nationalityPublic'");
    target.nickname = finder.castView((View) finder.findRequiredView(source, R.id.nickname, "field 'nickname'"), R.id.nickname, "field 'nickname'");
    target.playingPosition = finder.castView((View) finder.findRequiredView(source, R.id.playing_position, "field 'playingPosition'"), R.id.playing_position, "field 'playingPosition'");
    target.jerseyNumber = finder.castView((View) finder.findRequiredView(source, R.id.jersey_number, "field 'jerseyNumber'"), R.id.jersey_number, "field 'jerseyNumber'");
    target.footType = finder.castView((View) finder.findRequiredView(source, R.id.foot_type, "field 'footType'"), R.id.foot_type, "field 'footType'");
    // Both the field and the id use the spelling capitain; references elsewhere must match it
    // exactly.
    target.isCapitain = finder.castView((View) finder.findRequiredView(source, R.id.is_capitain, "field 'isCapitain'"), R.id.is_capitain, "field 'isCapitain'");
    target.club = finder.castView((View) finder.findRequiredView(source, R.id.club, "field 'club'"), R.id.club, "field 'club'");
    target.teamType = finder.castView((View) finder.findRequiredView(source, R.id.team_type, "field 'teamType'"), R.id.team_type, "field 'teamType'");
    target.team = finder.castView((View) finder.findRequiredView(source, R.id.team, "field 'team'"), R.id.team, "field 'team'");
    target.performance = finder.castView((View) finder.findRequiredView(source, R.id.performance, "field 'performance'"), R.id.performance, "field 'performance'");
    target.cards = finder.castView((View) finder.findRequiredView(source, R.id.cards, "field 'cards'"), R.id.cards, "field 'cards'");
    target.history = finder.castView((View) finder.findRequiredView(source, R.id.history, "field 'history'"), R.id.history, "field 'history'");
    // The ids choose_from_dfbnet_imageview and choose_from_player_image_imageview map to fields
    // with shorter names, another place where field and id differ.
    target.chooseDfbNetImageView = finder.castView((View) finder.findRequiredView(source, R.id.choose_from_dfbnet_imageview, "field 'chooseDfbNetImageView'"), R.id.choose_from_dfbnet_imageview, "field 'chooseDfbNetImageView'");
    target.choosePlayerImageView = finder.castView((View) finder.findRequiredView(source, R.id.choose_from_player_image_imageview, "field 'choosePlayerImageView'"), R.id.choose_from_player_image_imageview, "field 'choosePlayerImageView'");
    target.save = finder.castView((View) finder.findRequiredView(source, R.id.save, "field 'save'"), R.id.save, "field 'save'");
    // Order carries no meaning: each assignment stands alone, but the first missing id stops
    // inject, and the fields after it stay unassigned.
    target.loadingCover = finder.castView((View) finder.findRequiredView(source, R.id.loading_cover, "field 'loadingCover'"), R.id.loading_cover, "field 'loadingCover'");
  }

  /**
   * Clears exactly the fields that inject set; after reset any access to them yields null, so code
   * that runs after the view is gone must check before use.
   */
  @Override public void reset(T target) {
    target.headerTitle = null;
    target.headerLogo = null;
    target.headerPrimary = null;
    target.playerImage = null;
    target.changePlayerImageButton = null;
    target.deletePlayerImageButton = null;
    target.dateOfBirth = null;
    target.dateOfBirthPublic = null;
    target.height = null;
    target.weight = null;
    target.nationality = null;
    target.nationalityPublic = null;
    target.nickname = null;
    target.playingPosition = null;
    target.jerseyNumber = null;
    target.footType = null;
    target.isCapitain = null;
    target.club = null;
    target.teamType = null;
    target.team = null;
    target.performance = null;
    target.cards = null;
    target.history = null;
    target.chooseDfbNetImageView = null;
    target.choosePlayerImageView = null;
    target.save = null;
    target.loadingCover = null;
  }
}
