package unnamed;

import de.galveno.FussballDE.R;

/**
 * The sign-in callback's URL parts, read by name. The values come from the R class that aapt writes.
 */
public abstract class AuthStrings {
    public static int callback_login_url_host = R.string.callback_login_url_host;
    public static int callback_logout_url_host = R.string.callback_logout_url_host;
    public static int callback_url_scheme = R.string.callback_url_scheme;
}
