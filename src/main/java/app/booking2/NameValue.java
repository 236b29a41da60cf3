/*
 * Immutable key and value pair of strings, both set once at construction.
 */
package app.booking2;

public class NameValue {
  public final String key;
  public final String value;

  public NameValue(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
