/*
 * Immutable contact shown in the list. It is Parcelable so it can travel in bundles, and it
 * supplies the DiffUtil callback the adapter uses.
 */
package e.a.contact.list

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class UIContact(val id: String, val name: String, val phone: String, val email: String) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; a null string fails the
     * !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIContact?> = object : Parcelable.Creator<UIContact?> {
            override fun createFromParcel(parcel: Parcel): UIContact? {
                return UIContact(parcel)
            }

            override fun newArray(size: Int): Array<UIContact?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * id alone decides identity, so a contact whose name, phone or email changed rebinds in
         * place rather than being removed and inserted.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<UIContact> = object : DiffUtil.ItemCallback<UIContact>() {
            override fun areItemsTheSame(oldItem: UIContact, newItem: UIContact): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UIContact, newItem: UIContact): Boolean {
                // Data-class equality compares all four fields.
                return oldItem == newItem
            }
        }
    }
}
