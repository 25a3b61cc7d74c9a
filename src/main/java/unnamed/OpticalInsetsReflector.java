/*
 * Looks up, once at class initialization, the reflective handles needed to read a drawable's
 * optical insets, so callers check one flag instead of handling lookup errors on each use.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective handles to {@code Drawable.getOpticalInsets()} and the fields of
 * {@code android.graphics.Insets}; all are null when any of them is missing.
 */
public abstract class OpticalInsetsReflector {
  public static Method getOpticalInsetsMethod;
  public static Field insetLeftField;
  public static Field insetTopField;
  public static Field insetRightField;
  public static Field insetBottomField;

  /**
   * Becomes true only after all six lookups succeed. A missing class, method or field at any step
   * resets every handle to null, so no partial set remains.
   */
  public static boolean reflectionAvailable = false;

  static {
    try {
      Class<?> insetsClass = Class.forName("android.graphics.Insets");
      getOpticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
      insetLeftField = insetsClass.getField("left");
      insetTopField = insetsClass.getField("top");
      insetRightField = insetsClass.getField("right");
      insetBottomField = insetsClass.getField("bottom");
      reflectionAvailable = true;
    } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException ignored) {
      getOpticalInsetsMethod = null;
      insetLeftField = null;
      insetTopField = null;
      insetRightField = null;
      insetBottomField = null;
      reflectionAvailable = false;
    }
  }
}
