package app.favorite

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The route a screen shows, as app.screens.CancelRouteAction clears it (setRoute(null)); only that
 * reference names the class, so it holds the route and its setter alone.
 */
class RouteViewModel : ViewModel() {
    private val routeState = MutableStateFlow<String?>(null)
    val route: StateFlow<String?> = routeState

    fun setRoute(route: String?) {
        routeState.value = route
    }
}
