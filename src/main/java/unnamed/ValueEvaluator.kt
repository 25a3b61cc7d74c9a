package unnamed

/**
 * The value between a start and an end value at a fraction of an animation.
 */
interface ValueEvaluator {
    fun evaluate(fraction: Float, startValue: Float?, endValue: Float?): Any
}
