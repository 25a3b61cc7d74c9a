/*
 * Combines ConsentListener and ConsentSource and adds access to a ConsentConfig.
 */
package unnamed;

public interface ConsentSettingsSource
    extends ConsentListener, ConsentSource
{
    ConsentConfig getConsentConfig();
}
