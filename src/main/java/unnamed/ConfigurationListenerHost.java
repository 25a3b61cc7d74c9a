/*
 * Lets callers register and unregister consumers for configuration change events.
 */
package unnamed;

public interface ConfigurationListenerHost {
    void addOnConfigurationChangedListener(ResultConsumer resultConsumer);

    void removeOnConfigurationChangedListener(ResultConsumer resultConsumer);
}
