/*
 * Handles the end of media playback. Only when the device is in portrait does it hide the viewer's
 * media controller and then show its chrome.
 */
package unnamed;

import android.media.MediaPlayer;

import de.galveno.FussballDE.MediaViewerActivity;

public final class MediaCompletionListener implements VideoStateListener {
   public final MediaViewerActivity activity;

   public MediaCompletionListener(MediaViewerActivity activity) {
      this.activity = activity;
   }

   public final void onCompletion(MediaPlayer player) {
      boolean portrait = true;
      MediaViewerActivity viewer = this.activity;
      // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT, so landscape completions leave
      // the viewer untouched.
      if(viewer.getResources().getConfiguration().orientation == 1) {
         viewer.hideMediaController();
         // The orientation is read again after the controller is hidden. If it is no longer
         // portrait, showChrome receives false.
         if(viewer.getResources().getConfiguration().orientation != 1) {
            portrait = false;
         }

         viewer.showChrome(portrait);
      }

   }
}
