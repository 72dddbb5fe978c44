/*
 * Returns one fixed message saying floating controller visibility was set false.
 */
package vn.pelvirex.playertv

object FloatingControllerVisibilityLog :
    cf.j_2<Any?>(0), bf.a_2<Any?> {
    override fun d(): Any {
        return "DevUser: setFloatingControllerVisibility 2 visible false"
    }
}
