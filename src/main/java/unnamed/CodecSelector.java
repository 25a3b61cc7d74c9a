/*
 * Abstracts lookup of media codecs by index and queries about their capabilities, so a caller can
 * walk getCodecCount entries and test each one's profile and format support.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecSelector {
   MediaCodecInfo getCodecInfo(int index);

   boolean supportsProfile(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

   boolean isFormatSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

   boolean hasHardwareCodec();

   int getCodecCount();
}
