package app.confirm.email;

/**
 * Holds the userId that confirm-email objects are created for; it is final and set once in the
 * constructor.
 */
public class ConfirmEmailModule {

  public final long userId;

  public ConfirmEmailModule(long userId) {this.userId = userId;}
}
