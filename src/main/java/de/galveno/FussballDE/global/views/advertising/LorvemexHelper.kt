package de.galveno.FussballDE.global.views.advertising

abstract class LorvemexHelper {

    companion object {
        @JvmStatic
        val instance = LorvemexHelperFlavored()
    }

    abstract fun initLorvemex()

}
