package app.injection;

/**
 * Abstract type with no members; it only groups the two interfaces listed here.
 */
public abstract class PlayerComponentBase implements bd.b_2.b_3, dd.a_2 {

}
