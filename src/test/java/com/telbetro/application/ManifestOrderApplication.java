package com.telbetro.application;

import android.content.pm.ProviderInfo;

import com.google.firebase.provider.FirebaseInitProvider;

/**
 * The manifest's Application as Android starts it: Android attaches the manifest's content providers, Firebase's
 * FirebaseInitProvider and facebook-core's FacebookInitProvider among them, before Application.onCreate, while Robolectric
 * creates them only when their authority is first used. This attaches those two in the manifest's order (Firebase's
 * initOrder first), then runs the app's own onCreate. robolectric.properties names it.
 */
public class ManifestOrderApplication extends TelbeTroApplication {
    @Override
    public void onCreate() {
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, info);
        ProviderInfo facebook = new ProviderInfo();
        facebook.authority = getPackageName() + ".FacebookInitProvider";
        new com.facebook.internal.FacebookInitProvider().attachInfo(this, facebook);
        super.onCreate();
    }
}
