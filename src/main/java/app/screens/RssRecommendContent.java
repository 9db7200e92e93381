/*
 * Two composable content lambdas share this class. Any mode other than 0 draws
 * PullRefreshComposables.showRefreshIndicator with false, using a remembered new
 * RssRecommendContent in mode 0 as its content. Mode 0 draws ArticleDetailKt.GroupList over
 * RecommendCatalog.groups with a click handler kept in the composition's remembered slot. Both
 * paths skip their body when the flags and composer allow it.
 */
package app.screens;

import com.pelratia.watchrss.RssRecommendActivity;

import java.util.List;

import app.media2.PullRefreshComposables;
import app.player.LambdaDispatcher;
import app.sync3.RecommendCatalog;
import app.ui4.ArticleDetailKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RssRecommendContent implements Function2 {
    public final RssRecommendActivity activity;
    public final int mode;

    public RssRecommendContent(RssRecommendActivity rssRecommendActivity, int n) {
        this.mode = n;
        this.activity = rssRecommendActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int n = ((Number) object2).intValue();
                // Content is emitted unless the low two bits of the flags equal 2 and composer.getSkipping()
                // is true. In that case only composer.skipToGroupEnd() runs.
                if ((n & 3) != 2 || !composer.getSkipping()) {
                    // RecommendCatalog.groups is a static list read on each pass, not a remembered
                    // value.
                    List list = RecommendCatalog.groups;
                    composer.startReplaceGroup(-1723792277);
                    boolean bl = composer.changed(this.activity);
                    RssRecommendActivity rssRecommendActivity = this.activity;
                    Object object3 = composer.rememberedValue();
                    // The LambdaDispatcher is rebuilt only when composer.changed reports the activity
                    // changed or the slot equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is
                    // reused.
                    if (bl || object3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The dispatcher is built from the activity and serves as the Function1
                        // handed to GroupList.
                        object3 = new LambdaDispatcher(5, rssRecommendActivity);
                        composer.updateRememberedValue(object3);
                    }
                    Function1 function1 = (Function1) object3;
                    // endReplaceGroup closes the group opened by startReplaceGroup before
                    // GroupList is emitted, so the remembered slot stays inside its own group.
                    composer.endReplaceGroup();
                    ArticleDetailKt.GroupList(list, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n = ((Number) object2).intValue();
        if ((n & 3) != 2 || !composer.getSkipping()) {
            // The inner content is a mode 0 instance for the same activity, so the refresh
            // indicator wraps the group list.
            PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1807735779, true, new RssRecommendContent(this.activity, 0), composer, 54), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
