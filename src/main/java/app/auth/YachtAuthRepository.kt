package app.auth

/**
 * The account's authentication source as the profile side sees it; app.auth2.AuthRepository
 * implements it. Declares no members: nothing calls one through this type.
 */
interface YachtAuthRepository
