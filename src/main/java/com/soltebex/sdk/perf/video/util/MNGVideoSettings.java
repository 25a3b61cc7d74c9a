/*
 * Holds display options for a video ad (autoplay and blur flags as Integers, audio mode, and
 * radius and opacity as strings) plus a reward object, and passes them between Android components
 * as a Parcelable. The Integer flags are read as booleans by comparing with 1. Radius and opacity
 * are turned into floats each time they are read, and fall back to 0 when the text is not a
 * number. The parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.soltebex.sdk.perf.video.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.sdk.perf.rewardedvideo.MAdvertiseReward;

public class MNGVideoSettings implements Parcelable {
    public MAdvertiseReward reward;
    /**
     * isAutoplay unboxes this value, so it must not be null when that method runs; isBlur has the
     * same rule for blur.
     */
    public Integer autoplay = 1;
    public String audio = "muted";
    public Integer blur = 1;
    public String radius = "15";
    public String opacity = "0";

    public MAdvertiseReward getReward() {
        return reward;
    }

    public void setReward(MAdvertiseReward reward) {
        this.reward = reward;
    }

    public MNGVideoSettings(){}

    /**
     * Reads autoplay, audio, blur, radius, opacity, then reward, which is the order writeToParcel
     * uses. readValue is used for the Integers so a null written by writeValue comes back as null.
     */
    public MNGVideoSettings(Parcel in) {

        autoplay = (Integer) in.readValue(Integer.class.getClassLoader());
        audio = in.readString();
        blur = (Integer) in.readValue(Integer.class.getClassLoader());
        radius = in.readString();
        opacity = in.readString();
        reward=in.readParcelable(MAdvertiseReward.class.getClassLoader());
    }

    public void setAutoplay(Integer autoplay) {
        this.autoplay = autoplay;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudio() {
        return this.audio;
    }

    public void setBlur(Integer blur) {
        this.blur = blur;
    }

    public void setOpacity(String opacity) {
        this.opacity = opacity;
    }

    public void setRadius(String radius) { this.radius = radius; }

    /**
     * Any value other than 1 counts as off, so both 0 and 2 give false.
     */
    public boolean isAutoplay() {
        return this.autoplay == 1;
    }

    public boolean isBlur() {
        return this.blur == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parses the stored string on every call: "0.5" gives 0.5f, while non-numeric text such as
     * "abc" gives 0.
     */
    public float getOpacity(){
        try {
            return Float.valueOf(this.opacity);
        } catch (NumberFormatException e){
            return 0;
        }
    }

    public float getRadius(){
        try {
            return Float.valueOf(this.radius);
        } catch (NumberFormatException e){
            return 0;
        }
    }

    @Override
    public String toString() {
        // The reward is left out of this text.
        return "VideoSettings{" +
                "Autoplay=" + autoplay +
                ", Audio='" + audio + '\'' +
                ", Blur=" + blur +
                ", Radius='" + radius + '\'' +
                ", Opacity='" + opacity + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format that the Parcel constructor relies on.
        dest.writeValue(autoplay);
        dest.writeString(audio);
        dest.writeValue(blur);
        dest.writeString(radius);
        dest.writeString(opacity);
        dest.writeParcelable(reward,flags);

    }


    /**
     * Android uses this to rebuild instances from a Parcel, by delegating to the Parcel
     * constructor.
     */
    public static final Creator<MNGVideoSettings> CREATOR = new Creator<MNGVideoSettings>() {
        @Override
        public MNGVideoSettings createFromParcel(Parcel in) {
            return new MNGVideoSettings(in);
        }

        @Override
        public MNGVideoSettings[] newArray(int size) {
            return new MNGVideoSettings[size];
        }
    };
}
