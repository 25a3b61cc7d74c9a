/*
 * Converts values to and from byte streams, with both directions given a ContentReader;
 * getDefaultValue supplies a default value.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {

    Object getDefaultValue();

    Object readFrom(InputStream input, ContentReader rules) throws ExceptionBase;

    Object writeTo(Object value, OutputStream output, ContentReader rules) throws IOException;
}
