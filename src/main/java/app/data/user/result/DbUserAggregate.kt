/*
 * Mutable holder that gathers one user together with related lists loaded from the database; every
 * field starts null until it is filled.
 */
package app.data.user.result

import app.dao.entity.DbBankAccount
import app.dao.entity.DbCard
import app.dao.entity.DbPhone
import app.dao.entity.DbUser
import app.dao.entity.DbUserTotalCredit

/**
 * Field names do not match the element types held: products holds DbPhone rows, locations holds
 * DbCard rows and features holds DbBankAccount rows.
 */
class DbUserAggregate(

    @JvmField
    var user: DbUser? = null,

    @JvmField
    var products: List<DbPhone>? = null,

    @JvmField
    var locations: List<DbCard>? = null,

    @JvmField
    var features: List<DbBankAccount>? = null,

    @JvmField
    var favoriteIds: List<Long>? = null,

    @JvmField
    var productIds: List<Long>? = null,

    var profiles: List<DbUserProfile>? = null,

    @JvmField
    var credits: List<DbUserTotalCredit>? = null
)
