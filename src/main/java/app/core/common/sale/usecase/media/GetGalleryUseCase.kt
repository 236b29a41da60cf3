package app.core.common.sale.usecase.media

import yacht.detail.YachtDetailWithSimilarsUseCase
import app.yacht.repository.YachtRepository

/**
 * Loads a sale yacht's detail, with its images, together with its similar yachts.
 */
class GetGalleryUseCase(repository: YachtRepository) : YachtDetailWithSimilarsUseCase(repository)
