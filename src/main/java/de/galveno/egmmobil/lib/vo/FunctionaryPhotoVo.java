package de.galveno.egmmobil.lib.vo;

/**
 * Request body of a functionary photo upload: the Base64 image.
 */
public class FunctionaryPhotoVo {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
