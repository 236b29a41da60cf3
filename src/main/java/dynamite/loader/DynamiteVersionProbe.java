/*
 * Supplies the two version lookups that a VersionPolicy consults, forwarding each to a static
 * DynamiteModule method. zza goes to getLocalVersion, and zzb goes to DynamiteModule.zza with the
 * flag passed through.
 */
package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionProbe implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int zzb(Context moduleContext, String moduleName, boolean allowRemoteLookup) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(moduleContext, moduleName, allowRemoteLookup);
    }

    @Override
    public final int zza(Context context, String moduleName) {
        return DynamiteModule.getLocalVersion(context, moduleName);
    }
}
