/*
 * Holds one subscription offer's fields in static storage reachable through INSTANCE, so every
 * caller reads and overwrites the same process-wide values. Each string setter passes its argument
 * to NullChecks before the static is assigned, and the strings start as "", so they stay non-null
 * as long as a failing check throws. The two int fields take any value, including zero and
 * negatives, without checks. Nothing clears the fields, so a partly updated offer mixes new and
 * old values.
 */
package com.norsato.onsportstv.data.model.subscription;

import androidx.annotation.Keep;

import checks.NullChecks;

@Keep
public final class SubscriptionWrapper {
    public final static SubscriptionWrapper INSTANCE = new SubscriptionWrapper();
    private SubscriptionWrapper() {
    }

    /**
     * id and price start at 0, which the getters return before any set, so a stored 0 looks the
     * same as an unset value.
     */
    private static int id;
    private static String image_uri = "";
    private static String name = "";
    private static int price;
    private static String description = "";
    private static String syntaxSub = "";
    private static String syntaxCancel = "";
    private static String service = "";
    private static String phone = "";
    /**
     * These two are stored and returned like the other strings, and nothing here links them to
     * name or syntaxCancel.
     */
    private static String subs_name_old = "";
    private static String syntax_cancel_old = "";

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final String getImage_uri() {
        return image_uri;
    }

    public final String getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final int getPrice() {
        return price;
    }

    public final String getService() {
        return service;
    }

    public final String getSubs_name_old() {
        return subs_name_old;
    }

    public final String getSyntaxCancel() {
        return syntaxCancel;
    }

    public final String getSyntaxSub() {
        return syntaxSub;
    }

    public final String getSyntax_cancel_old() {
        return syntax_cancel_old;
    }

    public final void setDescription(String description) {
        NullChecks.checkParameterNotNull(description, "<set-?>");
        SubscriptionWrapper.description = description;
    }

    public final void setId(int id) {
        SubscriptionWrapper.id = id;
    }

    public final void setImage_uri(String image_uri) {
        NullChecks.checkParameterNotNull(image_uri, "<set-?>");
        SubscriptionWrapper.image_uri = image_uri;
    }

    public final void setName(String name) {
        NullChecks.checkParameterNotNull(name, "<set-?>");
        SubscriptionWrapper.name = name;
    }

    public final void setPhone(String phone) {
        NullChecks.checkParameterNotNull(phone, "<set-?>");
        SubscriptionWrapper.phone = phone;
    }

    /**
     * No range check is made, so a negative or zero price is stored as given.
     */
    public final void setPrice(int price) {
        SubscriptionWrapper.price = price;
    }

    public final void setService(String service) {
        NullChecks.checkParameterNotNull(service, "<set-?>");
        SubscriptionWrapper.service = service;
    }

    public final void setSubs_name_old(String subs_name_old) {
        NullChecks.checkParameterNotNull(subs_name_old, "<set-?>");
        SubscriptionWrapper.subs_name_old = subs_name_old;
    }

    public final void setSyntaxCancel(String syntaxCancel) {
        // The argument is checked before assignment, so a rejected null leaves the earlier value
        // in place.
        NullChecks.checkParameterNotNull(syntaxCancel, "<set-?>");
        SubscriptionWrapper.syntaxCancel = syntaxCancel;
    }

    public final void setSyntaxSub(String syntaxSub) {
        NullChecks.checkParameterNotNull(syntaxSub, "<set-?>");
        SubscriptionWrapper.syntaxSub = syntaxSub;
    }

    public final void setSyntax_cancel_old(String syntax_cancel_old) {
        NullChecks.checkParameterNotNull(syntax_cancel_old, "<set-?>");
        SubscriptionWrapper.syntax_cancel_old = syntax_cancel_old;
    }
}
