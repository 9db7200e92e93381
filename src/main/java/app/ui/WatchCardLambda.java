/*
 * Renders one of three kinds of composable content, chosen by kind, and each kind skips its work
 * when the changed flags and the Composer allow. Kind 0 draws a comment card by emitting layout
 * nodes straight through the Composer. The card is a column holding a header row with avatar,
 * nickname, badges and time, then rich text, an optional picture row, a like and reply row, and up
 * to three reply previews. Kind 1 draws a section title from a display item, and any other kind
 * draws a label chosen by a submitting flag held in state. The color value is compared with the
 * author id in kind 0 and passed on as a color in the other kinds.
 */
package app.ui;

import android.graphics.Color;

import app.favorite.AddRssUiState;
import app.feed.model.ChannelItem;
import app.feed.model.ReplyControl;
import app.feed.model.ChannelExtra;
import app.feed.model.CommentMember;
import app.feed.model.CommentVip;
import app.media2.WatchTokenHelper;
import app.media2.AvatarImage;
import app.media2.TypographyDefaults;
import app.player.BiliRssDisplay;
import app.rss.SectionTitles;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.compose.material3.TextKt;

/**
 * Compose content lambda of three arguments: obj1 is not read by any kind, obj2 must be the
 * Composer, and obj3 a Number holding the changed flags.
 */
