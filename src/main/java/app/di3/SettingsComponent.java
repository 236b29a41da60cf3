package app.di3;

import app.auth.settings.SettingsCallback;
import com.telbetro.profile.settings.SettingsScreen;

/**
 * Subcomponent for the settings screen, built by AppGraph.plus(SettingsModule). The screen reaches
 * it as a SettingsCallback.
 */
public interface SettingsComponent extends SettingsCallback {
    void inject(SettingsScreen screen);

    @Override
    default void bind(SettingsScreen view) {
        inject(view);
    }
}
