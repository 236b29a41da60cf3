package com.telbetro.application;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The manifest's Application as Android starts it: Android attaches the manifest's content providers (Firebase's
 * FirebaseInitProvider, WorkManager's start-up, Picasso's context provider) before Application.onCreate, highest
 * initOrder first, while Robolectric creates them only when first asked. This attaches them so, then runs the app's own onCreate.
 * Android names the app's process after its package when the manifest names none (WorkManager runs work only in that
 * process); Robolectric leaves the name unset, so it is set here first. WorkManager's provider starts it once per JVM
 * (a static) while each process start gives Android's a new one, so a later Application gets its own here.
 * Robolectric ends each test by terminating its Application, where Android would end the process with every screen in
 * it; Robolectric destroys only the screens a test destroys itself, so each one still alive is destroyed here (as
 * ActivityController.destroy does: onDestroy, then its window closed), and a late load into it lays nothing out in
 * the next test. robolectric.properties names it.
 */
public class ManifestOrderApplication extends TelbeTroApplication implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> alive = new ArrayList<>();

    @Override
    public void onCreate() {
        registerActivityLifecycleCallbacks(this);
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

    @Override
    public void onTerminate() {
        for (Activity activity : new ArrayList<>(alive)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.getParent() != null) {
                activity.getWindowManager().removeViewImmediate(decor);
            }
        }
        super.onTerminate();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        alive.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        alive.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
