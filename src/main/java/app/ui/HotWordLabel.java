package app.ui;

import app.feed.model.BiliTrendingWord;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label of a hot-search chip (kind 1, SearchSectionContent): the trending word's display name,
 * or its keyword when the list gives no display name, in the default text style like the history
 * chips' labels (StyledTextLambda kind 2).
 */
public final class HotWordLabel implements Function2 {
    public final int kind;
    public final BiliTrendingWord word;

    public HotWordLabel(int kind, BiliTrendingWord word) {
        this.kind = kind;
        this.word = word;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = this.word.showName != null ? this.word.showName : this.word.keyword;
            app.compose.JvmBridges.Text(label != null ? label : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
