package app.home

import com.norsato.onsportstv.data.model.home_events.HomeEventData
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData

/*
 * The home screens' Kotlin reads the data models through their JVM accessor names (getName(),
 * getType_block() ...) and calls the Boolean flags (is_premium()), as the Java code does. These
 * give the Kotlin side the same names over the models' properties.
 */

internal fun HomeEventData.getId() = id
internal fun HomeEventData.getName() = name
internal fun HomeEventData.getType_block() = type_block
internal fun HomeEventData.getDisplay_type() = display_type

internal fun SeeAllResponseData.getId() = id
internal fun SeeAllResponseData.getName() = name
internal fun SeeAllResponseData.getType() = type
internal fun SeeAllResponseData.getStatus() = status
internal fun SeeAllResponseData.getDuration() = duration
internal fun SeeAllResponseData.getThumbnail() = thumbnail
internal fun SeeAllResponseData.getStart_time() = start_time
internal fun SeeAllResponseData.getPackage_type() = package_type
internal fun SeeAllResponseData.is_premium() = is_premium
internal fun SeeAllResponseData.is_monopoly() = is_monopoly
