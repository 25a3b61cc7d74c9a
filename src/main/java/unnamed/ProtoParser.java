/*
 * Turns a coded protobuf input stream into one message whose type is picked by the kind given at
 * construction; the extension registry is handed on to the message's constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Parses one kind of message, by kind: 22 reads a MessageProto.
 */
public final class ProtoParser extends AbstractParser {
    public final int kind;

    public ProtoParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        switch (kind) {
            case 22:
                return new MessageProto(input, extensions);
            default:
                // An unknown kind fails here, on each parse call, not when the parser is built.
                throw new IllegalStateException("No message of kind " + kind);
        }
    }
}
