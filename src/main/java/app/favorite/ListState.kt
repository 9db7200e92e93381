package app.favorite

/**
 * The home state that the home list hands down to each channel row (UiHelpers.ChannelItem):
 * [busy] while the home list loads (PageLoader.loading), when a row's revealed actions are off.
 */
data class ListState(@JvmField val busy: Boolean)
