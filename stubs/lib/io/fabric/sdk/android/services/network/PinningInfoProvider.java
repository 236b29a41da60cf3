// Stand-in for io.fabric.sdk.android.services.network.PinningInfoProvider (Fabric SDK, served by no registry); named by the CrashlyticsCore constructor.
package io.fabric.sdk.android.services.network;

public interface PinningInfoProvider {
}
