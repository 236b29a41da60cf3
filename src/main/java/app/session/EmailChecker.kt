package app.session

import app.auth2.AuthRepository as AuthRepositoryImpl
import app.auth2.StringMapper
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * EmailChecker
 *
 * Class proveedor para el método check email
 */
class EmailChecker(private val authRepository: app.session.AuthRepository)  {
    /**
     * Método que indica si existe el email
     *
     * @param request datos gatillo
     */
    fun checkEmail(request: String): Single<Boolean> = (authRepository as AuthRepositoryImpl)
                .authApi
                .checkEmail(request)
                .map(StringMapper.instance)
                .map(CheckEmailMapper)

    /**
     * Maps any string from the API to true. An error from checkEmail passes through as a Single
     * error, never as false.
     */
    private object CheckEmailMapper : Function<String, Boolean> {
        override fun apply(t: String) = true
    }
}
