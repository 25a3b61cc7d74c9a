/*
 * Serves two roles over the same fields. As an insets listener it sizes and pads a view from the
 * window insets. As an offset reader it pulls 8-bit, 16-bit or 4-bit values from a byte reader.
 * What each field means depends on the role in use, and view must hold a View or a ByteReader to
 * match, or the casts throw.
 */
package unnamed;

import android.view.View;

public final class PaddingListener implements InsetsListener, OffsetReader {
   public Object view;
   public int minHeight;
   public int paddingTop;
   public int paddingLeft;
   public int paddingRight;

   @Override
   public int getDefaultOffset() {
      return -1;
   }

   @Override
   public int getOffset() {
      return this.minHeight;
   }

   // Reads an 8- or 16-bit value, or 4-bit values packed two to a byte.
   @Override
   public int nextNibble() {
      // In reader mode, paddingLeft holds the field width in bits, paddingTop counts the nibbles
      // read, and paddingRight caches the current byte.
      ByteReader reader = (ByteReader)this.view;
      int fieldSize = this.paddingLeft;
      if (fieldSize == 8) {
         return reader.readUnsignedByte();
      } else if (fieldSize == 16) {
         return reader.readUnsignedShort();
      } else {
         // An even count reads a fresh byte and returns its high four bits, and an odd count
         // returns the low four bits of the cached byte. The byte 0xA7, for example, yields 10 and
         // then 7.
         int index = this.paddingTop++;
         if (index % 2 == 0) {
            int value = this.paddingRight = reader.readUnsignedByte();
            return (value & 240) >> 4;
         } else {
            return this.paddingRight & 15;
         }
      }
   }

   @Override
   public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
      View target = (View) this.view;
      InsetValues values = insets.impl.getInsets(519);
      int height = this.minHeight;
      // A negative minHeight leaves the height alone. Otherwise the height becomes minHeight plus
      // the top inset, so 56 + 24 gives 80.
      if (height >= 0) {
         target.getLayoutParams().height = height + values.top;
         target.setLayoutParams(target.getLayoutParams());
      }

      int left = values.left;
      int extraLeft = this.paddingLeft;
      int top = values.top;
      int extraTop = this.paddingTop;
      int right = values.right;
      int extraRight = this.paddingRight;
      int bottom = target.getPaddingBottom();
      // Bottom padding is kept, while left, top and right each become the inset plus the stored
      // extra.
      target.setPadding(left + extraLeft, top + extraTop, right + extraRight, bottom);
      return insets;
   }
}
