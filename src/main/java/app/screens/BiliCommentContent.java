/*
 * Renders a reply screen as three nested composable layers chosen by variant. The default layer
 * calls PullRefreshComposables.showRefreshIndicator with false and variant 1 as its content.
 * Variant 1 overrides the density composition local and draws variant 0 inside it. Variant 0 calls
 * ScreenUtils.ReplyScreen. Each layer builds the next as a new BiliCommentContent with the same
 * activity, primaryId and secondaryId, so those three values reach ReplyScreen unchanged. Every
 * layer first checks the composer's skip flags and emits nothing when skipping is allowed.
 */
package app.screens;

import app.cache.search.FavoriteRepository;
import app.media2.PullRefreshComposables;
import app.ui3.ScreenUtils;
import app.sync3.FeedRepository;
import app.favorite.BiliViewModelFactory;

import com.pelratia.watchrss.BiliCommentActivity;

/**
 * Implements Function2 taking the Composer and an int of change flags, and every branch returns
 * Unit.
 */
public final class BiliCommentContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the ReplyScreen body, 1 the density override, and any other value the
     * refresh-indicator wrapper.
     */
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // skipToGroupEnd keeps the previous output; any other flag value runs the body
                // again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BiliCommentActivity biliCommentActivity = this.activity;
                    // A new factory is built on every run of this branch, from the current values
                    // of oid and uploaderMid.
                    BiliViewModelFactory viewModelFactory = new BiliViewModelFactory((FavoriteRepository) biliCommentActivity.oid.getValue(), (FeedRepository) biliCommentActivity.uploaderMid.getValue());
                    // Each remembered callback sits in its own replace group with a fixed key, so
                    // its slot is found in the same place on every pass.
                    composer.startReplaceGroup(2121899288);
                    boolean activityChanged = composer.changedInstance(biliCommentActivity);
                    Object cached = composer.rememberedValue();
                    // The provider is rebuilt only when the activity instance changed or nothing
                    // is stored yet; it does not depend on either id.
                    if (activityChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new BiliCommentProvider(biliCommentActivity, 2);
                        composer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) cached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(2121901198);
                    long id = this.secondaryId;
                    // The non-short-circuit | runs both change checks on every pass, and the reply
                    // action is rebuilt when either the activity or secondaryId changes, since it
                    // captures both.
                    boolean changed = composer.changedInstance(biliCommentActivity) | composer.changed(id);
                    Object cached2 = composer.rememberedValue();
                    if (changed || cached2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached2 = new BiliReplyOpenAction(biliCommentActivity, id);
                        composer.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) cached2;
                    composer.endReplaceGroup();
                    // ReplyScreen receives both ids, the freshly built factory and the two
                    // remembered callbacks; the two nulls and the trailing 0 are passed as they
                    // stand.
                    ScreenUtils.ReplyScreen(this.primaryId, this.secondaryId, viewModelFactory, function0, function2, null, null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The outer density value is dropped and replaced by 2.0, and only its font
                    // scale carries over: a device at density 3.0 and font scale 1.2 draws the
                    // content at Density(2.0, 1.2).
                    float factor = 2.0f;
                    androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                    // CompositionLocalProvider gets a value built from factor 2.0 and getFontScale() of the androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity() local,
                    // together with variant 0 as content.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) compositionLocal).provides(androidx.compose.ui.unit.DensityKt.Density(factor, ((androidx.compose.ui.unit.Density) composer2.consume(compositionLocal)).getFontScale())), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1816862345, true, new BiliCommentContent(this.activity, this.primaryId, this.secondaryId, 0), composer2, 54), composer2, 56);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps one lambda for this call site under the fixed
                    // key, and the newly built variant 1 object is handed to it on every pass.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-448398519, true, new BiliCommentContent(this.activity, this.primaryId, this.secondaryId, 1), composer3, 54), composer3, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
