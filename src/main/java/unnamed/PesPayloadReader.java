/*
 * Parses packetized elementary stream (PES) packets from transport stream payloads and hands their
 * payload bytes to a downstream reader. consume runs a four-state machine: state 0 discards bytes
 * until a unit start, 1 collects the 9-byte fixed header, 2 reads the optional header and its
 * timestamps, and 3 streams payload. bytesRead is shared by all states as the fill count of the
 * current buffer and is reset at every transition, so a header split across calls resumes where it
 * stopped. createTracks must run before consume, which needs the timestamp adjuster.
 */
package unnamed;

public final class PesPayloadReader implements PayloadReader {
    public final StreamUnit packetReader;
    /**
     * Ten bytes hold the nine-byte fixed header in state 1 and at most the first ten bytes of the
     * optional header in state 2.
     */
    public final BitCursor pesScratch;
    public int state;
    public int bytesRead;

    public TimeMapper timestampAdjuster;
    /**
     * True once a DTS has been fed to the timestamp adjuster. Only the first packet that carries
     * both PTS and DTS does that, and seek clears the flag.
     */
    public boolean seenFirstDts;
    public boolean dtsFlag;
    /**
     * Payload bytes still expected in the current packet, or -1 when the length is unknown (a zero
     * packet length) or comes out negative after subtracting the header.
     */
    public int payloadRemaining;
    public long timeUs;
    public boolean ptsFlag;
    public int pesHeaderDataLength;
    public boolean dataAlignment;

    public PesPayloadReader(StreamUnit packetReader) {
        this.packetReader = packetReader;
        byte[] data = new byte[10];
        this.pesScratch = new BitCursor(data, data.length);
        this.state = 0;
    }

