/*
 * Declares listener registration, c taking an ou0 and returning a long, getUri and close. The
 * default i returns the immutable empty map.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface mu0 extends iu0 {

    void d(q56 listener);

    void close() throws d92, ft4, ik, tk0, yo1;

    default Map i() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    long c(ou0 spec) throws UnsupportedEncodingException, c64, nu0;
}
