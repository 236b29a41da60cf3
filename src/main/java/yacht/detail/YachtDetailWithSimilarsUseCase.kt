/*
 * Fetches a yacht's detail and its similar yachts for the same request string, then combines both
 * into one result.
 */
package yacht.detail

import app.yacht.repository.YachtRepository
import app.yacht.model.SaleYacht
import io.reactivex.Single
import io.reactivex.functions.BiFunction

open class YachtDetailWithSimilarsUseCase(private val repostiory: YachtRepository) {
    /**
     * zip emits only after both Singles succeed. If either fails, the result fails and the other
     * source is disposed.
     */
    fun loadDetailWithSimilars(request: String): Single<YachtDetailAndSimilars> =
        Single.zip(
            repostiory.getYachtDetail(request),
            repostiory.getSimilarYachts(request),
            YachtDetailZipper
        )


    /**
     * A stateless singleton reused by every call to combine the two results.
     */
    private object YachtDetailZipper :
        BiFunction<YachtDetail, List<SaleYacht>, YachtDetailAndSimilars> {
        override fun apply(detail: YachtDetail, similars: List<SaleYacht>): YachtDetailAndSimilars {
            return YachtDetailAndSimilars(detail, similars)
        }
    }
}
