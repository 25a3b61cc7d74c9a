/*
 * Runs each delivered intent on the IntentService worker thread by passing it, together with this
 * service, to a DispatchTask. The constructor switches on intent redelivery, so an intent whose
 * handling was cut off when the process was killed is delivered again. onStartCommand records the
 * latest start id before delegating. The class also decodes an image URI down-sampled toward a
 * requested size, holds 1024 by 1024 as limits, and reads a stream into a string.
 */
package de.galveno.FussballDE;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import unnamed.DispatchTask;

public class MediaUploadIntentService extends IntentService
{
	public static final int DEFAULT_FLAGS = 0;

    
	@Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
		this.startId = startId;
		
		return super.onStartCommand(intent, flags, startId);
	}

	public MediaUploadIntentService() {
		super(MediaUploadIntentService.class.getName());

		setIntentRedelivery(true); // auf alle Faelle redeliveren, wenn der Dienst keine Zeit mehr hatte
	}

	/**
	 * Maps each byte to the char with the same value (0 to 255), with no charset decoding, and
	 * closes the stream even when reading throws.
	 */
	public static String readStreamToString(InputStream inputStream) throws IOException {
		try {
			final StringBuilder inputStringBuilder = new StringBuilder();
			for (int byteData = inputStream.read(); byteData != -1; byteData = inputStream.read()) {
				inputStringBuilder.append((char)byteData);
			}
			return inputStringBuilder.toString();
		}
		finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}

	public int startId;
	
    /**
     * Decodes in two steps, first only the bounds and then the pixels, and reopens the URI because
     * the first decode consumes the stream. inSampleSize doubles while both halved dimensions
     * still exceed the request. For example, 4000x3000 at 1024x1024 gives halves of 2000x1500;
     * factor 2 is reached, then the loop stops because 1000 is not above 1024, so the image
     * decodes at 2000x1500. Returns null if BitmapFactory cannot decode the data.
     */
    public final Bitmap decodeSampledBitmap(Uri imageUri, int reqWidth, int reqHeight) throws IOException {
	    InputStream imageStream = getContentResolver().openInputStream(imageUri);
	    
		// bitmap nur zum messen der dimensionen laden
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeStream(imageStream, null, options);
	    imageStream.close();
	
	    // scaleFactor berechnen
	    int actualHeight = options.outHeight;
	    int actualWidth = options.outWidth;
	    int scaleFactor = 1;
	    if (actualHeight > reqHeight || actualWidth > reqWidth) {
	        int halfHeight = actualHeight/2;
	        int halfWidth = actualWidth/2;
	
	        while ((halfHeight/scaleFactor) > reqHeight && (halfWidth/scaleFactor) > reqWidth) {
	            scaleFactor *= 2;
	        }
	    }
	
	    // bitmap endgueltig laden
	    options.inSampleSize = scaleFactor;
	    options.inJustDecodeBounds = false;
	    imageStream = getContentResolver().openInputStream(imageUri);
	    Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
	    imageStream.close();
	
	    return bitmap;
	}
    
    public Boolean uploadingFlag = false;
    public final boolean isUploading() {
        synchronized (uploadingFlag) {
            return uploadingFlag;
        }
    }
    public Boolean cancelledFlag = false;
    public final boolean isCancelled() {
        synchronized (cancelledFlag) {
            return cancelledFlag;
        }
    }

    
	@Override
	public final void onHandleIntent(final Intent intent) {
    	new DispatchTask(this, intent, 12, false).run();
	    }

	public final int maxWidth = 1024;
	public final int maxHeight = 1024;
}
