/*
 * Provides eight small composable bodies, chosen by variant, that each take a scope or value, a
 * Composer and a changed mask. Each branch first null-checks its first argument, then either skips
 * when the mask and composer allow it or draws one piece of UI from the captured object. That UI
 * is a network image, a full-size black box holding a content lambda, a list-item text, an
 * empty-state message, or a button or pill label. The captured object's type must match the
 * variant, and every branch returns Unit.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambda;
import app.feed.model.BiliEmote;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.favorite.PlayerUiState;
import app.sync3.RssRecommendGroup;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import design.AppColors;
import app.favorite.SettingsPillState;
import androidx.compose.ui.ComposedModifierKt;

public final class WatchContentSlot implements Function3 {
    /**
     * Values 0 to 6 select their own branch; any other value uses the default branch, which draws
     * a section title.
     */
    public final int variant;
    /**
     * Its type depends on the variant: BiliEmote, ComposableLambda, PlayerUiState,
     * ListContentState, DouyinFeedUiState, ReadAloudUiState or SettingsPillState for 0 to 6, and
     * RssRecommendGroup for the default. A mismatch throws ClassCastException when that branch
     * draws.
     */
    public final Object captured;

    public WatchContentSlot(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(str, "it");
                // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping;
                // for example, a mask of 16 can skip, while 17 or 0 always draws. Every other
                // branch uses the same test.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    BiliEmote biliEmote = (BiliEmote) this.captured;
                    // Shows the emote's url image and passes its text as the second argument; the
                    // string given to this lambda is only null-checked, never used.
                    app.media2.AvatarImage.NetworkImage(biliEmote.url, biliEmote.text, null, composer, 0, 4);
                    break;
                }
            }
            case 1: {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    CollectionsKt.listOf(new Color[]{app.compose.JvmBridges.Color(AppColors.primaryColor), app.compose.JvmBridges.Color(AppColors.secondaryColor)});
                    CollectionsKt.listOf(new Color[]{app.compose.JvmBridges.Color(AppColors.tertiaryColor), app.compose.JvmBridges.Color(app.compose.JvmBridges.getBlack())});
                    // Opens a replace group that is closed at the end of this branch; the node
                    // calls in between must stay balanced inside it.
                    composer.startReplaceGroup(-2115366694);
                    Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                    ComposableLambda content = (ComposableLambda) this.captured;
                    // A top-start box policy that does not propagate minimum constraints, so
                    // children are placed at the top left.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The box fills all the available space and gets a black rectangular
                    // background.
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), app.compose.JvmBridges.getBlack(), RectangleShapeKt.getRectangleShape()));
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Creates a new layout node on first composition and reuses the existing one
                    // on recomposition; startReusableNode must be matched by the endNode call
                    // below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash causes no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                    }
                    app.compose.JvmBridges.set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Runs the captured content with the shared BoxScope receiver inside the node,
                    // so whatever it emits becomes a child of the black box.
                    content.invoke(BoxScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String subtitle = ((PlayerUiState) this.captured).message;
                    // A null message is shown as an empty string instead of skipping the subtitle.
                    ArticleDetailKt.Subtitle(subtitle == null ? "" : subtitle, composer, 0);
                    break;
                }
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else if (((app.favorite.ListContentState) this.captured).loading) {
                    // Takes the text color from onSurfaceVariant in the current color scheme.
                    long color = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    app.compose.JvmBridges.Text("加载中...", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                    break;
                }
                break;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                app.favorite.DouyinFeedUiState feedState = (app.favorite.DouyinFeedUiState) this.captured;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String errorMessage = feedState.message;
                    // A non-blank message gives the error title, and a null or blank one gives the
                    // empty title. For example, a message of "  " yields the title "暂无内容", yet
                    // that blank message is still shown below, because only null is replaced.
                    String title = errorMessage != null && !StringsKt.isBlank(errorMessage) ? "加载失败" : "暂无内容";
                    String message = feedState.message;
                    if (message == null) {
                        // This fallback body is used only when the message is null.
                        message = "下拉刷新获取推荐内容";
                    }
                    ConfirmDialog.EmptyState(title, message, composer, 0);
                    break;
                }
            }
            case 5: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$WatchButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The label follows isPlaying: "暂停" while playing and "播放" otherwise, colored
                    // with the theme's onSurface.
                    app.compose.JvmBridges.Text(((readaloud.ReadAloudUiState) this.captured).isPlaying ? "暂停" : "播放", null, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    break;
                }
            }
            case 6: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$WatchSettingsPillRow");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Shows the label of the currently selected option in onSurfaceVariant.
                    app.compose.JvmBridges.Text(((SettingsPillState) this.captured).selected.label, null, app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    break;
                }
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Draws the group's name as a section title.
                    ArticleDetailKt.SectionTitle(((RssRecommendGroup) this.captured).name, composer, 6);
                    break;
                }
            }
        }
        // Every branch ends here, including the skip paths.
        return Unit.INSTANCE;
    }
}
