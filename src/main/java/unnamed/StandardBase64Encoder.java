/*
 * Turns bytes into Base64 text: each full three-byte group becomes one 24-bit number, cut into
 * four six-bit indices into the character array b.b. Any one or two leftover bytes are handed to
 * the inherited method c. The public constructor always supplies '=' as the padding character.
 */
package unnamed;

import java.io.IOException;

public final class StandardBase64Encoder extends nu {

    public StandardBase64Encoder(String name, String alphabetChars) {
        this(new ku(name, alphabetChars.toCharArray()), '=');
    }

    private StandardBase64Encoder(ku alphabet, Character padding) {
        super(alphabet, padding);
        // The expression passed to jz.i is true only when the alphabet has exactly 64 characters,
        // one for each six-bit index from 0 to 63.
        jz.i(alphabet.b.length == 64);
    }

    @Override
    public final void b(StringBuilder sb, byte[] input, int len) throws IOException {
        jz.o(0, len, input.length);
        int i = 0, rem = len;
        while (rem >= 3) {
            // Masking with 0xFF turns negative bytes into values from 0 to 255. Example: bytes
            // 0x4D 0x61 0x6E give 0x4D616E, whose six-bit groups are the indices 19, 22, 5 and 46.
            int bits =
                    (input[i++] & 0xFF) << 16
                            | (input[i++] & 0xFF) << 8
                            | (input[i++] & 0xFF);
            rem -= 3;
            // most significant to least
            sb.append(
                    b.b[(bits >>> 18)
                            ]);
            sb.append(
                    b.b[(bits >>> 12) & 0x3F
                            ]);
            sb.append(
                    b.b[(bits >>> 6) & 0x3F
                            ]);
            sb.append(
                    b.b[(bits) & 0x3F
                            ]);
        }
        if (i < len) {
            c(sb, input, i, len - i);
        }
    }
}
