package app.data.flag;

/**
 * A flag together with a message.
 */
public class ToggleState {

  public final boolean enabled;
  public final String message;

  /**
   * Immutable; the message is kept whether the flag is enabled or not.
   */
  public ToggleState(boolean enabled, String message) {
    this.enabled = enabled;
    this.message = message;
  }
}
