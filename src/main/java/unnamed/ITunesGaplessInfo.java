package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stores the encoder delay and padding of a gapless audio stream.
 */
public final class ITunesGaplessInfo {

  /**
   * The first eight-digit hex field is skipped. Group 1 is the delay and group 2 the padding; "
   * 00000000 00000210 00000A1C" gives delay 528 and padding 2588.
   */
  public static final Pattern GAPLESS_PATTERN =
      Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

  /**
   * -1 means unset. Both fields keep it until a value parses.
   */
  public int encoderDelay = -1;
  public int encoderPadding = -1;

  /**
   * Parse and add the given iTunSMPB string, if it's valid.
   *
   * @return True if the iTunSMPB value was valid and parsed.
   */
  public final boolean parseSmpb(String smpb) {
    Matcher matcher = GAPLESS_PATTERN.matcher(smpb);
    if (matcher.find()) {
      try {
        // Eight hex digits above 7FFFFFFF overflow an int and throw NumberFormatException, so such
        // strings count as invalid.
        int delay = Integer.parseInt(matcher.group(1), 16);
        int padding = Integer.parseInt(matcher.group(2), 16);

        // Zero delay with zero padding is rejected, leaving earlier values untouched.
        if (delay > 0 || padding > 0) {
          this.encoderDelay = delay;
          this.encoderPadding = padding;
          return true;
        }
      } catch (NumberFormatException ignored) {
        // Do nothing.
      }
    }
    return false;
  }

  /**
   * Parse gapless playback metadata from the given metadata. If there is more than
   * one iTunSMPB metadata item, the first valid one is used.
   *
   * @param metadata The metadata to search for a valid iTunSMPB string.
   */
  public final void parseMetadata(Metadata metadata) {
    // A comment frame needs only the iTunSMPB description, while an internal frame also needs the
    // iTunes domain.
    for (int i = 0; i < metadata.entries.length; i++) {
      Metadata.Entry entry = metadata.entries[i];
      if (entry instanceof CommentFrame) {
        CommentFrame commentFrame = (CommentFrame) entry;
        if ("iTunSMPB".equals(commentFrame.description)) {
          if (parseSmpb(commentFrame.text)) {
            return;
          }
        }
      } else if (entry instanceof InternalFrame) {
        InternalFrame iTunSmpbFrame = (InternalFrame) entry;
        if ("com.apple.iTunes".equals(iTunSmpbFrame.domain) &&
            "iTunSMPB".equals(iTunSmpbFrame.description)) {
          if (parseSmpb(iTunSmpbFrame.text)) {
            return;
          }
        }
      }
    }
  }
}
