/*
 * Runs deferred work chosen by kind, and for kind 12 uploads one photo or video for
 * MediaUploadIntentService. The upload listens for the cancel action and marks the service as
 * uploading. It builds the request body, posts it in about ten chunks, and checks the service's
 * cancelled state between chunks. If the server answers 200, the returned media id is put into the
 * release address template and that address is requested. Cleanup always happens in the finally
 * block, and one closing broadcast carries progress 100 and the finish state.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;

import de.galveno.FussballDE.MediaUploadIntentService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Work handed to the task executor; kind picks it. Kind 12: the media upload of
 * MediaUploadIntentService. The photo (scaled to at most 1024 px) or video is sent to the media
 * service's upload address, then released for the match with title and description, both with the
 * signed-in user's token. Progress and the result (1 done, -1 failed, 2 cancelled) are broadcast
 * for the upload dialog.
 */
public final class DispatchTask implements Runnable {
    /**
     * Every status broadcast carries both EXTRA_PROGRESS and EXTRA_FINISH_STATE; a finish state of
     * 0 marks a progress update rather than a result.
     */
    public static final String ACTION_STATUS = "de.galveno.fussballde.MediaUploadIntentService.BROADCAST";
    public static final String ACTION_CANCEL = "de.galveno.fussballde.MediaUploadIntentService.CANCEL";
    public static final String EXTRA_PROGRESS = "de.galveno.fussballde.MediaUploadIntentService.BROADCAST.PROGRESS";
    public static final String EXTRA_FINISH_STATE = "de.galveno.fussballde.MediaUploadIntentService.BROADCAST_FINISH_STATE";
    public static final String EXTRA_URI = "de.galveno.fussballde.MediaUploadIntentService.URI";
    public static final String EXTRA_MATCH_ID = "de.galveno.fussballde.MediaUploadIntentService.MATCH_ID";
    public static final String EXTRA_TYPE = "de.galveno.fussballde.MediaUploadIntentService.TYPE";
    public static final String EXTRA_TITLE = "de.galveno.fussballde.MediaUploadIntentService.TITLE";
    public static final String EXTRA_DESCRIPTION = "de.galveno.fussballde.MediaUploadIntentService.DESCRIPTION";

    public final Object owner;
    public final Intent intent;
    public final int kind;
    public final boolean flag;

    public DispatchTask(Object owner, Intent intent, int kind, boolean flag) {
        this.owner = owner;
        this.intent = intent;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Any other kind leaves run doing nothing.
        if (kind == 12) {
            upload((MediaUploadIntentService) owner);
        }
    }

