/*
 * Generic supplier interface: get returns a value of type V and takes no arguments.
 */
package app.ads.task;

public interface ValueProvider<V>
{
    V get();
}
