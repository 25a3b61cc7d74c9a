// Stand-in for the consent-management SDK (not rebuilt): its logger level and network region,
// under the names the app's code uses for them.
package unnamed

enum class LoggerLevel { NONE, ERROR, WARNING, DEBUG }

enum class Region2 { WORLD, EU }
