package unnamed

/**
 * Holds a set of settings; AndroidUtils.createDefault gives one that holds none yet.
 */
class SettingsHolder(@JvmField var settings: Any?)
