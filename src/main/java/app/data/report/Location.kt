/*
 * Serializable value object for a location with coordinates held as strings; @JvmField exposes
 * five properties as plain fields to Java.
 */
package app.data.report

import java.io.Serializable

data class Location(
  val id: Long?,
  @JvmField
  val name: String?,
  val latitude: String?,
  val longitude: String?,
  @JvmField
  val currency: String?,
  val profileImage: String?,
  val productCount: Int?,
  val range: Int?,
  val dynamicLink: String,
  @JvmField
  val slug: String,
  @JvmField
  val fullDayHour: Int,
  @JvmField
  val halfDatHour: Int
) : Serializable
