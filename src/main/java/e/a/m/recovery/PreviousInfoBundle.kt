/*
 * Holds a person's name, last name, email and optional avatar URL and birthday, with value
 * equality over all five fields.
 */
package e.a.m.recovery

class PreviousInfoBundle(
    val name: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String?,
    val birthday: String?
) {
    override fun equals(other: Any?): Boolean {
        // Identity returns true at once. Otherwise all fields must match, and a null avatarUrl or
        // birthday equals only null.
        if (this !== other) {
            if (other is PreviousInfoBundle) {
                if (this.name == other.name && this.lastName == other.lastName && this.email == other.email && this.avatarUrl == other.avatarUrl && this.birthday == other.birthday) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash folds fields in declaration order with multiplier 31, and each null optional
        // adds 0. With both optionals null, it is 31*(31*(31*(31*name+lastName)+email)+0)+0.
        return 31 * (31 * (31 * (31 * this.name.hashCode() + this.lastName.hashCode()) + this.email.hashCode()) + (if (this.avatarUrl != null) this.avatarUrl.hashCode() else 0)) + (if (this.birthday != null) this.birthday.hashCode() else 0)
    }

    override fun toString(): String {
        return "PreviousInfoBundle(name=" + this.name + ", lastName=" + this.lastName + ", email=" + this.email + ", avatarlUrl=" + this.avatarUrl + ", birthday=" + this.birthday + ")";
    }
}
