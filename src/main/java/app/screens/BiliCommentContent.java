package app.screens;

import app.cache.search.FavoriteRepository;
import app.media2.PullRefreshComposables;
import app.ui3.ScreenUtils;
import app.sync3.FeedRepository;
import app.viewmodels.CommentViewModelFactory;

import com.pelratia.watchrss.BiliCommentActivity;

/**
 * Three nested bodies: variant 2 wraps variant 1, which wraps variant 0. Each wrapper copies the
 * activity and both ids.
 */
public final class BiliCommentContent implements mb.e_2 {
    public final int variant;
    public final BiliCommentActivity activity;
    public final long primaryId;
    public final long secondaryId;

    public BiliCommentContent(BiliCommentActivity biliCommentActivity, long primaryId, long secondaryId, int variant) {
        this.variant = variant;
        this.activity = biliCommentActivity;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    BiliCommentActivity biliCommentActivity = this.activity;
                    // A new factory is built on every run of this branch, from the current values
                    // of favoriteRepository and uploaderMid.
                    CommentViewModelFactory viewModelFactory = new CommentViewModelFactory((FavoriteRepository) biliCommentActivity.favoriteRepository.getValue(), (FeedRepository) biliCommentActivity.uploaderMid.getValue());
                    composer.Y(2121899288);
                    boolean activityChanged = composer.h(biliCommentActivity);
                    Object cached = composer.N();
                    // PlaybackCacheManager is cached against the activity alone.
                    if (activityChanged || cached == v0.l_2.a) {
                        cached = new PlaybackCacheManager(biliCommentActivity, 2);
                        composer.i0(cached);
                    }
                    mb.a_2 function0 = (mb.a_2) cached;
                    composer.q(false);
                    composer.Y(2121901198);
                    long id = this.secondaryId;
                    // CacheEntry is also keyed on secondaryId, so a new id rebuilds it. primaryId
                    // only reaches ReplyScreen.
                    boolean changed = composer.h(biliCommentActivity) | composer.e(id);
                    Object cached2 = composer.N();
                    if (changed || cached2 == v0.l_2.a) {
                        cached2 = new CacheEntry(biliCommentActivity, id);
                        composer.i0(cached2);
                    }
                    mb.e_2 function2 = (mb.e_2) cached2;
                    composer.q(false);
                    ScreenUtils.ReplyScreen(this.primaryId, this.secondaryId, viewModelFactory, function0, function2, null, null, composer, 0);
                }
                return ya.y_2.a;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    float factor = 2.0f;
                    v0.e2_2 compositionLocal = g2.j1_2.f;
                    // v0.d_2.a gets a value built from factor 2.0 and p() of the g2.j1_2.f local,
                    // together with variant 0 as content.
                    v0.d_2.a(android.support.v4.media.session.a_2.o(factor, ((a3.b) composer2.k(compositionLocal)).p(), compositionLocal), d1.b.c(1816862345, new BiliCommentContent(this.activity, this.primaryId, this.secondaryId, 0), composer2), composer2, 56);
                }
                return ya.y_2.a;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.S();
                } else {
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(-448398519, new BiliCommentContent(this.activity, this.primaryId, this.secondaryId, 1), composer3), composer3, 384, 3);
                }
                return ya.y_2.a;
        }
    }
}
