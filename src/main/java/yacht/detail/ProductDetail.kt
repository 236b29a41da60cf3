/*
 * One labelled content entry with an id and an integer position.
 */
package yacht.detail

data class ProductDetail(val id: Long, val label: String, val content: String, val position: Int)
