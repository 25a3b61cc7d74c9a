/*
 * Sets bitmaps or drawables into an ImageView held through a weak reference, and its boolean
 * result tells whether the image was applied. When called off the main thread, both setters log a
 * warning and refuse. A static helper reads a named int field of ImageView by reflection.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import com.nostra13.universalimageloader.utils.L;

public final class ImageViewTarget implements ImageTarget {

    public WeakReference targetRef;


    public final ImageView getImageView(){
        return (ImageView)(View) this.targetRef.get();
    }


    public final boolean setBitmap(Bitmap bitmap){
        // Checked first so a thread other than the main one never touches the view; false here
        // means nothing was set.
        if(Looper.myLooper() != Looper.getMainLooper()){
            L.w("Can't set a bitmap into view. You should call ImageLoader on UI thread for it.");
            return false;
        }
        View view = (View) this.targetRef.get();
        // The weak reference lets the view be garbage-collected; once it has been, both setters
        // return false.
        if(view != null){
            ((ImageView)view).setImageBitmap(bitmap);
            return true;
        }
        else{
            return false;
        }
    }


    public final boolean setDrawable(Drawable drawable){
        if(Looper.myLooper() != Looper.getMainLooper()){
            L.w("Can't set a drawable into view. You should call ImageLoader on UI thread for it.");
            return false;
        }
        View view = (View) this.targetRef.get();
        if(view != null){
            ((ImageView)view).setImageDrawable(drawable);
            // An animated drawable is started once it is set, so its frames run without a separate
            // call from the caller.
            if(drawable instanceof AnimationDrawable){
                ((AnimationDrawable)drawable).start();
            }
            return true;
        }
        else{
            return false;
        }
    }

    public static int readIntField(ImageView imageView, String name){
        try{
            Field f = ImageView.class.getDeclaredField(name);
            f.setAccessible(true);
            int fieldValue = ((Integer) f.get(imageView));
            // Only values strictly between 0 and Integer.MAX_VALUE count. Zero, negatives and
            // MAX_VALUE all give 0, the same result the catch below gives for a missing or
            // unreadable field.
            if(fieldValue > 0 && fieldValue < Integer.MAX_VALUE){
                return(fieldValue);
            }
            else{
                return(0);
            }
        }catch(Exception e){
            L.e(e);
            int fallbackValue = 0;
            return(fallbackValue);
        }
    }
}
