/*
 * Unchecked exception with no message or cause, since none reaches RuntimeException.
 */
package app.paging2

class PagingException : RuntimeException()
