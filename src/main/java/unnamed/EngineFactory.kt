package unnamed

import java.security.Provider

/**
 * Makes a crypto engine, from the given security provider or the default one (null).
 */
interface EngineFactory {
    fun newEngine(provider: Provider?): Any
}
