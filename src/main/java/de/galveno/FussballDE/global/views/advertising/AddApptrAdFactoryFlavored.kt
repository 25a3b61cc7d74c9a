/*
 * Singleton object extending AddApptrAdFactory without overriding or adding any members.
 */
package de.galveno.FussballDE.global.views.advertising

object AddApptrAdFactoryFlavored : AddApptrAdFactory() {

}
