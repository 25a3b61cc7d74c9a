package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protocol-buffer message. Each optional field has a presence bit in bitField0, and bit order
 * differs from field number. For example, code (field 1) is 4096, order (field 8) is 8 and level
 * (field 6) is 16. Unset message fields hold DEFAULT_INSTANCE, not null.
 */
public final class MessageProto extends ExtendableProtoMessage {
    public static final ProtoParser parser = new ProtoParser(22);

    public int bitField0;

    public List subItems;

    public boolean flagBool;
    public int priority;
    public MessageProto detail;
    public int order;
    public int level;
    public int rank;
    public int weight;
    public int tag;
    public MessageProto extra;
    public int index;
    public MessageProto meta;
    public int total;
    public int code;

    public List itemList;
    public final ByteSequence unknownFields;
    /**
     * memoizedIsInitialized is -1 when not computed, 0 for false and 1 for true.
     * memoizedSerializedSize is -1 until computed. Both are cached for good, so fields must not
     * change after either is first read.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;

    public static final MessageProto DEFAULT_INSTANCE = new MessageProto();

    static {
        // Must follow the DEFAULT_INSTANCE declaration. initFields assigns DEFAULT_INSTANCE to
        // detail, extra and meta, so the default instance refers to itself rather than to null.
        DEFAULT_INSTANCE.initFields();
    }

    public MessageProto(MessageProtoBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public static MessageProtoBuilder toBuilder(MessageProto proto) {
        MessageProtoBuilder builder = MessageProtoBuilder.create();
        builder.mergeFrom(proto);
        return builder;
    }

    @Override
    public final TeamSide getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }


    /**
     * Lists stay null until initFields runs, as the static block does for DEFAULT_INSTANCE.
     */
    public MessageProto() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    /**
     * Sub-messages are checked only when present, either because their presence bit is set or
     * because they are in a repeated list. The result is cached in memoizedIsInitialized.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.subItems.size(); i++) {
            if (!((SubItemProto) this.subItems.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.detail.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 256) == 256 && !this.extra.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 1024) == 1024 && !this.meta.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i2 = 0; i2 < this.itemList.size(); i2++) {
            if (!((ItemProto) this.itemList.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (extensionsInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int compute;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each field costs its tag size plus its value size. computeTagSize(3) + 1 is the bool's
        // tag plus its single varint byte.
        int bits = this.bitField0;
        if ((bits & 4096) == 4096) {
            compute = DiffResult.computeIntSize(1, this.code);
        } else {
            compute = 0;
        }
        for (int i3 = 0; i3 < this.subItems.size(); i3++) {
            compute += DiffResult.computeMessageSize(2, (TeamSide) this.subItems.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            compute += DiffResult.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 2) == 2) {
            compute += DiffResult.computeIntSize(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            compute += DiffResult.computeMessageSize(5, this.detail);
        }
        if ((this.bitField0 & 16) == 16) {
            compute += DiffResult.computeIntSize(6, this.level);
        }
        if ((this.bitField0 & 32) == 32) {
            compute += DiffResult.computeIntSize(7, this.rank);
        }
        if ((this.bitField0 & 8) == 8) {
            compute += DiffResult.computeIntSize(8, this.order);
        }
        if ((this.bitField0 & 64) == 64) {
            compute += DiffResult.computeIntSize(9, this.weight);
        }
        if ((this.bitField0 & 256) == 256) {
            compute += DiffResult.computeMessageSize(10, this.extra);
        }
        if ((this.bitField0 & 512) == 512) {
            compute += DiffResult.computeIntSize(11, this.index);
        }
        if ((this.bitField0 & 128) == 128) {
            compute += DiffResult.computeIntSize(12, this.tag);
        }
        if ((this.bitField0 & 1024) == 1024) {
            compute += DiffResult.computeMessageSize(13, this.meta);
        }
        if ((bits & 2048) == 2048) {
            compute += DiffResult.computeIntSize(14, this.total);
        }
        for (int i4 = 0; i4 < this.itemList.size(); i4++) {
            compute += DiffResult.computeMessageSize(100, (TeamSide) this.itemList.get(i4));
        }
        // Extension and preserved unknown bytes are added last.
        int withExtensions = extensionsSize() + compute;
        int size = this.unknownFields.size() + withExtensions;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return MessageProtoBuilder.create();
    }

    @Override
    public final void writeTo(DiffResult diffResult) {
        // Called first so this message and nested messages cache their sizes, which writeMessage
        // uses for length prefixes.
        getSerializedSize();
        // Fields are written in ascending field number, matching getSerializedSize. Extensions
        // follow the declared fields, with 200 passed as the writer's bound. Unknown bytes come
        // last.
        ResponseDispatcher extensionWriter = new ResponseDispatcher(this);
        if ((this.bitField0 & 4096) == 4096) {
            diffResult.writeInt(1, this.code);
        }
        for (int i = 0; i < this.subItems.size(); i++) {
            diffResult.writeMessage(2, (TeamSide) this.subItems.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            diffResult.writeTag(3, 0);
            diffResult.writeRawVarint(this.flagBool ? 1 : 0);
        }
        if ((this.bitField0 & 2) == 2) {
            diffResult.writeInt(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            diffResult.writeMessage(5, this.detail);
        }
        if ((this.bitField0 & 16) == 16) {
            diffResult.writeInt(6, this.level);
        }
        if ((this.bitField0 & 32) == 32) {
            diffResult.writeInt(7, this.rank);
        }
        if ((this.bitField0 & 8) == 8) {
            diffResult.writeInt(8, this.order);
        }
        if ((this.bitField0 & 64) == 64) {
            diffResult.writeInt(9, this.weight);
        }
        if ((this.bitField0 & 256) == 256) {
            diffResult.writeMessage(10, this.extra);
        }
        if ((this.bitField0 & 512) == 512) {
            diffResult.writeInt(11, this.index);
        }
        if ((this.bitField0 & 128) == 128) {
            diffResult.writeInt(12, this.tag);
        }
        if ((this.bitField0 & 1024) == 1024) {
            diffResult.writeMessage(13, this.meta);
        }
        if ((this.bitField0 & 2048) == 2048) {
            diffResult.writeInt(14, this.total);
        }
        for (int i2 = 0; i2 < this.itemList.size(); i2++) {
            diffResult.writeMessage(100, (TeamSide) this.itemList.get(i2));
        }
        extensionWriter.writeFields(200, diffResult);
        diffResult.writeRawBytes(this.unknownFields);
    }

    /**
     * Tests bit 16, the presence bit of level (field 6).
     */
    public final boolean hasFlagX() {
        return (this.bitField0 & 16) == 16;
    }


