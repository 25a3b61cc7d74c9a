package unnamed

/**
 * The kinds of liveticker entries the app tells apart.
 */
object LivetickerEventTypes {
    const val GOAL = "goal"
    const val CARD = "card"
    const val SUBSTITUTION = "substitution"
    const val TEXT = "text"

    @JvmField
    val count = listOf(GOAL, CARD, SUBSTITUTION, TEXT).size
}
