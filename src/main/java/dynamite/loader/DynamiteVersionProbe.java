package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Forwards both probes straight to DynamiteModule static methods and holds no state, so one
 * instance can be shared.
 */
public final class DynamiteVersionProbe implements DynamiteModule.b.b_2 {
    @Override
    public final int a(Context moduleContext, String moduleName, boolean allowRemoteLookup) throws DynamiteModule.a {
        return DynamiteModule.d(moduleContext, moduleName, allowRemoteLookup);
    }

    @Override
    public final int b(Context context, String moduleName) {
        return DynamiteModule.a(context, moduleName);
    }
}
