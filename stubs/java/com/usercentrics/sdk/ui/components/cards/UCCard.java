// Stand-in for the consent-management SDK's UI (not rebuilt; the app shows a plain dialog), under
// the short name its code uses: a card is a plain vertical layout; b(button) moves the focus to a
// card's button once the card has changed.
// See README "Stand-ins (stubs/)".
package com.usercentrics.sdk.ui.components.cards;

import android.content.Context;
import android.widget.LinearLayout;

import com.usercentrics.sdk.ui.components.UCButton;

public class UCCard extends LinearLayout {
    public UCCard(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public static void b(UCButton button) {
        button.requestFocus();
    }
}
