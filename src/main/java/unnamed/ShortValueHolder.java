/*
 * Wraps a short as a value node whose toValue yields an UnsignedShort, with equality and hash
 * taken from the stored short alone.
 */
package unnamed;

public final class ShortValueHolder extends ValueNode {
   public final short value;

   public ShortValueHolder(short value) {
      this.value = value;
   }

   @Override
   public final Object toValue() {
      // A new UnsignedShort is built from the raw short on each call.
      return new UnsignedShort(this.value);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShortValueHolder)) {
         return false;
      } else {
         ShortValueHolder other = (ShortValueHolder)o;
         return this.value == other.value;
      }
   }

   @Override
   public int hashCode() {
      return Short.hashCode(this.value);
   }
}
