// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK, served by no registry); only the members the app calls.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
