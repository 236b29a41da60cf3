package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class NewerVersionPolicy implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.a a(Context context, String moduleName, DynamiteModule.b.b_2 versionProbe) throws DynamiteModule.a {
        DynamiteModule.b.a result = new DynamiteModule.b.a();
        result.a = versionProbe.b(context, moduleName);
        result.b = versionProbe.a(context, moduleName, true);
        if (result.a == 0 && result.b == 0) {
            result.c = 0;
        } else if (result.b >= result.a) {
            result.c = 1;
        } else {
            result.c = -1;
        }
        return result;
    }
}
