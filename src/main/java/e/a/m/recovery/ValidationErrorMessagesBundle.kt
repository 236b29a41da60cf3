/*
 * Groups four validation message strings: empty name, empty last name, empty email and invalid
 * email. Equality, hash and text form are built from all four.
 */
package e.a.m.recovery

class ValidationErrorMessagesBundle(
    val emptyName: String,
    val emptyLastName: String,
    val emptyEmail: String,
    val invalidEmail: String
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ValidationErrorMessagesBundle) {
                if (this.emptyName == other.emptyName && this.emptyLastName == other.emptyLastName && this.emptyEmail == other.emptyEmail && this.invalidEmail == other.invalidEmail) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in order as
        // 31*(31*(31*emptyName+emptyLastName)+emptyEmail)+invalidEmail. All are non-null, so no
        // zero case applies.
        return 31 * (31 * (31 * this.emptyName.hashCode() + this.emptyLastName.hashCode()) + this.emptyEmail.hashCode()) + this.invalidEmail.hashCode();
    }

    override fun toString(): String {
        return "ValidationErrorMessagesBundle(emptyName=" + this.emptyName + ", emptyLastNAme=" + this.emptyLastName + ", emptyEmail=" + this.emptyEmail + ", invalidEmail=" + this.invalidEmail + ")";
    }
}
