/*
 * Interface of measurement operations. It covers logging events, reading and setting user
 * properties and conditional user properties, reading the app instance id, GMP app id and current
 * screen, registering an event listener, toggling data collection and generating event ids.
 * Several calls take an origin string ahead of the event or property name. Event parameters and
 * conditional properties travel as Bundles.
 */
package app.ads.task;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public interface AppMeasurementService {
    void registerEventListener(AppMeasurementSdk.OnEventListener listener);

    int getMaxUserProperties(String origin);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    void logEventInternal(String origin, String name, Bundle params);

    String getAppInstanceId();

    void logEvent(String origin, String name, Bundle params);

    String getCurrentScreenClass();

    List<Bundle> getConditionalUserProperties(String origin, String name);

    void setConditionalUserProperty(Bundle properties);

    void setDataCollectionEnabled(String value);

    void setUserProperty(String origin, String name, Object value);

    String getGmpAppId();

    String getCurrentScreenName();

    void clearConditionalUserProperty(String name);

    long generateEventId();

}
