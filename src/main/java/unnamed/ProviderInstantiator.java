package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Creates a crypto engine instance from the given security provider.
 */
public interface ProviderInstantiator {
    Object createWith(Provider provider) throws GeneralSecurityException;
}
