package de.galveno.egmmobil.lib.vo;

/**
 * One rule of the password policy and whether the new password meets it.
 */
public class PolicyCriterionMessageVo {
    private String criterion;
    private boolean compliant;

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
