/*
 * Encodes bytes as uppercase base-16 text through a 512-entry table, which is built once from the
 * 16-character alphabet, so each byte costs two table reads.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoding extends BaseBase64Encoder {
    /**
     * Index b holds the high-nibble character of byte b and index b|256 the low one; for example,
     * 0xAB gives hexTable[171]='A' and hexTable[427]='B'.
     */
    public final char[] hexTable = new char[512];

    public HexEncoding() {
        this(new EncodingAlphabet("base16()", "0123456789ABCDEF".toCharArray()));
    }

    private HexEncoding(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] encodeTable = alphabet.chars;
        // The table build indexes the alphabet by nibble, so the alphabet must have exactly 16
        // characters.
        Dispatcher2.checkArgument(encodeTable.length == 16);
        // first half holds the high nibble character, second half the low nibble character
        for (int i = 0; i < 256; i++) {
            this.hexTable[i] = encodeTable[i >>> 4];
            this.hexTable[i | 256] = encodeTable[i & 0xF];
        }
    }

    @Override
    public final void encodeBytes(StringBuilder target, byte[] bytes, int len) throws IOException {
        // Rejects a len below zero or beyond the array before anything is appended.
        Dispatcher2.checkPositionIndexes(0, len, bytes.length);
        for (int i = 0; i < len; i++) {
            // Masking maps negative bytes to 128–255 so they index within the table's first half.
            int b = bytes[i] & 0xFF;
            target.append(this.hexTable[b]);
            target.append(this.hexTable[b | 256]);
        }
    }
}
