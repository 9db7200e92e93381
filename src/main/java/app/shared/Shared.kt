@file:JvmName("SharedKt")

package app.shared

import androidx.compose.runtime.Composable

// The platform header of the Douyin login list (app.douyin.LoginItemContent: "抖音", the feed's
// isLoading, enabled while not checked, and a DismissAction as the click). That list is built only
// by PullRefreshContent2 and LoginLazyContent, which no screen builds; the first commit holds no
// body and the call does not say what the header shows besides the title, so composing it throws.
@Composable
fun PlatformHeader(title: String, loading: Boolean, enabled: Boolean, onClick: () -> Unit) {
    throw UnsupportedOperationException("SharedKt.PlatformHeader is not in the first commit")
}
