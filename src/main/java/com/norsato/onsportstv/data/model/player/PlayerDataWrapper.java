/*
 * Keeps one playback item's fields in static storage, so every read through INSTANCE (the only
 * instance, as the constructor is private) sees the last values written by any caller in the
 * process. Setters overwrite fields one at a time and nothing resets them, so values from an
 * earlier item remain until replaced. Six string setters call NullChecks before storing, while
 * content_id, match_id, signKey and type take null unchecked.
 */
package com.norsato.onsportstv.data.model.player;

import androidx.annotation.Keep;

import checks.NullChecks;

@Keep
public final class PlayerDataWrapper {
    public final static PlayerDataWrapper INSTANCE = new PlayerDataWrapper();
    private PlayerDataWrapper() {
    }

    /**
     * Strings start as "" so their getters return a value before any set, though setContent_id and
     * setMatch_id can still store null.
     */
    private static String id= "";
    private static String title= "";
    private static String subtitle= "";
    private static String url= "";
    private static String thumbnail= "";
    private static String content_id = "";
    private static String match_id = "";
    private static String createTime = "";
    /**
     * The flags start false, and an item that never calls their setters inherits whatever the
     * previous item left.
     */
    private static boolean is_protected;
    private static boolean is_timeshift;
    private static boolean seekable;
    /**
     * Unlike the other strings, signKey starts null, so getSignKey returns null until it is set.
     */
    private static String signKey;
    private static boolean skip_ads;

    /**
     * Boxed so it can be null; it is null until setType is called, and setType(null) makes it null
     * again.
     */
    private static Integer type;

    public final String getContent_id() {
        return content_id;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getId() {
        return id;
    }

    public final String getMatch_id() {
        return match_id;
    }

    public final boolean getSeekable() {
        return seekable;
    }

    public final String getSignKey() {
        return signKey;
    }

    public final boolean getSkip_ads() {
        return skip_ads;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean is_protected() {
        return is_protected;
    }

    public final boolean is_timeshift() {
        return is_timeshift;
    }

    public final void setContent_id(String content_id) {
        PlayerDataWrapper.content_id = content_id;
    }

    public final void setCreateTime(String createTime) {
        // The check runs before the assignment, so if it throws, the stored createTime keeps its
        // previous value.
        NullChecks.checkParameterNotNull(createTime, "<set-?>");
        PlayerDataWrapper.createTime = createTime;
    }

    public final void setId(String id) {
        NullChecks.checkParameterNotNull(id, "<set-?>");
        PlayerDataWrapper.id = id;
    }

    public final void setMatch_id(String match_id) {
        PlayerDataWrapper.match_id = match_id;
    }

    public final void setSeekable(boolean seekable) {
        PlayerDataWrapper.seekable = seekable;
    }

    public final void setSignKey(String signKey) {
        PlayerDataWrapper.signKey = signKey;
    }

    public final void setSkip_ads(boolean skip_ads) {
        PlayerDataWrapper.skip_ads = skip_ads;
    }

    public final void setSubtitle(String subtitle) {
        NullChecks.checkParameterNotNull(subtitle, "<set-?>");
        PlayerDataWrapper.subtitle = subtitle;
    }

    public final void setThumbnail(String thumbnail) {
        NullChecks.checkParameterNotNull(thumbnail, "<set-?>");
        PlayerDataWrapper.thumbnail = thumbnail;
    }

    public final void setTitle(String title) {
        NullChecks.checkParameterNotNull(title, "<set-?>");
        PlayerDataWrapper.title = title;
    }

    public final void setType(Integer type) {
        PlayerDataWrapper.type = type;
    }

    public final void setUrl(String url) {
        NullChecks.checkParameterNotNull(url, "<set-?>");
        PlayerDataWrapper.url = url;
    }

    public final void set_protected(boolean is_protected) {
        PlayerDataWrapper.is_protected = is_protected;
    }

    public final void set_timeshift(boolean is_timeshift) {
        PlayerDataWrapper.is_timeshift = is_timeshift;
    }
}
