/*
 * Declares an empty class; CheckoutDetails creates one instance for its marker field.
 */
package app.checkout.details

class Placeholder
