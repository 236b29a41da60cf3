/*
 * Dagger factory that describes the device from android.os.Build fields and wraps the text in a
 * ClientOriginAttributesDto.
 */
package app.di2;

import android.os.Build;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DeviceInfoProvider implements Factory<ClientOriginAttributesDto> {

    public final AppModule module;

    public DeviceInfoProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public ClientOriginAttributesDto get() {

        String device = Build.DEVICE;
        String brand = Build.BRAND;
        String display = Build.DISPLAY;
        int sdkInt = Build.VERSION.SDK_INT;

        String clientInfo = "";

        // The parts are joined with no separators between them, so the result reads like "Device:
        // xBrand:yDisplay:zSDK VERSION: n".
        clientInfo = clientInfo + "Device: " + device;
        clientInfo = clientInfo + "Brand:" + brand;
        clientInfo = clientInfo + "Display:" + display;
        clientInfo = clientInfo + "SDK VERSION: " + sdkInt;

        ClientOriginAttributesDto deviceInfo = new ClientOriginAttributesDto(clientInfo);
        // checkNotNull throws NullPointerException with this message when the result is null.
        Preconditions.checkNotNull(deviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        return deviceInfo;
    }

}
