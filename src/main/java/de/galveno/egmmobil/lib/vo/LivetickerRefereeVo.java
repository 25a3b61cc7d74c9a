/*
 * Holds a referee's name and role as plain properties stored as given.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A referee as the liveticker lists it.
 */
public class LivetickerRefereeVo {
    private String firstname;
    private String lastname;
    /**
     * A primitive int, so an unset role reads as 0; its values are not interpreted here.
     */
    private int roleId;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
