@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

// Bridges for the first-run setup screens of app/ui2 and for app/player (G18). Same style as
// JvmBridges.kt.
