package app.injection;

/**
 * Wraps one string; DetailPresenterFactory passes it as the presenter's first argument.
 */
public class ConfigModule {

  public final String value;

  public ConfigModule(String value) {
    this.value = value;
  }

}
