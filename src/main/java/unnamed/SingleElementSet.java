/*
 * Immutable set of exactly one non-null element. Every query is answered straight from that
 * element, without a backing collection.
 */
package unnamed;

public final class SingleElementSet extends FrozenSet {
   public final transient Object element;

   public SingleElementSet(Object element) {
      // getClass makes a null element throw here, so later equals, hashCode and toString calls
      // never see null.
      element.getClass();
      this.element = element;
   }

   @Override
   public boolean contains(Object other) {
      // Delegates to the element's equals, so the set holds only values equal to the element.
      return this.element.equals(other);
   }

   @Override
   public int copyIntoArray(int offset, Object[] target) {
      // Writes one slot and returns the next free offset, so offset 3 returns 4.
      target[offset] = this.element;
      return offset + 1;
   }

   @Override
   public int hashCode() {
      // Matches the Set rule that the hash is the sum of element hashes, which here is just the
      // one element's hash.
      return this.element.hashCode();
   }

   @Override
   public FrozenList asImmutableList() {
      return FrozenList.of(this.element);
   }

   @Override
   public boolean isPartialView() {
      return false;
   }

   @Override
   public int size() {
      return 1;
   }

   @Override
   public ReadOnlyIterator singletonIterator() {
      return new SingleElementIterator(this.element);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("[");
      sb.append(this.element.toString());
      sb.append("]");
      return sb.toString();
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
