package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A card's rounded background (DataStoreSerializer.setCardRadius): a filled round rect of
 * cornerRadius, inset by radius (the shadow padding) when useCompat is set, and further when
 * preventOverlap asks for room for the corners.
 */
class CardDrawable(color: Int, @JvmField var cornerRadius: Float) : Drawable() {
    @JvmField
    var radius = 0f

    @JvmField
    var useCompat = false

    @JvmField
    var preventOverlap = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { this.color = color }
    private val boundsF = RectF()

    /**
     * Lays the round rect out in the given bounds, or in the drawable's own when null.
     */
    fun setRadius(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        if (useCompat) {
            val vertical = CardMath.verticalPadding(radius, cornerRadius, preventOverlap)
            val horizontal = CardMath.horizontalPadding(radius, cornerRadius, preventOverlap)
            boundsF.inset(horizontal, vertical)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        setRadius(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}

/**
 * The padding a card keeps around its content for the shadow, and for the corners when it may
 * not overlap them.
 */
object CardMath {
    private val COS_45 = Math.cos(Math.toRadians(45.0))

    @JvmStatic
    fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat()
        else maxShadowSize * 1.5f

    @JvmStatic
    fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat()
        else maxShadowSize
}
