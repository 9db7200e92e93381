/*
 * Lays out a menu as a horizontally centred column of text pills inside a BoxWithConstraints,
 * sized from the available width. The constructor captures spacing, icon size, the login state and
 * one click handler per pill. invoke scales the box's maximum width through WatchTokenHelper.scale
 * and hands that value and the icon size to every ComposeUiKt.TextPill call. Settings always comes
 * first, a login pill follows only when loggedIn is false, and four more pills receive loggedIn as
 * their second argument. Spacers pad the top by spacing and the bottom by 3.
 */
package app.player;

import app.media2.WatchTokenHelper;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MenuContent implements Function3 {
    public final float iconSize;
    public final Function0 loginIcon;
    public final Function0 historyIcon;
    public final Function0 settingsIcon;
    public final Function0 watchLaterIcon;
    public final Function0 searchIcon;
    public final float spacing;
    public final Function0 favoritesIcon;
    /**
     * Decides whether the login pill is emitted, and is passed as the boolean argument to the four
     * pills after it.
     */
    public final boolean loggedIn;

    public MenuContent(
            float spacing,
            float iconSize,
            Function0 settingsIcon,
            boolean loggedIn,
            Function0 loginIcon,
            Function0 searchIcon,
            Function0 watchLaterIcon,
            Function0 historyIcon,
            Function0 favoritesIcon) {
        this.spacing = spacing;
        this.iconSize = iconSize;
        this.settingsIcon = settingsIcon;
        this.loggedIn = loggedIn;
        this.loginIcon = loginIcon;
        this.searchIcon = searchIcon;
        this.watchLaterIcon = watchLaterIcon;
        this.historyIcon = historyIcon;
        this.favoritesIcon = favoritesIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        final int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When i & 6 is 0, 4 or 2 is OR-ed in depending on composer.changed. Skipping then needs
        // the masked value to be exactly 18. For example, i = 16 with an unchanged scope gives 18,
        // and 18 & 0x13 = 18, so the body is skipped if the composer allows it. With i = 0 the
        // value becomes 2, so the column is always rebuilt.
        if ((((i & 6) == 0 ? i | (composer.changed(BoxWithConstraints) ? 4 : 2) : i) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Recomputed on every pass that is not skipped, so a resized box rescales all the
            // pills.
            float centScaleForDp = WatchTokenHelper.scale(app.compose.JvmBridges.getMaxWidth(BoxWithConstraints), composer);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            float spacing = this.spacing;
            // Children are spaced by the same spacing value used for the top spacer and are
            // centred horizontally.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.JvmBridges.spacedBy(spacing), alignment, composer, 48);
            // Inlined layout node: create or reuse it, then set measure policy, locals, key hash and modifier.
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This must be matched by the endNode at the end of the branch; everything emitted
            // between the two calls becomes a child of this column.
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on later passes the
            // existing node is reused and only its properties are applied again below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids repeating the update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, spacing), composer, 0);
            float f = this.iconSize;
            // Settings always receives true as its second argument, whatever the login state.
            ComposeUiKt.TextPill("\u8bbe\u7f6e", true, centScaleForDp, f, this.settingsIcon, composer, 54);
            // The replace group wraps the conditional login pill, so toggling loggedIn changes
            // only this group's contents. This keeps the groups of the later pills lined up
            // between recompositions.
            composer.startReplaceGroup(1677199192);
            boolean loggedIn = this.loggedIn;
            if (!loggedIn) {
                ComposeUiKt.TextPill("\u767b\u5f55", true, centScaleForDp, f, this.loginIcon, composer, 54);
            }
            composer.endReplaceGroup();
            ComposeUiKt.TextPill("\u641c\u7d22", loggedIn, centScaleForDp, f, this.searchIcon, composer, 6);
            ComposeUiKt.TextPill("\u7a0d\u540e\u518d\u770b", loggedIn, centScaleForDp, f, this.watchLaterIcon, composer, 6);
            ComposeUiKt.TextPill("\u5386\u53f2\u8bb0\u5f55", loggedIn, centScaleForDp, f, this.historyIcon, composer, 6);
            ComposeUiKt.TextPill("\u6536\u85cf\u5939", loggedIn, centScaleForDp, f, this.favoritesIcon, composer, 6);
            // The bottom padding is a fixed 3 rather than the spacing value.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, 3), composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
