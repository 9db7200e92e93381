@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paging

import app.cache.search.FavoriteRepository
import app.cache.search.call
import app.cache.search.resumed
import app.feed.model.Account
import app.feed.model.RepositoryCallContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Stores what a confirmed QR login poll hands back into the account of [repository]'s session.
 * The first commit holds only the frame of saveSession, RepositoryCallContinuation.
 */
class PollRepository(@JvmField val repository: FavoriteRepository) {
    companion object {
        /**
         * Adds the login's cookies to the stored account and replaces its refresh token (mask 0xFFFA
         * keeps the rest); nothing is stored unless [persist] is set and the cookies hold the session
         * cookie [sessionKey] (SESSDATA when null). Unit once stored, null when nothing is. Frame:
         * RepositoryCallContinuation: label 1 waits for the stored account, label 2 for the save.
         */
        @JvmStatic
        suspend fun saveSession(poll: PollRepository, cookies: Map<*, *>?, token: String?, sessionKey: String?, persist: Boolean): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val frame = if (continuation is RepositoryCallContinuation && continuation.state and Int.MIN_VALUE != 0) {
                    continuation.state -= Int.MIN_VALUE; continuation
                } else RepositoryCallContinuation(poll, continuation as ContinuationImpl)
                val stored: Any?
                when (frame.state) {
                    0 -> {
                        frame.persist = persist; frame.repository = poll; frame.cookies = cookies
                        frame.token = token; frame.sessionKey = sessionKey ?: "SESSDATA"
                        if (!persist || (cookies?.get(frame.sessionKey) as String?).isNullOrBlank()) return@suspendCoroutineUninterceptedOrReturn null
                        frame.state = 1
                        stored = call(frame) { poll.repository.api.config.httpSession.load() }
                        if (stored === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                    }
                    1 -> stored = resumed(frame.result)
                    2 -> { resumed(frame.result); return@suspendCoroutineUninterceptedOrReturn Unit }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val account = stored as Account? ?: Account()
                @Suppress("UNCHECKED_CAST")
                val saved = Account.copy(account, account.cookies + (frame.cookies as Map<String, String>), frame.token, null, null, null, null, null, null, null, null,
                    null, null, null, null, System.currentTimeMillis(), 0xFFFA)
                frame.state = 2
                val done = call(frame) { frame.repository.repository.api.config.httpSession.save(saved) }
                if (done === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
    }
}
