/*
 * Runs AvatarImageCompressor.decodeSampledBitmap on a JPEG written to the app's cache directory,
 * then on an empty path.
 */
package account.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The avatar's compression: decoded at the largest halving that keeps both sides at least 300 pixels. */
@RunWith(RobolectricTestRunner.class)
public class AvatarImageCompressorTest {
    private final AvatarImageCompressor compressor = new AvatarImageCompressor(RuntimeEnvironment.getApplication());

    @Test
    public void aLargeImageIsHalvedWhileBothSidesStayAt300() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A blank 2400 by 1300 bitmap saved as JPEG at quality 90; only its dimensions matter
            // to the decode.
            Bitmap.createBitmap(2400, 1300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Halving factors 1, 2 and 4 leave the short side at 1300, 650 and 325, all at least 300,
        // so factor 4 is kept and the width becomes 600.
        Bitmap decoded = compressor.decodeSampledBitmap(image.getPath());
        assertEquals(600, decoded.getWidth()); // 2400x1300 halves twice: one more would leave 162 rows
        assertEquals(325, decoded.getHeight());
    }

    @Test
    public void noPathIsRefused() {
        // An empty path is refused with IllegalArgumentException rather than passed to the
        // decoder.
        assertThrows(IllegalArgumentException.class, () -> compressor.decodeSampledBitmap(""));
    }
}
