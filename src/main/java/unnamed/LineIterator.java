/*
 * Splits a character sequence into lines lazily and treats \n, \r and \r\n as breaks. hasNext
 * scans forward from start for the next break and caches the line end and the break length. next
 * then returns the text from start to end and moves start past the break. state is 0 before a
 * scan, 1 when a line is ready and 2 once iteration is over.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    /**
     * Length of the break after the current line: 2 for \r\n, 1 for a lone \r or \n, or -1 once
     * the final line (which has no break) has been found.
     */
    public int delimiterLength;
    public int end;
    public final CharSequence text;
    public int start;
    public int state;

    public LineIterator(CharSequence string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.text = string;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        // Starts by assuming a two-character \r\n break; the scan below lowers it to 1, or to -1
        // at the end of the text.
        int delimiter = 2;
        // The line returned last had no break after it, so iteration ends for good.
        if (this.delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence text = this.text;
        // end defaults to the full length and is used when no break is found.
        int end = text.length();
        int position = this.start;
        int length = text.length();
        while (true) {
            // Example: for "a\n", after "a" start becomes 2, which equals the length, so an empty
            // last line is returned. An empty text yields one empty line.
            if (position >= length) {
                // No line break left: the rest is the last line
                delimiter = -1;
                break;
            }
            char charAt = text.charAt(position);
            if (charAt != '\n' && charAt != '\r') {
                position++;
                continue;
            }
            int next = position + 1;
            // Only \r followed by \n keeps delimiter 2. Example: for "a\r\nb", end is 1 and the
            // next start is 3.
            if (charAt != '\r' || next >= text.length() || text.charAt(next) != '\n') {
                delimiter = 1;
            }
            end = position;
            break;
        }
        this.state = 1;
        this.delimiterLength = delimiter;
        this.end = end;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int end = this.end;
        int start = this.start;
        // Skips the break. For the last line this sets start to length - 1, which is never read,
        // because the negative delimiterLength stops the next hasNext.
        this.start = this.delimiterLength + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
