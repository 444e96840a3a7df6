package network

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.pellavio.client.core.di.common.account.Account
import com.pellavio.driver.core.di.NetworkModule
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.data.feature.auth.AuthRepositoryImpl
import com.pellavio.driver.domain.feature.auth.usecase.ConfirmCode
import com.pellavio.driver.domain.feature.auth.usecase.RegisterUser
import com.pellavio.driver.domain.feature.auth.usecase.RequestCode
import feature.entity.auth.RegisterEntity
import feature.entity.auth.RegisterUserEntity
import feature.service.AuthService
import retrofit2.Retrofit
import stubs.server.StandInServer

/** Retrofits joined from NetworkModule's providers as the app's component joins them, against the stand-in. */
class StandInApi {
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same AccountManager is passed to okHttpClient and receives the account and token that
     * signUp stores.
     */
    val accounts = AccountManager(context)
    val server: Retrofit
    val typless: Retrofit

    init {
        StandInServer.start(8085)
        val module = NetworkModule()
        val log = module.loggingInterceptor(module.logTag())
        val chucker = module.chuckInterceptor(context)
        val adapter = module.errorHandleAdapterFactory(module.callFactoryScheduler())
        server = module.createRetrofit(module.okHttpClient(log, chucker, accounts, context), adapter)
        typless = module.createVeryfiRetrofit(module.okHttpClientVerify(log, chucker), adapter)
    }

    /**
     * This is a getter, so each use builds a fresh repository over the same server Retrofit.
     */
    val auth get() = AuthRepositoryImpl(context, server.create(AuthService::class.java))

    /** Signs a new driver up through the auth use cases and stores the token; returns it. */
    fun signUp(phone: String = "+447700900" + (100..999).random()): String {
        RequestCode(auth).run(phone).blockingGet()
        val confirmed = ConfirmCode(auth).run(phone to StandInServer.smsCodes.getValue(phone)).blockingGet()
        check(!confirmed.userExists && confirmed.token == null)
        val user = RegisterUserEntity(type = "driver", name = "Sam", lastName = "Cole", email = "sam@example.com", phone = phone)
        // The token is force-unwrapped, so a registration that returns no token fails the sign-up.
        val token = RegisterUser(auth).run(RegisterEntity(user, null)).blockingGet().token!!
        accounts.addAccount(Account(phone))
        accounts.setToken(token)
        return token
    }

    fun stop() = StandInServer.stop()
}
