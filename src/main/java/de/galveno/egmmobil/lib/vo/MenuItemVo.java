/*
 * Mutable bean for one menu entry with an id, a label, an action string, a URL and a sort
 * position, read and written only through plain accessors without validation.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A menu entry of the officials' app configuration.
 */
public class MenuItemVo {
    private String id;
    private String label;
    private String action;
    private String url;
    /**
     * Defaults to 0 when never set; nothing here sorts entries, so any ordering by this value
     * happens in the caller.
     */
    private int sortPos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSortPos() {
        return sortPos;
    }

    public void setSortPos(int sortPos) {
        this.sortPos = sortPos;
    }
}
