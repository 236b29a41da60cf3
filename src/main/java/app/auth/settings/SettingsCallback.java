/*
 * Callback contract with a single method that hands a SettingsScreen view to the implementer.
 */
package app.auth.settings;

import com.telbetro.profile.settings.SettingsScreen;

public interface SettingsCallback {
    void bind(SettingsScreen view);
}
