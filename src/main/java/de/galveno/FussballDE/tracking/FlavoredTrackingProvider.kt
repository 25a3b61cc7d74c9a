package de.galveno.FussballDE.tracking

import unnamed.TrackingProvider

/**
 * The app's tracking provider: the screens name it FlavoredTrackingProvider, the shared instance
 * is TrackingProvider.instance.
 */
typealias FlavoredTrackingProvider = TrackingProvider
