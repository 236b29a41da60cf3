/*
 * Injects the splash screen's fields through inject(SplashScreen).
 */
package app.core.splash.di;

import com.telbetro.splash.SplashScreen;

public interface SplashComponent {
    void inject(SplashScreen screen);
}
