/*
 * Immutable pair of a key string and a value string.
 */
package app.login.email;

public class ImageKey {
    public final String key;
    public final String value;

    public ImageKey(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
