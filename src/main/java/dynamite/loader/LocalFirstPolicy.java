package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versionProbe) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versionProbe.zza(context, moduleName);
        // Any nonzero result from probe b wins with c = -1 and skips probe a, leaving result.remoteVersion
        // unset; if both return 0, c is left unset.
        if (result.localVersion != 0) {
            result.selection = -1;
            return result;
        }
        result.remoteVersion = versionProbe.zzb(context, moduleName, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        }
        return result;
    }
}
