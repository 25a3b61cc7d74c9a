/*
 * Wraps the list of suspension periods; the setter stores the given list by reference, so later
 * changes to that list show through the getter, and the field is null until set.
 */
package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * The referee's dates: his suspension periods.
 */
public class RefereeDatesVo {
    private List<SuspensionPeriodVo> suspensionPeriods;

    public List<SuspensionPeriodVo> getSuspensionPeriods() {
        return suspensionPeriods;
    }

    public void setSuspensionPeriods(List<SuspensionPeriodVo> suspensionPeriods) {
        this.suspensionPeriods = suspensionPeriods;
    }
}
