/*
 * Holds no state; ThrottleState takes one as a constructor argument and does not use it.
 */
package app.ads.task;

public final class EmptyMarker
{
}
