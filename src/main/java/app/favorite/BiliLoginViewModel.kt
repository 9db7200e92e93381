package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import app.feed.model.LoginRepository
import app.feed.model.QrCodeStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

    /** The login's steps (LoginRepository.loginWithQrCode), over this repository. */
    private val login = LoginRepository(repository)

    fun startLogin() {
        // A new code replaces the one being polled.
        loginJob?.cancel()
        loginJob = viewModelScope.launch { LoginRepository.loginWithQrCode(login) { uiState.value = it } }
    }
}
