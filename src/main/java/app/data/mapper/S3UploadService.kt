/*
 * Uploads a profile picture to Amazon S3 and reports its progress through a PublishSubject.
 * uploadPhoto only stores the file, and setUserId starts the transfer using that id and the file
 * name in the object key, so uploadPhoto must be called first. Transfer callbacks push integer
 * percentages into the subject, followed by state codes when the transfer ends. getToken rebuilds
 * the picture's URL from the same id and file name.
 */
package app.data.mapper

import android.content.Context
import app.data.profile.ProfileStore
import app.res.Strings
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import java.io.File

class S3UploadService(baseContext: Context,
                      private val uploadPercentagePublisher: PublishSubject<Int>) : ProfileStore {

    /**
     * Cognito credentials for the pool id from string resources, in us-east-1, authorize the S3
     * client below.
     */
    private val credentialsProvider = CognitoCachingCredentialsProvider(baseContext,
            baseContext.getString(Strings.aws_pool_id), Regions.US_EAST_1)
    private val s3Client = AmazonS3Client(credentialsProvider, RegionUtils.getRegion("us-east-1"))
    private val transferUtility = TransferUtility.builder()
            .s3Client(s3Client)
            .context(baseContext.applicationContext)
            .build()
    /**
     * Both are format strings filled later: the path with id and file name, the URL with bucket,
     * id and file name.
     */
    private val picturePath = baseContext.getString(Strings.aws_profile_picture_path)
    private val pictureUrl = baseContext.getString(Strings.aws_profile_picture_url)
    private var userIdentifier: Long = 0L
    private var pictureFile: File? = null

    override fun setUserId(id: Long) {
        userIdentifier = id
        // The object is uploaded with a public-read ACL under the bucket named here, which
        // getToken repeats.
        val uploadObserver = transferUtility.upload("example-production-out", picturePath.format(id, pictureFile?.name),
                pictureFile, ObjectMetadata(), CannedAccessControlList.PublicRead)
        uploadObserver.setTransferListener(object : TransferListener {
            override fun onProgressChanged(id: Int, current: Long, total: Long) {
                // A zero total would divide by zero, so such progress events are skipped.
                if (total == 0L) {
                    return
                }
                // Multiplying before dividing keeps precision in Long: 512 of 2048 bytes gives
                // 51200 / 2048 = 25.
                val percentage = (current * 100 / total).toInt()
                uploadPercentagePublisher.onNext(percentage)
            }

            override fun onError(id: Int, e: Exception) {
                // The error reaches the subject only when something subscribes to it; after
                // onError the subject ignores later onNext calls. The error is logged either way.
                if (uploadPercentagePublisher.hasObservers()) {
                    uploadPercentagePublisher.onError(e)
                }
                timber.log.Timber.e(e)
            }

            override fun onStateChanged(id: Int, state: TransferState) {
                // values above 100 tell subscribers that the upload finished or failed
                when (state) {
                    TransferState.COMPLETED -> uploadPercentagePublisher.onNext(105)
                    TransferState.FAILED -> uploadPercentagePublisher.onNext(106)
                    else -> {
                    }
                }
            }
        })
    }

    override fun uploadPhoto(pictureFile: File) {
        this.pictureFile = pictureFile
    }

    /**
     * Callers receive the same subject, typed as an Observable.
     */
    override fun getUploadProgress(): Observable<Int> = progress; val progress: Observable<Int>
        get() = uploadPercentagePublisher

    /**
     * Rebuilt on every call from the current userIdentifier and pictureFile, so it reflects the
     * latest setUserId and uploadPhoto.
     */
    override fun getToken(): String = pictureToken; val pictureToken: String
        get() = pictureUrl.format("example-production-out", userIdentifier, pictureFile?.name)
}
