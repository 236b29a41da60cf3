/*
 * Lets a list item decide its identity, content equality and change payload against another item.
 */
package app.list.adapter

interface DiffItem {

    fun isSameItem(diffItem: DiffItem): Boolean

    fun hasSameContent(diffItem: DiffItem): Boolean

    fun getChangePayload(diffItem: DiffItem): Any?

}
