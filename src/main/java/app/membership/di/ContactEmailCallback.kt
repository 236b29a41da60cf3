/*
 * Callback that receives a contact-us email screen through onEmailScreen.
 */
package app.membership.di

import com.telbetro.contact.ContactUsEmailScreen

interface ContactEmailCallback {
    fun onEmailScreen(screen: ContactUsEmailScreen)
}
