/*
 * Renders a drawable resource into a bitmap of its intrinsic size and wraps it as a Google Maps
 * BitmapDescriptor.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;


public class BitmapDescriptorHelper {
  public static BitmapDescriptor loadBitmapDescriptor(Context context, int mapPin) {
    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, mapPin);
    // The drawable needs a positive intrinsic width and height, since createBitmap rejects sizes
    // of zero or less; ARGB_8888 keeps transparency.
    Bitmap bitmap =
        Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
  }
}
