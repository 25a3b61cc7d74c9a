package de.galveno.FussballDE.global.views.advertising

import android.content.Context

abstract class PrebidHelper {

    companion object {
        @JvmStatic
        val instance = PrebidHelperFlavored()
    }

    abstract fun initPrebid(applicationContext: Context)

}
