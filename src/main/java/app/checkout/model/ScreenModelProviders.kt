package app.checkout.model

import com.telbetro.checkout.identityverification.IdentityVerificationLandingScreen

/**
 * The screen's view model provider, as ViewModelFactory reads it.
 */
val IdentityVerificationLandingScreen.vmProvider
    get() = viewModelFactory
