/*
 * Builds a scrollable channel detail column: a full-size Column that scrolls with brush, is padded
 * inside the scroll and centers its children horizontally. It first shows WrappedTextBlock for the
 * channel in a width-aware box. If info is non-null, it then shows the description or a fixed
 * placeholder, the url, the last fetch time and the unread count, each as a full-width Text with
 * spacers between them. It ends with ChannelPanelContent in a second width-aware box, which
 * receives the four click callbacks.
 */
package app.reader;

import android.graphics.Typeface;
import android.text.TextPaint;
import app.feed.ui.SemanticsLambda;
import app.player.LambdaDispatcher;
import app.sync3.RssChannel;
import app.rss.image.ToastUtils;
import app.ui2.ChannelPanelContent;

public final class WatchSurfaceContent implements kotlin.jvm.functions.Function3 {
    /**
     * The ScrollState behind verticalScroll; whoever holds it can read or move this column's
     * scroll position.
     */
    public final androidx.compose.foundation.ScrollState brush;
    public final float padding;
    /**
     * May be null: the middle block of texts is then skipped, but WrappedTextBlock and
     * ChannelPanelContent still get the null.
     */
    public final RssChannel info;
    public final float infoPadding;
    public final float spacing;
    public final androidx.compose.ui.unit.Density density;
    public final float textSize;
    public final Typeface typeface;
    public final long color;
    public final TextPaint paint;
    public final float width;
    public final float height;
    /**
     * onClickA to onClickD are used only by ChannelPanelContent and are passed in this order.
     */
    public final kotlin.jvm.functions.Function0 onClickA;
    public final kotlin.jvm.functions.Function0 onClickB;
    public final kotlin.jvm.functions.Function0 onClickC;
    public final kotlin.jvm.functions.Function0 onClickD;

    public WatchSurfaceContent(androidx.compose.foundation.ScrollState brush, float padding, RssChannel info, float infoPadding, float spacing, androidx.compose.ui.unit.Density density, float textSize, Typeface typeface, long color, TextPaint paint, float width, float height, kotlin.jvm.functions.Function0 onClickA, kotlin.jvm.functions.Function0 onClickB, kotlin.jvm.functions.Function0 onClickC, kotlin.jvm.functions.Function0 onClickD) {
        this.brush = brush;
        this.padding = padding;
        this.info = info;
        this.infoPadding = infoPadding;
        this.spacing = spacing;
        this.density = density;
        this.textSize = textSize;
        this.typeface = typeface;
        this.color = color;
        this.paint = paint;
        this.width = width;
        this.height = height;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 16 of changed is set, the force bit is clear and the composer is
        // skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Order matters: fillMaxSize sets the viewport, and verticalScroll (enabled, default
            // fling, not reversed) makes it scroll. Padding comes after it, so the padding scrolls
            // with the content.
            androidx.compose.ui.Modifier paddedModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f), this.brush, true, null, false), this.padding);
            composer.startReplaceGroup(-368047636);
            Object rememberedSemantics = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The semantics lambda has no keys, so it is made once and reused on later passes.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda(13);
                composer.updateRememberedValue(rememberedSemantics);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedSemantics;
            composer.endReplaceGroup();
            // semantics is applied after padding, so it covers the padded, scrolling column.
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedModifier, false, semantics);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally; 48 is the changed flags
            // for columnMeasurePolicy.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            // The key hash, locals and modifier are taken before the node opens and set on it
            // below, with the measure policy first and the modifier last.
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied to the node only on insert or when it differs from the
            // stored one.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            app.compose.JvmBridges.set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            RssChannel info = this.info;
            // rememberComposableLambda keeps one lambda per key and swaps in the new
            // WrappedTextBlock on each pass, so the box's content keeps its identity.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(319989, true, new WrappedTextBlock(this.density, info, this.textSize, this.typeface, this.color, this.paint), composer, 54), composer, 3078, 6);
            // This group around the optional texts keeps their slots apart from the panel below
            // whether info is null or not, and it closes after the if.
            composer.startReplaceGroup(-412185583);
            if (info != null) {
                // infoPadding separates the first box from the description.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.infoPadding), composer, 0);
                String description = info.description;
                // A null description shows a fixed placeholder instead; the url has no such
                // fallback and is passed as is.
                String descriptionText = description == null ? "暂无简介" : description;
                // All four texts use bodySmall; description and update time take onSurfaceVariant,
                // while url and unread count take onSurface.
                androidx.compose.ui.text.TextStyle descriptionStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                long descriptionColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                app.compose.JvmBridges.Text(descriptionText, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), descriptionColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016);
                // One spacing value separates description, url, update time and unread count.
                float spacing = this.spacing;
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, spacing), composer, 0);
                String url = info.url;
                androidx.compose.ui.text.TextStyle urlStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                long urlColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                app.compose.JvmBridges.Text(url, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), urlColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, urlStyle, composer, 48, 0, 65016);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, spacing), composer, 0);
                // String.concat throws on null, so formatTime must return a string for any
                // lastFetchedAt.
                String updatedText = "更新: ".concat(ToastUtils.formatTime(info.lastFetchedAt));
                androidx.compose.ui.text.TextStyle updatedStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                long updatedColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                app.compose.JvmBridges.Text(updatedText, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), updatedColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, updatedStyle, composer, 48, 0, 65016);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, spacing), composer, 0);
                // The unread label shows the channel's unread count, as its semantics below say.
                String unreadText = outline.OutlinedSteps.concatLong("未读 ", info.unreadCount);
                androidx.compose.ui.text.TextStyle unreadStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                long unreadColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                androidx.compose.ui.Modifier unreadModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                composer.startReplaceGroup(-412134750);
                // The unread semantics lambda is rebuilt only when info compares unequal to the
                // stored one or the slot is empty.
                boolean infoChanged = composer.changed(info);
                Object rememberedUnread = composer.rememberedValue();
                if (infoChanged || rememberedUnread == empty) {
                    rememberedUnread = new LambdaDispatcher(11, info);
                    composer.updateRememberedValue(rememberedUnread);
                }
                kotlin.jvm.functions.Function1 unreadSemantics = (kotlin.jvm.functions.Function1) rememberedUnread;
                composer.endReplaceGroup();
                // The testTag is applied outside the semantics modifier and gives tests a fixed
                // name for this text.
                app.compose.JvmBridges.Text(unreadText, androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(unreadModifier, false, unreadSemantics), "unread_count"), unreadColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, unreadStyle, composer, 0, 0, 65016);
            }
            composer.endReplaceGroup();
            // The panel box comes after the optional texts, so it is always the column's last
            // child.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1838559572, true, new ChannelPanelContent(this.width, info, this.height, this.onClickA, this.onClickB, this.onClickC, this.onClickD), composer, 54), composer, 3078, 6);
            // Closes the column node opened by startReusableNode.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
