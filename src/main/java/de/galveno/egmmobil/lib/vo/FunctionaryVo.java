/*
 * Holds a functionary and formats two raw fields on read; its two static helpers are shared with
 * FunctionaryIdCardVo for that class's date and logo.
 */
package de.galveno.egmmobil.lib.vo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A functionary with his digital ID cards. The birth date comes as yyyy-MM-dd, the photo as Base64.
 */
public class FunctionaryVo {
    private String title;
    private String firstname;
    private String lastname;
    private String birthdate;
    private String photo;
    private List<FunctionaryIdCardVo> digitalPasses = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhoto() {
        return photo;
    }

    public List<FunctionaryIdCardVo> getDigitalPasses() {
        // When the field is null, a new empty list is returned but not stored, so anything added
        // to it is lost.
        return digitalPasses != null ? digitalPasses : new ArrayList<FunctionaryIdCardVo>();
    }

    public String getBirthdateGerman() {
        return toGerman(birthdate);
    }

    public Bitmap getPhotoBitmap() {
        return decode(photo);
    }

    /**
     * Leaves null and empty input as is, otherwise parses yyyy-MM-dd and prints dd.MM.yyyy; a
     * parse failure returns the input unchanged, and text after a valid leading date is ignored.
     */
    static String toGerman(String date) {
        if (date == null || date.isEmpty()) {
            return date;
        }
        try {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    static Bitmap decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // Yields null when the decoded bytes are not an image BitmapFactory can read.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
