/*
 * Holds direct references to the views of a player profile layout: club section, personal details,
 * history and match lists, summed figures and four FrameLayout ad slots. The static bind method
 * looks up each required child by id under a given root view. It stops at the first id that is
 * missing and throws a NullPointerException naming that id's resource. Only when every lookup
 * succeeds does it call the constructor, which stores the references and keeps the root as the
 * LinearLayout returned by getRoot. A binding from bind therefore has every field set; a failed
 * bind produces no binding at all.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;

/**
 * Implements ViewBinding so that generic code can reach the inflated root through getRoot.
 */
public final class PlayerProfileBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout root;

    public final LinearLayout clubContainer;

    public final HeaderTextView clubHeader;

    /**
     * Declared as a plain View, so bind needs no cast and accepts a view of any type under this
     * id; the same holds for detailsHeaderSeparator and matchDetailsListTopSeparator.
     */
    public final View clubHeaderSeparator;

    public final ImageView clubLogo;

    public final HeaderTextView clubName;

    public final StandardTextView dateOfBirth;

    public final View detailsHeaderSeparator;

    public final LinearLayout detailsRow1Container;

    public final StandardTextView footType;

    /**
     * The fields ending in Sum are HeaderTextViews, the same type as clubHeader and clubName, so a
     * cast fails if the layout uses another type under those ids.
     */
    public final HeaderTextView gameCountSum;

    public final HeaderTextView goalsSum;

    public final StandardTextView height;

    public final LinearLayout historyContainer;

    /**
     * ExpandableHeightListView comes from the expandableheightlistview library; matchDetailsList
     * has the same type.
     */
    public final ExpandableHeightListView historyList;

    public final HeaderTextView inCountSum;

    public final HeaderTextView inTimeSum;

    public final ImageView leftFoot;

    public final ExpandableHeightListView matchDetailsList;

    public final View matchDetailsListTopSeparator;

    public final StandardTextView nationality;

    public final StandardTextView nickname;

    public final StandardTextView nicknameHeader;

    public final HeaderTextView outCountSum;

    public final HeaderTextView performance;

    public final LinearLayout performanceContainer;

    public final LinearLayout playerDetailsContainer;

    /**
     * First of four FrameLayout ad slots; bind requires all four to be present.
     */
    public final FrameLayout playerProfileContentAdContainer;

    public final FrameLayout playerProfileContentFooterAdContainer;

    public final FrameLayout playerProfileContentMiddleAdContainer;

    public final FrameLayout playerProfileSponsoringAdContainer;

    public final StandardTextView playingPosition;

    public final HeaderTextView redCardsSum;

    public final ImageView rightFoot;

    public final LinearLayout showMatchesMoreLess;

    public final ImageView showMatchesMoreLessImage;

    public final StandardTextView showMatchesMoreLessText;

    public final StandardTextView weight;

    public final HeaderTextView yellowCardsSum;

    public final HeaderTextView yellowRedCardsSum;

    /**
     * Stores each view exactly as given, with no checks. The parameter order follows the field
     * order, and bind passes its arguments in that order. A direct caller can pass null where bind
     * never would.
     */
    public PlayerProfileBinding(LinearLayout root, LinearLayout clubContainer, HeaderTextView clubHeader,
                                View clubHeaderSeparator, ImageView clubLogo, HeaderTextView clubName, StandardTextView dateOfBirth,
                                View detailsHeaderSeparator, LinearLayout detailsRow1Container, StandardTextView footType,
                                HeaderTextView gameCountSum, HeaderTextView goalsSum, StandardTextView height,
                                LinearLayout historyContainer, ExpandableHeightListView historyList, HeaderTextView inCountSum,
                                HeaderTextView inTimeSum, ImageView leftFoot, ExpandableHeightListView matchDetailsList,
                                View matchDetailsListTopSeparator, StandardTextView nationality, StandardTextView nickname,
                                StandardTextView nicknameHeader, HeaderTextView outCountSum, HeaderTextView performance,
                                LinearLayout performanceContainer, LinearLayout playerDetailsContainer,
                                FrameLayout playerProfileContentAdContainer,
                                FrameLayout playerProfileContentFooterAdContainer,
                                FrameLayout playerProfileContentMiddleAdContainer,
                                FrameLayout playerProfileSponsoringAdContainer,
                                StandardTextView playingPosition, HeaderTextView redCardsSum, ImageView rightFoot,
                                LinearLayout showMatchesMoreLess, ImageView showMatchesMoreLessImage,
                                StandardTextView showMatchesMoreLessText, StandardTextView weight,
                                HeaderTextView yellowCardsSum, HeaderTextView yellowRedCardsSum) {
        this.root = root;
        this.clubContainer = clubContainer;
        this.clubHeader = clubHeader;
        this.clubHeaderSeparator = clubHeaderSeparator;
        this.clubLogo = clubLogo;
        this.clubName = clubName;
        this.dateOfBirth = dateOfBirth;
        this.detailsHeaderSeparator = detailsHeaderSeparator;
        this.detailsRow1Container = detailsRow1Container;
        this.footType = footType;
        this.gameCountSum = gameCountSum;
        this.goalsSum = goalsSum;
        this.height = height;
        this.historyContainer = historyContainer;
        this.historyList = historyList;
        this.inCountSum = inCountSum;
        this.inTimeSum = inTimeSum;
        this.leftFoot = leftFoot;
        this.matchDetailsList = matchDetailsList;
        this.matchDetailsListTopSeparator = matchDetailsListTopSeparator;
        this.nationality = nationality;
        this.nickname = nickname;
        this.nicknameHeader = nicknameHeader;
        this.outCountSum = outCountSum;
        this.performance = performance;
        this.performanceContainer = performanceContainer;
        this.playerDetailsContainer = playerDetailsContainer;
        this.playerProfileContentAdContainer = playerProfileContentAdContainer;
        this.playerProfileContentFooterAdContainer = playerProfileContentFooterAdContainer;
        this.playerProfileContentMiddleAdContainer = playerProfileContentMiddleAdContainer;
        this.playerProfileSponsoringAdContainer = playerProfileSponsoringAdContainer;
        this.playingPosition = playingPosition;
        this.redCardsSum = redCardsSum;
        this.rightFoot = rightFoot;
        this.showMatchesMoreLess = showMatchesMoreLess;
        this.showMatchesMoreLessImage = showMatchesMoreLessImage;
        this.showMatchesMoreLessText = showMatchesMoreLessText;
        this.weight = weight;
        this.yellowCardsSum = yellowCardsSum;
        this.yellowRedCardsSum = yellowRedCardsSum;
    }

    /**
     * Casts each view it finds to its field's type, so a view of a different type under an id
     * throws ClassCastException instead of being reported as missing.
     */
    public static PlayerProfileBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // A break out of this labeled block skips the constructor call and falls through to the
        // throw below, with id still holding the id that failed.
        missing_id : {
            // id is set before every lookup so that the error message names the exact view that
            // was not found.
            id = ViewIds.clubContainer;
            LinearLayout clubContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            // A null result from ViewFinder.findChildViewById counts as a missing view and ends
            // the lookups here.
            if (clubContainer == null) break missing_id;
            id = ViewIds.clubHeader;
            HeaderTextView clubHeader = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (clubHeader == null) break missing_id;
            id = ViewIds.clubHeaderSeparator;
            View clubHeaderSeparator = ViewFinder.findChildViewById(id, rootView);
            if (clubHeaderSeparator == null) break missing_id;
            id = ViewIds.clubLogo;
            ImageView clubLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (clubLogo == null) break missing_id;
            id = ViewIds.clubName;
            HeaderTextView clubName = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (clubName == null) break missing_id;
            id = ViewIds.dateOfBirth;
            StandardTextView dateOfBirth = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (dateOfBirth == null) break missing_id;
            // This id is required like all the others, even though the constructor has no
            // parameter for it; the same holds for heightContainer and weightContainer.
            id = ViewIds.dateOfBirthContainer;
            LinearLayout dateOfBirthContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (dateOfBirthContainer == null) break missing_id;
            id = ViewIds.detailsHeaderSeparator;
            View detailsHeaderSeparator = ViewFinder.findChildViewById(id, rootView);
            if (detailsHeaderSeparator == null) break missing_id;
            id = ViewIds.detailsRow1Container;
            LinearLayout detailsRow1Container = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (detailsRow1Container == null) break missing_id;
            id = ViewIds.footType;
            StandardTextView footType = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (footType == null) break missing_id;
            id = ViewIds.gameCountSum;
            HeaderTextView gameCountSum = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (gameCountSum == null) break missing_id;
            id = ViewIds.goalsSum;
            HeaderTextView goalsSum = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (goalsSum == null) break missing_id;
            id = ViewIds.height;
            StandardTextView height = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (height == null) break missing_id;
            // Checked only for presence, like dateOfBirthContainer.
            id = ViewIds.heightContainer;
            LinearLayout heightContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (heightContainer == null) break missing_id;
            id = ViewIds.historyContainer;
            LinearLayout historyContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (historyContainer == null) break missing_id;
            id = ViewIds.historyList;
            ExpandableHeightListView historyList = (ExpandableHeightListView) ViewFinder.findChildViewById(id, rootView);
            if (historyList == null) break missing_id;
            id = ViewIds.inCountSum;
            HeaderTextView inCountSum = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (inCountSum == null) break missing_id;
            id = ViewIds.inTimeSum;
            HeaderTextView inTimeSum = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (inTimeSum == null) break missing_id;
            id = ViewIds.leftFoot;
            ImageView leftFoot = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (leftFoot == null) break missing_id;
            id = ViewIds.matchDetailsList;
            ExpandableHeightListView matchDetailsList = (ExpandableHeightListView) ViewFinder.findChildViewById(id, rootView);
            if (matchDetailsList == null) break missing_id;
            id = ViewIds.matchDetailsListTopSeparator;
            View matchDetailsListTopSeparator = ViewFinder.findChildViewById(id, rootView);
            if (matchDetailsListTopSeparator == null) break missing_id;
            id = ViewIds.nationality;
            StandardTextView nationality = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (nationality == null) break missing_id;
            id = ViewIds.nickname;
            StandardTextView nickname = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (nickname == null) break missing_id;
            id = ViewIds.nicknameHeader;
            StandardTextView nicknameHeader = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (nicknameHeader == null) break missing_id;
            id = ViewIds.outCountSum;
            HeaderTextView outCountSum = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (outCountSum == null) break missing_id;
            id = ViewIds.performance;
            HeaderTextView performance = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (performance == null) break missing_id;
            id = ViewIds.performanceContainer;
            LinearLayout performanceContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (performanceContainer == null) break missing_id;
            id = ViewIds.playerDetailsContainer;
            LinearLayout playerDetailsContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (playerDetailsContainer == null) break missing_id;
            id = ViewIds.playerProfileContentAdContainer;
            // The four ad FrameLayouts are looked up one after another, and each of them must
            // exist.
            FrameLayout playerProfileContentAdContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (playerProfileContentAdContainer == null) break missing_id;
            id = ViewIds.playerProfileContentFooterAdContainer;
            FrameLayout playerProfileContentFooterAdContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (playerProfileContentFooterAdContainer == null) break missing_id;
            id = ViewIds.playerProfileContentMiddleAdContainer;
            FrameLayout playerProfileContentMiddleAdContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (playerProfileContentMiddleAdContainer == null) break missing_id;
            id = ViewIds.playerProfileSponsoringAdContainer;
            FrameLayout playerProfileSponsoringAdContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (playerProfileSponsoringAdContainer == null) break missing_id;
            id = ViewIds.playingPosition;
            StandardTextView playingPosition = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (playingPosition == null) break missing_id;
            id = ViewIds.redCardsSum;
            HeaderTextView redCardsSum = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (redCardsSum == null) break missing_id;
            id = ViewIds.rightFoot;
            ImageView rightFoot = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (rightFoot == null) break missing_id;
            id = ViewIds.showMatchesMoreLess;
            LinearLayout showMatchesMoreLess = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (showMatchesMoreLess == null) break missing_id;
            id = ViewIds.showMatchesMoreLessImage;
            ImageView showMatchesMoreLessImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (showMatchesMoreLessImage == null) break missing_id;
            id = ViewIds.showMatchesMoreLessText;
            StandardTextView showMatchesMoreLessText = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (showMatchesMoreLessText == null) break missing_id;
            id = ViewIds.weight;
            StandardTextView weight = (StandardTextView) ViewFinder.findChildViewById(id, rootView);
            if (weight == null) break missing_id;
            // Checked only for presence, like dateOfBirthContainer and heightContainer.
            id = ViewIds.weightContainer;
            LinearLayout weightContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (weightContainer == null) break missing_id;
            id = ViewIds.yellowCardsSum;
            HeaderTextView yellowCardsSum = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (yellowCardsSum == null) break missing_id;
            id = ViewIds.yellowRedCardsSum;
            HeaderTextView yellowRedCardsSum = (HeaderTextView) ViewFinder.findChildViewById(id, rootView);
            if (yellowRedCardsSum == null) break missing_id;
            // Reached only when no break fired, so every argument is non-null; rootView itself
            // must be a LinearLayout or this cast throws.
            return new PlayerProfileBinding((LinearLayout) rootView, clubContainer,
                    clubHeader, clubHeaderSeparator, clubLogo,
                    clubName, dateOfBirth, detailsHeaderSeparator,
                    detailsRow1Container, footType, gameCountSum,
                    goalsSum, height, historyContainer,
                    historyList, inCountSum, inTimeSum,
                    leftFoot, matchDetailsList, matchDetailsListTopSeparator,
                    nationality, nickname, nicknameHeader,
                    outCountSum, performance, performanceContainer,
                    playerDetailsContainer, playerProfileContentAdContainer, playerProfileContentFooterAdContainer,
                    playerProfileContentMiddleAdContainer, playerProfileSponsoringAdContainer, playingPosition,
                    redCardsSum, rightFoot, showMatchesMoreLess,
                    showMatchesMoreLessImage, showMatchesMoreLessText, weight,
                    yellowCardsSum, yellowRedCardsSum);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookup failure is reported as a NullPointerException whose message carries that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored by bind, which meets the ViewBinding contract.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