    @Override
    public final void consume(int flags, ByteCursor cursor) throws ParseFailure {
        AppUtils.checkNotNull(this.timestampAdjuster);
        StreamUnit packet = this.packetReader;
        // Bit 0 of flags marks the start of a new payload unit; the other bits are passed through
        // to packetStarted.
        boolean payloadUnitStart = (flags & 0x1) != 0;
        if (payloadUnitStart) {
            int currentState = this.state;
            // In states 0 to 2 no payload is open, so nothing is closed. In state 3 the open
            // packet is finished first, even if its declared length was not reached. Any other
            // state throws.
            if (currentState != 0 && currentState != 1 && currentState != 2) {
                if (currentState != 3) {
                    throw new IllegalStateException();
                }
                packet.packetFinished();
            }
            // A unit start always restarts header parsing and discards any partly read header.
            this.state = 1;
            this.bytesRead = 0;
        }

        while (cursor.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState == 0) {
                // State 0 drops the whole chunk; only the next unit start leaves this state.
                cursor.skipBytes(cursor.bytesLeft());
            } else {
                BitCursor scratch = this.pesScratch;
                if (currentState == 1) {
                    // This returns false when the chunk ends in the middle of the header. The loop
                    // then exits with bytesRead kept, and the next call keeps filling the same
                    // buffer.
                    boolean prefixReady = readIntoBuffer(cursor, scratch.data, 9);
                    if (prefixReady) {
                        scratch.setPosition(0);
                        int prefix = scratch.readBits(24);
                        int nextState;
                        // The 24-bit start code prefix must equal 1; otherwise the packet is
                        // dropped by going to state 0.
                        if (prefix != 1) {
                            this.payloadRemaining = -1;
                            nextState = 0;
                        } else {
                            // Skips the stream id and reads the 16-bit packet length. It then
                            // picks the data alignment, PTS and DTS flags out of the flag bytes
                            // before reading the header data length byte.
                            scratch.skipBits(8);
                            int packetLength = scratch.readBits(16);
                            scratch.skipBits(5);
                            this.dataAlignment = scratch.readBit();
                            scratch.skipBits(2);
                            this.ptsFlag = scratch.readBit();
                            this.dtsFlag = scratch.readBit();
                            scratch.skipBits(6);
                            this.pesHeaderDataLength = scratch.readBits(8);
                            if (packetLength == 0) {
                                this.payloadRemaining = -1;
                            } else {
                                // The packet length also counts the 3 flag and length bytes plus
                                // the optional header, so they are subtracted. For example, a
                                // length of 100 with a header data length of 5 leaves 92 payload
                                // bytes.
                                packetLength -= (3 + this.pesHeaderDataLength);
                                this.payloadRemaining = packetLength;
                                if (packetLength < 0) {
                                    this.payloadRemaining = -1;
                                }
                            }
                            nextState = 2;
                        }
                        this.state = nextState;
                        this.bytesRead = 0;
                    }
                } else if (currentState == 2) {
                    // Only the first ten optional-header bytes are buffered, which is enough for
                    // PTS and DTS. The second call continues from the same bytesRead and skips the
                    // rest up to pesHeaderDataLength. It runs only after the first call completes.
                    int pesToRead = Math.min(10, this.pesHeaderDataLength);
                    if (readIntoBuffer(cursor, scratch.data, pesToRead)
                            && readIntoBuffer(cursor, null, this.pesHeaderDataLength)) {
                        scratch.setPosition(0);
                        // Reset to a sentinel so that a packet without a PTS does not inherit the
                        // previous packet's time.
                        this.timeUs = -9223372036854775807L;
                        if (this.ptsFlag) {
                            // The 33-bit timestamp starts after 4 leading bits and comes in groups
                            // of 3, 15 and 15 bits, each followed by a skipped marker bit. The
                            // groups are shifted by 30, 15 and 0 and ORed together.
                            scratch.skipBits(4);
                            long pts = (long) scratch.readBits(3) << 30;
                            scratch.skipBits(1);
                            pts = pts | scratch.readBits(15) << 15;
                            scratch.skipBits(1);
                            pts = pts | scratch.readBits(15);
                            scratch.skipBits(1);

                            // The first DTS only primes the adjuster, and its returned value is
                            // discarded. After that, DTS fields are not parsed and only the PTS
                            // sets timeUs.
                            if (!this.seenFirstDts && this.dtsFlag) {
                                scratch.skipBits(4);
                                long dts = (long) scratch.readBits(3) << 30;
                                scratch.skipBits(1);
                                dts = scratch.readBits(15) << 15 | dts;
                                scratch.skipBits(1);
                                dts = dts | scratch.readBits(15);
                                scratch.skipBits(1);
                                this.timestampAdjuster.adjustTimestamp(dts);
                                this.seenFirstDts = true;
                            }

                            this.timeUs = this.timestampAdjuster.adjustTimestamp(pts);
                        }
                        if (this.dataAlignment) {
                            // Data alignment is passed on as bit 2 of the flags given to
                            // packetStarted.
                            flags |= 0x4;
                        }

                        packet.packetStarted(flags, this.timeUs);
                        this.state = 3;
                        this.bytesRead = 0;
                    }
                } else if (currentState == 3) {
                    // With a known length, the cursor limit is pulled in so that bytes past the
                    // payload end are not passed on. With -1, the whole chunk goes through.
                    int available = cursor.bytesLeft();
                    int remaining = this.payloadRemaining;
                    int excess;
                    if (remaining == -1) {
                        excess = 0;
                    } else {
                        excess = available - remaining;
                    }

                    // For example, 184 bytes available with 100 remaining gives an excess of 84,
                    // so the limit ends 100 bytes past the cursor position.
                    if (excess > 0) {
                        available -= excess;
                        cursor.setLimit(cursor.position + available);
                    }
                    packet.consume(cursor);
                    remaining = this.payloadRemaining;
                    // A packet of known length finishes as soon as its payload is used up, without
                    // waiting for the next unit start, and parsing returns to state 1.
                    if (remaining != -1) {
                        remaining -= available;
                        this.payloadRemaining = remaining;
                        if (remaining == 0) {
                            packet.packetFinished();
                            this.state = 1;
                            this.bytesRead = 0;
                        }
                    }
                } else {
                    throw new IllegalStateException();
                }
            }
        }
    }

    @Override
    public final void createTracks(TimeMapper timestampAdjuster, DefaultExtractorInput extractorInput, StreamDescriptor idGenerator) {
        // Stores the adjuster that consume checks for, then lets the downstream reader create its
        // tracks.
        this.timestampAdjuster = timestampAdjuster;
        this.packetReader.createTracks(extractorInput, idGenerator);
    }

    @Override
    public final void seek() {
        // Drops any partial header and waits for the next unit start. Clearing seenFirstDts lets
        // the next DTS prime the adjuster again.
        this.state = 0;
        this.bytesRead = 0;
        this.seenFirstDts = false;
        this.packetReader.seek();
    }

    // Fills the buffer (or skips when it is null) up to targetLength bytes; true once complete.
    public final boolean readIntoBuffer(ByteCursor cursor, byte[] buffer, int targetLength) {
        // Bytes are copied into buffer at offset bytesRead, so successive calls append. For
        // example, with targetLength 9, a 4-byte chunk returns false with bytesRead at 4, and the
        // next chunk supplies the remaining 5. When min is zero or less, because the target is
        // already met or the cursor has no bytes left, it returns true.
        int bytesLeft = cursor.bytesLeft();
        int bytesToRead = targetLength - this.bytesRead;
        int min = Math.min(bytesLeft, bytesToRead);
        if (min > 0) {
            if (buffer == null) {
                cursor.skipBytes(min);
            } else {
                int target = this.bytesRead;
                cursor.readBytes(target, min, buffer);
            }
            int totalRead = this.bytesRead;
            totalRead += min;
            this.bytesRead = totalRead;
            boolean complete = totalRead == targetLength;
            return complete;
        }
        return true;
    }
}
