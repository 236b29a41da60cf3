/*
 * Module subclass whose single string the detail presenter factory passes on first.
 */
package app.injection;

public class ConfigModule extends app.checkout.detail2.DetailModule {

  public final String value;

  public ConfigModule(String value) {
    this.value = value;
  }

}
