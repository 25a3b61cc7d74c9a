package de.galveno.egmmobil.lib.data.util;

/**
 * Competition basic types of the match lists' stage filter.
 */
public class CompetitionBasicType {

    public enum Type {
        ALL(0);

        public final int id;

        Type(int id) {
            this.id = id;
        }
    }
}
