/*
 * Turns a JSON value into a date by trying the pattern "dd.MM.yyyy" first and then "dd.MM.yyyy
 * HH:mm". When neither pattern parses, it fails with a DeserializationException that quotes the
 * raw text.
 */
package de.galveno.egmmobil.lib.network;

import java.text.ParseException;

import unnamed.DeserializationException;
import unnamed.JsonValue;
import unnamed.MatchFilters;
import unnamed.ValueDeserializer;

public class DateTimeDeserializer implements ValueDeserializer {

    @Override
    public final Object parseDate(JsonValue toParse) {
        try {
            return MatchFilters.parse(toParse.getAsString(), "dd.MM.yyyy");
        } catch (ParseException e) {
            try {
                return MatchFilters.parse(toParse.getAsString(), "dd.MM.yyyy HH:mm");
            } catch (ParseException f) {
                throw new DeserializationException("Unknown date format: '" + toParse.getAsString() + "'");
            }
        }
    }
}
