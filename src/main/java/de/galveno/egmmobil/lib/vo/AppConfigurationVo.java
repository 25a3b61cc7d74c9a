/*
 * Holds two lists behind plain getters and setters, with no copying or null checks, so callers
 * share the list they pass in and get null until a setter runs.
 */
package de.galveno.egmmobil.lib.vo;

import java.util.List;

/**
 * The officials' app configuration: menu entries and feature switches.
 */
public class AppConfigurationVo {
    private List<MenuItemVo> menuItemList;
    private List<AppFeatureVo> featureList;

    public List<MenuItemVo> getMenuItemList() {
        return menuItemList;
    }

    public void setMenuItemList(List<MenuItemVo> menuItemList) {
        this.menuItemList = menuItemList;
    }

    public List<AppFeatureVo> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<AppFeatureVo> featureList) {
        this.featureList = featureList;
    }
}
