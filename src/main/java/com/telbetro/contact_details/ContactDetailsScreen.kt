/*
 * Shows one contact's details on a full screen. start packs a ContactDetails parcel into the
 * launching intent under "contact_details". onCreate sets up a toolbar with no title whose close
 * icon finishes the activity, then passes that parcel to a ContactDetailFragment as its argument.
 * The intent extra is read again later: onRequestPermissionsResult takes the phone number from it
 * when the call permission result arrives, so the activity must be started with that extra.
 */
package com.telbetro.contact_details

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import app.base.ResourceIds
import app.contact.detail.ContactDetailFragment
import app.contact.detail.ContactDetails
import app.util.CALL_PERMISSION_REQUEST
import app.util.callPhone
import com.telbetro.R

class ContactDetailsScreen : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Activity, contactDetails: ContactDetails) {
            val intent = Intent(context, ContactDetailsScreen::class.java)

            intent.putExtra("contact_details", contactDetails)

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contact_detail_screen)

        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolBar))
        supportActionBar?.setTitle(null)
        findViewById<Toolbar>(ResourceIds.toolBar).setNavigationIcon(R.drawable.close_icon)
        findViewById<Toolbar>(ResourceIds.toolBar).setNavigationOnClickListener { finish() }


        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing ContactDetailFragment, and adding it again would put a second copy
        // in the container.
        if (savedInstanceState == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val contactDetails = intent.getParcelableExtra<ContactDetails>("contact_details")

            transaction.add(R.id.container, ContactDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("contact_details", contactDetails)
                }
            }, "tag")
            transaction.commit()
        }
    }

    /** Call asked for CALL_PHONE; once it is granted, the contact's phone is dialled. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If grantResults is empty, as when the request is interrupted, firstOrNull gives null and
        // no call is placed.
        if (requestCode == CALL_PERMISSION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            callPhone(intent.getParcelableExtra<ContactDetails>("contact_details")!!.phone)
        }
    }
}
