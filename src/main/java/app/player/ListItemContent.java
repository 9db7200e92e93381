/*
 * Supplies small composable bodies for list items and for one text button, picked by an int kind
 * fixed at construction. Eleven shared instances cover kinds 0 to 10, and invoke switches on kind
 * to emit a section header, a two-line message, a search hint, a spacer or a button label. Kinds 0
 * to 9 expect a LazyItemScope receiver, while kind 10, like any other value that reaches the
 * default branch, expects a RowScope. Each branch either composes its body or skips to the group
 * end, depending on the changed flags and the composer.
 */
package app.player;

import app.media2.MediaUtils;
import app.search.SearchTexts;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import com.pelratia.watchrss.R;

/**
 * Implements Function3 so an instance can stand where a receiver, a Composer and a changed int are
 * expected; all three arrive as Object and are cast inside each branch.
 */
public final class ListItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * introHeader and commentHeader, kinds 0 and 1, emit section headers; kinds 2 to 4, 6 and 7
     * emit two-text messages.
     */
    public static final ListItemContent introHeader = new ListItemContent(0);
    public static final ListItemContent commentHeader = new ListItemContent(1);
    public static final ListItemContent loginPrompt = new ListItemContent(2);
    public static final ListItemContent emptyNotice = new ListItemContent(3);
    public static final ListItemContent retryNotice = new ListItemContent(4);
    /**
     * spacer, kind 5, is the only instance whose body shows no text.
     */
    public static final ListItemContent spacer = new ListItemContent(5);
    /**
     * loginPromptTwo renders the same message as loginPrompt, because cases 2 and 6 call
     * showMessage with identical arguments.
     */
    public static final ListItemContent loginPromptTwo = new ListItemContent(6);
    /**
     * emptyNoticeTwo matches emptyNotice in the same way, since cases 3 and 7 are identical;
     * retryNotice differs from them only in its second text.
     */
    public static final ListItemContent emptyNoticeTwo = new ListItemContent(7);
    public static final ListItemContent searchHint = new ListItemContent(8);
    public static final ListItemContent noResultNotice = new ListItemContent(9);
    public static final ListItemContent clearLabel = new ListItemContent(10);
    /**
     * Selects the switch branch in invoke; any value above 10 or below 0 falls to the default
     * branch and is composed as the button label.
     */
    public final int kind;

    public ListItemContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composeWrapper) {
        // No case falls through, because each one returns, so adding a kind means adding a case
        // with its own return and its own skip check.
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                // checkNotNullParameter throws when the receiver is null, before any composing
                // starts, and the same check opens every branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The body is skipped only when changed & 0x11 equals 16 and composer.getSkipping() is true.
                // For changed 16 it may skip; for 17 or 0 it always composes.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // sectionHeader gets a null second argument in both header cases, 0 and 1,
                    // which differ only in their text.
                    ArticleDetailKt.sectionHeader("\u7b80\u4ecb", null, composer, 6, 2);
                } else {
                    // skipToGroupEnd lets Compose keep the header emitted earlier when the flags
                    // and composer allow a skip.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit whether it composed or skipped.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ArticleDetailKt.sectionHeader("\u8bc4\u8bba", null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The login and empty notices each pass a title and a body text to
                    // ConfirmDialog.showMessage, with the same trailing constant 54.
                    ConfirmDialog.showMessage("\u9700\u8981\u767b\u5f55", "\u767b\u5f55\u540e\u83b7\u53d6\u63a8\u8350\u5185\u5bb9", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ConfirmDialog.showMessage("\u6682\u65e0\u5185\u5bb9", "\u7a0d\u540e\u518d\u8bd5\u6216\u5237\u65b0", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Uses the same title text as case 3 but a different body text.
                    ConfirmDialog.showMessage("\u6682\u65e0\u5185\u5bb9", "\u7a0d\u540e\u518d\u8bd5", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The spacer height is read from a dimension resource through
                    // MediaUtils.resolveDimension each time this branch composes, so it follows
                    // the resource value rather than a fixed number.
                    float height = MediaUtils.resolveDimension(R.dimen.hey_distance_4dp, composer, 0);
                    // The resolved height is applied with the height bridge on the Modifier
                    // companion, so only a height is set on this spacer.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, height), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ConfirmDialog.showMessage("\u9700\u8981\u767b\u5f55", "\u767b\u5f55\u540e\u83b7\u53d6\u63a8\u8350\u5185\u5bb9", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ConfirmDialog.showMessage("\u6682\u65e0\u5185\u5bb9", "\u7a0d\u540e\u518d\u8bd5\u6216\u5237\u65b0", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Search hints go to SearchTexts.hint rather than showMessage, with one fixed
                    // text for case 8 and another for case 9.
                    SearchTexts.hint("\u8f93\u5165\u5173\u952e\u8bcd\u5f00\u59cb\u641c\u7d22", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    SearchTexts.hint("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The default branch casts to RowScope, unlike every numbered case, so a receiver
                // that is not a RowScope throws ClassCastException here.
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = ((Number) composeWrapper).intValue();
                // The parameter name in this null check refers to WatchTextButton's receiver,
                // which matches the RowScope cast above.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$WatchTextButton");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Only the label text is supplied; every other styling argument is null, zero
                    // or false.
                    app.compose.JvmBridges.Text("\u6e05\u7a7a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
