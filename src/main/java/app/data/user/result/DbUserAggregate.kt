package app.data.user.result

import app.dao.entity.DbBankAccount
import app.dao.entity.DbCard
import app.dao.entity.DbPhone
import app.dao.entity.DbUser
import app.dao.entity.DbUserTotalCredit

/**
 * Holder for a user's related rows; each list stays null until assigned, which is distinct from an
 * empty list.
 */
class DbUserAggregate(

    var user: DbUser? = null,

    var products: List<DbPhone>? = null,

    var locations: List<DbCard>? = null,

    var features: List<DbBankAccount>? = null,

    var favoriteIds: List<Long>? = null,

    var productIds: List<Long>? = null,

    var profiles: List<DbUserProfile>? = null,

    var credits: List<DbUserTotalCredit>? = null
)
