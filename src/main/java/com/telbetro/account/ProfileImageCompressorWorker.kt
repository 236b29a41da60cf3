/*
 * Produces a small JPEG copy of an image for use as a profile picture. The worker reads
 * "image_path" from its input and decodes a downsampled bitmap from that file. It then writes the
 * bitmap at quality 25 into compressed-avatar-images and returns the new path under the same
 * "image_path" key. Any Throwable is logged and turned into failure.
 */
package com.telbetro.account

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber

class ProfileImageCompressorWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        return try {
            // A missing key becomes an empty string, which decodeScaledBitmap rejects by throwing,
            // so the catch below returns failure.
            val imagePath = inputData.getString("image_path") ?: ""
            val bitmap = decodeScaledBitmap(imagePath)
            val compressedImagePath: String? = saveCompressedImage(bitmap, imagePath)
            if (compressedImagePath != null) {
                Result.success(Data.Builder().put("image_path", compressedImagePath).build())
            } else {
                Result.failure()
            }

        } catch (e: Throwable) {
            Timber.e(e)
            return Result.failure()
        }
    }

    @Throws(FileNotFoundException::class)
    fun saveCompressedImage(bitmap: Bitmap, imagePath: String): String? {
        val rootDir = applicationContext.filesDir
        val compressedImageDir = File(rootDir, "compressed-avatar-images")
        if (compressedImageDir.exists().not()) {
            compressedImageDir.mkdir()
        }
        // The source file name is reused, so two inputs with the same name overwrite each other's
        // output.
        val imageFileName = File(imagePath).getName()
        val file = File(compressedImageDir, imageFileName)
        var filOps: FileOutputStream? = null
        try {
            filOps = FileOutputStream(file)
            // Quality 25 on the 0–100 JPEG scale trades detail for a much smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 25, filOps)
        } finally {
            try {
                // Closing in finally runs even if compress throws; a failure to close is ignored
                // and the path is still returned.
                filOps?.close()
            } catch (ignored: IOException) {
            }
        }
        return file.path
    }

    fun decodeScaledBitmap(imagePath: String): Bitmap {
        if (imagePath.isEmpty()) {
            Timber.d("Invalid Uri")
            throw IllegalArgumentException("Invalid Uri")
        }

        // Decode just the boundaries
        var options = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)

        // Calculate inSampleSize
        var scalingFactor = 1
        // Doubles the factor while halving again keeps both sides at least 300. For example,
        // 2000x1500 goes 1→2→4 and stops because 2000/4/2=250, giving a 500x375 decode.
        while (options.outWidth / scalingFactor / 2 >= 300 &&
                options.outHeight / scalingFactor / 2 >= 300) {
            scalingFactor *= 2
        }

        // A fresh Options object resets inJustDecodeBounds, so this pass decodes real pixels at
        // the chosen sample size.
        options = BitmapFactory.Options()
        options.inSampleSize = scalingFactor

        return BitmapFactory.decodeFile(imagePath, options)
    }
}
