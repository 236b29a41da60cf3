package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstPolicy implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.a a(Context context, String moduleName, DynamiteModule.b.b_2 versionProbe) throws DynamiteModule.a {
        DynamiteModule.b.a result = new DynamiteModule.b.a();
        result.b = versionProbe.a(context, moduleName, true);
        // The reverse of LocalFirstPolicy: a nonzero result from probe a wins with c = 1. Probe b
        // runs only when probe a returns 0, and if both return 0, c is left unset.
        if (result.b != 0) {
            result.c = 1;
        } else {
            result.a = versionProbe.b(context, moduleName);
            if (result.a != 0) {
                result.c = -1;
            }
        }
        return result;
    }
}
