/*
 * Binds the views of the player profile layout to the matching public fields of
 * PlayerProfileViewPage, and clears them again. ButterKnife.inject(this, rootView) in createView
 * reaches inject by ButterKnife's naming convention. For each field, inject looks the id up under
 * the given source through the Finder, casts the result to the field's declared type and stores
 * it. reset sets the same fields back to null. The ids and field names here must stay in step with
 * the @InjectView annotations on the page. Each description string is only used in the exception
 * text when a lookup or cast fails.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * The type bound accepts the page or any subclass of it, and it is what lets the field writes
 * below compile against the page's public fields.
 */
public class PlayerProfileViewPage$$ViewInjector<T extends PlayerProfileViewPage> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder view, final T target, Object source)
    {
        // findRequiredView throws an exception naming the field when the id is absent under
        // source. A layout that lacks any of these views therefore stops here instead of leaving a
        // null field for bindResult to hit later.
        View clubContainerView;
        clubContainerView = (View) view.findRequiredView(source, 2131362164, "field 'clubContainer'");
        // castView turns a wrong widget type in the layout into an error that names the field,
        // rather than a bare ClassCastException at some later use.
        target.clubContainer = ((LinearLayout) view.castView(clubContainerView, 2131362164, "field 'clubContainer'"));

        View clubLogoView;
        clubLogoView = (View) view.findRequiredView(source, 2131362170, "field 'clubLogo'");
        target.clubLogo = ((ImageView) view.castView(clubLogoView, 2131362170, "field 'clubLogo'"));

        View clubNameView;
        clubNameView = (View) view.findRequiredView(source, 2131362171, "field 'clubName'");
        // clubName is a HeaderTextView here, while the history row holder binds the same id as a
        // StandardTextView. Each lookup is scoped to its own source, so the two layouts may
        // declare different widgets under one id.
        target.clubName = ((HeaderTextView) view.castView(clubNameView, 2131362171, "field 'clubName'"));

        View dateOfBirthView;
        dateOfBirthView = (View) view.findRequiredView(source, 2131362306, "field 'dateOfBirth'");
        target.dateOfBirth = ((StandardTextView) view.castView(dateOfBirthView, 2131362306, "field 'dateOfBirth'"));

        // height, weight, position, nationality, nickname and foot type are all StandardTextViews.
        // bindResult fills each of them with a profile value or the page's fallback text.
        View heightView;
        heightView = (View) view.findRequiredView(source, 2131362691, "field 'height'");
        target.height = ((StandardTextView) view.castView(heightView, 2131362691, "field 'height'"));

        View weightView;
        weightView = (View) view.findRequiredView(source, 2131364241, "field 'weight'");
        target.weight = ((StandardTextView) view.castView(weightView, 2131364241, "field 'weight'"));

        View playingPositionView;
        playingPositionView = (View) view.findRequiredView(source, 2131363460, "field 'playingPosition'");
        target.playingPosition = ((StandardTextView) view.castView(playingPositionView, 2131363460, "field 'playingPosition'"));

        View nationalityView;
        nationalityView = (View) view.findRequiredView(source, 2131363298, "field 'nationality'");
        target.nationality = ((StandardTextView) view.castView(nationalityView, 2131363298, "field 'nationality'"));

        View nicknameView;
        nicknameView = (View) view.findRequiredView(source, 2131363337, "field 'nickname'");
        target.nickname = ((StandardTextView) view.castView(nicknameView, 2131363337, "field 'nickname'"));

        View footTypeView;
        footTypeView = (View) view.findRequiredView(source, 2131362565, "field 'footType'");
        target.footType = ((StandardTextView) view.castView(footTypeView, 2131362565, "field 'footType'"));

        // bindResult switches the two foot images between plain and highlighted drawables to mark
        // the player's strong foot.
        View leftFootView;
        leftFootView = (View) view.findRequiredView(source, 2131362835, "field 'leftFoot'");
        target.leftFoot = ((ImageView) view.castView(leftFootView, 2131362835, "field 'leftFoot'"));

        View rightFootView;
        rightFootView = (View) view.findRequiredView(source, 2131363580, "field 'rightFoot'");
        target.rightFoot = ((ImageView) view.castView(rightFootView, 2131363580, "field 'rightFoot'"));

        // The eight sums from here down to redCardsSum are HeaderTextViews for the player's live
        // statistics. bindResult writes a number or a dash into each.
        View gameCountSumView;
        gameCountSumView = (View) view.findRequiredView(source, 2131362600, "field 'gameCountSum'");
        target.gameCountSum = ((HeaderTextView) view.castView(gameCountSumView, 2131362600, "field 'gameCountSum'"));

        View inTimeSumView;
        inTimeSumView = (View) view.findRequiredView(source, 2131362772, "field 'inTimeSum'");
        target.inTimeSum = ((HeaderTextView) view.castView(inTimeSumView, 2131362772, "field 'inTimeSum'"));

        View goalsSumView;
        goalsSumView = (View) view.findRequiredView(source, 2131362621, "field 'goalsSum'");
        target.goalsSum = ((HeaderTextView) view.castView(goalsSumView, 2131362621, "field 'goalsSum'"));

        View inCountSumView;
        inCountSumView = (View) view.findRequiredView(source, 2131362771, "field 'inCountSum'");
        target.inCountSum = ((HeaderTextView) view.castView(inCountSumView, 2131362771, "field 'inCountSum'"));

        View outCountSumView;
        outCountSumView = (View) view.findRequiredView(source, 2131363370, "field 'outCountSum'");
        target.outCountSum = ((HeaderTextView) view.castView(outCountSumView, 2131363370, "field 'outCountSum'"));

        View yellowCardsSumView;
        yellowCardsSumView = (View) view.findRequiredView(source, 2131364261, "field 'yellowCardsSum'");
        target.yellowCardsSum = ((HeaderTextView) view.castView(yellowCardsSumView, 2131364261, "field 'yellowCardsSum'"));

        View yellowRedCardsSumView;
        yellowRedCardsSumView = (View) view.findRequiredView(source, 2131364263, "field 'yellowRedCardsSum'");
        target.yellowRedCardsSum = ((HeaderTextView) view.castView(yellowRedCardsSumView, 2131364263, "field 'yellowRedCardsSum'"));

        View redCardsSumView;
        redCardsSumView = (View) view.findRequiredView(source, 2131363526, "field 'redCardsSum'");
        target.redCardsSum = ((HeaderTextView) view.castView(redCardsSumView, 2131363526, "field 'redCardsSum'"));

        View matchDetailsListTopSeparatorView;
        matchDetailsListTopSeparatorView = (View) view.findRequiredView(source, 2131362942, "field 'matchDetailsListTopSeparator'");
        // The separator field is declared as a plain View, so the found view is stored directly
        // without going through castView.
        target.matchDetailsListTopSeparator = matchDetailsListTopSeparatorView;

        View matchDetailsListView;
        matchDetailsListView = (View) view.findRequiredView(source, 2131362941, "field 'matchDetailsList'");
        // Both list fields are ExpandableHeightListView. bindResult later sets their adapters and
        // expands them, so they must be bound before bindResult runs.
        target.matchDetailsList = ((ExpandableHeightListView) view.castView(matchDetailsListView, 2131362941, "field 'matchDetailsList'"));

        View showMatchesMoreLessView;
        showMatchesMoreLessView = (View) view.findRequiredView(source, 2131363679, "field 'showMatchesMoreLess'");
        // showMatchesMoreLess is the clickable toggle row. bindResult sets its visibility and
        // replaces its click listener on each call.
        target.showMatchesMoreLess = ((LinearLayout) view.castView(showMatchesMoreLessView, 2131363679, "field 'showMatchesMoreLess'"));

        View playerContentAdContainerView;
        playerContentAdContainerView = (View) view.findRequiredView(source, 2131363436, "field 'playerContentAdContainer'");
        // The four ad containers are FrameLayouts. createView empties and refills the scrolling
        // and sponsoring containers right after this injection.
        target.playerContentAdContainer = ((android.widget.FrameLayout) view.castView(playerContentAdContainerView, 2131363436, "field 'playerContentAdContainer'"));

        View playerProfileSponsoringAdContainerView;
        playerProfileSponsoringAdContainerView = (View) view.findRequiredView(source, 2131363448, "field 'playerProfileSponsoringAdContainer'");
        target.playerProfileSponsoringAdContainer = ((android.widget.FrameLayout) view.castView(playerProfileSponsoringAdContainerView,
            2131363448,
            "field 'playerProfileSponsoringAdContainer'"));

        View playerProfileContentMiddleAdContainerView;
        playerProfileContentMiddleAdContainerView = (View) view.findRequiredView(source, 2131363438, "field 'playerProfileContentMiddleAdContainer'");
        target.playerProfileContentMiddleAdContainer = ((android.widget.FrameLayout) view.castView(playerProfileContentMiddleAdContainerView,
            2131363438,
            "field 'playerProfileContentMiddleAdContainer'"));

        View playerProfileContentFooterAdContainerView;
        playerProfileContentFooterAdContainerView = (View) view.findRequiredView(source, 2131363437, "field 'playerProfileContentFooterAdContainer'");
        target.playerProfileContentFooterAdContainer = ((android.widget.FrameLayout) view.castView(playerProfileContentFooterAdContainerView,
            2131363437,
            "field 'playerProfileContentFooterAdContainer'"));

        View playerDetailsContainerView;
        playerDetailsContainerView = (View) view.findRequiredView(source, 2131363434, "field 'playerDetailsContainer'");
        // playerDetailsContainer, performanceContainer and historyContainer are the sections whose
        // visibility bindResult switches from the profile's visibility flags.
        target.playerDetailsContainer = ((LinearLayout) view.castView(playerDetailsContainerView, 2131363434, "field 'playerDetailsContainer'"));

        View performanceContainerView;
        performanceContainerView = (View) view.findRequiredView(source, 2131363416, "field 'performanceContainer'");
        target.performanceContainer = ((LinearLayout) view.castView(performanceContainerView, 2131363416, "field 'performanceContainer'"));

        View historyContainerView;
        historyContainerView = (View) view.findRequiredView(source, 2131362721, "field 'historyContainer'");
        target.historyContainer = ((LinearLayout) view.castView(historyContainerView, 2131362721, "field 'historyContainer'"));

        View historyListView;
        historyListView = (View) view.findRequiredView(source, 2131362722, "field 'historyList'");
        target.historyList = ((ExpandableHeightListView) view.castView(historyListView, 2131362722, "field 'historyList'"));

        View showMatchesMoreLessTextView;
        showMatchesMoreLessTextView = (View) view.findRequiredView(source, 2131363681, "field 'showMatchesMoreLessText'");
        // The text and arrow image of the more/less toggle are rewritten by updateMatchesToggle at
        // the end of every bindResult call.
        target.showMatchesMoreLessText = ((StandardTextView) view.castView(showMatchesMoreLessTextView,
            2131363681,
            "field 'showMatchesMoreLessText'"));

        View showMatchesMoreLessImageView;
        showMatchesMoreLessImageView = (View) view.findRequiredView(source, 2131363680, "field 'showMatchesMoreLessImage'");
        target.showMatchesMoreLessImage = ((ImageView) view.castView(showMatchesMoreLessImageView,
            2131363680,
            "field 'showMatchesMoreLessImage'"));
    }

    /**
     * Nulls every field that inject set, in the same order, so the page stops referencing the
     * inflated views. Until inject runs again, any method touching them, such as
     * updateMatchesToggle or bindResult, would throw a NullPointerException.
     */
    @Override
    public void reset(T target)
    {
        target.clubContainer = null;
        target.clubLogo = null;
        target.clubName = null;
        target.dateOfBirth = null;
        target.height = null;
        target.weight = null;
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
        target.matchDetailsListTopSeparator = null;
        target.matchDetailsList = null;
        target.showMatchesMoreLess = null;
        target.playerContentAdContainer = null;
        target.playerProfileSponsoringAdContainer = null;
        target.playerProfileContentMiddleAdContainer = null;
        target.playerProfileContentFooterAdContainer = null;
        target.playerDetailsContainer = null;
        target.performanceContainer = null;
        target.historyContainer = null;
        target.historyList = null;
        target.showMatchesMoreLessText = null;
        target.showMatchesMoreLessImage = null;
    }
}
