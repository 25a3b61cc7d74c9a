/*
 * Turns stored compact-view indices and a media session token into a platform media style. It then
 * applies that style to the Notification.Builder held in the builder object.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaStyleCompat extends NotificationStyle {
    public int[] compactViewIndices;
    public MediaSessionCompat$Token mediaToken;

    @Override
    public final void applyToBuilder(DialogCallback builder) {
        // Creates the style, attaches the indices and the token, then applies the result. Both
        // fields are read when this is called, so they need to be set before then.
        MediaStyleHelper.applyStyle(((Notification.Builder)builder.notificationBuilder), MediaStyleHelper.withTokens(MediaStyleHelper.createStyle(), this.compactViewIndices, this.mediaToken));
    }
    
    public MediaStyleCompat() {
    }
}
