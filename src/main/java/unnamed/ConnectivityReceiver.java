/*
 * Handles two kinds of broadcasts, chosen by which constructor built the receiver. The no-argument
 * form waits for connectivity changes on behalf of a PushSession placed in owner:
 * registerConnectivityListener registers it with the session's context, and once a broadcast finds
 * the session connected it runs the session, unregisters and drops it. The two-argument form
 * follows a media upload, raising an UploadDialogFragment's progress bar and, on a finish state,
 * dismissing the AlertDialog and showing a toast.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.firebase.messaging.FirebaseMessaging;

import de.galveno.FussballDE.MainActivity;

public final class ConnectivityReceiver extends BroadcastReceiver {
   /**
    * 0 is upload mode, set only by the two-argument constructor; 1 is connectivity mode. Any value
    * but 0 takes the connectivity branch.
    */
   public final int mode;
   /**
    * target and owner change meaning with mode: the registering Context and the PushSession in
    * mode 1, the UploadDialogFragment and its AlertDialog in mode 0.
    */
   public Object target;
   public Object owner;

   public ConnectivityReceiver() {
      this.mode = 1;
   }

   /**
    * owner must hold a PushSession before this call, or nothing is registered. Its context is kept
    * in target so onReceive can unregister from the same Context.
    */
   public void registerConnectivityListener() {
      IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      if (owner != null) {
         target = ((PushSession)owner).context;
         ((Context)target).registerReceiver(this, intentFilter);
      }
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      Dialog alertDialog;
      UploadDialogFragment fragment;
      int progress;
      switch (mode) {
         default:
            PushSession session = (PushSession) owner;
            // Clearing owner after the run means any later broadcast finds no session and does
            // nothing, so the session runs at most once.
            if (session != null && session.isConnected()) {
               ((PushSession)owner).run();
               Context registeredContext = (Context)target;
               if (registeredContext != null) {
                  registeredContext.unregisterReceiver(this);
               }
               owner = null;
            }
            break;
         case 0:
            alertDialog = (AlertDialog) owner;
            fragment = (UploadDialogFragment) target;
            // A missing progress extra counts as 100. Example: bar at 40 with no extra gives 100;
            // bar at 60 with extra 30 keeps 60, so the bar never moves back.
            progress = Math.max(fragment.progressBar.getProgress(), intent.getIntExtra("de.galveno.fussballde.MediaUploadIntentService.BROADCAST.PROGRESS", 100));
            if(progress > fragment.progressBar.getProgress()) {
               fragment.progressBar.setProgress(progress);
            }

            // finish state: 1 = success, -1 = failure, 2 = cancelled
            if(intent.getIntExtra("de.galveno.fussballde.MediaUploadIntentService.BROADCAST_FINISH_STATE", 0) == 1) {
               // Success picks the video toast when uploadType equals the video request code,
               // otherwise the media toast. Any state other than 1, -1 or 2, including the default
               // 0, leaves the dialog open.
               alertDialog.dismiss();
               if(fragment.uploadType == MainActivity.VIDEO_REQUEST_CODE) {
                  ToastUtils.show(StringIds.videoupload_successfull, (Activity) fragment.getActivity());
               } else {
                  ToastUtils.show(StringIds.match_media_upload_action_upload_success, (Activity) fragment.getActivity());
               }
            } else if(intent.getIntExtra("de.galveno.fussballde.MediaUploadIntentService.BROADCAST_FINISH_STATE", 0) == -1) {
               alertDialog.dismiss();
               ToastUtils.show(StringIds.match_media_upload_action_upload_failure, (Activity) fragment.getActivity());
            } else if(intent.getIntExtra("de.galveno.fussballde.MediaUploadIntentService.BROADCAST_FINISH_STATE", 0) == 2) {
               alertDialog.dismiss();
               ToastUtils.show(StringIds.match_media_upload_action_upload_cancelled, (Activity) fragment.getActivity());
            }
      }
   }

   /**
    * Upload mode: target holds the fragment whose progress bar is raised, owner the dialog
    * dismissed on a finish state.
    */
   public ConnectivityReceiver(UploadDialogFragment fragment, AlertDialog dialog) {
      this.mode = 0;
      this.target = fragment;
      this.owner = dialog;
   }
}
