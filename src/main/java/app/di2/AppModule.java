/*
 * Empty module type that the Factory classes of app.di2 take in their constructors and keep in a
 * module field.
 */
package app.di2;

public class AppModule {

}
