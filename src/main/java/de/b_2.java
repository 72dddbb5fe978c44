/*
 * Abstract type that is both a d_2 and an f_2; a_2 builds on it.
 */
package de;

import od.d_2;
import od.f_2;

public abstract class b_2<T> extends d_2<T> implements f_2<T> {
}
