/*
 * Empty module class; AuthPresenterFactory only requires that a non-null instance of it be
 * supplied.
 */
package app.auth.settings;

public class SettingsModule {
}
