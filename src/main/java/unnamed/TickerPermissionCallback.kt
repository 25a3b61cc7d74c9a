package unnamed

import de.galveno.FussballDE.ui.liveticker.LivetickerView

/**
 * Once storage access is granted: an active ticker row binds its ticker, another one shares a
 * screenshot.
 */
class TickerPermissionCallback(@JvmField val holder: TickerViewHolder, @JvmField val ticker: LivetickerView) : PermissionResultHandler() {
    override fun onPermissionsGranted() {
        if (holder.isActive) {
            holder.bindTicker(ticker)
        } else {
            holder.shareScreenshot()
        }
    }
}
