/*
 * Supplies view models for the identity verification screen from owner.vmProvider.
 */
package app.checkout.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telbetro.checkout.identityverification.IdentityVerificationLandingScreen

class ViewModelFactory(val owner: IdentityVerificationLandingScreen) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so a mismatched type fails only where
        // the result is used.
        return owner.vmProvider.get() as T
    }

}
