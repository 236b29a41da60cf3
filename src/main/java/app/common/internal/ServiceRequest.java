/*
 * Parcelable request for a service connection, written as a safe-parcel object. The two-argument
 * constructor fixes version 6 and leaves most fields for the caller to fill in afterwards. The
 * full constructor takes every field, as when rebuilding a request, and for requests older than
 * version 2 it resolves the account from the binder. writeToParcel then writes every field under
 * its own id.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Class for request data to get a service connection.
 */
public class ServiceRequest extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    public final int version;
    public final int serviceId;
    public int connectionType;
    public String packageName;
    public IBinder serviceBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] apiFeatures;
    public Feature[] featureList;
    public boolean requiresAccount;
    public int callerType;
    public boolean notifyLater;
    /**
     * version, serviceId and attributionTag are final and set only by a constructor; the other
     * fields are public and mutable.
     */
    public final String attributionTag;

    /**
     * Builds a new request with version 6, connectionType from GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
     * and requiresAccount true. The other public fields start null, zero or false and are set
     * afterwards as needed.
     */
    public ServiceRequest(int serviceId, String attributionTag) {
        this.version = 6;
        this.connectionType = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.serviceId = serviceId;
        this.requiresAccount = true;
        this.attributionTag = attributionTag;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The header must be finished after the last field. Id 9 is never written, so ids run 1 to
        // 8 and then 10 to 15.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, this.connectionType);
        SafeParcelWriter.writeString(parcel, 4, this.packageName, false);
        // serviceBinder is written even when the version is 2 or more, alongside the account under
        // id 8.
        SafeParcelWriter.writeIBinder(parcel, 5, this.serviceBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, this.apiFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, this.featureList, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, this.requiresAccount);
        SafeParcelWriter.writeInt(parcel, 13, this.callerType);
        SafeParcelWriter.writeBoolean(parcel, 14, this.notifyLater);
        SafeParcelWriter.writeString(parcel, 15, this.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public ServiceRequest(int version, int serviceId, int connectionType, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, Feature[] apiFeatures, Feature[] featureList, boolean requiresAccount, int callerType, boolean notifyLater, String attributionTag) {

        this.version = version;
        this.serviceId = serviceId;
        this.connectionType = connectionType;
        // A name equal to the string is replaced by the interned literal, so the stored value is
        // equal either way; null stays null.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Example: version 1 with a binder leaves serviceBinder null and asks the accessor for the
        // account. Version 1 with no binder gives a null account, and the account argument is
        // dropped either way. Version 6 keeps the binder and the account argument as given.
        if (version < 2) {
            // Older versions send an account accessor binder instead of the account itself.
            this.account = serviceBinder != null ? com.google.android.gms.common.internal.AccountAccessor.getAccountBinderSafe(com.google.android.gms.common.internal.IAccountAccessor.Stub.asInterface(serviceBinder)) : null;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.apiFeatures = apiFeatures;
        this.featureList = featureList;
        this.requiresAccount = requiresAccount;
        this.callerType = callerType;
        this.notifyLater = notifyLater;
        this.attributionTag = attributionTag;
    }
}
