/*
 * Registers no extra receivers, because the flavored hook is left empty.
 */
package de.galveno.FussballDE.global.receivers

import android.content.Context

class FlavoredGlobalReceiverRegisterer : GlobalReceiverRegisterer() {
    override fun registerGlobalReceiversFlavored(context: Context) {}
}
