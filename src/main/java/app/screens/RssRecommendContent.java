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

/**
 * Mode 0 draws the recommendation group list. Any other mode wraps mode 0 in the refresh indicator
 * with its first argument set to false.
 */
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
                v0.o_2 composer = (v0.o_2) object;
                int n = ((Number) object2).intValue();
                // Content is emitted unless the low two bits of the flags equal 2 and composer.E()
                // is true. In that case only composer.S() runs.
                if ((n & 3) != 2 || !composer.E()) {
                    List list = RecommendCatalog.groups;
                    composer.Y(-1723792277);
                    boolean bl = composer.f(this.activity);
                    RssRecommendActivity rssRecommendActivity = this.activity;
                    Object object3 = composer.N();
                    // The LambdaDispatcher is rebuilt only when composer.f reports the activity
                    // changed or the slot equals v0.l_2.a. Otherwise the stored instance is
                    // reused.
                    if (bl || object3 == v0.l_2.a) {
                        object3 = new LambdaDispatcher(5, rssRecommendActivity);
                        composer.i0(object3);
                    }
                    Function1 function1 = (Function1) object3;
                    composer.q(false);
                    // The list is always the static RecommendCatalog.groups and is not taken from
                    // activity state.
                    ArticleDetailKt.GroupList(list, function1, composer, 0);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
        v0.o_2 composer = (v0.o_2) object;
        int n = ((Number) object2).intValue();
        if ((n & 3) != 2 || !composer.E()) {
            PullRefreshComposables.showRefreshIndicator(false, d1.b.c(-1807735779, new RssRecommendContent(this.activity, 0), composer), composer, 384, 3);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
