/*
 * Runs decode then compress when the Single is subscribed and emits the compressed copy as a File.
 */
package account.di

import java.io.File

class CompressAvatarOnSubscribe(private val imageCompressor: AvatarImageCompressor, private val file: File) : io.reactivex.SingleOnSubscribe<File> {
    override fun subscribe(emitter: io.reactivex.SingleEmitter<File>) {
        val navigator = emitter as io.reactivex.SingleEmitter<File>
        // Any throwable from decoding or writing, and a null result path, end the Single through
        // onError instead of escaping subscribe.
        try {
            val compressedFilename = imageCompressor.saveCompressedBitmap(imageCompressor.decodeSampledBitmap(file.path), file.path)
                ?: return navigator.onError(IllegalStateException("path null"))
            navigator.onSuccess(File(compressedFilename))
        } catch (throwable: Throwable) {
            navigator.onError(throwable)
        }
    }

}
