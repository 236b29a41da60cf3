/*
 * Declares no members; ToStringHelper's constructor accepts one as a parameter.
 */
package app.common.internal;

public final class ClientUtils {}
