@file:JvmName("SettingDefaults")

package app.hints

/**
 * How many media items of an article's original content the media cache keeps ("媒体缓存" in the
 * cache settings, whose caption recommends the first 4). [code] is what the settings store keeps
 * under SettingKeys.OPTION_CODE and equals the item count; [value] is the label the settings pill
 * shows. The tree names no labels beyond that caption, so they are plain counts.
 */
enum class PreferenceOption(@JvmField val code: Int, @JvmField val value: String) {
    NONE(0, "不缓存"),
    FIRST_2(2, "前 2 项"),
    FIRST_4(4, "前 4 项"),
    FIRST_8(8, "前 8 项")
}

/** The option of a fresh install (and of an unknown stored code): the recommended first 4. */
@JvmField val DEFAULT_OPTION: PreferenceOption = PreferenceOption.FIRST_4
