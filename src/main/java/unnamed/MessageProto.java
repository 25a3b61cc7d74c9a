/*
 * Protocol-buffer lite message with extensions: the parsing constructor reads tagged fields from a
 * CodedInputStream, records each singular field's presence as one bit of bitField0 and copies
 * unrecognized fields into unknownFields. getSerializedSize and writeTo walk the present fields in
 * field-number order, then extensions and unknown bytes, and isInitialized recursively checks
 * present nested messages. Size and initialization results are memoized, so an instance must not
 * change after construction. DEFAULT_INSTANCE supplies the default for the three nested message
 * fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class MessageProto extends GeneratedMessageLite.ExtendableMessage<MessageProto> {
    public static final Parser<MessageProto> parser = new ProtoParser(22);

    /**
     * Presence bits do not follow field order: 4096 is field 1, 1 is field 3, 2 field 4, 4 field
     * 5, 16 field 6, 32 field 7, 8 field 8, 64 field 9, 256 field 10, 512 field 11, 128 field 12,
     * 1024 field 13 and 2048 field 14.
     */
    public int bitField0;

    /**
     * Repeated field 2, parsed as ProtoBuf.Type.Argument entries and made unmodifiable once
     * parsing ends.
     */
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

    /**
     * Repeated field 100, parsed as ProtoBuf.Annotation entries.
     */
    public List itemList;
    public final ByteString unknownFields;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize;

    public static final MessageProto DEFAULT_INSTANCE = new MessageProto();

    static {
        // The no-argument constructor leaves fields unset, so the default instance gets its values
        // here; since DEFAULT_INSTANCE is already assigned, its detail, extra and meta end up
        // referring to itself.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Takes its unknown fields from the builder and starts both caches as not computed.
     */
    public MessageProto(MessageProtoBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Copies proto into a new builder; the parser uses this to merge a repeated occurrence of a
     * nested field into the value already read.
     */
    public static MessageProtoBuilder toBuilder(MessageProto proto) {
        MessageProtoBuilder builder = MessageProtoBuilder.create();
        builder.mergeFrom(proto);
        return builder;
    }

    @Override
    public final MessageProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }


    public MessageProto() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Checks every element of both repeated lists, but only those nested messages whose
        // presence bit is set, then extensions; the first failure caches 0.
        for (int i = 0; i < this.subItems.size(); i++) {
            if (!((ProtoBuf.Type.Argument) this.subItems.get(i)).isInitialized()) {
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
            if (!((ProtoBuf.Annotation) this.itemList.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (extensionsAreInitialized()) {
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
        int bits = this.bitField0;
        if ((bits & 4096) == 4096) {
            compute = CodedOutputStream.computeInt32Size(1, this.code);
        } else {
            compute = 0;
        }
        for (int i3 = 0; i3 < this.subItems.size(); i3++) {
            compute += CodedOutputStream.computeMessageSize(2, (MessageLite) this.subItems.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            // A bool encodes as a single varint byte, so field 3 costs its tag size plus 1.
            compute += CodedOutputStream.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 2) == 2) {
            compute += CodedOutputStream.computeInt32Size(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            compute += CodedOutputStream.computeMessageSize(5, this.detail);
        }
        if ((this.bitField0 & 16) == 16) {
            compute += CodedOutputStream.computeInt32Size(6, this.level);
        }
        if ((this.bitField0 & 32) == 32) {
            compute += CodedOutputStream.computeInt32Size(7, this.rank);
        }
        if ((this.bitField0 & 8) == 8) {
            compute += CodedOutputStream.computeInt32Size(8, this.order);
        }
        if ((this.bitField0 & 64) == 64) {
            compute += CodedOutputStream.computeInt32Size(9, this.weight);
        }
        if ((this.bitField0 & 256) == 256) {
            compute += CodedOutputStream.computeMessageSize(10, this.extra);
        }
        if ((this.bitField0 & 512) == 512) {
            compute += CodedOutputStream.computeInt32Size(11, this.index);
        }
        if ((this.bitField0 & 128) == 128) {
            compute += CodedOutputStream.computeInt32Size(12, this.tag);
        }
        if ((this.bitField0 & 1024) == 1024) {
            compute += CodedOutputStream.computeMessageSize(13, this.meta);
        }
        if ((bits & 2048) == 2048) {
            compute += CodedOutputStream.computeInt32Size(14, this.total);
        }
        for (int i4 = 0; i4 < this.itemList.size(); i4++) {
            compute += CodedOutputStream.computeMessageSize(100, (MessageLite) this.itemList.get(i4));
        }
        // Extensions and preserved unknown bytes count toward the total, and the cached sum is
        // returned by every later call.
        int withExtensions = extensionsSerializedSize() + compute;
        int size = this.unknownFields.size() + withExtensions;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageProtoBuilder newBuilderForType() {
        return MessageProtoBuilder.create();
    }

    @Override
    public final void writeTo(CodedOutputStream diffResult) throws IOException {
        // Computing the size first memoizes nested sizes, which writeMessage relies on for the
        // length prefixes.
        getSerializedSize();
        ExtendableMessage.ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bitField0 & 4096) == 4096) {
            diffResult.writeInt32(1, this.code);
        }
        for (int i = 0; i < this.subItems.size(); i++) {
            diffResult.writeMessage(2, (MessageLite) this.subItems.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            // Wire type 0 then a raw varint 1 or 0, matching the single byte counted in
            // getSerializedSize.
            diffResult.writeTag(3, 0);
            diffResult.writeRawVarint32(this.flagBool ? 1 : 0);
        }
        if ((this.bitField0 & 2) == 2) {
            diffResult.writeInt32(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            diffResult.writeMessage(5, this.detail);
        }
        if ((this.bitField0 & 16) == 16) {
            diffResult.writeInt32(6, this.level);
        }
        if ((this.bitField0 & 32) == 32) {
            diffResult.writeInt32(7, this.rank);
        }
        if ((this.bitField0 & 8) == 8) {
            diffResult.writeInt32(8, this.order);
        }
        if ((this.bitField0 & 64) == 64) {
            diffResult.writeInt32(9, this.weight);
        }
        if ((this.bitField0 & 256) == 256) {
            diffResult.writeMessage(10, this.extra);
        }
        if ((this.bitField0 & 512) == 512) {
            diffResult.writeInt32(11, this.index);
        }
        if ((this.bitField0 & 128) == 128) {
            diffResult.writeInt32(12, this.tag);
        }
        if ((this.bitField0 & 1024) == 1024) {
            diffResult.writeMessage(13, this.meta);
        }
        if ((this.bitField0 & 2048) == 2048) {
            diffResult.writeInt32(14, this.total);
        }
        for (int i2 = 0; i2 < this.itemList.size(); i2++) {
            diffResult.writeMessage(100, (MessageLite) this.itemList.get(i2));
        }
        // Writes extensions with field numbers below 200, after field 100 and before the unknown
        // bytes.
        extensionWriter.writeUntil(200, diffResult);
        diffResult.writeRawBytes(this.unknownFields);
    }

    /**
     * Tests bit 16, which is the presence bit of field 6, level.
     */
    public final boolean hasFlagX() {
        return (this.bitField0 & 16) == 16;
    }


    /**
     * Nested messages point to DEFAULT_INSTANCE and both lists to the shared empty list until
     * parsing replaces them.
     */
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
     * Reads tags until tag 0, which marks end of input, or an end-group tag; a tag is the field
     * number shifted left 3 with the wire type in the low bits, so 42 is field 5 length-delimited
     * and 802 is field 100.
     */
    public MessageProto(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Bit 1 marks that subItems, and bit 16384 that itemList, has been replaced by a fresh
        // ArrayList, so the first element swaps out the shared empty list and later ones append.
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    int fieldTag = input.readTag();
                    Parser<MessageProto> messageParser = parser;
                    boolean value = true;
                    MessageProtoBuilder builder = null;
                    switch (fieldTag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            this.bitField0 |= 4096;
                            this.code = input.readInt32();
                            break;
                        case 18:
                            if ((mutableBits & 1) != 1) {
                                this.subItems = new ArrayList();
                                mutableBits |= 1;
                            }
                            this.subItems.add(input.readMessage(ProtoBuf.Type.Argument.PARSER, extensions));
                            break;
                        case 24:
                            this.bitField0 |= 1;
                            // Read as a 64-bit varint; any nonzero value counts as true.
                            if (input.readInt64() == 0) {
                                value = false;
                            }
                            this.flagBool = value;
                            break;
                        case 32:
                            this.bitField0 |= 2;
                            this.priority = input.readInt32();
                            break;
                        case 42:
                            // When field 5 occurs twice, the earlier value is copied into a
                            // builder and the new one merged into it, so later scalar fields
                            // overwrite and repeated ones append.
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
                            this.level = input.readInt32();
                            break;
                        case 56:
                            this.bitField0 |= 32;
                            this.rank = input.readInt32();
                            break;
                        case 64:
                            this.bitField0 |= 8;
                            this.order = input.readInt32();
                            break;
                        case 72:
                            this.bitField0 |= 64;
                            this.weight = input.readInt32();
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
                            this.index = input.readInt32();
                            break;
                        case 96:
                            this.bitField0 |= 128;
                            this.tag = input.readInt32();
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
                            this.total = input.readInt32();
                            break;
                        case 802:
                            if ((mutableBits & 16384) != 16384) {
                                this.itemList = new ArrayList();
                                mutableBits |= 16384;
                            }
                            this.itemList.add(input.readMessage(ProtoBuf.Annotation.PARSER, extensions));
                            break;
                        default:
                            // Unknown fields are copied into unknownFieldsStream and kept in
                            // unknownFields; a false return stops parsing.
                            if (!parseUnknownField(input, unknownFieldsStream, extensions, fieldTag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception; other IOExceptions
                    // are wrapped so callers see one exception type.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            }
        } finally {
            // Runs on success and failure alike, so the lists are frozen and unknownFields
            // assigned even when parsing stops early.
            if ((mutableBits & 1) == 1) {
                this.subItems = Collections.unmodifiableList(this.subItems);
            }
            if ((mutableBits & 16384) == 16384) {
                this.itemList = Collections.unmodifiableList(this.itemList);
            }
            try {
                unknownFieldsStream.flush();
            } catch (IOException e3) {
            } finally {
                // Assigned in the inner finally so the field is set even when flush fails.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }
}
