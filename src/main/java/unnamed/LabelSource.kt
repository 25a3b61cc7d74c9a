package unnamed

/**
 * Supplies the label of a text (the clipboard label of DispatchingFunction case 8).
 */
interface LabelSource {
    val label: Any?
}
