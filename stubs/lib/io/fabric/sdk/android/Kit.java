// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK, served by no registry); only what the app's kits need.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
