/*
 * Describes per-type operations on messages: creating, merging, comparing, hashing, validating,
 * freezing, reading from a coded reader, and writing or sizing the serialized form.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void mergeMessages(Object src, Object dst);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void readFrom(Object message, CodedReader reader, ExtensionRegistry extensionRegistry) throws IOException;

    Message newInstance();

    boolean messagesEqual(Message m1, Message m2);

    int hashMessage(Message message);

    void writeTo(Object message, DecorationFactory writer) throws IOException;

    int getSerializedSize(Message message);
}
