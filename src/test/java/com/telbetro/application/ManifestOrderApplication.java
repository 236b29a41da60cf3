package com.telbetro.application;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The manifest's Application as Android starts it: Android attaches the manifest's content providers (Firebase's
 * FirebaseInitProvider, WorkManager's start-up, Picasso's context provider) before Application.onCreate, highest
 * initOrder first, while Robolectric creates them only when first asked. This attaches them so, then runs the app's own onCreate.
 * Android names the app's process after its package when the manifest names none (WorkManager runs work only in that
 * process); Robolectric leaves the name unset, so it is set here first. WorkManager's provider starts it once per JVM
 * (a static) while each process start gives Android's a new one, so a later Application gets its own here.
 * robolectric.properties names it.
 */
public class ManifestOrderApplication extends TelbeTroApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().processName = getPackageName();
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
        if (WorkManagerImpl.getInstance().getApplicationContext() != this) {
            Configuration work = new Configuration.Builder().build();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(this, work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        }
        super.onCreate();
    }
}
