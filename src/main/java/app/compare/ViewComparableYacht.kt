/*
 * Holds one yacht's comparison values, already formatted as display strings; only yachtUrl may be
 * null.
 */
package app.compare

/**
 * enableRemove is the only mutable field, and as a data class property it takes part in equals and
 * hashCode, so changing it alters equality between copies.
 */
data class ViewComparableYacht(val yachtId:Long,
                               val year :String,
                               val length: String,
                               val cabins :String,
                               val speed :String,
                               val guests :String,
                               val builder :String,
                               val halfDayPrice : String,
                               val fullDayPrice : String,
                               val yachtName : String,
                               val yachtUrl : String?,
                               var enableRemove : Boolean,
                               val slug: String,
                               val beam: String)
