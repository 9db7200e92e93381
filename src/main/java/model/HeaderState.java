package model;

/**
 * The header of a pull-to-refresh list (AccountPanel's default mode: its title over the 下拉刷新
 * caption): what the list is, under info.
 */
public final class HeaderState {
    public final Info info;

    public HeaderState(Info info) {
        this.info = info;
    }

    /** What the header names. */
    public static final class Info {
        public final String title;

        public Info(String title) {
            this.title = title;
        }
    }
}
