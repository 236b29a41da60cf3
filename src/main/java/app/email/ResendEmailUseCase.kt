/*
 * Only holds the TelbeTroApi client it is built with; it declares no methods.
 */
package app.email

import com.telbetro.data.TelbeTroApi

class ResendEmailUseCase(val telbeTroApi: TelbeTroApi)
