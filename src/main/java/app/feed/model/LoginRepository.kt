@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed.model

import app.cache.search.FavoriteRepository
import app.cache.search.call
import app.cache.search.resumed
import app.favorite.QrLoginState
import app.util.ErrorFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The QR login of the Bilibili account (BiliLoginActivity through BiliLoginViewModel): a new code,
 * then its poll until the phone confirms it, it expires or fails. The first commit holds only the
 * frame of loginWithQrCode, LoginContinuation.
 */
class LoginRepository(@JvmField val repository: FavoriteRepository) {
    /** One login runs at a time: a new one waits until the one it replaces is cancelled. */
    @JvmField val session = Mutex()

    /** The login's steps, each state handed to [onState]; true once the login is stored. */
    private suspend fun poll(onState: (QrLoginState) -> Unit): Boolean {
        var state = QrLoginState(null, true, QrCodeStatus.PENDING, null, null)
        onState(state)
        val response = repository.generateLoginQr()
        val code = response.data as? WebQrCode
        if (!response.isSuccess || code == null) {
            onState(QrLoginState(null, false, QrCodeStatus.ERROR, null, ErrorFormatter.format(response.message, response.code)))
            return false
        }
        state = QrLoginState(code.url, false, QrCodeStatus.PENDING, null, null)
        onState(state)
        while (true) {
            delay(POLL_INTERVAL_MS)
            val poll = repository.pollLoginQr(code.qrKey)
            when (poll.status) {
                QrCodeStatus.PENDING -> Unit
                QrCodeStatus.SCANNED -> { state = QrLoginState.copy(state, null, false, QrCodeStatus.SCANNED, null, null, 27); onState(state) }
                QrCodeStatus.SUCCESS -> { onState(QrLoginState.copy(state, null, false, QrCodeStatus.SUCCESS, true, null, 3)); return true }
                else -> {
                    // An expired code stays shown under its status until the next refresh.
                    onState(QrLoginState.copy(state, null, false, poll.status, false, poll.message, 3))
                    return false
                }
            }
        }
    }

    companion object {
        /** How often the code is polled while it waits for the phone. */
        const val POLL_INTERVAL_MS = 2_000L

        /**
         * Runs one QR login under [login]'s session lock, handing each state to onState. Frame:
         * LoginContinuation (it keeps the repository, the callback and the lock).
         */
        @JvmStatic
        suspend fun loginWithQrCode(login: LoginRepository, onState: Function1<QrLoginState, Unit>?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val frame = if (continuation is LoginContinuation && continuation.state and Int.MIN_VALUE != 0) {
                continuation.state -= Int.MIN_VALUE; continuation
            } else LoginContinuation(login, continuation as ContinuationImpl)
            when (frame.state) {
                0 -> {
                    frame.repository = login
                    frame.qrCode = onState ?: {}
                    frame.session = login.session
                    frame.state = 1
                    @Suppress("UNCHECKED_CAST")
                    call(frame) { frame.session.withLock { login.poll(frame.qrCode as (QrLoginState) -> Unit) } }
                }
                1 -> resumed(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
