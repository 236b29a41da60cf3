/*
 * Only holds the API service and session manager that UserActiveMapper and ChangeEmailPresenter
 * read.
 */
package app.email

import app.auth2.SessionManager as SessionRepository
import app.data.api.ApiService

class CheckActiveUserUseCase(
    val userRepository: ApiService,
    val authenticatorManager: SessionRepository
) {
}
