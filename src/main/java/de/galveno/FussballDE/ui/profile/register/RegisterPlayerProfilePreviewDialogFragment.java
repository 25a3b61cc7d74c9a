/*
 * Shows a player profile screen as a dialog filled with fixed sample values. onCreateView removes
 * the title bar, inflates the profile layout, binds the view fields, then sets texts, tab states
 * and statistics from constants and string resources. It also hides the match, history, club
 * header and first details sections and dismisses the dialog on a tap on the root view. onStart
 * sizes the window to the display minus LayoutUtils.dp(16) in each dimension, and onDestroyView
 * clears the bound fields.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.app.DialogFragment;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.TabView;
import de.galveno.FussballDE.ui.UiUtil;

import unnamed.LayoutUtils;

public class RegisterPlayerProfilePreviewDialogFragment extends DialogFragment {

    /**
     * Bound fields are public, not private, because the injector assigns them directly. They are
     * null before onCreateView and again after onDestroyView.
     */
    @InjectView(R.id.stageCaptain)
    public HeaderTextView stageCaptain;

    @InjectView(R.id.tab1)
    public TabView tab1;
    @InjectView(R.id.tab2)
    public TabView tab2;
    @InjectView(R.id.tab3)
    public TabView tab3;

    @InjectView(R.id.clubLogo)
    public ImageView clubLogo;
    @InjectView(R.id.clubName)
    public HeaderTextView clubName;

    @InjectView(R.id.playingPosition)
    public StandardTextView playingPosition;
    @InjectView(R.id.nationality)
    public StandardTextView nationality;
    @InjectView(R.id.nickname)
    public StandardTextView nickname;
    @InjectView(R.id.footType)
    public StandardTextView footType;
    @InjectView(R.id.leftFoot)
    public ImageView leftFoot;
    @InjectView(R.id.rightFoot)
    public ImageView rightFoot;

    @InjectView(R.id.gameCountSum)
    public HeaderTextView gameCountSum;
    @InjectView(R.id.inTimeSum)
    public HeaderTextView inTimeSum;
    @InjectView(R.id.goalsSum)
    public HeaderTextView goalsSum;
    @InjectView(R.id.inCountSum)
    public HeaderTextView inCountSum;
    @InjectView(R.id.outCountSum)
    public HeaderTextView outCountSum;
    @InjectView(R.id.yellowCardsSum)
    public HeaderTextView yellowCardsSum;
    @InjectView(R.id.yellowRedCardsSum)
    public HeaderTextView yellowRedCardsSum;
    @InjectView(R.id.redCardsSum)
    public HeaderTextView redCardsSum;

    @InjectView(R.id.matchDetailsList)
    public ExpandableHeightListView matchDetailsList;
    @InjectView(R.id.showMatchesMoreLessText)
    public StandardTextView showMatchesMoreLessText;
    @InjectView(R.id.showMatchesMoreLessImage)
    public ImageView showMatchesMoreLessImage;
    @InjectView(R.id.showMatchesMoreLess)
    public LinearLayout showMatchesMoreLess;

    @InjectView(R.id.historyList)
    public ExpandableHeightListView historyList;
    @InjectView(R.id.historyContainer)
    public LinearLayout historyContainer;

    @InjectView(R.id.fanImage)
    public ImageView fanImage;

    @InjectView(R.id.stagePositionNumber)
    public HeaderTextView stagePositionNumber;

    @InjectView(R.id.fanName)
    public HeaderTextView fanName;
    @InjectView(R.id.fanLocation)
    public StandardTextView fanLocation;

    @InjectView(R.id.clubHeader)
    public HeaderTextView clubHeader;
    @InjectView(R.id.clubHeaderSeparator)
    public View clubHeaderSeparator;
    @InjectView(R.id.detailsHeaderSeparator)
    public View detailsHeaderSeparator;
    @InjectView(R.id.detailsRow1Container)
    public LinearLayout detailsRow1Container;

    @InjectView(R.id.performance)
    public HeaderTextView performance;

    /**
     * The inflated layout is kept here, returned to the framework and given the dismiss click
     * listener. reset does not clear it.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to come before any content is added to the window, so it runs first;
        // called later, the platform throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // attachToRoot is false because the DialogFragment adds the returned view to its dialog
        // itself.
        rootView = inflater.inflate(R.layout.f_player_profile, container, false);
        // Must run before any bound field is used below; without it every field is still null.
        ButterKnife.inject(this, rootView);

        // set fake captain symbol
        stageCaptain.setText("C");

        // set fake position number
        stagePositionNumber.setText("10");

        // tab with category
        tab1.setText(getResources().getStringArray(R.array.profilePlayerTabsArray)[0] );
        // The tab labels come from indexes 0 to 2 of the same string array, so the array needs at
        // least three entries. Only the middle tab is marked selected.
        tab1.setSelected(false);
        tab2.setText(getResources().getStringArray(R.array.profilePlayerTabsArray)[1] );
        tab2.setSelected(true);
        tab3.setText(getResources().getStringArray(R.array.profilePlayerTabsArray)[2] );
        tab3.setSelected(false);

        // set club name
        clubName.setText(R.string.profile_fake_club_name);

        // set playing position
        playingPosition.setText(R.string.profile_fake_playing_position);

        // set nationality
        nationality.setText(R.string.profile_fake_nationality);

        // set nickname
        nickname.setText(R.string.profile_fake_nickname);

        // set foot type
        footType.setText(R.string.profile_fake_foot_type);
        // Only the right foot image is changed; the left foot keeps whatever drawable the layout
        // gives it.
        rightFoot.setImageResource(R.drawable.stage_right_foot_yellow);

        // hide details
        matchDetailsList.setVisibility(View.GONE);
        // GONE removes these sections from layout entirely, so the space they took closes up
        // instead of staying blank as with INVISIBLE.
        historyContainer.setVisibility(View.GONE);

        // hide club header
        clubHeader.setVisibility(View.GONE);
        // The separator is hidden with its header so that no stray divider line is left on screen.
        clubHeaderSeparator.setVisibility(View.GONE);

        // hide details row 1
        detailsRow1Container.setVisibility(View.GONE);

        // set fake statistics
        gameCountSum.setText("7");
        // Each statistic is a fixed literal string and is not computed from the other values.
        inTimeSum.setText("583");
        goalsSum.setText("4");
        inCountSum.setText("0");
        outCountSum.setText("2");
        yellowCardsSum.setText("1");
        yellowRedCardsSum.setText("0");
        redCardsSum.setText("0");

        // set performance rating
        performance.setText(getString(R.string.preview_page_profile_playerRating)
                        + " "
                        + getString(R.string.profile_fake_rating)
        );

        // set onClick to close preview
        rootView.setOnClickListener(new View.OnClickListener() {
            // A tap anywhere on the root that no child view consumes closes the preview.
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // set fan images
        UiUtil.loadPlayerImage(getActivity(), fanImage, null);

        // set fan names
        UiUtil.setupHeader(
                getActivity(),
                fanName, fanLocation );

        // The same view held in rootView is returned, so the listener and bindings above apply to
        // what the dialog shows.
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super so the fields are cleared once the view is torn down. Any callback that
        // runs after this would see null views.
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reads the display size in pixels from the hosting activity, so the dialog must be
        // attached to an activity when onStart runs.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Setting the layout in onStart, once the dialog window exists, overrides its default
        // wrap-content size. For example, on a 1080x1920 display where LayoutUtils.dp(16) returns
        // 48, the window becomes 1032x1872.
        getDialog().getWindow().setLayout(width - LayoutUtils.dp(16), height - LayoutUtils.dp(16));
    }
}
