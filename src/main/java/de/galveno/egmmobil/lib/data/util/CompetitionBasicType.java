package de.galveno.egmmobil.lib.data.util;

import unnamed.EventIconRes;
import unnamed.IdRes;

/**
 * Competition basic types of the match lists' stage filter, numbered in the order of the
 * filter's menu; each knows its menu entry.
 */
public class CompetitionBasicType {

    public enum Type {
        ALL(0),
        CHAMPIONSHIP(1),
        CUP(2),
        FRIENDSHIP(3),
        FUTSAL(4),
        INDOOR(5),
        TOURNAMENT(6);

        public final int id;

        Type(int id) {
            this.id = id;
        }

        /** The type of a stage filter menu entry; ALL for any other id. */
        public static Type forMenuItem(int menuItemId) {
            if (menuItemId == IdRes.stage_filter_menu_championship) {
                return CHAMPIONSHIP;
            } else if (menuItemId == IdRes.stage_filter_menu_cup) {
                return CUP;
            } else if (menuItemId == IdRes.stage_filter_menu_friendship) {
                return FRIENDSHIP;
            } else if (menuItemId == IdRes.stage_filter_menu_futsal) {
                return FUTSAL;
            } else if (menuItemId == IdRes.stage_filter_menu_indoor) {
                return INDOOR;
            } else if (menuItemId == IdRes.stage_filter_menu_tournament) {
                return TOURNAMENT;
            }
            return ALL;
        }
    }

    /** The icon of a competition basic type id in the match lists; none for ALL or an unknown id. */
    public static int getResource(int typeId) {
        switch (typeId) {
            case 1:
                return EventIconRes.ic_comp_type_championship;
            case 2:
                return EventIconRes.ic_comp_type_cup;
            case 3:
                return EventIconRes.ic_comp_type_friendship;
            case 4:
                return EventIconRes.ic_comp_type_futsal;
            case 5:
                return EventIconRes.ic_comp_type_indoor;
            case 6:
                return EventIconRes.ic_comp_type_tournament;
            default:
                return EventIconRes.ic_empty;
        }
    }
}
