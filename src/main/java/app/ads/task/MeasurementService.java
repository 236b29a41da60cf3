/*
 * Binder interface through which the client calls the measurement service, where every method may
 * throw RemoteException when the cross-process call fails. The methods fall into groups: app
 * registration and reset with AppMetadata, event logging, user-attribute reads and writes, and
 * conditional property add, remove and lookup.
 */
package app.ads.task;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface
{
    String getAppInstanceId(final AppMetadata p0) throws RemoteException;
    /**
     * UserPropertyFetcher passes its includeAll flag as the boolean.
     */
    List<UserAttribute> getUserProperties(final AppMetadata p0, final boolean p1) throws RemoteException;
    List<UserAttribute> queryUserProperties(final String p0, final String p1, final String p2, final boolean p3) throws RemoteException;

    byte[] getEventBundle(final EventData p0, final String p1) throws RemoteException;
    
    /**
     * A conditional property is added together with the app's metadata, but removed by the
     * property alone.
     */
    void addConditionalProperty(final ConditionalProperty p0, final AppMetadata p1) throws RemoteException;

    void onAppStart(final AppMetadata p0) throws RemoteException;

    void logEvent(final EventData p0, final AppMetadata p1) throws RemoteException;
    void logEventWithOrigin(final EventData p0, final String p1, final String p2) throws RemoteException;

    List<ConditionalProperty> getConditionalProperties(final String p0, final String p1, final AppMetadata p2) throws RemoteException;

    void resetData(final AppMetadata p0) throws RemoteException;
    List<UserAttribute> queryUserPropertiesByApp(final String p0, final String p1, final boolean p2, final AppMetadata p3) throws RemoteException;

    void removeConditionalProperty(final ConditionalProperty p0) throws RemoteException;
    void logTimedEvent(final long p0, final String p1, final String p2, final String p3) throws RemoteException;

    List<ConditionalProperty> getConditionalPropertiesByApp(final String p0, final String p1, final String p2) throws RemoteException;
    void registerApp(final AppMetadata p0) throws RemoteException;
    void setUserAttribute(final UserAttribute p0, final AppMetadata p1) throws RemoteException;
}