    public void upload(MediaUploadIntentService service) {
        // The receiver is registered before any work starts and is unregistered in finally, so it
        // stays registered on every path, failures included.
        ConnectivityActionReceiver cancelReceiver = new ConnectivityActionReceiver(service, 3);
        service.registerReceiver(cancelReceiver, new IntentFilter(ACTION_CANCEL));
        synchronized (service.uploadingFlag) {
            service.uploadingFlag = Boolean.TRUE;
        }
        int state;
        HttpURLConnection upload = null;
        try {
            Uri uri = Uri.parse(intent.getStringExtra(EXTRA_URI));
            // Only type 101 is treated as a video; any other value, including a missing extra (0),
            // is treated as a photo.
            boolean video = intent.getIntExtra(EXTRA_TYPE, 0) == 101;
            byte[] body;
            String contentType;
            if (video) {
                InputStream in = service.getContentResolver().openInputStream(uri);
                // readAll closes the stream itself.
                body = readAll(in);
                contentType = "video/mp4";
            } else {
                Bitmap bitmap = service.decodeSampledBitmap(uri, service.maxWidth, service.maxHeight);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                body = jpeg.toByteArray();
                contentType = "image/jpeg";
            }
            // Progress 10 marks a prepared body; the chunk loop moves it up to 90.
            broadcast(service, 10, 0);
            EndpointConfig environment = NetworkRequester.getInstance(service).environment;
            upload = NetworkRequester.openConnection(new URL(environment.uploadUrl));
            upload.setRequestMethod("POST");
            upload.setDoOutput(true);
            upload.setRequestProperty("Content-Type", contentType);
            authorize(upload);
            // In fixed-length mode the number of bytes written must match body.length exactly.
            upload.setFixedLengthStreamingMode(body.length);
            OutputStream out = upload.getOutputStream();
            // Example: a 1000-byte body gives chunks of 100 and ten writes, reporting 18, 26 and
            // so on up to 90. Math.max keeps the chunk size at least 1 for bodies under 10 bytes,
            // and an empty body skips the loop.
            int chunk = Math.max(1, body.length / 10);
            for (int at = 0; at < body.length; at += chunk) {
                if (service.isCancelled()) {
                    break;
                }
                out.write(body, at, Math.min(chunk, body.length - at));
                // The product is computed as a long so it cannot overflow on large videos.
                // Math.min caps the last, shorter chunk: 1005 bytes give eleven writes, and the
                // last one reports 10 + 80 * 1005 / 1005 = 90.
                broadcast(service, 10 + (int) (80L * Math.min(body.length, at + chunk) / Math.max(1, body.length)), 0);
            }
            if (!service.isCancelled()) {
                out.close();
            }
            // A cancel during or after the loop ends with state 2, without reading a response.
            if (service.isCancelled()) {
                upload.disconnect();
                state = 2;
            } else if (upload.getResponseCode() != 200) {
                state = -1;
            } else {
                String mediaId = new JSONObject(MediaUploadIntentService.readStreamToString(upload.getInputStream())).getString("id");
                // A missing match id makes replace throw, and the catch turns that into -1. A
                // missing title or description is encoded as the text "null" through
                // String.valueOf.
                String releaseUrl = environment.releaseUrl
                        .replace("[**MatchId**]", intent.getStringExtra(EXTRA_MATCH_ID))
                        .replace("[**MediaId**]", mediaId)
                        .replace("[**MediaDescription**]", URLEncoder.encode(String.valueOf(intent.getStringExtra(EXTRA_DESCRIPTION)), "UTF-8"))
                        .replace("[**MediaTitle**]", URLEncoder.encode(String.valueOf(intent.getStringExtra(EXTRA_TITLE)), "UTF-8"));
                HttpURLConnection release = NetworkRequester.openConnection(new URL(releaseUrl));
                authorize(release);
                // The release uses the connection's default method, GET, and state becomes 1 only
                // when both the upload and the release return 200.
                state = release.getResponseCode() == 200 ? 1 : -1;
                release.disconnect();
            }
        } catch (Exception e) {
            // Every failure here gives -1, including a bitmap that cannot be decoded or a response
            // without an id.
            state = -1;
        } finally {
            if (upload != null) {
                upload.disconnect();
            }
            service.unregisterReceiver(cancelReceiver);
            synchronized (service.uploadingFlag) {
                service.uploadingFlag = Boolean.FALSE;
            }
        }
        // This is sent after cleanup, so the dialog learns the result only once the uploading flag
        // is FALSE again.
        broadcast(service, 100, state);
    }

    /** Sends the signed-in user's access token, as the app's other requests do (FussballDeRequest). */
    public static void authorize(HttpURLConnection connection) {
        String token = DeferredRequestTask.accessToken();
        // With no signed-in user, the request goes out without an Authorization header.
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The loop reads until read returns -1, and the finally block closes the stream even
            // when a read fails.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static void broadcast(MediaUploadIntentService service, int progress, int finishState) {
        Intent status = new Intent(ACTION_STATUS);
        // setPackage limits delivery to receivers in this app.
        status.setPackage(service.getPackageName());
        status.putExtra(EXTRA_PROGRESS, progress);
        status.putExtra(EXTRA_FINISH_STATE, finishState);
        service.sendBroadcast(status);
    }
}
