package com.telbetro.application;

import android.content.pm.ProviderInfo;

import com.google.firebase.provider.FirebaseInitProvider;

/**
 * The manifest's Application as Android starts it: Android attaches the manifest's content providers, Firebase's
 * FirebaseInitProvider among them, before Application.onCreate, while Robolectric attaches them after it. This attaches
 * that provider first, as the manifest declares it (and Picasso's and Facebook's, which this Robolectric does not attach at all), then runs the app's own onCreate. robolectric.properties names it.
 */
public class ManifestOrderApplication extends TelbeTroApplication {
    @Override
    public void onCreate() {
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, info);
        // Picasso.get() reads the context its manifest provider keeps.
        ProviderInfo picasso = new ProviderInfo();
        picasso.authority = getPackageName() + ".com.squareup.picasso";
        new com.squareup.picasso.PicassoProvider().attachInfo(this, picasso);
        // AppEventsLogger needs the SDK that Facebook's manifest provider initialises.
        ProviderInfo facebook = new ProviderInfo();
        facebook.authority = getPackageName() + ".FacebookInitProvider";
        new com.facebook.internal.FacebookInitProvider().attachInfo(this, facebook);
        super.onCreate();
    }
}
