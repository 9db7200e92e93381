/*
 * Supplies Compose content for settings rows and a credits panel from one class, picking the body
 * by kind. Kinds 0 to 4 and 6 wrap the stored callback in a remembered app.ui.ActionCallback, each
 * with its own code, and draw ConfirmDialog.SwitchControl with enabled as its first argument;
 * kinds 4 and 6 also attach a test tag. Kind 5 hands the callback straight to ToggleSwitch. Every
 * other kind builds nested layout nodes by hand through the composer: a gradient outer box, an
 * inner box whose circle background depends on enabled, and a scrolling column with a heading and
 * three PersonRow entries.
 */
package app.player;

import java.util.List;

/**
 * One body per kind. Kinds 0 to 6 each draw a single switch row and expect first to be a androidx.compose.foundation.layout.RowScope
 * and onClick to be an kotlin.jvm.functions.Function0. Any other kind draws the credits panel and expects a androidx.compose.foundation.layout.BoxWithConstraintsScope and a
 * androidx.compose.foundation.ScrollState. A mismatched pair fails with ClassCastException at the casts.
 */
public final class SettingsRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the invoke body. Values 0 to 6 are switch rows, and every other value, negative ones
     * included, selects the credits panel.
     */
    public final int kind;
    /**
     * Serves as the first argument to SwitchControl and the last to ToggleSwitch. In the credits
     * panel it chooses between the circle gradient and a plain full-size inner box.
     */
    public final boolean enabled;
    /**
     * For kinds 0 to 6 this is the Function0 the switch reports to. For every other kind it is a
     * ScrollState that drives the credits column.
     */
    public final Object onClick;

    /**
     * The arguments come in a different order from the fields: kind, then payload, then enabled.
     * Neither kind nor the payload's type is checked here; a mismatch surfaces only when invoke
     * runs.
     */
    public SettingsRowContent(int kind, Object onClick, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * third must be a Number, and its int value is used as the changed mask. Every branch returns
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Fields are copied to locals once. The payload stays typed as Object because each branch
        // casts it to a different type.
        int kind = this.kind;
        boolean isEnabled = this.enabled;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Read once and shared by every branch that caches a wrapper. The lookup never runs for
        // the credits panel.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.onClick;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    // This cast happens before the skip check, so a payload that is not a
                    // Function0 fails even on a pass that would be skipped.
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$SettingsPillRow");
                    // 0x11 is 17, so only bit 4 set with bit 0 clear matches. For example, changed
                    // 16 gives 16 and can bypass the body, while 17 or 0 never can. composer.getSkipping()
                    // must also hold.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each kind passes its own key to composer.startReplaceGroup, closed by the
                        // composer.endReplaceGroup() below. Keep the keys distinct between kinds.
                        composer.startReplaceGroup(-774416673);
                        // Compares the callback with the value stored in this slot on the previous
                        // pass. A callback that is not equal to the stored one forces a new
                        // wrapper.
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        // The wrapper is rebuilt only when composer.changed(callback) reports true or
                        // the value read back is the empty marker. Otherwise the same listener
                        // object is reused.
                        if (callbackChanged || remembered == empty) {
                            // ActionCallback receives code 1 together with the callback. The codes
                            // are fixed per kind (1, 2, 5, 6, 9 and 10) rather than taken from
                            // kind, so they cannot be derived from it.
                            remembered = new app.ui.ActionCallback(1, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered slot holds an Object, so it is cast back to Function1
                        // here. Whatever ActionCallback builds must therefore implement Function1.
                        kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) remembered;
                        // The group is closed before SwitchControl, so the switch's own groups are
                        // not nested inside this replace group.
                        composer.endReplaceGroup();
                        // The untagged kinds pass a null modifier with trailing ints 0 and 6.
                        // Kinds 4 and 6 pass a tagged modifier with 384 and 2 instead.
                        app.ui4.ConfirmDialog.SwitchControl(this.enabled, false, null, onCheckedChange, composer, 0, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 repeats kind 0 step for step. Only ActionCallback code 2 and the
                    // replace-group key differ, so a change to the shared flow belongs in every
                    // copy.
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$SettingsPillRow");
                    // Same skip rule as kind 0: changed 16 while the composer is skipping leaves
                    // the previous row in place and builds no wrapper.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-774388244);
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new app.ui.ActionCallback(2, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        app.ui4.ConfirmDialog.SwitchControl(this.enabled, false, null, onCheckedChange, composer, 0, 6);
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 still expects a SettingsPillRow receiver, but uses ActionCallback
                    // code 5 and its own replace-group key.
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$SettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-366611144);
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            // Code 5 follows code 2 with nothing between them, which shows the
                            // codes are not consecutive across kinds.
                            remembered = new app.ui.ActionCallback(5, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        app.ui4.ConfirmDialog.SwitchControl(this.enabled, false, null, onCheckedChange, composer, 0, 6);
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 follows the same flow with ActionCallback code 6 and key -366585435.
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$SettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-366585435);
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new app.ui.ActionCallback(6, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        app.ui4.ConfirmDialog.SwitchControl(this.enabled, false, null, onCheckedChange, composer, 0, 6);
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) payload;
                    // Kinds 4 to 6 name a WatchSettingsPillRow receiver in the check instead. The
                    // check only rejects null; the cast above has already fixed the type.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$WatchSettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The test tag modifier is built on every run of the body, outside the
                        // replace group, and is never cached.
                        androidx.compose.ui.Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifier, "settings/share_switch");
                        composer.startReplaceGroup(496831516);
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            // Code 9 belongs to the row tagged settings/share_switch.
                            remembered = new app.ui.ActionCallback(9, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        app.ui4.ConfirmDialog.SwitchControl(this.enabled, false, taggedModifier, onCheckedChange, composer, 384, 2);
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$WatchSettingsPillRow");
                    // Unlike the other switch kinds, this one casts the payload only inside the
                    // body. A wrong payload type therefore goes unnoticed for as long as the row
                    // is skipped.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This kind has no cached wrapper: the payload is handed straight to
                        // UiHelpersKt.ToggleSwitch, with isEnabled as the last argument.
                        uihelpers.UiHelpersKt.ToggleSwitch(48, androidx.compose.ui.platform.TestTagKt.testTag(modifier, "settings/theme_switch"), (kotlin.jvm.functions.Function0) payload, composer, isEnabled);
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 follows kind 4 with the media volume control tag, key -2056707396 and
                    // ActionCallback code 10.
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$WatchSettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifier, "settings/media_volume_control_switch");
                        composer.startReplaceGroup(-2056707396);
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new app.ui.ActionCallback(10, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        app.ui4.ConfirmDialog.SwitchControl(this.enabled, false, taggedModifier, onCheckedChange, composer, 384, 2);
                    }
                    return unit;
                }
            default:
                {
                    // Any kind outside 0 to 6 lands here. The BoxWithConstraintsScope is used only
                    // for its null check.
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // Skipped when changed masked with 0x11 equals 16 and the composer is
                    // skipping. Otherwise all four layout nodes are emitted again.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Two colour arrays, each filled with two copies of baseColor. One feeds
                        // the inner radial gradient and the other the outer linear gradient.
                        androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[2];
                        androidx.compose.ui.graphics.Color[] backgroundColors = new androidx.compose.ui.graphics.Color[2];
                        long baseColor = app.compose.JvmBridges.getBlack();
                        // fillMaxWidth followed by aspectRatio 1 makes a square as wide as the
                        // box, which is then clipped to a circle. This chain is used only when
                        // enabled is true.
                        androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), 1.0F, false), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                        backgroundColors[0] = app.compose.JvmBridges.Color(baseColor);
                        backgroundColors[1] = app.compose.JvmBridges.Color(baseColor);
                        List colorList = kotlin.collections.CollectionsKt.listOf(backgroundColors);
                        // A radial gradient drawn over a rectangle shape at alpha 1.0, confined by
                        // the circle clip beneath it.
                        androidx.compose.ui.Modifier enabledBackground = androidx.compose.foundation.BackgroundKt.background(clippedModifier, app.compose.JvmBridges.radialGradient(colorList), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
                        androidx.compose.ui.Modifier fullSizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                        gradientColors[0] = app.compose.JvmBridges.Color(baseColor);
                        gradientColors[1] = app.compose.JvmBridges.Color(baseColor);
                        // The outer box fills all available space, painted with a linear gradient
                        // of the second colour pair.
                        androidx.compose.ui.Modifier gradientBackground = androidx.compose.foundation.BackgroundKt.background(fullSizeModifier, app.compose.JvmBridges.linearGradient(kotlin.collections.CollectionsKt.listOf(gradientColors), 0L, 0L, 14), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(),
                                1.0F);
                        androidx.compose.ui.Alignment outerAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
                        androidx.compose.foundation.ScrollState insets = (androidx.compose.foundation.ScrollState) payload;
                        // The outer box centres its child. The false argument leaves minimum
                        // constraints unpropagated, as with Box's propagateMinConstraints.
                        androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(outerAlignment, false);
                        // Each of the four nodes below follows the same order. Read composer.getCompoundKeyHash() and
                        // composer.getCurrentCompositionLocalMap(), call composer.startReusableNode(), then composer.createNode(nodeFactory) when
                        // composer.getInserting() is set or composer.useNode() otherwise. After that set policy,
                        // locals, key and modifier. The key is written only when composer.getInserting() is set
                        // or the stored value differs from it.
                        int outerKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        // Each modifier is materialized against this composer before its node
                        // starts, which resolves any composed modifier in the current composition.
                        androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, gradientBackground);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // This one node factory serves all four nodes below.
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions are fetched once here and reused for the inner,
                        // column and list nodes.
                        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.compose.JvmBridges.set(outerPolicy, setPolicy, composer);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.compose.JvmBridges.set(outerLocals, setLocals, composer);
                        kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), outerKey)) {
                            outline.OutlinedSteps.setCompositeKeyHash(outerKey, composer, outerKey, setKey);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.compose.JvmBridges.set(outerModifier, setModifier, composer);
                        // When enabled is true the inner box gets the circle with its radial
                        // background. When it is false, the inner box fills the space and has no
                        // background.
                        androidx.compose.ui.Modifier innerBackground = !isEnabled ? androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F) : enabledBackground;
                        // The inner box aligns its child to the top start.
                        androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int innerKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(innerPolicy, setPolicy, composer);
                        app.compose.JvmBridges.set(innerLocals, setLocals, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                            outline.OutlinedSteps.setCompositeKeyHash(innerKey, composer, innerKey, setKey);
                        }
                        app.compose.JvmBridges.set(innerModifier, setModifier, composer);
                        // The column fills the inner box and scrolls vertically through the stored
                        // ScrollState, with true as the enabled argument. The scroll position
                        // therefore lives with whoever owns that state.
                        androidx.compose.ui.Modifier paddedModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier,
                                1.0F), insets, true, null, false), 18, 0.0F, 2);
                        // The 14 gap is used in the column padding and in the spacers above and
                        // below the heading, so changing it moves all three.
                        float spacing = 14;
                        androidx.compose.ui.Modifier columnModifier = app.compose.JvmBridges.padding(paddedModifier, 0.0F, spacing, 0.0F, 16, 5);
                        androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangementHolder = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // The column stacks its children from the top and centres them
                        // horizontally.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
                        int columnKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(columnPolicy, setPolicy, composer);
                        app.compose.JvmBridges.set(columnLocals, setLocals, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            outline.OutlinedSteps.setCompositeKeyHash(columnKey, composer, columnKey, setKey);
                        }
                        app.compose.JvmBridges.set(columnMaterialized, setModifier, composer);
                        // The gap above the heading is 14 plus 6, that is 20.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, spacing), composer, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, 6), composer, 0);
                        // A bold heading at 17 sp, coloured with onSurface from the current colour
                        // scheme.
                        app.compose.JvmBridges.Text("协作者名单", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), androidx.compose.ui.unit.TextUnitKt.getSp(17), null,
                                androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, spacing), composer, 0);
                        androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The contributor list is a full-width column, aligned to the start, that
                        // places rows 10 apart.
                        androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.JvmBridges.spacedBy(10), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int listKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(listPolicy, setPolicy, composer);
                        app.compose.JvmBridges.set(listLocals, setLocals, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listKey)) {
                            outline.OutlinedSteps.setCompositeKeyHash(listKey, composer, listKey, setKey);
                        }
                        app.compose.JvmBridges.set(listMaterialized, setModifier, composer);
                        // Three PersonRow entries with fixed name, role and initial strings,
                        // placed top to bottom in call order.
                        app.ui.ListRows.PersonRow("张三", "前端开发", "Z", null, composer, 438);
                        app.ui.ListRows.PersonRow("王五", "前端开发", "W", null, composer, 438);
                        app.ui.ListRows.PersonRow("Jordan", "设计师", "J", null, composer, 438);
                        // This endNode() closes the list node. The three after the 40 spacer close
                        // the column, inner box and outer box in that order. Four nodes are opened
                        // and four closed, so any added node needs its own matching endNode().
                        composer.endNode();
                        // The trailing 40 gap sits inside the column after the list node closes,
                        // so it pads the end of the scrolled content.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, 40), composer, 0);
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
