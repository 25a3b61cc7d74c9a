/*
 * Creates a Typeface from one font family through the non-public
 * Typeface.createFromFamiliesWithDefault, reached by reflection; createTypeface needs
 * fontFamilyClass and createFromFamiliesMethod set in the base class.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory extends ReflectiveTypefaceFactory {
    @Override
    public final Method getCreateMethod(Class familyClass)
            throws NoSuchMethodException {
        // Reflection needs the exact array class, so a one-element array is made only for its
        // class.
        Method method = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault", Array.newInstance(familyClass, 1).getClass(),
                String.class, Integer.TYPE, Integer.TYPE);
        method.setAccessible(true);
        return method;
    }

    @Override
    public final Typeface createTypeface(Object fontFamily) {
        try {
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, fontFamily);
            // The static method takes a null receiver; reflection failures are rethrown unchecked.
            return (Typeface) createFromFamiliesMethod.invoke(
                    null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
