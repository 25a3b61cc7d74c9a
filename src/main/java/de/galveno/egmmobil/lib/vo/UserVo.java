/*
 * Aggregates three separate objects, identity claims, permission flags and terms info, held by
 * reference without copying; each is null until set, so callers going through it must check for
 * null before dereferencing.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * The signed-in official with identity, permissions and terms of use.
 */
public class UserVo {
    private UserinfoVo userinfo;
    private UserPermissionInfoVo permissioninfo;
    private UserAgbVo agbinfo;

    public UserinfoVo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoVo userinfo) {
        this.userinfo = userinfo;
    }

    public UserPermissionInfoVo getPermissioninfo() {
        return permissioninfo;
    }

    public void setPermissioninfo(UserPermissionInfoVo permissioninfo) {
        this.permissioninfo = permissioninfo;
    }

    public UserAgbVo getAgbinfo() {
        return agbinfo;
    }

    public void setAgbinfo(UserAgbVo agbinfo) {
        this.agbinfo = agbinfo;
    }
}
