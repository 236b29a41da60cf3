/*
 * Holds the ApiService that SignUpStepObserver reaches through userRepository to send registration
 * data.
 */
package app.account

import app.data.api.ApiService

class SignUpInteractor(userRepository: ApiService) {

    val userRepository: ApiService
    init {
        this.userRepository = userRepository
    }
}
