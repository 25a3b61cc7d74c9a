/*
 * Fills the definition table with five animated notification ads. Each uses ad id -1, 720 by 112
 * pixel content shown at a 50 dp target height, and an HTML page from the app's assets. Because
 * their id is -1, isBooked reports all five as booked regardless of active flags.
 */
package de.galveno.FussballDE.global.views.advertising;

public class WebviewAdFactoryFlavored extends WebviewAdFactory {

    @Override
    public void initLocationToAdDefinition() {
        defineAnimatedNotificationAd(AdLocation.COMPETITION_TABLE_ANIMATED_WOMEN  , -1, 720, 112, 50f, "file:///android_asset/Presenter_Ergo_Women/index.html");
        defineAnimatedNotificationAd(AdLocation.COMPETITION_TABLE_ANIMATED_MEN    , -1, 720, 112, 50f, "file:///android_asset/Presenter_Ergo_Men/index.html");
        defineAnimatedNotificationAd(AdLocation.COMPETITION_TABLE_ANIMATED_YOUTH  , -1, 720, 112, 50f, "file:///android_asset/Presenter_Ergo_Youth/index.html");
        defineAnimatedNotificationAd(AdLocation.MATCH_LINEUP_ANIMATED             , -1, 720, 112, 50f, "file:///android_asset/Presenter_Aufstellung/index.html");
        defineAnimatedNotificationAd(AdLocation.FAN_PROFILE_ANIMATED              , -1, 720, 112, 50f, "file:///android_asset/Presenter_Player_Profile/index.html");
    }
}