    public final void initFields() {
        this.subItems = Collections.EMPTY_LIST;
        this.flagBool = false;
        this.priority = 0;
        this.detail = DEFAULT_INSTANCE;
        this.order = 0;
        this.level = 0;
        this.rank = 0;
        this.weight = 0;
        this.tag = 0;
        this.extra = DEFAULT_INSTANCE;
        this.index = 0;
        this.meta = DEFAULT_INSTANCE;
        this.total = 0;
        this.code = 0;
        this.itemList = Collections.EMPTY_LIST;
    }

    @Override
    public final MessageProtoBuilder toBuilder() {
        return toBuilder(this);
    }

    /**
     * Tags are (field << 3) | wire type. For example, 18 is field 2 length-delimited, and 802 is
     * field 100 with wire type 2 (100*8+2). Tag 0 ends the input.
     */
    public MessageProto(ProtoInput input, ProtoExtensions extensions) throws ProtoParseException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        ByteSequenceOutput unknownFieldsOutput = new ByteSequenceOutput();
        DiffResult unknownFieldsStream = DiffResult.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // mutableBits marks which repeated lists were replaced by a fresh ArrayList. Its bits (1
        // and 16384) are separate from bitField0.
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    int fieldTag = input.readTag();
                    ProtoParser messageParser = parser;
                    boolean value = true;
                    MessageProtoBuilder builder = null;
                    switch (fieldTag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            this.bitField0 |= 4096;
                            this.code = input.readInt();
                            break;
                        case 18:
                            if ((mutableBits & 1) != 1) {
                                this.subItems = new ArrayList();
                                mutableBits |= 1;
                            }
                            this.subItems.add(input.readMessage(SubItemProto.parser, extensions));
                            break;
                        // Any nonzero varint reads as true.
                        case 24:
                            this.bitField0 |= 1;
                            if (input.readLong() == 0) {
                                value = false;
                            }
                            this.flagBool = value;
                            break;
                        case 32:
                            this.bitField0 |= 2;
                            this.priority = input.readInt();
                            break;
                        // When a message field occurs again, it merges into the earlier value
                        // instead of replacing it. extra and meta behave the same way.
                        case 42:
                            if ((this.bitField0 & 4) == 4) {
                                MessageProto current = this.detail;
                                builder = toBuilder(current);
                            }
                            MessageProto parsed = (MessageProto) input.readMessage(messageParser, extensions);
                            this.detail = parsed;
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                this.detail = builder.build();
                            }
                            this.bitField0 |= 4;
                            break;
                        case 48:
                            this.bitField0 |= 16;
                            this.level = input.readInt();
                            break;
                        case 56:
                            this.bitField0 |= 32;
                            this.rank = input.readInt();
                            break;
                        case 64:
                            this.bitField0 |= 8;
                            this.order = input.readInt();
                            break;
                        case 72:
                            this.bitField0 |= 64;
                            this.weight = input.readInt();
                            break;
                        case 82:
                            if ((this.bitField0 & 256) == 256) {
                                MessageProto current2 = this.extra;
                                builder = toBuilder(current2);
                            }
                            MessageProto parsed2 = (MessageProto) input.readMessage(messageParser, extensions);
                            this.extra = parsed2;
                            if (builder != null) {
                                builder.mergeFrom(parsed2);
                                this.extra = builder.build();
                            }
                            this.bitField0 |= 256;
                            break;
                        case 88:
                            this.bitField0 |= 512;
                            this.index = input.readInt();
                            break;
                        case 96:
                            this.bitField0 |= 128;
                            this.tag = input.readInt();
                            break;
                        case 106:
                            if ((this.bitField0 & 1024) == 1024) {
                                MessageProto current3 = this.meta;
                                builder = toBuilder(current3);
                            }
                            MessageProto parsed3 = (MessageProto) input.readMessage(messageParser, extensions);
                            this.meta = parsed3;
                            if (builder != null) {
                                builder.mergeFrom(parsed3);
                                this.meta = builder.build();
                            }
                            this.bitField0 |= 1024;
                            break;
                        case 112:
                            this.bitField0 |= 2048;
                            this.total = input.readInt();
                            break;
                        case 802:
                            if ((mutableBits & 16384) != 16384) {
                                this.itemList = new ArrayList();
                                mutableBits |= 16384;
                            }
                            this.itemList.add(input.readMessage(ItemProto.parser, extensions));
                            break;
                        // Unrecognised tags are copied into unknownFields. parseField returning
                        // false ends parsing.
                        default:
                            if (!parseField(input, unknownFieldsStream, extensions, fieldTag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (ProtoParseException e) {
                    // Errors carry this partly parsed message. IOExceptions are wrapped so callers
                    // see one exception type.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    ProtoParseException wrapped = new ProtoParseException(e2.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs on both success and failure. Lists become unmodifiable and unknown bytes are
            // kept even when parsing throws.
            if ((mutableBits & 1) == 1) {
                this.subItems = Collections.unmodifiableList(this.subItems);
            }
            if ((mutableBits & 16384) == 16384) {
                this.itemList = Collections.unmodifiableList(this.itemList);
            }
            try {
                // A flush failure is ignored, and unknownFields is still set from whatever was
                // written.
                unknownFieldsStream.flush();
            } catch (IOException e3) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteSequence();
            }
            freezeExtensions();
        }
    }
}
