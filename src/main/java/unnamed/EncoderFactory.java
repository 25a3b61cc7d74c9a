/*
 * Builds ProviderHolder instances that share one EventPayload and one EventLogger, but only for
 * encodings listed in the set given at construction.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements ProviderFactory {
    public final EventLogger encoderProvider;
    public final EventPayload settings;
    public final Set supportedEncodings;

    public EncoderFactory(Set set, EventPayload eventPayload, EventLogger eventLogger) {
        this.supportedEncodings = set;
        this.settings = eventPayload;
        this.encoderProvider = eventLogger;
    }

    public final ProviderHolder createEncoder(String str, Encoding encoding, Transformer transformer) {
        // An encoding not in the set throws IllegalArgumentException whose message lists the
        // supported set, and no holder is created.
        if (this.supportedEncodings.contains(encoding)) {
            return new ProviderHolder(this.settings, str, encoding, transformer, this.encoderProvider);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
    }
}
