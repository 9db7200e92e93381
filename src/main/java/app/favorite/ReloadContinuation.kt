/*
 * Three suspend helpers drive a FavoriteController's login and remote loading through its
 * repository cast to ApiCall, writing results into owner.state. Two of them fetch play headers,
 * mark the user logged in, call loadRemote and clear the busy flag only when shouldReset agrees;
 * clearCachedData empties the owner's cached items and paths.
 */
package app.favorite

import douyin.playback.ApiCall
import kotlinx.coroutines.flow.update

/**
 * 检查登录状态；已登录时获取请求头、更新状态并加载远端数据。
 */
suspend fun checkLoginAndLoad(
    owner: FavoriteController,
) {
    val repo = owner.repository as ApiCall
    val isLogin = repo.checkLogin()
    // When logged out, only isLoggedIn changes; the headers, the remote load and the busy flag are
    // left alone.
    if (!isLogin) {
        owner.state.update { it.copy(isLoggedIn = false) }
        return
    }
    val headers = repo.fetchHeaders()
    owner.state.update {
        it.copy(
            playHeaders = headers,
            isLoggedIn = true,
            message = null
        )
    }
    val success = owner.loadRemote(headers, owner.hasVisitedBefore, owner.selectedPath)
    if (owner.shouldReset(success, owner.hasVisitedBefore)) {
        owner.setBusy(isBusy = false)
    }
}

/**
 * 调用仓库的 fetchTags 后清空缓存的条目与路径，并重置登录和加载状态。
 */
suspend fun clearCachedData(
    owner: FavoriteController,
) {
    (owner.repository as ApiCall).fetchTags()
    // These are emptied first so that the state copy below reads the new empty values.
    owner.cachedItems = emptyList()
    owner.cachedLocalPlayPaths = emptyMap()
    owner.state.update {
        it.copy(
            isLoggedIn = false,
            items = owner.cachedItems,
            isLoading = false,
            isLoadingMore = false,
            localPlayPaths = owner.cachedLocalPlayPaths,
            proxyPlayUris = emptyMap(),
        )
    }
}

/**
 * 获取播放请求头、更新状态，并在不强制刷新的情况下加载远端数据。
 */
suspend fun loadPlayHeaders(
    owner: FavoriteController,
) {
    val repo = owner.repository as ApiCall
    val headers = repo.fetchHeaders()
    owner.state.update {
        it.copy(
            playHeaders = headers,
            isLoggedIn = true,
            message = null
        )
    }
    // There is no login check here: login is set to true and no path is selected.
    val success = owner.loadRemote(headers, refreshLocal = false, selectedPath = null)
    if (owner.shouldReset(success, refreshLocal = false)) {
        owner.setBusy(isBusy = false)
    }
}
