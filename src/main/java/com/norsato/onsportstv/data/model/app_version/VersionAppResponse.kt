/*
 * Holds version data for mobile Android, mobile iOS and three smart TV targets. Each target has a
 * version name and an update-required flag, every target except iOS also has an integer version
 * code, and a single path string sits beside them.
 */
package com.norsato.onsportstv.data.model.app_version

import androidx.annotation.Keep

@Keep
data class VersionAppResponse(
    val mobile_android_version_code: Int,
    val mobile_android_version_name: String,
    val mobile_android_version_update_required: Boolean,
    val mobile_ios_version_name: String,
    val mobile_ios_version_update_required: Boolean,
    val smart_tv_android_version_code: Int,
    val smart_tv_android_version_name: String,
    val smart_tv_android_version_update_required: Boolean,
    val smart_tv_lg_version_code: Int,
    val smart_tv_lg_version_name: String,
    val smart_tv_lg_version_update_required: Boolean,
    val smart_tv_web_os_version_code: Int,
    val smart_tv_web_os_version_name: String,
    val smart_tv_web_os_version_update_required: Boolean,
    val path: String
)
