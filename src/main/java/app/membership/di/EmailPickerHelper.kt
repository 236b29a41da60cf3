/*
 * Empty class with an injectable constructor and no members.
 */
package app.membership.di

import javax.inject.Inject

class EmailPickerHelper @Inject constructor()
