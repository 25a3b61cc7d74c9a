/*
 * Abstract base that hands out one shared LorvemexHelperFlavored instance through getInstance;
 * subclasses implement initLorvemex.
 */
package de.galveno.FussballDE.global.views.advertising

abstract class LorvemexHelper {

    companion object {
        private val instance = LorvemexHelperFlavored()

        @JvmStatic
        fun getInstance(): LorvemexHelper = instance
    }

    abstract fun initLorvemex()

}
