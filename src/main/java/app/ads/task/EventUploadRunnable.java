/*
 * Delivers one event for an app id. It loads the stored app data and drops the event when there is
 * none or the app version is empty. Next it checks that the installed version matches. It then
 * copies the stored fields into a new AppMetadata and passes the event and metadata to
 * processEvent.
 */
package app.ads.task;

import android.text.TextUtils;

import java.util.List;

import app.shared.core.FeatureFlag;

public final class EventUploadRunnable implements Runnable
{
    public final TaskContextHolder owner;
    public final EventData event;
    public final String appId;
    
    public EventUploadRunnable(final TaskContextHolder owner, final EventData event, final String appId) {
        this.owner = owner;
        this.event = event;
        this.appId = appId;
    }
    
    @Override
    public final void run() {
        final TaskContext initContext = this.owner.taskContext;
        final EventData event = this.event;
        final String appId = this.appId;
        initContext.ensureInitialized();
        final TaskContext context = this.owner.taskContext;
        final AppData appData = context.getStore().getAppData(appId);
        // An empty app version counts the same as no data, so the event is dropped with only a
        // debug message.
        if (appData == null || TextUtils.isEmpty(appData.getAppVersion())) {
            context.runtime.getLogger().debugLog.logWith("No app data available; dropping event", appId);
            return;
        }
        // A null result means the version could not be checked. Processing then continues, with a
        // warning for every event except _ui. A false result stops here with an error log.
        final Boolean versionMatches = context.checkAppVersion(appData);
        if (versionMatches == null) {
            if (!"_ui".equals(event.name)) {
                context.runtime.getLogger().warnLog.logWith("Could not find package. appId", Logger.safeAppId(appId));
            }
        }
        else if (!versionMatches) {
            context.runtime.getLogger().errorLog.logWith("App version does not match; dropping event. appId", Logger.safeAppId(appId));
            return;
        }
        final String instanceId = appData.getInstanceId();
        final String appVersion = appData.getAppVersion();
        final long versionCode = appData.getVersionCode();
        final String installerStore = appData.getInstallerStore();
        final long sdkVersion = appData.getSdkVersion();
        final long certificateHash = appData.getCertificateHash();
        final boolean collectionEnabled = appData.isCollectionEnabled();
        final String adminInstanceId = appData.getAdminInstanceId();
        final long deployTimestamp = appData.getDeployTimestamp();
        final boolean adIdCollectionEnabled = appData.isAdIdCollectionEnabled();
        final boolean deviceIdCollectionEnabled = appData.isDeviceIdCollectionEnabled();
        final String installSource = appData.getInstallSource();
        final Boolean allowPersonalization = appData.getAllowPersonalization();
        final long moduleVersion = appData.getModuleVersion();
        final List<String> allowedEvents = appData.getAllowedEvents();
        String secondaryAppId;
        // The secondary app id is forwarded only when both the global feature flag and the per-app
        // config switch are on; otherwise null is passed.
        if ((FeatureFlag.isEnabled() && context.runtime.config.isEnabled(appData.getAppId(), PriceSummaryState.SECONDARY_APP_ID_ENABLED))) {
            secondaryAppId = appData.getSecondaryAppId();
        }
        else {
            secondaryAppId = null;
        }
        // Fields not kept in the app data are filled with fixed null, false and zero values. Each
        // argument must stay at its position to line up with the AppMetadata constructor's
        // parameter order.
        context.processEvent(event, new AppMetadata(appId, instanceId, appVersion, versionCode, installerStore, sdkVersion, certificateHash, null, collectionEnabled, false, adminInstanceId, deployTimestamp, 0L, 0, adIdCollectionEnabled, deviceIdCollectionEnabled, false, installSource, allowPersonalization, moduleVersion, allowedEvents, secondaryAppId));
    }
}
