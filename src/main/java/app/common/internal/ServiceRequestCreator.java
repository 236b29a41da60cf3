/*
 * Rebuilds a ServiceRequest from a Parcel. It validates the object header to learn where the
 * object ends, then loops over field headers. Each header's id selects which local to fill, and
 * the request is constructed from all the locals after the loop.
 */
package app.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Creator for ServiceRequest: reads the fields under the ids ServiceRequest.writeToParcel uses (1 to
 * 15, no 9). Unknown ids are skipped; missing fields stay null, 0 or false.
 */
public final class ServiceRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The returned end offset bounds the loop, so reading stops before data belonging to
		// whatever follows in the parcel.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int version = 0;
		int serviceId = 0;
		int connectionType = 0;
		String packageName = null;
		IBinder serviceBinder = null;
		Scope[] scopes = null;
		Bundle extras = null;
		Account account = null;
		Feature[] apiFeatures = null;
		Feature[] featureList = null;
		boolean requiresAccount = false;
		int callerType = 0;
		boolean notifyLater = false;
		String attributionTag = null;
		while (parcel.dataPosition() < end) {
			// The header's low 16 bits are the field id, and the rest encodes the field's length.
			// The reader helpers take the whole header to know how much to consume.
			int header = parcel.readInt();
			// For example, a header of 0x00040002 has id 2, so serviceId is read as a 4-byte int.
			switch ('\uffff' & header) {
				case 1:
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					serviceId = SafeParcelReader.readInt(parcel, header);
					break;
				case 3:
					connectionType = SafeParcelReader.readInt(parcel, header);
					break;
				case 4:
					packageName = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					serviceBinder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case 6:
					scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
					break;
				case 7:
					extras = SafeParcelReader.createBundle(parcel, header);
					break;
				case 8:
					account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
					break;
				case 10:
					apiFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
					break;
				case 11:
					featureList = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
					break;
				case 12:
					requiresAccount = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 13:
					callerType = SafeParcelReader.readInt(parcel, header);
					break;
				case 14:
					notifyLater = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 15:
					attributionTag = SafeParcelReader.createString(parcel, header);
					break;
				// Id 9 has no case, so it lands here and is skipped like any unknown id instead of
				// failing the read.
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// Throws if the position did not finish exactly at end, which rejects a parcel whose field
		// lengths disagree with its header.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The argument order must match the ServiceRequest constructor, because several
		// neighbouring parameters share a type.
		return new ServiceRequest(version, serviceId, connectionType, packageName, serviceBinder, scopes, extras,
				account, apiFeatures, featureList, requiresAccount, callerType, notifyLater, attributionTag);
	}

	@Override
	public final Object[] newArray(int size) {
		// Parcel uses this when reading arrays of requests. The runtime element type is
		// ServiceRequest even though the return type is Object[].
		return new ServiceRequest[size];
	}
}
