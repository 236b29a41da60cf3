/*
 * No members; EmailChecker casts it to app.auth2.AuthRepository to reach authApi.
 */
package app.session

interface AuthRepository {
}
