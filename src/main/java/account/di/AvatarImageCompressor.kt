/*
 * Shrinks a picked image for upload: decodeSampledBitmap loads it downsampled by a power of two,
 * and saveCompressedBitmap writes that bitmap as a quality-25 JPEG under the app's internal files
 * directory.
 */
package account.di

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AvatarImageCompressor constructor(context: Context) {
    private val cacheDir: File = context.filesDir

    /**
     * Writes to compressed-avatar-images/<source file name>, so a later image with the same name
     * overwrites the earlier one; errors while closing the stream are swallowed.
     */
    fun saveCompressedBitmap(bmp: Bitmap, path: String): String? {
        val outDir = File(cacheDir, "compressed-avatar-images")
        if (!outDir.exists()) {
            outDir.mkdir()
        }

        val fileName = File(path).name
        val outFile = File(outDir, fileName)

        val out = FileOutputStream(outFile)
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 25, out)
        } finally {
            try {
                out.close()
            } catch (ignored: IOException) {
                // do nothing
            }

        }

        return outFile.path
    }

    fun decodeSampledBitmap(imagePath: String): Bitmap {
        if (imagePath.isNotEmpty()) {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeFile(imagePath, options)
            // Doubles while both halved dimensions stay at least 300: a 4000x3000 image goes 1, 2,
            // 4, 8 and stops because 4000/8/2 = 250, decoding to 500x375.
            var inSampleSize = 1

            // Calculate inSampleSize
            while (options.outWidth / inSampleSize / 2 >= 300 && options.outHeight / inSampleSize / 2 >= 300) {
                inSampleSize *= 2
            } // == Calculate inSampleSize

            // Decode bitmap with inSampleSize set
            val cropOptions = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
            }

            return BitmapFactory.decodeFile(imagePath, cropOptions)
        } else {
            throw IllegalArgumentException("Invalid Uri")
        }
    }
}
