/*
 * Message holding a repeated list of ItemMessage entries as field 1, keeping unrecognized fields
 * as raw bytes. The stream constructor reads tags until tag 0 or until skipField declines, and
 * copies skipped fields into unknownFields. isInitialized and getSerializedSize memoize on first
 * call, so the contents must not change after either runs. toBuilder gives a builder prefilled
 * from this message; newBuilderForType gives an empty one.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedItemMessage extends LiteMessage {
    public static final IndexedParser PARSER = new IndexedParser(11);
    /**
     * Has an empty item list and no unknown fields.
     */
    public static final RepeatedItemMessage DEFAULT_INSTANCE;
    public List items;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call stores the total.
     */
    public int memoizedSerializedSize = -1;
    public final ByteData unknownFields;

    static {
        RepeatedItemMessage defaultInstance = new RepeatedItemMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.items = Collections.emptyList();
    }

    public RepeatedItemMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) return true;
        if (initialized == 0) return false;
        // True only when every item is initialized, so an empty list counts as initialized.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        int size2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // Sums the size DiffResult reports for each item as field 1, then adds the raw
            // unknown-field bytes.
            size2 += DiffResult.computeMessageSize(1, (TeamSide) this.items.get(i));
        }
        int size3 = this.unknownFields.size() + size2;
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final MessageBuilder toBuilder() {
        RepeatedItemMessageBuilder builder = new RepeatedItemMessageBuilder(0);
        builder.items = Collections.emptyList();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        RepeatedItemMessageBuilder builder = new RepeatedItemMessageBuilder(0);
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final void writeTo(DiffResult codedOutputStream) {
        // Fills the memoized size before any item is written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, (TeamSide) this.items.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    public RepeatedItemMessage(CodedInput codedInputStream, ExtensionLookup extensionLookup) {
        try {
            // Starts with the shared immutable empty list and swaps in an ArrayList only when the
            // first item arrives.
            this.items = Collections.emptyList();
            ByteDataOutput newOutput = new ByteDataOutput();
            DiffResult newInstance = DiffResult.newInstance(newOutput, 1);
            boolean done = false;
            boolean itemsCopied = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type, since (1 <<
                            // 3) | 2 = 10. Tag 0 marks the end of input.
                            if (tag != 10) {
                                // Other tags are copied into the unknown-field stream, and a false
                                // return from skipField ends the loop.
                                if (!codedInputStream.skipField(tag, newInstance)) {
                                    done = true;
                                }
                            } else {
                                if (!itemsCopied) {
                                    this.items = new ArrayList();
                                    itemsCopied = true;
                                }
                                this.items.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionLookup));
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // Attaches this partly built message, so the caller can recover the items
                        // read so far.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidMessageException wrapped = new InvalidMessageException(e2.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // On any failure the list is still frozen and the unknown bytes captured
                    // before rethrowing, leaving the unfinished message in the same shape as a
                    // complete one.
                    if (itemsCopied) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        newInstance.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = newOutput.toByteData();
                    }
                    throw th;
                }
            }
            if (itemsCopied) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                // A flush error is ignored, and the finally block still stores the bytes collected
                // so far.
                newInstance.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = newOutput.toByteData();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public RepeatedItemMessage(RepeatedItemMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
