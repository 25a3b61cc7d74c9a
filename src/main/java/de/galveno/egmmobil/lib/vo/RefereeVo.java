/*
 * Mutable bean for one official assigned to a match: name, numeric role, confirmation and
 * current-user flags, contact data and an evaluation string, each reachable only through its own
 * getter and setter. No logic links the fields; nothing builds a display name from first and last
 * name, and nothing checks the contact strings.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * A match official of a match.
 */
public class RefereeVo {
    private String id;
    private String firstname;
    private String lastname;
    /**
     * Defaults to 0 when never set; what each role number means is not defined in this class.
     */
    private int roleId;
    private boolean confirmed;
    /**
     * Both flags default to false, so an unset value reads the same as an explicit false.
     */
    private boolean currentUser;
    private String email;
    private String phoneNumber;
    private String evaluation;
    /**
     * These two contact values are separate from the official's own email and phone number;
     * neither pair is copied into the other.
     */
    private String appointerPhoneNumber;
    private String appointerPhoneEmail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getAppointerPhoneNumber() {
        return appointerPhoneNumber;
    }

    public void setAppointerPhoneNumber(String appointerPhoneNumber) {
        this.appointerPhoneNumber = appointerPhoneNumber;
    }

    public String getAppointerPhoneEmail() {
        return appointerPhoneEmail;
    }

    public void setAppointerPhoneEmail(String appointerPhoneEmail) {
        this.appointerPhoneEmail = appointerPhoneEmail;
    }
}
