/*
 * Holds shared byte constants and two small helpers; the static initializer runs once, on first
 * use, and makes class loading fail with IllegalArgumentException if setLimit(0) on an empty
 * decoder throws.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteStrings {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final byte[] EMPTY_BYTES = new byte[0];

  static {
    Charset.forName("US-ASCII");
    Charset.forName("ISO-8859-1");
    ByteBuffer.wrap(EMPTY_BYTES);
    ByteArrayDecoder whichIsFaster = new ByteArrayDecoder(EMPTY_BYTES, 0, 0, false);

    try {
      whichIsFaster.setLimit(0);
    } catch (InvalidBufferException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static void checkNotNull(Object reference, String name) {
    if (reference == null) {
      throw new NullPointerException(name);
    }
  }
  /**
   * XORs the high 32 bits into the low 32 and truncates, e.g. 0x100000001 gives 1 ^ 1 = 0.
   */
  public static int hashLong(long i) {
    return (int)(i ^ i >>> 32);
  }


}
