/*
 * A kotlin Lazy holding a value given at construction: getValue returns it, isInitialized always
 * reports true, and toString uses String.valueOf, so a null value prints as "null".
 */
package unnamed;

import kotlin.Lazy;

import java.io.Serializable;

public final class ResolvedLazyValue implements Lazy, Serializable {
   public final Object value;

   public ResolvedLazyValue(Object value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
