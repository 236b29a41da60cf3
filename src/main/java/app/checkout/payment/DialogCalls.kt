package app.checkout.payment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog; G3 is the name the click listener calls DialogFragment.show by.
 */
fun DialogFragment.G3(manager: FragmentManager, tag: String?) = show(manager, tag)
