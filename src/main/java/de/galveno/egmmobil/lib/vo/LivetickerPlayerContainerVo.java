/*
 * Holds the home and away player lists as given, with no copy or null check, so either list is
 * null until its setter runs.
 */
package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * The ticker players of both teams.
 */
public class LivetickerPlayerContainerVo {
    private List<LivetickerPlayerVo> home;
    private List<LivetickerPlayerVo> away;

    public List<LivetickerPlayerVo> getHome() {
        return home;
    }

    public void setHome(List<LivetickerPlayerVo> home) {
        this.home = home;
    }

    public List<LivetickerPlayerVo> getAway() {
        return away;
    }

    public void setAway(List<LivetickerPlayerVo> away) {
        this.away = away;
    }
}
