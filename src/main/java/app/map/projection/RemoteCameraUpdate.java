package app.map.projection;

import app.common.wrapper.ObjectWrapper;

import lib.support.common.util.Utils;

/**
 * Holds a non-null wrapper, whose binder MarkerOptions writes out as its icon field.
 */
public final class RemoteCameraUpdate {
    public final ObjectWrapper cameraUpdate;

    public RemoteCameraUpdate(ObjectWrapper wrapper) {
        Utils.checkNotNull(wrapper);
        this.cameraUpdate = wrapper;
    }

}
