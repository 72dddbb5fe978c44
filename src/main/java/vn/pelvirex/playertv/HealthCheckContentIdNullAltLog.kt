/*
 * Returns the same text as HealthCheckContentIdNullLog, so output alone cannot tell them apart.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class HealthCheckContentIdNullAltLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "investigate healthCheck: contentId is null"
}
