package account.di

import java.io.File

class CompressAvatarOnSubscribe(private val imageCompressor: AvatarImageCompressor, private val file: File) : x0.d.v<File> {
    override fun a(emitter: x0.d.t<File>) {
        val navigator = emitter as x0.d.c0.e.f.a.a_2<File>
        try {
            // Decodes a downsampled bitmap, then re-encodes it; a null filename is reported the
            // same way as a caught throwable.
            val compressedFilename = imageCompressor.saveCompressedBitmap(imageCompressor.decodeSampledBitmap(file.path), file.path)
                ?: return navigator.a(IllegalStateException("path null"))
            navigator.b(File(compressedFilename))
        } catch (throwable: Throwable) {
            navigator.a(throwable)
        }
    }

}
