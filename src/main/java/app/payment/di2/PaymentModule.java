/*
 * Memberless module type that the payment factories here receive and hold.
 */
package app.payment.di2;

public class PaymentModule {}
