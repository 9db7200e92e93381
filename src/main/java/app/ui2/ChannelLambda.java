/*
 * Builds the composable content for three different call sites, chosen by which constructor was
 * used: an onboarding pager inside a box scope, a video action bar inside a lazy-list item, and a
 * channel row. Each constructor fixes branch and puts its arguments into the shared fields, whose
 * meaning therefore depends on branch. invoke casts the fields back according to branch. It skips
 * the group when the flags show nothing changed and the composer allows skipping. Otherwise it
 * emits UI through the given Composer and returns Unit.INSTANCE.
 */
package app.ui2;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import app.ui.screen.UiHelpers;

import outline.OutlinedSteps;

import kotlin.jvm.internal.Intrinsics;

import app.favorite.OobeUiState;
import app.favorite.PlayerUiState;

import app.feed.ui2.ComposeUiKt;

import app.sync3.ChannelStore;
import app.sync3.RssChannel;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import app.ui4.ArticleDetailKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;

public final class ChannelLambda implements kotlin.jvm.functions.Function3 {
    public final int branch;
    public final Object state;
    public final Object extra;
    public final kotlin.jvm.functions.Function0 slotA;
    public final kotlin.jvm.functions.Function0 slotB;
    public final Object option;


    /**
     * Branch 0 stores a Function1 in extra and a Function0 in option; invoke casts them back to
     * those types for OobePager.
     */
    public ChannelLambda(OobeUiState state, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function0 slotA, kotlin.jvm.functions.Function0 slotB, kotlin.jvm.functions.Function0 option) {
        this.branch = 0;
        this.state = state;
        this.extra = extra;
        this.slotA = slotA;
        this.slotB = slotB;
        this.option = option;
    }

    
    /**
     * Branch 1 stores a Function0 in extra, which VideoActionBar receives as its last callback,
     * after option.
     */
    public ChannelLambda(PlayerUiState state, kotlin.jvm.functions.Function0 slotA, kotlin.jvm.functions.Function0 slotB, kotlin.jvm.functions.Function0 option, kotlin.jvm.functions.Function0 extra) {
        this.branch = 1;
        this.state = state;
        this.slotA = slotA;
        this.slotB = slotB;
        this.option = option;
        this.extra = extra;
    }

    
    /**
     * Branch 2 reuses state for the channel, extra for the type label and option for the store.
     * slotA and slotB become the card's two callbacks.
     */
    public ChannelLambda(RssChannel channel, String extra, ChannelStore option, kotlin.jvm.functions.Function0 slotA, kotlin.jvm.functions.Function0 slotB) {
        this.branch = 2;
        this.state = channel;
        this.extra = extra;
        this.option = option;
        this.slotA = slotA;
        this.slotB = slotB;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object arg12) {
        switch (branch) {
            case 0: {
                BoxScope watchSurface = (BoxScope) obj1;
                Composer composer = (Composer) obj2;
                int $changed = ((Number) arg12).intValue();
                // The receiver scope must not be null; the check fails before anything is
                // composed.
                Intrinsics.checkNotNullParameter(watchSurface, "$this$WatchSurface");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OobeScreens.OobePager((OobeUiState) state, (kotlin.jvm.functions.Function1) extra, slotA, slotB, (kotlin.jvm.functions.Function0) option, composer, 0);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj1;
                Composer composer = (Composer) obj2;
                int $changed = ((Number) arg12).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The three flags are read from the PlayerUiState on every composition, so the
                    // bar shows whatever values that state object holds at that moment.
                    app.ui.ListRows.VideoActionBar(
                            ((PlayerUiState) state).liked,
                            ((PlayerUiState) state).coined,
                            ((PlayerUiState) state).favorited,
                            slotA, slotB,
                            (kotlin.jvm.functions.Function0) option,
                            (kotlin.jvm.functions.Function0) extra,
                            composer, 0);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            default: {
                Modifier offsetModifier = (Modifier) obj1;
                Composer composer = (Composer) obj2;
                int $changed$iv = ((Number) arg12).intValue();
                RssChannel channel = (RssChannel) state;

                // If the caller has not yet classified the modifier (bits 1 and 2 clear), the
                // composer compares it with the value it remembered. The result is recorded as 4
                // when it changed and 2 when it is the same.
                Intrinsics.checkNotNullParameter(offsetModifier, "offsetModifier");
                if ((($changed$iv & 6) == 0)) {
                    $changed$iv |= composer.changed(offsetModifier) ? 4 : 2;
                }

                // Worked example: incoming flags 16 with an unchanged modifier become 16|2 = 18,
                // and 18 & 19 = 18, so the row is skipped if the composer is skipping. A changed
                // modifier gives 16|4 = 20, and 20 & 19 = 16, so the row is composed again.
                if (( $changed$iv & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Order matters in a modifier chain: full width comes first, then the caller's
                    // offsetModifier, and the test tag is appended after both.
                    Modifier channelModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f)
                            .then(offsetModifier);
                    // A channel id of 42 gives the tag "home/channel_row/42", so each row can be
                    // found by its id in UI tests.
                    Modifier finalModifier = TestTagKt.testTag(channelModifier, "home/channel_row/" + channel.id);

                    String type = (String) extra;
                    boolean isBili = (ChannelStore) option == ChannelStore.BILI;
                    boolean isDouyin = option == ChannelStore.DOUYIN;
                    // The unread indicator appears only for stores other than BILI and DOUYIN, and
                    // only when unreadCount is positive. A null option makes both comparisons
                    // false, so the count alone decides.
                    boolean showUnread = !isBili && !isDouyin && channel.unreadCount > 0;

                    // Box layout node that hosts the channel card
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, finalModifier);
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits one box layout node: it is created when the composer is inserting and
                    // reused otherwise. Its measure policy, composition locals, key hash and
                    // modifier are then written in order, and endNode closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current one, which avoids rewriting it on each
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);

                    long color;
                    // Distinct replace-group keys let the composer tell the pinned and unpinned
                    // paths apart. Each start must be matched by its endReplaceGroup before the
                    // card is composed.
                    if (channel.isPinned) {
                        composer.startReplaceGroup(-886498417);
                        color = app.compose.JvmBridges.getPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-886413322);
                        color = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }

                    // The card gets the channel title, the type label, the colour chosen above and
                    // the showUnread flag. Two further test tags are built from fixed prefixes and
                    // channel.id, and slotA and slotB are passed as its callbacks.
                    UiHelpers.ArticleCard(
                            channel.title,
                            type,
                            color,
                            app.compose.JvmBridges.textSize(16),
                            showUnread,
                            OutlinedSteps.concatLong("home/channel_indicator/", channel.id),
                            OutlinedSteps.concatLong("home/channel_card/", channel.id),
                            null,
                            slotA, slotB, true,
                            composer, 3072, 0);

                    // Closes the box node opened by startReusableNode, so the card above becomes
                    // its only child.
                    composer.endNode();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
