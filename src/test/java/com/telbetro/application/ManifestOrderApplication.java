package com.telbetro.application;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The manifest's Application as Android starts it: Android attaches the manifest's content providers (Firebase's
 * FirebaseInitProvider, WorkManager's start-up, Picasso's context provider) before Application.onCreate, highest
 * initOrder first, while Robolectric creates them only when first asked. This attaches them so, then runs the app's own onCreate.
 * robolectric.properties names it.
 */
public class ManifestOrderApplication extends TelbeTroApplication {
    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
