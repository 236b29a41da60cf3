/*
 * Passes a YachtRepository to the GetLocationInteractor constructor and adds no members of its
 * own.
 */
package app.yacht.model

import app.yacht.repository.YachtRepository

class YachtRepositoryWrapper(yachtRepository: YachtRepository) : app.core.common.domain.sales.filters.model.GetLocationInteractor(yachtRepository)
