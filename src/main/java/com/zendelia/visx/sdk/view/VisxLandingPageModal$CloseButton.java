/*
 * Toolbar button whose action is always available, so every press on it shows the touch highlight.
 */
package com.zendelia.visx.sdk.view;

import android.content.Context;

public class VisxLandingPageModal$CloseButton extends VisxLandingPageModal.ToolbarButton {

        public VisxLandingPageModal$CloseButton(Context context) {
            super(context);
        }

        @Override
        public boolean isActionAvailable() {
            return true;
        }
    }
