package com.telbetro.application;

import android.content.pm.ProviderInfo;

import com.google.firebase.provider.FirebaseInitProvider;

/**
 * The manifest's Application as Android starts it: Android attaches the manifest's content providers, Firebase's
 * FirebaseInitProvider among them, before Application.onCreate, while Robolectric attaches them after it. This attaches
 * that provider first, as the manifest declares it, then runs the app's own onCreate. robolectric.properties names it.
 */
public class ManifestOrderApplication extends TelbeTroApplication {
    @Override
    public void onCreate() {
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, info);
        super.onCreate();
    }
}
