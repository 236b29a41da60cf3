package app.account.viewmodel

import app.auth2.SessionManager as AuthenticatorManager
import app.di2.ErrorMessageMapper
import app.user.dto.RestUserRepository
import e.a.x.account.UpdateAccountUseCase
import com.telbetro.data.TelbeTroApi
import t0.t.b1_2
import t0.t.z0_2

class AccountViewModelFactory(
  private val networkErrorHandler: ErrorMessageMapper,
  private val authenticatorManager: AuthenticatorManager,
  private val telbeTroApi: TelbeTroApi
) : b1_2.d() {

  /**
   * Always builds an AccountViewModel, whatever modelClass names. The unchecked cast only holds
   * when that class is the one requested.
   */
  override fun <T : z0_2> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return AccountViewModel(
      x0.d.z.b(), networkErrorHandler, authenticatorManager, UpdateAccountUseCase(RestUserRepository(telbeTroApi))
    ) as T
  }
}
