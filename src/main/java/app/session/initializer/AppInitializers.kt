/*
 * Only holds a set of initializers; it runs none of them itself.
 */
package app.session.initializer

class AppInitializers(val initializers: Set<AppInitializer>) {}
