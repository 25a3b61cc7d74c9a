/*
 * Saves the given string through the owner's storage.
 */
package unnamed

suspend fun ValueOwner.setValue(value: String) {
    storage.save(value)
}
