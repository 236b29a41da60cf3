/*
 * Holder for a non-null ObjectWrapper, used as a marker icon. A null wrapper fails at construction
 * rather than at later use.
 */
package app.map.projection;

import wrapper.ObjectWrapper;

import com.google.android.gms.common.internal.Preconditions;

public final class RemoteCameraUpdate {
    public final ObjectWrapper cameraUpdate;

    public RemoteCameraUpdate(ObjectWrapper wrapper) {
        Preconditions.checkNotNull(wrapper);
        this.cameraUpdate = wrapper;
    }

}
