/*
 * Describes a character alphabet for a power-of-two radix encoding. The constructor checks that
 * every character is ASCII and distinct, builds a 128-entry table from character code to index,
 * and derives bit and chunk sizes from the alphabet length. Equality and hashing depend only on
 * the characters, and toString gives the name.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class EncodingAlphabet
{
    public final char[] chars;
    public final String alphabetName;

    public final int mask;
    public final int bitsPerChunk;
    public final int bytesPerChunk;
    public final int charsPerChunk;

    public final byte[] decodeTable;


    public EncodingAlphabet(String alphabetName, char[] chars)
    {
        // Indexed by character code, where -1 marks a character outside the alphabet. A second
        // occurrence of a character therefore finds its slot already set and is rejected.
        byte[] decodeTable = new byte[128];
        Arrays.fill(decodeTable, (byte) -1);

        for (int i1 = 0; i1 < chars.length; i1++)
        {
            char c = chars[i1];
            boolean unique = true;
            boolean ascii = c < '\u0080';
            if (!ascii)
            {
                throw new IllegalArgumentException(BindingResults.format("Non-ASCII character: %s", Character.valueOf(c)));
            }
            if (decodeTable[c] != -1)
            {
                unique = false;
            }
            if (!unique)
            {
                throw new IllegalArgumentException(BindingResults.format("Duplicate character: %s", Character.valueOf(c)));
            }
            decodeTable[c] = (byte) i1;
        }
        this.alphabetName = alphabetName;
        this.chars = chars;
        int bitsPerChar;
        try
        {
            RoundingMode mode = RoundingMode.UNNECESSARY;
            // An ArithmeticException from this length check becomes an IllegalArgumentException
            // that names the length.
            bitsPerChar = MatchNavigator.log2(chars.length);
        }
        catch (ArithmeticException e)
        {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }
        this.bitsPerChunk = bitsPerChar;
        int gcd = Integer.numberOfTrailingZeros(bitsPerChar);
        // Shift binds looser than minus, so this is 1 << (3 - tz). 32 chars give 5 bits, tz 0,
        // charsPerChunk 8, bytesPerChunk 5. 64 chars give 6 bits, tz 1, so 4 and 3.
        int bytesPerChunk = 1 << 3 - gcd;
        this.bytesPerChunk = bitsPerChar >> gcd;
        this.charsPerChunk = bytesPerChunk;
        // Used to keep the low bits of an index; for 32 characters it is 31, which keeps the low
        // five bits.
        this.mask = chars.length - 1;
        this.decodeTable = decodeTable;

        boolean[] padding = new boolean[bytesPerChunk];
        for (int i = 0; i < this.bytesPerChunk; ++i) {
            RoundingMode mode = RoundingMode.CEILING;
            padding[MatchNavigator.mod(i * 8, this.bitsPerChunk)] = true;
        }
    }



    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof EncodingAlphabet) {
            EncodingAlphabet other = (EncodingAlphabet) obj;
            // Only the characters and their order are compared, so two alphabets with different
            // names but identical characters are equal.
            return Arrays.equals(chars, other.chars);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Agrees with equals because it hashes only the characters.
        return 1237 + Arrays.hashCode(chars);
    }

    @Override
    public String toString()
    {
        return alphabetName;
    }


}
