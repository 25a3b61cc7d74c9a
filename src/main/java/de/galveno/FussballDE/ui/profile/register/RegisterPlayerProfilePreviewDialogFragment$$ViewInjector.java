/*
 * Binds each view field of the player profile preview dialog fragment to the view with the same
 * resource id found under a source, and later clears those fields. ButterKnife.inject locates this
 * injector by its class name and calls inject. inject looks up each id, checks the view's type
 * against the field, and assigns it straight to the target. reset nulls the same 35 fields, so the
 * fragment holds no views from a destroyed hierarchy. The fragment calls inject right after
 * inflating its layout and reset in onDestroyView, so no field may be read before inject has run.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.TabView;

/**
 * ButterKnife generated class
 */
public class RegisterPlayerProfilePreviewDialogFragment$$ViewInjector<T extends RegisterPlayerProfilePreviewDialogFragment> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups in field declaration order against whatever root the caller passes as source,
   * here the inflated dialog layout. Every lookup is the required kind, so the layout must contain
   * all 35 ids. The first id that is missing makes the call fail, and fields after it stay
   * unassigned. The quoted "field 'x'" text only goes into the failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView returns a plain View, and castView checks that it really is the field's
    // type. A layout that uses a different widget class for this id fails here with the field name
    // in the message, rather than later with a bare cast error.
    target.stageCaptain = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.stageCaptain, "field 'stageCaptain'"), R.id.stageCaptain, "field 'stageCaptain'");
    target.tab1 = (TabView) finder.castView((View) finder.findRequiredView(source, R.id.tab1, "field 'tab1'"), R.id.tab1, "field 'tab1'");
    target.tab2 = (TabView) finder.castView((View) finder.findRequiredView(source, R.id.tab2, "field 'tab2'"), R.id.tab2, "field 'tab2'");
    target.tab3 = (TabView) finder.castView((View) finder.findRequiredView(source, R.id.tab3, "field 'tab3'"), R.id.tab3, "field 'tab3'");
    target.clubLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.clubLogo, "field 'clubLogo'"), R.id.clubLogo, "field 'clubLogo'");
    target.clubName = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.clubName, "field 'clubName'"), R.id.clubName, "field 'clubName'");
    target.playingPosition = (StandardTextView) finder.castView((View) finder.findRequiredView(source, R.id.playingPosition, "field 'playingPosition'"), R.id.playingPosition, "field 'playingPosition'");
    target.nationality = (StandardTextView) finder.castView((View) finder.findRequiredView(source, R.id.nationality, "field 'nationality'"), R.id.nationality, "field 'nationality'");
    target.nickname = (StandardTextView) finder.castView((View) finder.findRequiredView(source, R.id.nickname, "field 'nickname'"), R.id.nickname, "field 'nickname'");
    target.footType = (StandardTextView) finder.castView((View) finder.findRequiredView(source, R.id.footType, "field 'footType'"), R.id.footType, "field 'footType'");
    target.leftFoot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.leftFoot, "field 'leftFoot'"), R.id.leftFoot, "field 'leftFoot'");
    target.rightFoot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rightFoot, "field 'rightFoot'"), R.id.rightFoot, "field 'rightFoot'");
    target.gameCountSum = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.gameCountSum, "field 'gameCountSum'"), R.id.gameCountSum, "field 'gameCountSum'");
    target.inTimeSum = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.inTimeSum, "field 'inTimeSum'"), R.id.inTimeSum, "field 'inTimeSum'");
    target.goalsSum = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.goalsSum, "field 'goalsSum'"), R.id.goalsSum, "field 'goalsSum'");
    target.inCountSum = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.inCountSum, "field 'inCountSum'"), R.id.inCountSum, "field 'inCountSum'");
    target.outCountSum = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.outCountSum, "field 'outCountSum'"), R.id.outCountSum, "field 'outCountSum'");
    target.yellowCardsSum = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.yellowCardsSum, "field 'yellowCardsSum'"), R.id.yellowCardsSum, "field 'yellowCardsSum'");
    target.yellowRedCardsSum = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.yellowRedCardsSum, "field 'yellowRedCardsSum'"), R.id.yellowRedCardsSum, "field 'yellowRedCardsSum'");
    target.redCardsSum = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.redCardsSum, "field 'redCardsSum'"), R.id.redCardsSum, "field 'redCardsSum'");
    // ExpandableHeightListView comes from an outside library; if the layout declares another list
    // class under this id, the type check fails.
    target.matchDetailsList = (ExpandableHeightListView) finder.castView((View) finder.findRequiredView(source, R.id.matchDetailsList, "field 'matchDetailsList'"), R.id.matchDetailsList, "field 'matchDetailsList'");
    target.showMatchesMoreLessText = (StandardTextView) finder.castView((View) finder.findRequiredView(source, R.id.showMatchesMoreLessText, "field 'showMatchesMoreLessText'"), R.id.showMatchesMoreLessText, "field 'showMatchesMoreLessText'");
    target.showMatchesMoreLessImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.showMatchesMoreLessImage, "field 'showMatchesMoreLessImage'"), R.id.showMatchesMoreLessImage, "field 'showMatchesMoreLessImage'");
    // The whole "more/less" row is bound as its LinearLayout container as well as by its text and
    // image children, so callers can hide or show the row as a unit.
    target.showMatchesMoreLess = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.showMatchesMoreLess, "field 'showMatchesMoreLess'"), R.id.showMatchesMoreLess, "field 'showMatchesMoreLess'");
    target.historyList = (ExpandableHeightListView) finder.castView((View) finder.findRequiredView(source, R.id.historyList, "field 'historyList'"), R.id.historyList, "field 'historyList'");
    target.historyContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.historyContainer, "field 'historyContainer'"), R.id.historyContainer, "field 'historyContainer'");
    target.fanImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fanImage, "field 'fanImage'"), R.id.fanImage, "field 'fanImage'");
    target.stagePositionNumber = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.stagePositionNumber, "field 'stagePositionNumber'"), R.id.stagePositionNumber, "field 'stagePositionNumber'");
    target.fanName = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.fanName, "field 'fanName'"), R.id.fanName, "field 'fanName'");
    target.fanLocation = (StandardTextView) finder.castView((View) finder.findRequiredView(source, R.id.fanLocation, "field 'fanLocation'"), R.id.fanLocation, "field 'fanLocation'");
    target.clubHeader = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.clubHeader, "field 'clubHeader'"), R.id.clubHeader, "field 'clubHeader'");
    // The two separators are declared as plain View, so the result needs no type check and is
    // assigned directly.
    target.clubHeaderSeparator = (View) finder.findRequiredView(source, R.id.clubHeaderSeparator, "field 'clubHeaderSeparator'");
    target.detailsHeaderSeparator = (View) finder.findRequiredView(source, R.id.detailsHeaderSeparator, "field 'detailsHeaderSeparator'");
    // Only the first details row container is bound; the fragment hides it as one block.
    target.detailsRow1Container = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.detailsRow1Container, "field 'detailsRow1Container'"), R.id.detailsRow1Container, "field 'detailsRow1Container'");
    target.performance = (HeaderTextView) finder.castView((View) finder.findRequiredView(source, R.id.performance, "field 'performance'"), R.id.performance, "field 'performance'");
  }

  /**
   * Undoes inject field by field so the fragment can outlive its view without keeping the old
   * views in memory. Any field added to inject must also be cleared here, or it will hold a
   * destroyed view.
   */
  @Override public void reset(T target) {
    target.stageCaptain = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.clubLogo = null;
    target.clubName = null;
    target.playingPosition = null;
    target.nationality = null;
    target.nickname = null;
    target.footType = null;
    target.leftFoot = null;
    target.rightFoot = null;
    target.gameCountSum = null;
    target.inTimeSum = null;
    target.goalsSum = null;
    target.inCountSum = null;
    target.outCountSum = null;
    target.yellowCardsSum = null;
    target.yellowRedCardsSum = null;
    target.redCardsSum = null;
    target.matchDetailsList = null;
    target.showMatchesMoreLessText = null;
    target.showMatchesMoreLessImage = null;
    target.showMatchesMoreLess = null;
    target.historyList = null;
    target.historyContainer = null;
    target.fanImage = null;
    target.stagePositionNumber = null;
    target.fanName = null;
    target.fanLocation = null;
    target.clubHeader = null;
    target.clubHeaderSeparator = null;
    target.detailsHeaderSeparator = null;
    target.detailsRow1Container = null;
    // After this, every bound field is null until the next inject, so code that runs between
    // onDestroyView and a new onCreateView must not touch them.
    target.performance = null;
  }
}
