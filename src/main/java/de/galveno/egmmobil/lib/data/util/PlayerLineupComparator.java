package de.galveno.egmmobil.lib.data.util;

import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;

import java.util.Comparator;

/**
 * Orders a ticker team's players as the line-up lists them: by jersey number, players without one
 * last, then by last name.
 */
public final class PlayerLineupComparator implements Comparator<LivetickerPlayerVo> {
    @Override
    public int compare(LivetickerPlayerVo first, LivetickerPlayerVo second) {
        Integer a = first.getJerseyNumber();
        Integer b = second.getJerseyNumber();
        int byNumber = Integer.compare(a == null ? Integer.MAX_VALUE : a, b == null ? Integer.MAX_VALUE : b);
        if (byNumber != 0) {
            return byNumber;
        }
        String x = first.getLastname() == null ? "" : first.getLastname();
        String y = second.getLastname() == null ? "" : second.getLastname();
        return x.compareToIgnoreCase(y);
    }
}
