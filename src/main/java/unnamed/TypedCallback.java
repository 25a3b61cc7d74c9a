package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.datastore.core.Serializer;

import com.google.android.gms.internal.mlkit_common.zzss;

public class TypedCallback implements KeyMarker, CustomAttributeProvider, BufferHost, Transformer  {

    public TypedCallback(int i) {
        this.kind = i;
    }

    /**
     * Looks up this instance as the key in the extras.
     */
    @Override
    public Object getCustomAttribute(CreationExtras creationExtras) {
        return (CustomAttribute) creationExtras.get(this);
    }

    public boolean isRichText(CharSequence charSequence) {
        return charSequence instanceof RichText;
    }

    /**
     * Any target other than an ImageViewTarget throws ClassCastException.
     */
    @Override
    public void display(Bitmap bitmap, Target target, DataSource2 dataSource) {
        ((ImageViewTarget) target).setBitmap(bitmap);
    }

    @Override
    public Object transform(DependencyResolver resolver) {

        // Kind 10 wraps the resolved serializer; every other kind returns a new SharedComponent.
        switch (kind) {
            case 10: {
                Serializer serializer = (Serializer) resolver.get(Serializer.class);
                return new ServiceWrapper(serializer);
            }
            default: {
                Object shared = SharedComponent.DEFAULT;
                Serializer serializer = (Serializer) resolver.get(Serializer.class);
                zzss.zzb("common");
                return new SharedComponent();
            }
        }

    }

    @Override
    public String toString() {
        // Kind 2 prints the hash code in hex, e.g. 255 gives "CreationExtras.Key@ff<" plus
        // Bundle's simple name and ">".
        switch (kind) {
            case 2:
                int hashCode = hashCode();
                CharJvm.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                Intrinsics.checkNotNullExpressionValue(hexString, "toString(...)");
                return Strings.concat("CreationExtras.Key@", hexString, "<", Logger3.factory.getOrCreateKotlinClass(Bundle.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }

    public final int kind;
}
