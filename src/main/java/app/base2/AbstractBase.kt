/*
 * Declares an empty abstract base class with no members.
 */
package app.base2

abstract class AbstractBase
