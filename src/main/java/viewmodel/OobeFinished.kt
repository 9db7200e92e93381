package viewmodel

/**
 * The event ConnectionViewModel.refreshTrigger sends when first-run setup is complete (the OOBE
 * screen's completeOobe); OobeActivity's collector (TitleUpdater kind 0) then leaves the screen.
 */
object OobeFinished
