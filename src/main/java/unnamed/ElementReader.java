/*
 * Holds fields for reading nested elements from an extractor input: an 8-byte scratch buffer, a
 * stack of parent elements, a varint reader, and the current element's id, size and position.
 * readVarLong fills the scratch buffer from the input and assembles a big-endian unsigned number
 * from it.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;

public final class ElementReader {
        public final byte[] scratchBytes;
        public final ArrayDeque<Object> parentStack;
        public final VarintReader varintReader;

        public ResponseListener output;
        public long elementPosition;
        public int elementId;
        public int elementSize;

        public ElementReader() {
            scratchBytes = new byte[8];
            parentStack = new ArrayDeque<>();
            varintReader = new VarintReader(0,false);
        }

        /** Reads a big-endian unsigned value of the given byte length. */
        public final long readVarLong(ExtractorInput input, int sizeOfVarLong) throws
                EOFException, InterruptedIOException, ReadFailedException, InputException,
                ExtractorException, SourceException, DataException {
            byte[] scratchBytes = this.scratchBytes;
            // sizeOfVarLong must be between 0 and 8, the length of the scratch buffer; a size of 0
            // yields 0.
            input.readFully(scratchBytes, 0, sizeOfVarLong);

            long varint = 0;
            for (int i = 0; i < sizeOfVarLong; i++) {
                // Masking with 0xFF stops negative bytes from sign-extending. For example, bytes
                // 0x01 0x02 give 0x0102 = 258.
                varint = (varint << 8) | (scratchBytes[i] & 0xFF);
            }
            return varint;
        }
};
