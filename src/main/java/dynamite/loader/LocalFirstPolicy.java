package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstPolicy implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.a a(Context context, String moduleName, DynamiteModule.b.b_2 versionProbe) throws DynamiteModule.a {
        DynamiteModule.b.a result = new DynamiteModule.b.a();
        result.a = versionProbe.b(context, moduleName);
        // Any nonzero result from probe b wins with c = -1 and skips probe a, leaving result.b
        // unset; if both return 0, c is left unset.
        if (result.a != 0) {
            result.c = -1;
            return result;
        }
        result.b = versionProbe.a(context, moduleName, true);
        if (result.b != 0) {
            result.c = 1;
        }
        return result;
    }
}
