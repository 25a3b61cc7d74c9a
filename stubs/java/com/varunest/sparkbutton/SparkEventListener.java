// Stand-in for the SparkButton UI library (see SparkButton): the click listener it calls.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void onEvent(ImageView button, boolean buttonState);
}
