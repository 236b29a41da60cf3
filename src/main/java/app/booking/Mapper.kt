/*
 * Maps F to T; its variance lets Mapper<Any, String> serve as Mapper<String, Any>.
 */
package app.booking

interface Mapper<in F, out T>{
    fun map(input: F): T
}
