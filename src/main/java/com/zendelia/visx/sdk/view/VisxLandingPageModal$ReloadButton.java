/*
 * Toolbar button that reports its action as always available, so each press is highlighted.
 */
package com.zendelia.visx.sdk.view;

import android.content.Context;

public class VisxLandingPageModal$ReloadButton extends VisxLandingPageModal.ToolbarButton {

        public VisxLandingPageModal$ReloadButton(Context context) {
            super(context);
        }

        @Override
        public boolean isActionAvailable() {
            return true;
        }
    }
