/*
 * Wraps an AuthApi and serves as both the yacht and the session AuthRepository type.
 */
package app.auth2

import app.auth.YachtAuthRepository
import com.telbetro.data.api.AuthApi

class AuthRepository(val authApi: AuthApi) : YachtAuthRepository, app.session.AuthRepository
