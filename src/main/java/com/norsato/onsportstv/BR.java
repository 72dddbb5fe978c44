package com.norsato.onsportstv;

/**
 * Binding variable ids of the app module. Its layouts declare no variables, so only the
 * catch-all id 0 ("_all", every property changed) exists.
 */
public class BR {
    public static final int _all = 0;
}
