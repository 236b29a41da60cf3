/*
 * Module type passed to both recovery-email factories; it declares no members.
 */
package e.a.m.recovery.email.di;

public class RecoveryEmailModule {
}
