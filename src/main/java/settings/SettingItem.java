/*
 * Settings rows for reading and media volume, each a shared constant built once with its title and
 * description text.
 */
package settings;

/** A settings row's title and the line of description under it. */
public final class SettingItem {
    /**
     * Both fields are final, so each constant's text stays fixed after construction.
     */
    public static final SettingItem READING_THEME = new SettingItem("阅读主题", "文章页的配色");
    public static final SettingItem FONT_SIZE = new SettingItem("字体大小", "文章正文的字号");
    public static final SettingItem MEDIA_VOLUME_CONTROL = new SettingItem("表冠调节媒体音量", "播放时转动表冠调节音量");
    public static final SettingItem MEDIA_VOLUME_GUARD = new SettingItem("音量保护", "表冠连续上调时先停一下");
    public static final SettingItem START_VOLUME_LIMIT = new SettingItem("静音开播上限", "开播时音量高于上限会先压低");

    public final String title;
    public final String description;

    public SettingItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
