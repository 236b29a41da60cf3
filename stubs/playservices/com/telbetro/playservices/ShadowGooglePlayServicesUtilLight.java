package com.telbetro.playservices;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Stands in for Google Play services being installed on the device, for play-services-basement's availability check
 * (GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(Context, int)), which accepts the Play services package
 * only when it is signed with Google's own certificate. This Robolectric shadow answers SUCCESS when a
 * com.google.android.gms package is installed in the package manager (install adds one, as a device with Play
 * services has it) and the library's own answer otherwise. robolectric.properties registers it; the tests that open a
 * map and the start command install the package, and play-services-maps then loads its renderer, the stand-in
 * com.google.android.gms.maps.internal.CreatorImpl, from Play services' context.
 */
@Implements(GooglePlayServicesUtilLight.class)
public class ShadowGooglePlayServicesUtilLight {
    /** Installs the Play services package in the app's package manager. */
    public static void install(Context context) {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(playServices);
    }

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        try {
            context.getPackageManager().getPackageInfo(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return reflector(Library.class).isGooglePlayServicesAvailable(context, minApkVersion);
        }
    }

    @ForType(GooglePlayServicesUtilLight.class)
    interface Library {
        @Static
        @Direct
        int isGooglePlayServicesAvailable(Context context, int minApkVersion);
    }
}
