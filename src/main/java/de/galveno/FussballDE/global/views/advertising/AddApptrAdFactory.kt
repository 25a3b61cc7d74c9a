/*
 * Abstract subclass of DummyAdFactory that adds no members of its own.
 */
package de.galveno.FussballDE.global.views.advertising

abstract class AddApptrAdFactory : DummyAdFactory() {

}
