/*
 * Declares an empty class with no properties, constructor arguments or methods.
 */
package app.data.season

class Placeholder
