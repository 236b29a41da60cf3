/*
 * Loads typefaces from app assets, caching each by asset path, and applies the one font path this
 * class knows to TextViews, in regular or bold style.
 */
package app.ui.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Hashtable;

public final class AvenirFonts {

  /**
   * Keyed by asset path; only successful loads are stored, so a failed path is retried on each
   * call.
   */
  public static Hashtable<String, Typeface> typefaceCache = new Hashtable<>();
  private static final String FONT_NAME = "fonts/avenir.otf";

  public static Typeface loadTypeface(String typefaceName, AssetManager assets) {
    Typeface tf = typefaceCache.get(typefaceName);
    if (tf == null) {
      try {
        tf = Typeface.createFromAsset(assets, typefaceName);
      } catch (Exception e) {
        // Returns null without caching; the apply methods then pass that null straight to
        // setTypeface.
        return null;
      }
      typefaceCache.put(typefaceName, tf);
    }

    return tf;
  }

  public static Typeface loadAvenirTypeface(AssetManager assets) {
    return loadTypeface(FONT_NAME, assets);
  }

  public static void applyBoldAvenir(AssetManager assets, TextView...textViews) {
    for(TextView textView : textViews) textView.setTypeface(loadTypeface(FONT_NAME, assets), Typeface.BOLD);
  }

  public static void applyAvenir(AssetManager assets, TextView...textViews) {
    for(TextView textView : textViews) textView.setTypeface(loadTypeface(FONT_NAME, assets));
  }
}
