package app.payment.di2;

import com.telbetro.splash.SplashScreen;

public interface PaymentScreenListener {

    /**
     * Receives the SplashScreen instance, and this is the only callback declared.
     */
    void onSplashShown(SplashScreen screen);
}
