package unnamed

/**
 * Marks the app's Application class (FBDEApp), the one component the whole app hangs off.
 */
interface AppComponent
