package unnamed;

import com.google.android.material.shape.CornerSize;

/**
 * Converts one CornerSize into another CornerSize of the same type.
 */
public interface Converter2 {
    CornerSize convert(CornerSize value);
}
