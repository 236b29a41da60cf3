/*
 * Declares conversion of one value of type F into a result of type T.
 */
package app.booking

interface Converter<F, T> {
    fun convert(input: F): T
}
