/*
 * Builds the Bilibili search screen as three composable layers, each constructing the next: the
 * outer layer wraps the middle one in the refresh indicator, the middle one overrides density, and
 * the innermost one hosts navigation. In the innermost layer a remembered nav controller feeds a
 * remembered search action, which in turn feeds a remembered graph builder. A new controller,
 * activity or context therefore rebuilds both remembered values. NavHost then receives the
 * controller, the start route "search" and that builder, and each layer returns Unit whether it
 * composed or skipped.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelratia.watchrss.BiliSearchActivity;

import app.douyin.SearchScreenLambda;
import app.media2.PullRefreshComposables;

/**
 * One class for three nested composable bodies. The default mode puts mode 1 inside the refresh
 * indicator, mode 1 puts mode 0 inside a composition-local provider, and mode 0 builds the search
 * screen.
 */
public final class BiliSearchContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final BiliSearchActivity activity;

    public BiliSearchContent(BiliSearchActivity biliSearchActivity, int i) {
        this.mode = i;
        this.activity = biliSearchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mode is fixed at construction; the default mode builds mode 1, which builds mode 0,
        // so one outer instance drives all three.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The empty navigator array adds no navigators of its own; because the
                    // controller is remembered, its identity stays the same across recompositions.
                    androidx.navigation.NavHostController navController = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], composer, 0);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    composer.startReplaceGroup(1286858891);
                    boolean changed = composer.changedInstance(navController) | composer.changedInstance(this.activity);
                    BiliSearchActivity biliSearchActivity = this.activity;
                    boolean changed2 = changed | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    // The search action is kept across recompositions and rebuilt only when the
                    // controller, activity or context changes.
                    if (changed2 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SearchScreenLambda(navController, biliSearchActivity, context, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 searchAction = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1286899890);
                    // changed(searchAction) compares by equals, while changedInstance compares the
                    // activity and context by reference.
                    boolean changed3 = composer.changedInstance(this.activity) | composer.changed(searchAction) | composer.changedInstance(context);
                    Object remembered2 = composer.rememberedValue();
                    // The graph builder is rebuilt only when the activity, search action or
                    // context changes.
                    if (changed3 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The graph builder captures the search action object remembered just
                        // above, which is why that action is one of its keys.
                        remembered2 = new SearchScreenLambda(this.activity, searchAction, context);
                        composer.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function1 graphBuilder = (kotlin.jvm.functions.Function1) remembered2;
                    composer.endReplaceGroup();
                    // NavHost gets the controller, the start route "search" and the remembered
                    // builder.
                    app.compose.JvmBridges.NavHost(navController, "search", graphBuilder, composer, 48);
                } else {
                    // Skipping leaves the previously composed search screen in place.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                    // The inherited density is read before the provider replaces it, so only its
                    // font scale survives; for example, an inherited Density(2.75, 1.3) becomes
                    // Density(2.0, 1.3) for mode 0. A new mode-0 object is made on each run, and
                    // rememberComposableLambda keeps one composable lambda under its fixed key and
                    // updates its block.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) compositionLocal).provides(androidx.compose.ui.unit.DensityKt.Density(2.0f, ((androidx.compose.ui.unit.Density) composer2.consume(compositionLocal)).getFontScale())), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1787341405, true, new BiliSearchContent(this.activity, 0), composer2, 54), composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The indicator gets false as its first argument and mode 1 as its content,
                    // remembered the same way as in mode 1.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1709983971, true, new BiliSearchContent(this.activity, 1), composer3, 54), composer3, 384, 3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
