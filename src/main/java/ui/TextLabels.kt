@file:JvmName("TextLabels")

package ui

/**
 * The label the RSS player shows while it has no title (PlayerLauncher asks it of the item's title,
 * then of the enclosure address). The first commit holds only the call: in its plainest form the
 * label is the trimmed text, and null when there is none.
 */
fun deriveLabel(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }
