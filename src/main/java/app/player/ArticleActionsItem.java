/*
 * Emits one lazy-list item: a full-width row holding a favourite action button, a 12-unit spacer
 * and a share action button. invoke receives the item scope, the Composer and the change flags. It
 * then either skips the group or creates or reuses a row layout node, sets the node's measure
 * policy, composition locals, key hash and modifier, and composes the two buttons inside it before
 * endNode closes it. The first button's colours follow uiState.favorited, and both buttons are
 * disabled while busyState holds true.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.media2.MediaUtils;
import app.favorite.PlayerUiState;
import app.ui4.ConfirmDialog;

/**
 * Every field is fixed at construction. Colours are held as long values and passed to
 * ConfirmDialog.actionButton unchanged.
 */
public final class ArticleActionsItem implements kotlin.jvm.functions.Function3 {
    public final PlayerUiState uiState;
    public final long favoriteBackground;
    public final long background;
    public final long favoriteForeground;
    public final long foreground;
    public final long favoriteAccent;
    public final long accent;
    public final float buttonSize;
    public final float iconSize;
    public final kotlin.jvm.functions.Function0 onFavorite;
    public final kotlin.jvm.functions.Function0 onShare;
    public final androidx.compose.runtime.State busyState;

    public ArticleActionsItem(PlayerUiState uiState, long favoriteBackground, long background, long favoriteForeground,
            long foreground, long favoriteAccent, long accent, float buttonSize, float iconSize, kotlin.jvm.functions.Function0 onFavorite,
            kotlin.jvm.functions.Function0 onShare, androidx.compose.runtime.State busyState) {
        this.uiState = uiState;
        this.favoriteBackground = favoriteBackground;
        this.background = background;
        this.favoriteForeground = favoriteForeground;
        this.foreground = foreground;
        this.favoriteAccent = favoriteAccent;
        this.accent = accent;
        this.buttonSize = buttonSize;
        this.iconSize = iconSize;
        this.onFavorite = onFavorite;
        this.onShare = onShare;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope scope = (LazyItemScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // changed carries the caller's Compose change flags; only bits 0x11 are read here.
        int changed = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
        // When changed masked with 0x11 equals 16 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs
        // and no row is emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Row children are centred horizontally by the center arrangement and vertically by
            // CenterVertically, while the modifier fills the full width.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode is paired with the endNode at the end of this branch; the setters
            // and button calls between them attach to this node.
            composer.startReusableNode();
            // composer.getInserting() selects between composer.createNode(nodeFactory) and composer.useNode(). The ComposeUiNode setters
            // below run in both cases.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy and resolved locals are applied on every pass, whether the node was
            // just created or is being reused.
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when composer.getInserting() is set or the stored value differs from
            // compositeKeyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            // The modifier is applied last, using the one materialized from the composer before
            // the node was started.
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.graphics.vector.ImageVector favoriteIcon = androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            boolean favorite = uiState.favorited;
            long background = this.background;
            // favorited picks the favourite colour set for the first button's background,
            // foreground and accent. With favorited false, the first button gets background,
            // foreground and accent, the same colours as the share button.
            long backgroundColor = favorite ? favoriteBackground : background;
            long foreground = this.foreground;
            long foregroundColor = favorite ? favoriteForeground : foreground;
            long accent = this.accent;
            long accentColor = favorite ? favoriteAccent : accent;
            androidx.compose.runtime.State busyState = this.busyState;
            // enabled is true only while busyState's value is false.
            boolean enabled = !(Boolean) busyState.getValue();
            float buttonSize = this.buttonSize;
            float iconSize = this.iconSize;
            // First button: the outlined favourite-border icon, the first label literal,
            // state-dependent colours and onFavorite as the click handler.
            ConfirmDialog.actionButton(favoriteIcon, "\u6536\u85cf", backgroundColor, foregroundColor, accentColor,
                    buttonSize, iconSize, enabled, onFavorite, composer, 196656);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifierCompanion, 12), composer, 0);
            // The share button always uses the base background, foreground and accent, whatever
            // favorited is, and reads busyState again for its enabled flag.
            ConfirmDialog.actionButton(MediaUtils.getShareIcon(), "\u5206\u4eab", background, foreground, accent,
                    buttonSize, iconSize, !(Boolean) busyState.getValue(), onShare, composer, 196656);
            // Closes the node opened by startReusableNode; without it the composer's node nesting
            // would stay open past this item.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
