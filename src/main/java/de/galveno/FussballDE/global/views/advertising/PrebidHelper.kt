/*
 * Abstract base whose getInstance always returns the same PrebidHelperFlavored, created with the
 * companion; subclasses implement initPrebid with an application Context.
 */
package de.galveno.FussballDE.global.views.advertising

import android.content.Context

abstract class PrebidHelper {

    companion object {
        private val instance = PrebidHelperFlavored()

        @JvmStatic
        fun getInstance(): PrebidHelper = instance
    }

    abstract fun initPrebid(applicationContext: Context)

}
