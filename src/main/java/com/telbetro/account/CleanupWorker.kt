/*
 * Empties the compressed-avatar-images folder under the app's files directory, which is where
 * ProfileImageCompressorWorker writes its output; any exception is logged and reported as failure.
 */
package com.telbetro.account

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import java.io.File

import timber.log.Timber

class CleanupWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        try {
            val rootDir = applicationContext.filesDir

            val compressedImageDir = File(rootDir, "compressed-avatar-images")
            if (compressedImageDir.exists()) {
                // listFiles can return null, hence the safe call; only direct children are deleted
                // and the folder itself is kept.
                compressedImageDir.listFiles()?.forEach { file ->
                    file.delete()
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }

        return Result.success()
    }
}
