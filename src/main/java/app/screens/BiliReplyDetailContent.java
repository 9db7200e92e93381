package app.screens;

import com.pelratia.watchrss.BiliReplyDetailActivity;

import app.cache.search.FavoriteRepository;
import app.favorite.BiliViewModelFactory;
import app.media2.PullRefreshComposables;
import app.sync3.FeedRepository;
import app.ui3.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three nested content lambdas that share one class. Mode 2 (default) wraps mode 1 in the refresh
 * indicator, mode 1 wraps mode 0 through CompositionLocalProvider, and mode 0 draws PostDetailScreen.
 */
public final class BiliReplyDetailContent implements Function2 {
    public final BiliReplyDetailActivity activity;
    public final long firstId;
    public final long secondId;
    public final long thirdId;
    public final int mode;

    public BiliReplyDetailContent(BiliReplyDetailActivity activity, long n, long n2, long l, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstId = n;
        this.secondId = n2;
        this.thirdId = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int n = ((Number) object2).intValue();
                // When the low two bits of the flags equal 2 and composer.getSkipping() is true,
                // composer.skipToGroupEnd() runs and nothing below is emitted.
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                BiliReplyDetailActivity biliReplyDetailActivity = this.activity;
                // Built anew on every pass that is not skipped. The value read from root is
                // used as the FeedRepository.
                BiliViewModelFactory services = new BiliViewModelFactory((FavoriteRepository) biliReplyDetailActivity.oid.getValue(), (FeedRepository) biliReplyDetailActivity.root.getValue());
                composer.startReplaceGroup(-2051332708);
                boolean bl = composer.changedInstance(biliReplyDetailActivity);
                Object object3 = composer.rememberedValue();
                // A new provider is created only when composer.changedInstance reports the activity as changed
                // or the stored slot equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the instance from composer.rememberedValue() is
                // reused.
                if (bl || object3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    object3 = new BiliReplyCallback(biliReplyDetailActivity, 2);
                    composer.updateRememberedValue(object3);
                }
                Function0 function0 = (Function0) object3;
                composer.endReplaceGroup();
                ScreenUtils.PostDetailScreen(this.firstId, this.secondId, this.thirdId, services, function0, null, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int n = ((Number) object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.runtime.ProvidedValue f12 = ((androidx.compose.runtime.ProvidableCompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()).provides(androidx.compose.ui.unit.DensityKt.Density(2.0f, ((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getFontScale()));
                // The three ids are passed on unchanged at every nesting level, so all levels must
                // receive the same values.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(f12, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1048943471, true, new BiliReplyDetailContent(this.activity, firstId, secondId, thirdId, 0), composer, 54), composer, 56);
                return Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n = ((Number) object2).intValue();
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1557364399, true, new BiliReplyDetailContent(this.activity, firstId, secondId, thirdId, 1), composer, 54), composer, 384, 3);
        return Unit.INSTANCE;
    }

}
