/*
 * Immutable snapshot of app metadata. A single constructor takes every value and stores it in a
 * public final field, so readers use the fields directly and nothing changes after construction.
 */
package app.ads.task;

import java.util.List;

/**
 * The app's metadata sent with each measurement call (MeasurementService): built from the stored
 * app data, in the order EventUploadRunnable passes it.
 */
public final class AppMetadata {
    /**
     * The fields follow the constructor's parameter order. Adding a value needs a field, a
     * parameter and an assignment, and every constructor call must pass it in that position.
     */
    public final String appId;
    public final String instanceId;
    public final String appVersion;
    public final long versionCode;
    public final String installerStore;
    public final long sdkVersion;
    public final long certificateHash;
    public final String healthMonitor;
    public final boolean collectionEnabled;
    public final boolean firstOpen;
    public final String adminInstanceId;
    public final long deployTimestamp;
    public final long installTimestamp;
    /**
     * This is an int kept alongside the long versionCode. The two are set independently, and
     * nothing here keeps them equal.
     */
    public final int versionCodeInt;
    public final boolean adIdCollectionEnabled;
    public final boolean deviceIdCollectionEnabled;
    public final boolean ephemeral;
    public final String installSource;
    /**
     * This is boxed, so unlike the primitive flags it can hold null as well as true or false.
     */
    public final Boolean allowPersonalization;
    public final long moduleVersion;
    /**
     * The list is stored by reference as passed. Final fixes the reference, not the list's
     * contents.
     */
    public final List<String> allowedEvents;
    public final String secondaryAppId;

    /**
     * Long runs of adjacent String, long and boolean parameters mean a swapped argument still
     * compiles, so match each call carefully to this signature.
     */
    public AppMetadata(String appId, String instanceId, String appVersion, long versionCode, String installerStore,
            long sdkVersion, long certificateHash, String healthMonitor, boolean collectionEnabled, boolean firstOpen,
            String adminInstanceId, long deployTimestamp, long installTimestamp, int versionCodeInt,
            boolean adIdCollectionEnabled, boolean deviceIdCollectionEnabled, boolean ephemeral, String installSource,
            Boolean allowPersonalization, long moduleVersion, List<String> allowedEvents, String secondaryAppId) {
        this.appId = appId;
        this.instanceId = instanceId;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.installerStore = installerStore;
        this.sdkVersion = sdkVersion;
        this.certificateHash = certificateHash;
        this.healthMonitor = healthMonitor;
        this.collectionEnabled = collectionEnabled;
        this.firstOpen = firstOpen;
        this.adminInstanceId = adminInstanceId;
        this.deployTimestamp = deployTimestamp;
        this.installTimestamp = installTimestamp;
        this.versionCodeInt = versionCodeInt;
        this.adIdCollectionEnabled = adIdCollectionEnabled;
        this.deviceIdCollectionEnabled = deviceIdCollectionEnabled;
        this.ephemeral = ephemeral;
        this.installSource = installSource;
        this.allowPersonalization = allowPersonalization;
        this.moduleVersion = moduleVersion;
        this.allowedEvents = allowedEvents;
        this.secondaryAppId = secondaryAppId;
    }
}
