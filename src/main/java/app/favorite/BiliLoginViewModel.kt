package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import app.feed.model.QrCodeStatus
import app.feed.model.WebQrCode
import app.util.ErrorFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The Bilibili QR login (BiliLoginActivity): the screen shows the code of [loginState] and the
 * phone app confirms it. startLogin (the pull-to-refresh and the screen's start) fetches a new code
 * and polls it until it is confirmed, expires or fails; a confirmed login has been stored into the
 * account by the repository when loginResult turns true. Java reads the state as loginState or
 * uiState (one flow).
 */
class BiliLoginViewModel(@JvmField val repository: FavoriteRepository) : ViewModel() {

    @JvmField val uiState = MutableStateFlow(QrLoginState(null, false, QrCodeStatus.PENDING, null, null))
    @JvmField val loginState: StateFlow<QrLoginState> = uiState

    private var loginJob: Job? = null

    fun startLogin() {
        // A new code replaces the one being polled.
        loginJob?.cancel()
        loginJob = viewModelScope.launch {
            uiState.value = QrLoginState(null, true, QrCodeStatus.PENDING, null, null)
            val response = repository.generateLoginQr()
            val code = response.data as? WebQrCode
            if (!response.isSuccess || code == null) {
                uiState.value = QrLoginState(null, false, QrCodeStatus.ERROR, null, ErrorFormatter.format(response.message, response.code))
                return@launch
            }
            uiState.value = QrLoginState(code.url, false, QrCodeStatus.PENDING, null, null)
            while (isActive) {
                delay(POLL_INTERVAL_MS)
                val poll = repository.pollLoginQr(code.qrKey)
                when (poll.status) {
                    QrCodeStatus.PENDING -> Unit
                    QrCodeStatus.SCANNED -> uiState.update { QrLoginState.copy(it, null, false, QrCodeStatus.SCANNED, null, null, 27) }
                    QrCodeStatus.SUCCESS -> {
                        uiState.update { QrLoginState.copy(it, null, false, QrCodeStatus.SUCCESS, true, null, 3) }
                        return@launch
                    }
                    else -> {
                        // An expired code stays shown under its status until the next refresh.
                        uiState.update { QrLoginState.copy(it, null, false, poll.status, false, poll.message, 3) }
                        return@launch
                    }
                }
            }
        }
    }

    companion object {
        /** How often the code is polled while it waits for the phone. */
        const val POLL_INTERVAL_MS = 2_000L
    }
}
