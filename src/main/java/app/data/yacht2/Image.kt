/*
 * Pairs an image id with a URL that may be null.
 */
package app.data.yacht2

data class Image(val id: Long, val url: String?)
