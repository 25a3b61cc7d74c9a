/*
 * One class that serves as a coroutine context key, a bitmap displayer and a Transformer, with the
 * kind choosing what transform and toString do. transform with kind 10 wraps the resolved
 * Serializer in a ServiceWrapper. Any other kind resolves the Serializer, calls zzss.zzb("common")
 * and returns a new SharedComponent. toString for kind 2 builds a key label from the hex hash code
 * and the Bundle class name; other kinds use Object's form.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import androidx.datastore.core.Serializer;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

public class TypedCallback implements CoroutineContext.Key, BitmapDisplayer, Transformer  {

    public TypedCallback(int i) {
        this.kind = i;
    }

    /**
     * Looks up this instance as the key in the context.
     */
    public Object getCustomAttribute(CoroutineContext context) {
        // CoroutineContext.get returns null when the context holds no element under this key.
        return context.get(this);
    }

    public boolean isRichText(CharSequence charSequence) {
        return charSequence instanceof Spanned;
    }

    /**
     * The bitmap goes to the target as it is.
     */
    @Override
    public void display(Bitmap bitmap, ImageAware target, LoadedFrom dataSource) {
        // The bitmap is set unchanged, with no scaling or animation, whatever its source.
        target.setImageBitmap(bitmap);
    }

    @Override
    public Object transform(TransformInput resolver) {

        switch (kind) {
            case 10: {
                Serializer serializer = (Serializer) resolver.resolve(Serializer.class);
                return new ServiceWrapper(serializer);
            }
            default: {
                Object shared = SharedComponent.DEFAULT;
                Serializer serializer = (Serializer) resolver.resolve(Serializer.class);
                // The resolved Serializer is not passed into the SharedComponent that is returned.
                zzss.zzb("common");
                return new SharedComponent();
            }
        }

    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                int hashCode = hashCode();
                CharsKt.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                Intrinsics.checkNotNullExpressionValue(hexString, "toString(...)");
                // For example, a hash code of 255 gives "CreationExtras.Key@ff<Bundle>"; a
                // negative hash code keeps its minus sign, such as "-1".
                return Strings.concat("CreationExtras.Key@", hexString, "<", Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }

    public final int kind;
}
