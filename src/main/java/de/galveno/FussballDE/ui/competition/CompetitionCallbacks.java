package de.galveno.FussballDE.ui.competition;

/**
 * The screen a competition's match list belongs to.
 */
public interface CompetitionCallbacks {
}
