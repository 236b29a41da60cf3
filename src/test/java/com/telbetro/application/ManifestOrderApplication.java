package com.telbetro.application;

import android.content.pm.ProviderInfo;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;

/**
 * The manifest's Application as Android starts it: Android attaches the manifest's content providers, Firebase's
 * FirebaseInitProvider among them, before Application.onCreate, while Robolectric creates them only when first asked. This
 * attaches the start-up providers first (Firebase's and Facebook's FacebookInitProvider), as the manifest declares them,
 * then runs the app's own onCreate. robolectric.properties names it.
 */
public class ManifestOrderApplication extends TelbeTroApplication {
    @Override
    public void onCreate() {
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, info);
        ProviderInfo facebook = new ProviderInfo();
        facebook.authority = getPackageName() + ".FacebookInitProvider";
        new FacebookInitProvider().attachInfo(this, facebook);
        ProviderInfo picasso = new ProviderInfo();
        picasso.authority = getPackageName() + ".com.squareup.picasso";
        new com.squareup.picasso.PicassoProvider().attachInfo(this, picasso);
        ProviderInfo startup = new ProviderInfo();
        startup.authority = getPackageName() + ".androidx-startup";
        new androidx.startup.InitializationProvider().attachInfo(this, startup);
        super.onCreate();
    }
}
