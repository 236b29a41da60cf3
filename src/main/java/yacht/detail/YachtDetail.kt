/*
 * Carries the full data of one yacht listing: specs, broker contact, price, location, cabin
 * layout, engines, features, images and product details.
 */
package yacht.detail

import app.search.YachtLocation
import app.data.yacht2.Feature as Amenity
import app.data.yacht2.Image as YachtImage

/**
 * Most specs are nullable and may be absent, while name, builder, description, the price fields,
 * slug and every list are non-null. Price is a Long in cents beside a currency string, so
 * 150000000 reads as 1,500,000.00. imageUrls is derived once, at construction, from images.
 * Because it is declared in the body, it is left out of equals, hashCode, copy and toString.
 */
data class YachtDetail(
    val id: Long,
    val name: String,
    val vesselType: String?,
    val brokerId: Long?,
    val brokerName: String?,
    val brokerPhone: String?,
    val builder: String,
    val description: String,
    val designer: String?,
    val year: Int?,
    val refit: Long?,
    val length: Float?,
    val beam: Float?,
    val draft: Float?,
    val bridgeClearance: Float?,
    val model: String?,
    val cruiseSpeed: Float?,
    val displacement: Float?,
    val maxSpeed: Float?,
    val range: Float?,
    val cabinCount: Int?,
    val bathroomCount: Int?,
    val sleepCount: Int?,
    val crewCount: Int?,
    val hullMaterial: String?,
    val hullShape: String?,
    val fuelType: String?,
    val fuelCapacity: Float?,
    val fuelTankMaterial: String?,
    val waterCapacity: Float?,
    val waterTankMaterial: String?,
    val flag: String?,
    val listingType: String?,
    val thrusterCount: Int?,
    val elevatorCount: Int?,
    val ac: Boolean?,
    val seaKeeper: Boolean?,
    val condition: String?,
    val status: String?,
    val priceCents: Long,
    val priceCurrency: String,
    val dynamicLink: String?,
    val slug: String,
    val slugs: List<String>,
    val location: YachtLocation?,
    val cabinConfiguration: CabinConfiguration?,
    val features: List<Amenity>,
    val engines: List<Engine>,
    val images: List<YachtImage>,
    val productDetails: List<ProductDetail>
) {
    // Images without a URL are skipped.
    val imageUrls = images.mapNotNull { it.url}
}
