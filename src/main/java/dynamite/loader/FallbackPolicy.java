package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FallbackPolicy implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.a a(Context context, String moduleName, DynamiteModule.b.b_2 versionProbe) throws DynamiteModule.a {
        DynamiteModule.b.a result = new DynamiteModule.b.a();
        result.a = versionProbe.b(context, moduleName);
        // Probe a gets false only when probe b already returned nonzero.
        if (result.a != 0) {
            result.b = versionProbe.a(context, moduleName, false);
        } else {
            result.b = versionProbe.a(context, moduleName, true);
        }
        if (result.a == 0 && result.b == 0) {
            result.c = 0;
        } else if (result.a >= result.b) {
            result.c = -1;
        } else {
            result.c = 1;
        }
        return result;
    }
}
