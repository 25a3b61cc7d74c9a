/*
 * Singleton encoder that writes an EventHolder into a DataWriter as two fields: privacyContext
 * takes the holder's value and productIdOrigin is always ProductEventKind.EVENT_OVERRIDE.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyEventEncoder implements Encoder2 {

    public static final PrivacyEventEncoder INSTANCE;
    public static final FieldDescriptor privacyContextKey;
    public static final FieldDescriptor productIdOriginKey;

    @Override
    public final void encode(Object event, Object minimalObject) throws IOException {
        EventHolder holder = (EventHolder) event;
        DataWriter dataWriter = (DataWriter) minimalObject;
        dataWriter.add(privacyContextKey, holder.value);
        dataWriter.add(productIdOriginKey, ProductEventKind.EVENT_OVERRIDE);
    }

    static {
        // INSTANCE is created before the descriptors; encode reads them only when called, after
        // this block has finished.
        INSTANCE = new PrivacyEventEncoder();
        privacyContextKey = FieldDescriptor.of("privacyContext");
        productIdOriginKey = FieldDescriptor.of("productIdOrigin");
    }
}
