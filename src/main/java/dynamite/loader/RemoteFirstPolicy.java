/*
 * Asks the remote probe first and takes it whenever it returns a nonzero version. The local
 * version is checked only when remote is 0.
 */
package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versionProbe) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.remoteVersion = versionProbe.zzb(context, moduleName, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            // This runs only when remote is 0. If local is also 0, selection is never assigned.
            result.localVersion = versionProbe.zza(context, moduleName);
            if (result.localVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }
}
