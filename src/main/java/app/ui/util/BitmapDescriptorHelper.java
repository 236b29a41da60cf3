package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.Preconditions;

public class BitmapDescriptorHelper {
  /**
   * Renders a drawable resource into an ARGB_8888 bitmap at its intrinsic size and wraps it as a
   * map BitmapDescriptor.
   */
  public static BitmapDescriptor loadBitmapDescriptor(Context context, int mapPin) {
    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, mapPin);
    Bitmap bitmap =
        Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Without bounds the drawable has empty bounds and draws nothing onto the canvas.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    try {
      com.google.android.gms.internal.maps.zze descriptorFactory = com.google.android.gms.maps.model.BitmapDescriptorFactory.zzcm;
      Preconditions.checkNotNull(descriptorFactory,
          "IBitmapDescriptorFactory is not initialized");
      IObjectWrapper object = descriptorFactory.zza(bitmap);
      return new BitmapDescriptor(object);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}
