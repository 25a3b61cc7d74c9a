package unnamed;

import java.util.Map;

/**
 * Settings of the scan SDK as its config service sends them (the members of a settings object).
 */
public final class ConfigSettings {
    public final Map members;

    public ConfigSettings(Map members) {
        this.members = members;
    }
}
