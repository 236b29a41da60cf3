/*
 * Only carries the ApiService it is built with; it has no methods.
 */
package app.email

import app.data.api.ApiService

class UserHolder(val userRepository: ApiService)
