/*
 * Declares an empty class with no members, state or behavior.
 */
package account.login.di

class Placeholder
