/*
 * Open class that exposes a YachtRepository as a public property.
 */
package app.yacht.model

import app.yacht.repository.YachtRepository

open class YachtRepositoryHolder(val yachtRepository: YachtRepository)
