package de.galveno.egmmobil.lib.vo;

/**
 * One rule of the password policy and whether the new password meets it.
 */
public class PolicyCriterionMessageVo {
    private String name;
    private String criterion;
    private boolean compliant;
    private int value;

    public PolicyCriterionMessageVo() {
    }

    /**
     * A rule checked on the device: its name, the text shown, whether it is met and its value.
     */
    public PolicyCriterionMessageVo(String name, String criterion, boolean compliant, int value) {
        this.name = name;
        this.criterion = criterion;
        this.compliant = compliant;
        this.value = value;
    }

    public String getCriterion() {
        return criterion;
    }

    public void setCriterion(String criterion) {
        this.criterion = criterion;
    }

    public boolean isCompliant() {
        return compliant;
    }

    public void setCompliant(boolean compliant) {
        this.compliant = compliant;
    }
}
