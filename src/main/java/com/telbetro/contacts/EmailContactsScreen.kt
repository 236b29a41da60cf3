/*
 * Hosts the contacts list. The activity sets up a toolbar with a back arrow and adds a
 * ContactsListFragment, tagged "contacts", to its container. This happens only on first creation,
 * so a recreated activity keeps the restored fragment instead of adding a duplicate.
 */
package com.telbetro.contacts

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import app.base.ResourceIds
import e.a.contact.list.ContactsListFragment
import com.telbetro.R

class EmailContactsScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contacts_screen)

        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_icon)


        if (savedInstanceState == null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.run {
                add(R.id.contactsListFragmentContainer, ContactsListFragment(), "contacts")
                commit()
            }
        }
    }

    /**
     * Up navigation reports RESULT_CANCELED to the caller, then leaves the same way as the back
     * button, and returns true to mark the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        onBackPressed()
        return true
    }
}
