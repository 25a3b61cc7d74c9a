/*
 * Holds viewability thresholds: ad width and height, a visible percentage, a period in seconds and
 * an alpha. They are parsed from strings, with 0 used when the text is not a number, and are
 * passed between components as a Parcelable. The Parcel constructor reads the five fields in the
 * same order that writeToParcel writes them.
 */
package com.soltebex.sdk.perf.viewability.MAdvertiseViewability;

import android.os.Parcel;
import android.os.Parcelable;

public class MAdvertiseViewabilitySettings implements Parcelable {
    public int width;
    public int height;
    public int percent;
    public float period;
    public float alpha;

    /**
     * "300x250" gives width 300 and height 250, while "abcx250" gives 0 and 250. Input such as
     * "300", "300x" or "1x2x3" does not split into exactly two parts and leaves both fields
     * unchanged.
     */
    public void setSize(String size){
        String[] parsedSize = size.split("x");
        if ( parsedSize.length != 2) {
            return;
        }
        try {
            width =  Integer.valueOf(parsedSize[0]);
        } catch ( NumberFormatException exc ) {
            width = 0;
        }

        try {
            height =  Integer.valueOf(parsedSize[1]);
        } catch ( NumberFormatException exc ) {
            height = 0;
        }

    }

    /**
     * The field order must match writeToParcel: width, height, percent, period, then alpha.
     */
    public MAdvertiseViewabilitySettings(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        percent = in.readInt();
        period = in.readFloat();
        alpha = in.readFloat();
    }

    public MAdvertiseViewabilitySettings() { }

    public float getAlpha() {
        return this.alpha;
    }

    /**
     * "0.5" gives 0.5; non-numeric text gives 0.
     */
    public void setAlpha(String alpha) {
        try {
            this.alpha = Float.valueOf(alpha);
        } catch ( NumberFormatException exc ) {
            this.alpha = 0;
        }
    }

    public int getHeight() {
        return height;
    }

    /**
     * Integer.valueOf rejects decimals, so "50.5" stores 0.
     */
    public void setPercent(String percent) {
        try {
            this.percent = Integer.valueOf(percent);
        } catch ( NumberFormatException exc ) {
            this.percent = 0;
        }
    }

    public int getPercent() {
        return percent;
    }

    /**
     * Stored in seconds; getPeriodMillis converts it.
     */
    public void setPeriod(String period) {
        try {
            this.period = Float.valueOf(period);
        } catch ( NumberFormatException exc ) {
            this.period = 0;
        }
    }

    /**
     * Seconds become milliseconds, and the cast truncates toward zero: 1.5 gives 1500 and 0.0015
     * gives 1.
     */
    public int getPeriodMillis() {
        return (int)(period * 1000);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(percent);
        dest.writeFloat(period);
        dest.writeFloat(alpha);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<MAdvertiseViewabilitySettings> CREATOR = new Creator<MAdvertiseViewabilitySettings>() {
        @Override
        public MAdvertiseViewabilitySettings createFromParcel(Parcel in) {
            return new MAdvertiseViewabilitySettings(in);
        }

        @Override
        public MAdvertiseViewabilitySettings[] newArray(int size) {
            return new MAdvertiseViewabilitySettings[size];
        }
    };

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "{" +
                "width=" + width +
                ", height=" + height +
                ", percent=" + percent +
                ", period=" + period +
                ", alpha=" + alpha +
                '}';
    }
}
