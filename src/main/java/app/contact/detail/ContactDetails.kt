/*
 * Carries a contact's display data as a Parcelable, so it can travel in a Bundle such as the
 * detail fragment's arguments.
 */
package app.contact.detail

import android.os.Parcel
import android.os.Parcelable

data class ContactDetails(
  val avatarUrl: String?,
  val firstName: String,
  val lastName: String,
  val email: String,
  val phone: String,
  val birthDate: String,
  val isMember: Boolean
): Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Fields are written in declaration order, and createFromParcel must read them back in exactly
   * this order; isMember goes out as 1 or 0.
   */
  override fun writeToParcel(dest: Parcel, flag: Int) {
    dest.writeString(avatarUrl)
    dest.writeString(firstName)
    dest.writeString(lastName)
    dest.writeString(email)
    dest.writeString(phone)
    dest.writeString(birthDate)
    dest.writeInt(if (isMember) 1 else 0)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<ContactDetails> = object : Parcelable.Creator<ContactDetails> {
      // Only avatarUrl may be null. The other strings are asserted non-null, so a null read for
      // any of them throws a NullPointerException, and any nonzero int becomes true.
      override fun createFromParcel(source: Parcel): ContactDetails = ContactDetails(
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0
      )
      override fun newArray(size: Int): Array<ContactDetails?> = arrayOfNulls(size)
    }
  }
}
