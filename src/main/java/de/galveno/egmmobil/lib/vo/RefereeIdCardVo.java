/*
 * Keeps every ID card field as a raw string and converts on demand: date fields become Date
 * objects or dd.MM.yyyy text, and Base64 image fields become Bitmaps. The derived getters route
 * through the private helpers parse, toGerman and decode, and run the conversion anew on every
 * call, since no result is cached. The class has no setters, so it never assigns its own fields.
 */
package de.galveno.egmmobil.lib.vo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The referee's digital ID card. Dates come as yyyy-MM-dd, images as Base64.
 */
public class RefereeIdCardVo {
    private String name;
    private String birthdate;
    private String unit;
    private String passnumber;
    private String associationName;
    private String validUntil;
    private String photo;
    private String unconfirmedPhoto;
    private String lvLogo;
    private String photoStatus;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getPassnumber() {
        return passnumber;
    }

    public String getAssociationName() {
        return associationName;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public String getBirthdateGerman() {
        return toGerman(birthdate);
    }

    public String getValidUntilGerman() {
        return toGerman(validUntil);
    }

    public Date getValidUntilDate() {
        return parse(validUntil);
    }

    public Bitmap getPhotoBitmap() {
        return decode(photo);
    }

    public Bitmap getUnconfimedPhotoBitmap() {
        return decode(unconfirmedPhoto);
    }

    public Bitmap getLVBitmap() {
        return decode(lvLogo);
    }

    /**
     * The photo status as a number (1 none, 2 unchecked, 3 checked, 4 rejected), null if absent.
     */
    public Integer getPhotoStatusInt() {
        // Integer.valueOf throws on non-numeric text such as "abc"; that is caught here, so the
        // caller gets null for it as well.
        try {
            return photoStatus == null ? null : Integer.valueOf(photoStatus);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Date parse(String date) {
        // Null and empty input return null before any formatter is built.
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            // A new SimpleDateFormat is built per call; it is lenient by default, so a day out of
            // range such as 2024-02-30 rolls over to 1 March 2024 instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Example: "1990-03-07" parses and is returned as "07.03.1990"; a string that does not parse
     * is returned unchanged, and null stays null.
     */
    private static String toGerman(String date) {
        Date parsed = parse(date);
        return parsed == null ? date : new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(parsed);
    }

    private static Bitmap decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed input, which this method does
        // not catch; decodeByteArray returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