public final class WatchCardLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Its type depends on kind: a ChannelItem for kind 0, a BiliRssDisplay for kind 1, and a
     * MutableState holding an AddRssUiState for any other kind.
     */
    public final Object data;
    /**
     * In kind 0 it is used as an id and matched against the comment's mid. In the other kinds it
     * is passed on as a color.
     */
    public final long color;

    /**
     * Stores the values without checks. A data value that does not match kind fails only later, at
     * the cast inside invoke.
     */
    public WatchCardLambda(int kind, long color, Object data) {
        this.kind = kind;
        this.data = data;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    // The skip test is the same in all kinds. With changed 16, 16 & 0x11 is 16, so
                    // a skipping Composer jumps to the group end. With 17 the result is 17, and
                    // the content is rebuilt.
                    int changed = ((Number) obj3).intValue();
                    // Shared by the header, name and actions rows to center their children
                    // vertically.
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // In kind 0, data must be a Comment and obj2 a androidx.compose.runtime.Composer, or the casts throw.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        // skipToGroupEnd leaves the previously emitted card in place, so no node
                        // is created or changed on this pass.
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // Only the outer column gets full width and the padding of 12. The nested
                        // rows and columns below start from the bare Modifier companion.
                        androidx.compose.ui.Modifier cardModifier = app.compose.JvmBridges.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 12);
                        ChannelItem comment = (ChannelItem) this.data;
                        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                        // Top arrangement and start alignment, reused by the info column so that
                        // both columns stack their children the same way.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this Composer before being
                        // handed to the node's setter.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Node emit order, repeated for every row and column below: startReusableNode, then
                        // createNode(constructor) when getInserting() is true or useNode otherwise, then policy, locals, hash
                        // and modifier setters.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.JvmBridges.set(columnLocals, setLocals, composer);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash setter runs only when getInserting() is true or the stored slot differs from
                        // columnHash, so an unchanged layout does not rewrite it.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            outline.OutlinedSteps.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.JvmBridges.set(columnModifier, setModifier, composer);
                        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // The header row holds the avatar, an 8 spacer and the info column, all
                        // centered vertically.
                        androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
                        int headerHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        // Every node here uses the single constructor fetched above; the actions
                        // row fetches it again.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(headerPolicy, setMeasurePolicy, composer);
                        app.compose.JvmBridges.set(headerLocals, setLocals, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            outline.OutlinedSteps.setCompositeKeyHash(headerHash, composer, headerHash, setHash);
                        }
                        app.compose.JvmBridges.set(headerModifier, setModifier, composer);
                        // member and content may be null. A null member gives the avatar a null
                        // source, no nickname color and an empty name; a null content gives no
                        // pictures.
                        CommentMember member = comment.member;
                        ChannelExtra content = comment.content;
                        // The avatar is sized 36 and clipped to a circle. The flag values passed
                        // after the Composer are constants.
                        AvatarImage.NetworkImage(member != null ? member.avatar : null, null,
                                androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(modifier, 36), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer,
                                1572912, 952);
                        // The spacing value of 8 is reused for the gaps between header parts, the
                        // vertical gaps between sections, and the corner radius of the preview
                        // surface.
                        float spacing = 8;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifier, spacing), composer, 0);
                        // Weight 1 with fill true lets the info column take all the width left
                        // after the avatar and the spacer.
                        androidx.compose.ui.Modifier infoModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                        androidx.compose.ui.layout.MeasurePolicy infoPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int infoHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                        // The weighted modifier is materialized like the others, so the weight
                        // applies inside the header row's measure policy.
                        androidx.compose.ui.Modifier infoMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, infoModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(infoPolicy, setMeasurePolicy, composer);
                        app.compose.JvmBridges.set(infoLocals, setLocals, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                            outline.OutlinedSteps.setCompositeKeyHash(infoHash, composer, infoHash, setHash);
                        }
                        app.compose.JvmBridges.set(infoMaterialized, setModifier, composer);
                        // The name row inside the info column holds the nickname text followed by
                        // the two optional badges.
                        androidx.compose.ui.layout.MeasurePolicy namePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
                        int nameHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier nameModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(namePolicy, setMeasurePolicy, composer);
                        app.compose.JvmBridges.set(nameLocals, setLocals, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), nameHash)) {
                            outline.OutlinedSteps.setCompositeKeyHash(nameHash, composer, nameHash, setHash);
                        }
                        app.compose.JvmBridges.set(nameModifier, setModifier, composer);
                        CommentVip vip;
                        String colorText;
                        // The assignment inside the condition reads vip only once and leaves
                        // colorText null when either member or vip is null.
                        if (member != null && (vip = member.vip) != null) {
                            colorText = vip.nicknameColor;
                        } else {
                            colorText = null;
                        }
                        // Nickname color from the server, falling back to the theme color when missing or invalid
                        long nameColor;
                        if (colorText != null && !kotlin.text.StringsKt.isBlank(colorText)) {
                            try {
                                // Color.parseColor throws IllegalArgumentException for text it
                                // cannot parse, and the catch turns that into the unspecified
                                // color instead of failing the composition.
                                nameColor = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor(colorText));
                            } catch (Exception e) {
                                nameColor = app.compose.JvmBridges.getUnspecified();
                            }
                        } else {
                            nameColor = app.compose.JvmBridges.getUnspecified();
                        }
                        Long authorId = comment.mid;
                        // This is 1 only when mid is present and equals color. For example, mid 42
                        // with color 42 gives 1, while a null mid gives 0 whatever color holds.
                        int isOwner = authorId == null || authorId.longValue() != this.color ? 0 : 1;
                        // Stays empty when ctime is null, so the time Text then renders an empty
                        // string rather than being left out.
                        String timeText = "";
                        String name;
                        if (member == null || (name = member.uname) == null) {
                            name = "";
                        }
                        // bodyMedium from the theme, copied below with the resolved name color and
                        // bold weight.
                        androidx.compose.ui.text.TextStyle nameStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                        composer.startReplaceGroup(-1237709236);
                        // The fallback value assigned above is swapped for the theme's onSurface color
                        // here. A server color that parses to the same value is swapped too.
                        long nameTextColor = app.compose.JvmBridges.colorEquals(nameColor, app.compose.JvmBridges.getUnspecified()) ? app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)) : nameColor;
                        composer.endReplaceGroup();
                        app.compose.JvmBridges.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                app.compose.JvmBridges.copy(nameStyle, nameTextColor, 0L, fontWeight, 16777210),
                                composer, 0, 0, 65534);
                        // Each startReplaceGroup(...) group opened around a conditional badge is closed by
                        // endReplaceGroup() whether or not the badge is drawn, so the group pairing does
                        // not depend on the data.
                        composer.startReplaceGroup(-1237702169);
                        // The owner badge is a 4 spacer and a Surface in primary colors with
                        // corner radius 4, holding CommentBadges.ownerBadge as content.
                        if (isOwner != 0) {
                            float badgeSpacing = 4;
                            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifier, badgeSpacing), composer, 0);
                            long badgeColor = app.compose.JvmBridges.getPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                            long badgeContentColor = app.compose.JvmBridges.getOnPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                            androidx.compose.foundation.shape.RoundedCornerShape badgeShape = app.compose.JvmBridges.RoundedCornerShape(badgeSpacing);
                            float elevation = 0;
                            app.compose.JvmBridges.Surface(null, badgeShape, badgeColor, badgeContentColor, elevation, elevation, null,
                                    CommentBadges.ownerBadge, composer, 12804096, 65);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1237674204);
                        ReplyControl badge = comment.replyControl;
                        // isUpTop must be exactly Boolean.TRUE. A null replyControl, a null flag
                        // or false all skip the badge.
                        if (badge != null ? kotlin.jvm.internal.Intrinsics.areEqual(badge.isUpTop, Boolean.TRUE) : false) {
                            float badgeSpacing = 4;
                            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifier, badgeSpacing), composer, 0);
                            long badgeColor = app.compose.JvmBridges.getTertiary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                            long badgeContentColor = app.compose.JvmBridges.getOnTertiary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                            androidx.compose.foundation.shape.RoundedCornerShape badgeShape = app.compose.JvmBridges.RoundedCornerShape(badgeSpacing);
                            float elevation = 0;
                            // Same layout as the owner badge but in tertiary colors. When both
                            // badges apply, the owner badge comes first.
                            app.compose.JvmBridges.Surface(null, badgeShape, badgeColor, badgeContentColor, elevation, elevation, null,
                                    CommentBadges.highlightBadge, composer, 12804096, 65);
                        }
                        composer.endReplaceGroup();
                        // Closes the name row, so the time text below sits under the name inside
                        // the info column.
                        composer.endNode();
                        // Relative time since the comment was posted (timestamp is in seconds)
                        Long timestamp = comment.ctime;
                        if (timestamp != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long millisPerSecond = 1000;
                            // Seconds since posting, derived from the current milliseconds. If now
                            // is 1,000,000,000,000 ms and ctime is 999,996,400, elapsed is 3600;
                            // that misses the minutes branch and takes the hours branch with a
                            // count of 1. A ctime in the future gives a negative value and takes
                            // the first branch.
                            long elapsed = currentTimeMillis / millisPerSecond - timestamp;
                            if (elapsed < 60L) {
                                timeText = "\u521a\u521a";
                            } else if (elapsed < 3600L) {
                                // Integer division truncates, so 119 seconds gives a count of 1 in
                                // the minutes label.
                                timeText = elapsed / 60 + "\u5206\u949f\u524d";
                            } else if (elapsed < 86400L) {
                                timeText = elapsed / 3600 + "\u5c0f\u65f6\u524d";
                            } else if (elapsed < 2592000L) {
                                // 2592000 is 30 times 86400, so the day count runs up to 29 before
                                // the absolute date takes over.
                                timeText = elapsed / 86400 + "\u5929\u524d";
                            } else {
                                Date date = new Date(timestamp.longValue() * millisPerSecond);
                                // Older comments show an absolute date built from ctime in
                                // milliseconds, formatted with the default locale and the default
                                // time zone of SimpleDateFormat.
                                timeText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                            }
                        }
                        androidx.compose.ui.text.TextStyle timeStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        app.compose.JvmBridges.Text(timeText, null, app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                timeStyle, composer, 0, 0, 65530);
                        // The two endNode calls close the info column and then the header row, in
                        // reverse of the order in which they were opened.
                        composer.endNode();
                        composer.endNode();
                        // An 8 gap separates the header from the body text. The same gap comes
                        // before the pictures, the actions and the previews.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, spacing), composer, 0);
                        // The body text comes from content, which may be null. The Modifier
                        // companion is passed with constant flags.
                        app.ui3.ScreenUtils.RichTextContent(content, modifier, composer, 48);
                        List pictures;
                        if (content != null) {
                            pictures = content.pictures;
                        } else {
                            pictures = null;
                        }
                        // The outer group tracks whether pictures is null, and the inner one
                        // whether it is empty. A null or empty list emits no spacer and no row.
                        composer.startReplaceGroup(1093543319);
                        if (pictures != null) {
                            composer.startReplaceGroup(1093544359);
                            if (!pictures.isEmpty()) {
                                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, spacing), composer, 0);
                                composer.startReplaceGroup(-1601746594);
                                // The CommentPictures lambda is rebuilt only when changedInstance reports a
                                // different pictures list or the slot still holds androidx.compose.runtime.Composer.Companion.getEmpty().
                                // Otherwise later passes reuse it.
                                boolean picturesChanged = composer.changedInstance(pictures);
                                Object remembered = composer.rememberedValue();
                                if (picturesChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    remembered = new CommentPictures(0, pictures);
                                    composer.updateRememberedValue(remembered);
                                }
                                kotlin.jvm.functions.Function1 picturesContent = (kotlin.jvm.functions.Function1) remembered;
                                composer.endReplaceGroup();
                                // All other LazyRow arguments are passed as null or false with a
                                // constant mask, so only picturesContent varies.
                                androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, picturesContent, composer, 0, 255);
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, spacing), composer, 0);
                        // The actions row holds the thumb-up icon, the like count, a 16 gap, and
                        // the reply label when there are replies.
                        androidx.compose.ui.layout.MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int actionsHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier actionsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        kotlin.jvm.functions.Function0 actionsConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(actionsConstructor);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(actionsPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        app.compose.JvmBridges.set(actionsLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        kotlin.jvm.functions.Function2 actionsSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                            outline.OutlinedSteps.setCompositeKeyHash(actionsHash, composer, actionsHash, actionsSetHash);
                        }
                        app.compose.JvmBridges.set(actionsModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                        androidx.compose.ui.graphics.vector.ImageVector icon = app.media2.IconsDefault.ThumbUp();
                        float iconSize = 16;
                        // The icon is sized 16 in onSurfaceVariant, and its content description is
                        // null.
                        app.compose.JvmBridges.Icon(icon, null, app.compose.JvmBridges.size(modifier, iconSize),
                                app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 432, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifier, 4), composer, 0);
                        // likeCount is formatted by CollectionsHelper.formatCount and always shown, unlike the reply
                        // label.
                        String likeText = app.util.CollectionsHelper.formatCount(comment.like);
                        androidx.compose.ui.text.TextStyle likeStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        // The like count is drawn in onSurfaceVariant with bodySmall, matching the
                        // time text.
                        app.compose.JvmBridges.Text(likeText, null, app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                likeStyle, composer, 0, 0, 65530);
                        // This 16 gap reuses iconSize and separates the like count from the reply
                        // label.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifier, iconSize), composer, 0);
                        Integer replyCount = comment.rcount;
                        int replies;
                        if (replyCount != null) {
                            // A null rcount counts as 0, which the check below treats like no
                            // replies, leaving the label out.
                            replies = replyCount;
                        } else {
                            replies = 0;
                        }
                        composer.startReplaceGroup(-1601699350);
                        if (replies > 0) {
                            // The count is placed in front of a fixed label, so 5 replies gives 5
                            // followed by the label, drawn in the primary color.
                            String replyText = replies + "\u6761\u56de\u590d";
                            androidx.compose.ui.text.TextStyle replyStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            app.compose.JvmBridges.Text(replyText, null, app.compose.JvmBridges.getPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, replyStyle, composer, 0, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        // Closes the actions row before the reply preview, which is a direct child
                        // of the outer column.
                        composer.endNode();
                        // The reply label uses rcount, not this list, so the label count and the
                        // number of previews come from different fields.
                        List replyList = comment.replies;
                        Collection preview;
                        if (replyList != null) {
                            // take keeps at most the first 3 replies. A list of 5 gives 3, and an
                            // empty list stays empty, so nothing is drawn.
                            preview = kotlin.collections.CollectionsKt.take(replyList, 3);
                        } else {
                            preview = null;
                        }
                        composer.startReplaceGroup(1093608398);
                        // A null or empty preview emits neither the spacer nor the surface.
                        if (preview != null) {
                            composer.startReplaceGroup(1093609407);
                            if (!preview.isEmpty()) {
                                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, spacing), composer, 0);
                                // The preview box uses surfaceVariant with onSurface content and a
                                // corner radius of 8, the same spacing value.
                                long previewColor = app.compose.JvmBridges.getSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                                long previewContentColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                                androidx.compose.foundation.shape.RoundedCornerShape previewShape = app.compose.JvmBridges.RoundedCornerShape(spacing);
                                float elevation = 0;
                                // SubscriptionGroupLambda receives the preview collection, not the full reply
                                // list.
                                app.compose.JvmBridges.Surface(null, previewShape, previewColor, previewContentColor, elevation, elevation, null,
                                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2045271891, true, new SubscriptionGroupLambda(0, preview), composer, 54), composer,
                                        12804096, 65);
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column opened first in this branch. Every
                        // startReusableNode above has a matching endNode on every path.
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // In this kind, data must be a BiliRssDisplay, and its title is passed on
                        // unchanged.
                        String title = ((BiliRssDisplay) this.data).title;
                        composer.startReplaceGroup(144389624);
                        // The horizontal padding comes from the contentHorizontal spacing token
                        // read through WatchTokenHelper, inside its own replace group.
                        float padding = WatchTokenHelper.getTokens(composer).spacing.contentHorizontal;
                        composer.endReplaceGroup();
                        // color is forwarded as the third argument, with the constant flags 0.
                        SectionTitles.SectionTitle(title, padding, this.color, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // data is a androidx.compose.runtime.MutableState read on every pass, so a change to its adding flag
                        // switches between the two labels.
                        String label = ((AddRssUiState) ((androidx.compose.runtime.MutableState) this.data).getValue()).isSubmitting
                                ? "\u6dfb\u52a0\u4e2d"
                                : "\u786e\u8ba4\u6dfb\u52a0";
                        // defaultTextStyle is a shared constant, not read from the theme.
                        androidx.compose.ui.text.TextStyle style = TypographyDefaults.defaultTextStyle;
                        // The label is drawn in color with the shared default style. The alignment
                        // and the flags after the Composer are constants.
                        androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
                        app.compose.JvmBridges.Text(label, null, this.color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 1572864, 65018);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind to 2, which takes the default branch. data must hold an AddRssUiState, or the
     * cast in invoke fails.
     */
    public WatchCardLambda(long color, androidx.compose.runtime.MutableState data) {
        this.kind = 2;
        this.color = color;
        this.data = data;
    }
}
