/*
 * Three header directions: down, right and up.
 */
package app.league;

public enum HeaderDirection {
    HEADER_DOWN,
    HEADER_RIGHT,
    HEADER_UP
}
