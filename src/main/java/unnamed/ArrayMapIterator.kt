package unnamed

/**
 * An iterator over the non-null values of an array map
 */
class ArrayMapIterator(
    val map: ArrayMap,
) : StateIterator() {
    /** the index to read the next item from  */
    var index = -1

    /**
     * Assigns the next value
     *
     * @see StateIterator.computeNext
     */
    override fun computeNext() {
        // Search for the next key from the slots
        do {
            // index starts at -1, so the first call checks slot 0. Null slots are skipped.
            ++index
        } while (index < map.slots.size && map.slots[index] == null)

        // If index is out of range
        if (index >= map.slots.size) {
            // State 2 marks the end; the index stays past the last slot, so later calls end again.
            state = 2
            return
        }

        // Assign nextValue
        nextValue = map.slots[index]
        // State 1 marks a value ready to be returned.
        state = 1
    }
}
