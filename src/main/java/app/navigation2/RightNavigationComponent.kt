/*
 * Value holder for a navigation entry whose equality and hash both use id and name, so the
 * adapter's diff sees a renamed item as changed content.
 */
package app.navigation2

class RightNavigationComponent(val id: Int, val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RightNavigationComponent) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "RightNavigationComponent(id=$id, name=$name)"
    }
}
