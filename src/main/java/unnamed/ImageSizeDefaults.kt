package unnamed

import com.nostra13.universalimageloader.core.assist.ImageSize

/**
 * The largest bitmap the image decoder produces: 2048 pixels on each side, the smallest texture
 * size every GL device supports.
 */
object ImageSizeDefaults {
    @JvmField
    val MAX_IMAGE_SIZE = ImageSize(2048, 2048)
}
