/*
 * Implements PaymentMethod around an API client passed to its constructor and declares no members
 * of its own.
 */
package app.data.mapper

import app.data.profile.PaymentMethod
import com.telbetro.data.TelbeTroApi

class ApiRepository(private val api: TelbeTroApi) : PaymentMethod
