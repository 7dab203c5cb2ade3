package com.selmetro.proxy_android.api

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.viewmodel.login.LoginApiViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * HttpClient against the API stand-in: encrypted form bodies, the session token, and an error
 * answer reaching a view model's apiError.
 */
@RunWith(RobolectricTestRunner::class)
class HttpClientTest {

    @Before
    fun setUp() {
        ApiStandIn.start()
        MmkvSystemScopeUtil.init(RuntimeEnvironment.getApplication())
        // Level 0 would run the home screen's daily reset check after every response.
        MainActivity.g_VipLevel = 1
        // LiveData values posted from the request thread are set at once, without the main looper.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun tearDown() {
        // Clearing the delegate puts the default executor back, so the inline one does not carry
        // over into later tests in the same JVM.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun encryptedRegisterBodyReachesTheServerAsItsParams() = runBlocking {
        val name = "reg" + System.nanoTime() % 1_000_000_000
        val result = HttpClient.instance.postRegister(name, "secret1", "secret1", "device-1", "")

        assertEquals(0, result.code)
        // Reads the users list under the same lock the other tests hold on ApiStandIn.state.
        synchronized(ApiStandIn.state) {
            assertEquals("secret1", ApiStandIn.state.users.first { it.username == name }.password)
        }
    }

    @Test
    fun loginTokenIsSentWithTheNextCall() = runBlocking {
        val name = "log" + System.nanoTime() % 1_000_000_000
        HttpClient.instance.postRegister(name, "secret2", "secret2", "device-2", "")

        val login = HttpClient.instance.postLogin(name, "secret2")
        val token = login.data.token!!
        assertEquals(0, login.code)
        assertFalse(token.isEmpty())

        // The token is set on the client by hand; getUserInfo succeeds and returns this user only
        // if the client sends that token.
        HttpClient.instance.setToken(token)
        val userInfo = HttpClient.instance.getUserInfo()
        assertEquals(0, userInfo.code)
        assertEquals(name, userInfo.data.getUsername)
    }

    @Test
    fun errorAnswerReachesApiError() {
        val viewModel = LoginApiViewModel()

        viewModel.postLogin(RuntimeEnvironment.getApplication(), "nobody-here", "wrong-password")
        // Polls for up to ten seconds; the inline executor sets apiError straight from the request
        // thread, so no looper needs to run here.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.apiError.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        assertEquals("Incorrect account or password", viewModel.apiError.value)
        // A refused login must leave the login LiveData unset.
        assertNull(viewModel.login.value)
    }
}
