/*
 * Draws an add-RSS form inside a BoxWithConstraints as one scrollable, centered column. The
 * content of that column depends on the step held in formState. The constructor only stores the
 * callbacks, colors, sizes, text style and scroll state. Each invoke reads the current
 * AddRssUiState and composes one of four branches: a URL field with hint, loading and error rows
 * and a submit button; a preview panel with confirm and back buttons; an already-subscribed notice
 * with an open button; or nothing. User actions leave through the stored callbacks, and this class
 * itself only reads formState. Button widths come from the box's max width minus the token padding
 * on both sides.
 */
package app.reader;

import app.ui2.ClickAction;
import app.ui2.WatchButtonContent;
import app.ui.WatchCardLambda;
import app.semantics.TextSemanticsConfig;
import app.player.LambdaDispatcher;
import app.sync3.RssChannel;
import app.sync3.RssChannelPreview;
import app.feed.ui.SemanticsLambda;
import app.favorite.AddRssUiState;
import app.media2.WatchTokenHelper;

/**
 * Compose calls an instance as the BoxWithConstraints content, and each call rebuilds the whole
 * form from the fields and the current formState value. All fields are final, so a changed
 * callback, color or size needs a new instance rather than a field write.
 */
public final class AddRssContent implements kotlin.jvm.functions.Function3 {
    /**
     * A ScrollState, handed to verticalScroll on the root column. The caller owns it, so the
     * scroll position does not depend on which AddRssContent instance is drawing.
     */
    public final androidx.compose.foundation.ScrollState shape;
    /**
     * Used only for the heading. Every other text takes its style from MaterialTheme typography,
     * read during invoke.
     */
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * Receives edited text from the URL field in the input step. The field's value is read from
     * formState's url, and this class never writes that url itself.
     */
    public final kotlin.jvm.functions.Function1 onUrlChange;
    /**
     * Holds the AddRssUiState that drives the form: step, url, preview, existingChannel,
     * errorMessage, isSubmitting and isLoadingPreview. invoke calls getValue again at each use
     * instead of caching one value. Several remembered semantics objects are keyed on this holder
     * and are rebuilt when composer2.changed reports a different holder.
     */
    public final androidx.compose.runtime.MutableState formState;
    /**
     * Passed to buttonColors as the container color for every button in all three drawing steps.
     */
    public final long accentColor;
    /**
     * Height of the open, confirm and back buttons, which are also contentWidth wide. It is read
     * only when the step ordinal is non-zero; the submit button uses a fixed size of 44 instead.
     */
    public final float buttonHeight;
    /**
     * Reaches a click through a ClickAction that pairs it with the step's existingChannel. That
     * pair is rebuilt when either part changes.
     */
    public final kotlin.jvm.functions.Function1 onOpenExisting;
    /**
     * Shape of the open, confirm, back, retry and cancel buttons. The submit button uses the
     * circle shape instead.
     */
    public final androidx.compose.foundation.shape.RoundedCornerShape buttonShape;
    /**
     * Click handler of the back-to-input button in the preview step.
     */
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Shared by the submit button and the retry button in the input step's error row, so a retry
     * runs the same callback as a first submit.
     */
    public final kotlin.jvm.functions.Function0 onSubmit;
    /**
     * Click handler of the cancel button. That button appears beside retry only when the input
     * step shows an error other than the two validation messages.
     */
    public final kotlin.jvm.functions.Function0 onCancelError;
    /**
     * Passed to the WatchButtonContent and WatchCardLambda label lambdas. It is not passed to
     * buttonColors, which takes accentColor.
     */
    public final long buttonColor;
    /**
     * Click handler of the confirm button in the preview step. That button is disabled while
     * isSubmitting is true.
     */
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * Stores all thirteen arguments as given and runs no checks, so a null value is not rejected
     * here.
     */
    public AddRssContent(androidx.compose.foundation.ScrollState shape, androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function1 onUrlChange, androidx.compose.runtime.MutableState formState, long accentColor, float buttonHeight, kotlin.jvm.functions.Function1 onOpenExisting, androidx.compose.foundation.shape.RoundedCornerShape buttonShape, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onCancelError, long buttonColor, kotlin.jvm.functions.Function0 onConfirm) {
        this.shape = shape;
        this.textStyle = textStyle;
        this.onUrlChange = onUrlChange;
        this.formState = formState;
        this.accentColor = accentColor;
        this.buttonHeight = buttonHeight;
        this.onOpenExisting = onOpenExisting;
        this.buttonShape = buttonShape;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancelError = onCancelError;
        this.buttonColor = buttonColor;
        this.onConfirm = onConfirm;
    }

    /**
     * Composes the form for one BoxWithConstraints pass. The three arguments arrive as Object and
     * are cast to the scope, the Composer and the changed mask. Layout tokens and the box
     * constraints supply padding and widths. Then one root column node is opened, the title is
     * drawn, one step branch adds its children, and the root node is closed before returning Unit.
     * Every start call on composer2 must be matched by its end call in the same nesting order; an
     * unmatched group or node leaves the composer's slot table out of step for later passes.
     */
    @Override
    public final Object invoke(Object $this$BoxWithConstraints, Object composer, Object changed) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this = (androidx.compose.foundation.layout.BoxWithConstraintsScope) $this$BoxWithConstraints;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // The Function3 signature boxes the mask as a Number, so it is unboxed before the bit
        // tests below.
        int changed2 = ((Number) changed).intValue();
        // Rejects a null scope before composer2 is used, because the width and height reads below
        // need the scope.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this, "$this$BoxWithConstraints");
        // The low two bits of changed2 are filled in here only when the caller left them unset.
        // They get 4 or 2, depending on composer2.changed($this).
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.changed($this) ? 4 : 2;
        }
        // Drawing is skipped only when the masked bits equal 18 and composer2.getSkipping() is true. Every
        // other combination redraws the whole form for the current step.
        if ((changed2 & 19) == 18 && composer2.getSkipping()) {
            // Skipping reuses what the previous pass produced. No field, token or formState value
            // is read on this path.
            composer2.skipToGroupEnd();
        } else {
            // Each token read sits in its own replace group with a fixed key, so the two reads
            // keep stable slots in composer2 from one recomposition to the next.
            composer2.startReplaceGroup(-48645490);
            float horizontalPadding = WatchTokenHelper.getTokens(composer2).layout.safePadding;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(694685176);
            float verticalPadding = WatchTokenHelper.getTokens(composer2).layout.safeVerticalPadding;
            composer2.endReplaceGroup();
            float maxWidth = app.compose.JvmBridges.getMaxWidth($this);
            // Padding applies on both sides. Example: maxWidth 200 and safePadding 12 give
            // doublePadding 24. getContentWidth then receives 176, and availableWidth is also 176.
            float doublePadding = 2 * horizontalPadding;
            float contentWidth = WatchTokenHelper.getContentWidth(maxWidth - doublePadding, composer2);
            float availableWidth = app.compose.JvmBridges.getMaxWidth($this) - doublePadding;
            androidx.compose.ui.unit.Dp availableDp = app.compose.JvmBridges.Dp(availableWidth);
            float zero = 0;
            androidx.compose.ui.unit.Dp zeroDp = app.compose.JvmBridges.Dp(zero);
            // A box narrower than its padding would produce a negative width, and this comparison
            // replaces it with zero. Example: maxWidth 20 with doublePadding 24 gives
            // availableWidth -4, so clampedWidth becomes 0, while 176 passes through unchanged.
            androidx.compose.ui.unit.Dp clampedWidth = ((Comparable<androidx.compose.ui.unit.Dp>) availableDp).compareTo(zeroDp) < 0 ? zeroDp : availableDp;
            float maxHeight = app.compose.JvmBridges.getMaxHeight($this);
            WatchTokenHelper.getClampedSize(clampedWidth.getValue(), maxHeight, 200, composer2);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Modifier order matters here: fillMaxSize first, then verticalScroll with the stored
            // ScrollState, then padding. Because the padding comes after the scroll, it sits
            // inside the scrolled content and moves with the form instead of framing a fixed
            // viewport.
            androidx.compose.ui.Modifier contentModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F), this.shape, true, null, false), horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            composer2.startReplaceGroup(1859946419);
            // This remember pattern recurs throughout the method. rememberedValue returns the
            // composer's Empty marker on a fresh slot, and only then is SemanticsLambda(3) built
            // and stored. No key is checked, so later passes reuse the same object for as long as
            // this group stays in the composition.
            Object rememberedValue = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsLambda(3);
                composer2.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 columnSemantics = (kotlin.jvm.functions.Function1) rememberedValue;
            composer2.endReplaceGroup();
            // semantics is called with mergeDescendants false, so children keep their own
            // semantics nodes. Many inner rows use clearAndSetSemantics instead, which replaces
            // their children's semantics.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(contentModifier, false, columnSemantics);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The root column centers its children horizontally and groups them around its
            // vertical center; everything from the title to the last step widget is its child.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer2, 54);
            int keyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first insertion createNode builds a new layout node from the constructor;
            // otherwise useNode takes the existing one. The set calls that follow push the measure
            // policy, composition locals, key hash and modifier into that node. Its matching
            // endNode is the last composer call before Unit is returned. Every nested column and
            // row below repeats this sequence with its own measure policy.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(measurePolicy, setMeasurePolicy, composer2);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer2);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // setKeyHash is applied only when composer2.getInserting() is set or the stored value differs from
            // keyHash, so an unchanged key skips the update. Each nested layout below repeats this
            // check with its own key.
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                composer2.updateRememberedValue(Integer.valueOf(keyHash)); composer2.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materializedModifier, setModifier, composer2);
            // Title color is read from the current color scheme on each pass; its style comes from
            // the textStyle field.
            long titleColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            composer2.startReplaceGroup(-2117178725);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SemanticsLambda(11);
                composer2.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 titleSemantics = (kotlin.jvm.functions.Function1) rememberedValue2;
            composer2.endReplaceGroup();
            // The title and the spacer after it come before the step switch, so steps 0 to 3 all
            // show the same heading.
            app.compose.JvmBridges.Text("添加 RSS", androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, titleSemantics), titleColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, this.textStyle, composer2, 6, 0, 65016);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, 9), composer2, 0);
            androidx.compose.runtime.MutableState formState = this.formState;
            // Steps in order: URL input, feed preview, already-subscribed notice; the fourth step draws nothing here.
            int ordinal = ((AddRssUiState) formState.getValue()).step.ordinal();
            long accentColor = this.accentColor;
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = this.buttonShape;
            long buttonColor = this.buttonColor;
            // Branch layout: ordinal 0 is the final else of this if; 1 is the else of the next
            // test; 2 is the else of the test after that; 3 is the empty case; any other value
            // throws. buttonHeight is read only on the non-zero side, because only steps 1 and 2
            // size buttons with it.
            if (ordinal != 0) {
                float buttonHeight = this.buttonHeight;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any step ordinal above 3 throws NoWhenBranchMatchedException after the startReplaceGroup/endReplaceGroup pair. A new step
                        // added to AddRssUiState without a matching branch here fails while
                        // drawing instead of showing nothing.
                        if (ordinal != 3) {
                            composer2.startReplaceGroup(-2117156606);
                            composer2.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Step 3 opens and closes its own group, so the composer still records a
                        // slot for this branch while it adds no children.
                        composer2.startReplaceGroup(-1191731574);
                        ((AddRssUiState) formState.getValue()).getClass();
                        composer2.endReplaceGroup();
                    } else {
                        // Already-subscribed step. It draws a panel column holding the notice, a
                        // hint and an optional error line. An open button follows outside the
                        // panel.
                        composer2.startReplaceGroup(-1195071266);
                        // existingChannel may be null. Both the notice text and whether the open
                        // button is enabled depend on it.
                        RssChannel rssChannel = ((AddRssUiState) formState.getValue()).existingChannel;
                        androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(companion, "add_rss/existing_panel");
                        composer2.startReplaceGroup(-2116755727);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new SemanticsLambda(8);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        kotlin.jvm.functions.Function1 panelSemantics = (kotlin.jvm.functions.Function1) rememberedValue3;
                        composer2.endReplaceGroup();
                        // The panel carries the test tag "add_rss/existing_panel" and keyless
                        // remembered semantics, built once for its slot.
                        androidx.compose.ui.Modifier panelModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(testTag, false, panelSemantics);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                        int keyHash2 = composer2.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, panelModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        app.compose.JvmBridges.set(measurePolicy2, setMeasurePolicy, composer2);
                        app.compose.JvmBridges.set(localMap2, setLocalMap, composer2);
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                            composer2.updateRememberedValue(Integer.valueOf(keyHash2)); composer2.apply(Integer.valueOf(keyHash2), setKeyHash);
                        }
                        app.compose.JvmBridges.set(materializedModifier2, setModifier, composer2);
                        String str = rssChannel != null ? rssChannel.title : null;
                        // Examples: a channel titled "Tech" gives "已存在：Tech". A null channel, or a
                        // channel whose title is null, gives the fixed text "已存在该订阅".
                        String existingText = str != null ? "已存在：".concat(str) : "已存在该订阅";
                        androidx.compose.ui.text.TextStyle existingStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getTitleMedium();
                        long existingColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                        androidx.compose.ui.Modifier existingModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                        composer2.startReplaceGroup(1936362234);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new SemanticsLambda(9);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        kotlin.jvm.functions.Function1 existingSemantics = (kotlin.jvm.functions.Function1) rememberedValue4;
                        composer2.endReplaceGroup();
                        // clearAndSetSemantics drops the semantics the text would report itself.
                        // This node then carries only the remembered SemanticsLambda(9).
                        androidx.compose.ui.Modifier existingSemanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(existingModifier, existingSemantics);
                        androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
                        boolean openEnabled = true;
                        app.compose.JvmBridges.Text(existingText, existingSemanticsModifier, existingColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, existingStyle, composer2, 0, 0, 65016);
                        // The same 4-unit gap separates the notice, the hint and the error line
                        // inside this panel.
                        float smallSpace = 4;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, smallSpace), composer2, 0);
                        androidx.compose.ui.text.TextStyle hintStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodySmall();
                        long hintColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                        app.compose.JvmBridges.Text("无需重复添加，可直接进入频道。", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), hintColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer2, 54, 0, 65016);
                        String errorText = ((AddRssUiState) formState.getValue()).errorMessage;
                        composer2.startReplaceGroup(1936381179);
                        // The error spacer and text are composed only while errorMessage is
                        // non-null. Their group is opened before the test, so the composer's slots
                        // line up whether or not an error shows. The "add_rss/error_text" tag is
                        // the same in all three drawing steps.
                        if (errorText != null) {
                            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, smallSpace), composer2, 0);
                            long errorColor = app.compose.JvmBridges.getError(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                            androidx.compose.ui.text.TextStyle errorStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodySmall();
                            app.compose.JvmBridges.Text(errorText, androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), "add_rss/error_text"), errorColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, errorStyle, composer2, 48, 0, 65016);
                        }
                        composer2.endReplaceGroup();
                        // Closes the panel node before the 16-unit spacer and the button. The
                        // button therefore becomes a child of the root column, not of the panel.
                        composer2.endNode();
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, 16), composer2, 0);
                        // The open button is enabled only when a channel exists. Example: a
                        // channel with a null title shows the fallback text and keeps the button
                        // enabled. A null channel shows that same text with the button disabled.
                        if (rssChannel == null) {
                            openEnabled = false;
                        }
                        androidx.compose.material3.ButtonColors openColors = app.compose.JvmBridges.buttonColors(accentColor, 0L, composer2, 0, 14);
                        // The button is contentWidth wide, from the padding arithmetic above, and
                        // buttonHeight tall. It carries the test tag
                        // "add_rss/open_existing_button".
                        androidx.compose.ui.Modifier openModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.height(app.compose.JvmBridges.width(companion, contentWidth), buttonHeight), "add_rss/open_existing_button");
                        composer2.startReplaceGroup(-2116669710);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new SemanticsLambda(10);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        kotlin.jvm.functions.Function1 openSemantics = (kotlin.jvm.functions.Function1) rememberedValue5;
                        composer2.endReplaceGroup();
                        androidx.compose.ui.Modifier openSemanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(openModifier, openSemantics);
                        composer2.startReplaceGroup(-2116690684);
                        boolean channelChanged = composer2.changed(rssChannel);
                        kotlin.jvm.functions.Function1 onOpenExisting = this.onOpenExisting;
                        // The bitwise | makes both changed calls run on every pass. A
                        // short-circuiting || would skip the second call whenever the channel
                        // changed, which would shift the composer's remembered slots. ClickAction
                        // is rebuilt when either the channel or onOpenExisting differs, so the
                        // stored action matches the current pair.
                        boolean openChanged = channelChanged | composer2.changed(onOpenExisting);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (openChanged || rememberedValue6 == empty) {
                            rememberedValue6 = new ClickAction(rssChannel, onOpenExisting);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        kotlin.jvm.functions.Function0 openAction = (kotlin.jvm.functions.Function0) rememberedValue6;
                        composer2.endReplaceGroup();
                        // The label is a remembered composable lambda built from
                        // WatchButtonContent with buttonColor and 4. The click action is the
                        // remembered ClickAction.
                        androidx.compose.material3.ButtonKt.Button(openAction, openSemanticsModifier, openEnabled, buttonShape, openColors, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(317020796, true, new WatchButtonContent(buttonColor, 4), composer2, 54), composer2, 805306368, 480);
                        composer2.endReplaceGroup();
                    }
                } else {
                    // Preview step. It draws a panel with the feed title, a description and an
                    // optional error line, followed by a column holding the confirm and back
                    // buttons.
                    composer2.startReplaceGroup(-1199709548);
                    RssChannelPreview rssChannelPreview = ((AddRssUiState) formState.getValue()).preview;
                    androidx.compose.ui.Modifier testTag2 = androidx.compose.ui.platform.TestTagKt.testTag(companion, "add_rss/preview_panel");
                    composer2.startReplaceGroup(-2116906969);
                    // changedInstance compares by reference. A new preview object therefore
                    // rebuilds the LambdaDispatcher used as the panel's semantics, even if its
                    // fields are equal to the old one's.
                    boolean previewChanged = composer2.changedInstance(rssChannelPreview);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (previewChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new LambdaDispatcher(10, rssChannelPreview);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function1 panelSemantics = (kotlin.jvm.functions.Function1) rememberedValue3;
                    composer2.endReplaceGroup();
                    androidx.compose.ui.Modifier panelModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(testTag2, panelSemantics);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                    int composeNodeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, panelModifier);
                    kotlin.jvm.functions.Function0 constructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                    app.compose.JvmBridges.set(localMap3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                    kotlin.jvm.functions.Function2 nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), composeNodeKey)) {
                        composer2.updateRememberedValue(Integer.valueOf(composeNodeKey)); composer2.apply(Integer.valueOf(composeNodeKey), nodeUpdate);
                    }
                    app.compose.JvmBridges.set(materializedModifier3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);
                    String str2 = rssChannelPreview != null ? rssChannelPreview.title : null;
                    // Example: a null preview, or a preview whose title is null, shows "频道预览" in
                    // the title's place.
                    if (str2 == null) {
                        str2 = "频道预览";
                    }
                    // Title style is titleMedium copied with an 18 sp font size. The text is drawn
                    // in onSurface and centered.
                    androidx.compose.ui.text.TextStyle previewTitleStyle = app.compose.JvmBridges.copy(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getTitleMedium(), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, 16777213);
                    long previewTitleColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                    androidx.compose.ui.Modifier previewTitleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                    composer2.startReplaceGroup(1936211706);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new SemanticsLambda(6);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function1 previewTitleSemantics = (kotlin.jvm.functions.Function1) rememberedValue4;
                    composer2.endReplaceGroup();
                    app.compose.JvmBridges.Text(str2, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(previewTitleModifier, previewTitleSemantics), previewTitleColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, previewTitleStyle, composer2, 0, 0, 65016);
                    float smallSpace = 4;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, smallSpace), composer2, 0);
                    String str3 = rssChannelPreview != null ? rssChannelPreview.description : null;
                    // A description for which kotlin.text.StringsKt.isBlank returns true is treated as absent. Both
                    // that case and null end in the "暂无简介" fallback.
                    if (str3 != null && kotlin.text.StringsKt.isBlank(str3)) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        str3 = "暂无简介";
                    }
                    androidx.compose.ui.text.TextStyle descriptionStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodySmall();
                    long descriptionColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                    // The description is drawn full width in bodySmall with onSurfaceVariant. It
                    // is the only text in this step whose JvmBridges.Text call sets the arguments
                    // that every other text here leaves at 0.
                    app.compose.JvmBridges.Text(str3, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), descriptionColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 2, false, 3, 0, null, descriptionStyle, composer2, 48, 3120, 54776);
                    String str4 = ((AddRssUiState) formState.getValue()).errorMessage;
                    composer2.startReplaceGroup(1936235227);
                    // As in the other steps, the error line is composed only for a non-null
                    // errorMessage. Its group is opened before the test.
                    if (str4 != null) {
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, smallSpace), composer2, 0);
                        long errorColor = app.compose.JvmBridges.getError(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                        androidx.compose.ui.text.TextStyle errorStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodySmall();
                        app.compose.JvmBridges.Text(str4, androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), "add_rss/error_text"), errorColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, errorStyle, composer2, 48, 0, 65016);
                    }
                    composer2.endReplaceGroup();
                    // Closes the preview panel, so the 16-unit spacer and the button column become
                    // children of the root column.
                    composer2.endNode();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, 16), composer2, 0);
                    // The button column spaces its children 8 apart and centers them horizontally.
                    // Its modifier is the bare Modifier, so it takes no fixed size of its own.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.JvmBridges.spacedBy(8), horizontalAlignment, composer2, 54);
                    int composeNodeKey2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
                    kotlin.jvm.functions.Function0 constructor3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                    app.compose.JvmBridges.set(localMap4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                    kotlin.jvm.functions.Function2 nodeUpdate4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), composeNodeKey2)) {
                        composer2.updateRememberedValue(Integer.valueOf(composeNodeKey2)); composer2.apply(Integer.valueOf(composeNodeKey2), nodeUpdate4);
                    }
                    app.compose.JvmBridges.set(materializedModifier4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);
                    // Confirm is disabled during a submission. Example: isSubmitting true gives
                    // confirmEnabled false, and a later pass with the flag cleared enables the
                    // button again.
                    boolean confirmEnabled = !((AddRssUiState) formState.getValue()).isSubmitting;
                    androidx.compose.material3.ButtonColors confirmColors = app.compose.JvmBridges.buttonColors(accentColor, 0L, composer2, 0, 14);
                    androidx.compose.ui.Modifier confirmModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.height(app.compose.JvmBridges.width(companion, contentWidth), buttonHeight), "add_rss/confirm_button");
                    composer2.startReplaceGroup(1936284691);
                    // changed(formState) is keyed on the holder object itself, so
                    // AddRssStateSemantics(formState, 15) is rebuilt when a different state holder
                    // is passed in, not on every value update.
                    boolean stateChanged = composer2.changed(formState);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (stateChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new AddRssStateSemantics(formState, 15);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    kotlin.jvm.functions.Function1 confirmSemantics = (kotlin.jvm.functions.Function1) rememberedValue5;
                    composer2.endReplaceGroup();
                    androidx.compose.ui.Modifier confirmSemanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(confirmModifier, confirmSemantics);
                    // The confirm label is built from WatchCardLambda with formState as well as
                    // buttonColor. The other labels in this class receive only buttonColor and a
                    // number.
                    androidx.compose.runtime.internal.ComposableLambda confirmLabel = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2012795538, true, new WatchCardLambda(buttonColor, formState), composer2, 54);
                    androidx.compose.material3.ButtonKt.Button(this.onConfirm, confirmSemanticsModifier, confirmEnabled, buttonShape, confirmColors, null, null, null, null, (kotlin.jvm.functions.Function3) confirmLabel, composer2, 805306368, 480);
                    androidx.compose.material3.ButtonColors backColors = app.compose.JvmBridges.buttonColors(accentColor, 0L, composer2, 0, 14);
                    androidx.compose.ui.Modifier backModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.height(app.compose.JvmBridges.width(companion, contentWidth), buttonHeight), "add_rss/back_to_input_button");
                    composer2.startReplaceGroup(1936317614);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new SemanticsLambda(7);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    kotlin.jvm.functions.Function1 backSemantics = (kotlin.jvm.functions.Function1) rememberedValue6;
                    composer2.endReplaceGroup();
                    androidx.compose.ui.Modifier backSemanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(backModifier, backSemantics);
                    androidx.compose.runtime.internal.ComposableLambda backLabel = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-559584489, true, new WatchButtonContent(buttonColor, 8), composer2, 54);
                    // Back button: calls onBack, uses the shared shape and accent colors, and
                    // carries the test tag "add_rss/back_to_input_button".
                    androidx.compose.material3.ButtonKt.Button(this.onBack, backSemanticsModifier, false, buttonShape, backColors, null, null, null, null, (kotlin.jvm.functions.Function3) backLabel, composer2, 805306368, 484);
                    // endNode closes the button column; the endReplaceGroup after it closes the
                    // group this preview branch opened first.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                }
            } else {
                // Input step. submitEnabled starts true and is set to false below only while a
                // submission or a preview load is running.
                boolean submitEnabled = true;
                composer2.startReplaceGroup(-1207617741);
                String str5 = ((AddRssUiState) formState.getValue()).url;
                // The URL field fills the column width and carries the test tag
                // "add_rss/url_input".
                androidx.compose.ui.Modifier testTag5 = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), "add_rss/url_input");
                composer2.startReplaceGroup(-2117162011);
                boolean stateChanged = composer2.changed(formState);
                Object rememberedValue8 = composer2.rememberedValue();
                // Built with formState and 16. It is rebuilt when a different state holder arrives
                // or the slot is new.
                if (stateChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new AddRssStateSemantics(formState, 16);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                kotlin.jvm.functions.Function1 inputSemantics = (kotlin.jvm.functions.Function1) rememberedValue8;
                composer2.endReplaceGroup();
                androidx.compose.ui.Modifier inputModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(testTag5, inputSemantics);
                // Input text uses bodyLarge copied with the theme's onSurface color.
                androidx.compose.ui.text.TextStyle inputStyle = app.compose.JvmBridges.copy(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodyLarge(), app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0)), 0L, null, 16777214);
                // Label and placeholder are static composable lambdas taken from
                // PreviewComposables, so no new lambda is made for them on each pass.
                androidx.compose.runtime.internal.ComposableLambda label = PreviewComposables.subscribeAddressLambda;
                androidx.compose.runtime.internal.ComposableLambda placeholder = PreviewComposables.feedUrlLambda;
                androidx.compose.foundation.shape.RoundedCornerShape inputShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                androidx.compose.material3.OutlinedTextFieldDefaults textFieldDefaults = androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE;
                long outlineColor = app.compose.JvmBridges.getOutline(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                long outlineColor2 = app.compose.JvmBridges.getOutline(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                long fadedOutlineColor = app.compose.JvmBridges.copy(0.6F, app.compose.JvmBridges.getOutline(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0)));
                long inputTextColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                long inputTextColor2 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                long fadedTextColor = app.compose.JvmBridges.copy(0.6F, app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0)));
                long cursorColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                // Text, container, cursor, outline and label colors for the field are all read
                // from the current color scheme on each pass. Several of them are derived through
                // JvmBridges.copy with 0.6F or 0.7F.
                androidx.compose.material3.TextFieldColors fieldColors = app.compose.JvmBridges.outlinedTextFieldColors(inputTextColor, inputTextColor2, fadedTextColor, app.compose.JvmBridges.getSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0)), app.compose.JvmBridges.getSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0)), app.compose.JvmBridges.getSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0)), cursorColor, outlineColor, outlineColor2, fadedOutlineColor, 0L, 0L, 0L, app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0)), app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0)), app.compose.JvmBridges.copy(0.7F, app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0))), app.compose.JvmBridges.copy(0.7F, app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0))), composer2, 1719649928, 0);
                // The displayed text is formState's url, and edits leave through onUrlChange. The
                // field itself uses the circle shape and the colors built above.
                app.compose.JvmBridges.OutlinedTextField(str5, this.onUrlChange, inputModifier, false, inputStyle, (kotlin.jvm.functions.Function2) label, (kotlin.jvm.functions.Function2) placeholder, null, null, null, null, true, 0, 0, inputShape, fieldColors, composer2, 0, 0);
                androidx.compose.ui.text.TextStyle hintStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodySmall();
                long hintColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                androidx.compose.ui.Modifier hintModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                composer2.startReplaceGroup(-2117064174);
                Object rememberedValue9 = composer2.rememberedValue();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new SemanticsLambda(12);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                kotlin.jvm.functions.Function1 hintSemantics = (kotlin.jvm.functions.Function1) rememberedValue9;
                composer2.endReplaceGroup();
                // A fixed hint shown under the field on every input-step pass. Its semantics are
                // replaced by the remembered SemanticsLambda(12).
                app.compose.JvmBridges.Text("支持 RSS/Atom/RDF，添加后会自动拉取最新内容。", androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(hintModifier, hintSemantics), hintColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer2, 6, 0, 65016);
                float smallSpace = 4;
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, smallSpace), composer2, 0);
                composer2.startReplaceGroup(-2117058897);
                // The "解析中..." line is composed while isLoadingPreview is true. Its group is
                // opened either way, keeping the slots aligned when the flag is false.
                if (((AddRssUiState) formState.getValue()).isLoadingPreview) {
                    androidx.compose.ui.text.TextStyle loadingStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodySmall();
                    long loadingColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                    app.compose.JvmBridges.Text("解析中...", androidx.compose.ui.platform.TestTagKt.testTag(companion, "add_rss/loading_text"), loadingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composer2, 54, 0, 65528);
                }
                composer2.endReplaceGroup();
                String str6 = ((AddRssUiState) formState.getValue()).errorMessage;
                // The error-section group is opened before the null test and closed after the
                // retry row, so its slot exists whether or not an error shows. onSubmit is read
                // here because both the retry button and the submit button below use it.
                composer2.startReplaceGroup(-2117042084);
                kotlin.jvm.functions.Function0 onSubmit = this.onSubmit;
                if (str6 != null) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, smallSpace), composer2, 0);
                    long errorColor = app.compose.JvmBridges.getError(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 0));
                    androidx.compose.ui.text.TextStyle errorStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer2, 0).getBodySmall();
                    androidx.compose.ui.Modifier testTag6 = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), "add_rss/error_text");
                    composer2.startReplaceGroup(1936072533);
                    // TextSemanticsConfig is keyed on the message text. A different message string
                    // rebuilds the error semantics, while an equal string reuses them.
                    boolean errorChanged = composer2.changed(str6);
                    Object rememberedValue10 = composer2.rememberedValue();
                    if (errorChanged || rememberedValue10 == empty) {
                        rememberedValue10 = new TextSemanticsConfig(str6, 10);
                        composer2.updateRememberedValue(rememberedValue10);
                    }
                    kotlin.jvm.functions.Function1 errorSemantics = (kotlin.jvm.functions.Function1) rememberedValue10;
                    composer2.endReplaceGroup();
                    app.compose.JvmBridges.Text(str6, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(testTag6, errorSemantics), errorColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, errorStyle, composer2, 0, 0, 65016);
                    // Input validation errors get no retry/cancel buttons.
                    boolean canRetry = !kotlin.jvm.internal.Intrinsics.areEqual(str6, "请输入 RSS 地址") && !kotlin.jvm.internal.Intrinsics.areEqual(str6, "URL 不合法");
                    composer2.startReplaceGroup(-2117017465);
                    // Example: the message "URL 不合法" or "请输入 RSS 地址" is shown alone. Any other
                    // non-null message adds a row with retry and cancel buttons 6 units below it.
                    if (canRetry) {
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, 6), composer2, 0);
                        // The retry/cancel row places its buttons 12 apart and aligns them to the
                        // top.
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.JvmBridges.spacedBy(12), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 6);
                        int composeNodeKey3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        androidx.compose.runtime.CompositionLocalMap localMap5 = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
                        kotlin.jvm.functions.Function0 constructor4 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor4);
                        } else {
                            composer2.useNode();
                        }
                        app.compose.JvmBridges.set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                        app.compose.JvmBridges.set(localMap5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                        kotlin.jvm.functions.Function2 nodeUpdate7 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), composeNodeKey3)) {
                            composer2.updateRememberedValue(Integer.valueOf(composeNodeKey3)); composer2.apply(Integer.valueOf(composeNodeKey3), nodeUpdate7);
                        }
                        app.compose.JvmBridges.set(materializedModifier5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);
                        androidx.compose.material3.ButtonColors retryColors = app.compose.JvmBridges.buttonColors(accentColor, 0L, composer2, 0, 14);
                        androidx.compose.ui.Modifier testTag7 = androidx.compose.ui.platform.TestTagKt.testTag(companion, "add_rss/retry_button");
                        composer2.startReplaceGroup(1481990187);
                        Object rememberedValue11 = composer2.rememberedValue();
                        if (rememberedValue11 == empty) {
                            rememberedValue11 = new SemanticsLambda(4);
                            composer2.updateRememberedValue(rememberedValue11);
                        }
                        kotlin.jvm.functions.Function1 retrySemantics = (kotlin.jvm.functions.Function1) rememberedValue11;
                        composer2.endReplaceGroup();
                        // Retry calls onSubmit, the same callback as the submit button. It carries
                        // the test tag "add_rss/retry_button" and a label built from
                        // WatchButtonContent with buttonColor and 5.
                        androidx.compose.material3.ButtonKt.Button(onSubmit, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(testTag7, retrySemantics), false, buttonShape, retryColors, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(52826091, true, new WatchButtonContent(buttonColor, 5), composer2, 54), composer2, 805306368, 484);
                        androidx.compose.material3.ButtonColors cancelColors = app.compose.JvmBridges.buttonColors(accentColor, 0L, composer2, 0, 14);
                        androidx.compose.ui.Modifier testTag8 = androidx.compose.ui.platform.TestTagKt.testTag(companion, "add_rss/cancel_error_button");
                        composer2.startReplaceGroup(1482011915);
                        Object rememberedValue12 = composer2.rememberedValue();
                        if (rememberedValue12 == empty) {
                            rememberedValue12 = new SemanticsLambda(5);
                            composer2.updateRememberedValue(rememberedValue12);
                        }
                        kotlin.jvm.functions.Function1 cancelSemantics = (kotlin.jvm.functions.Function1) rememberedValue12;
                        composer2.endReplaceGroup();
                        androidx.compose.ui.Modifier cancelModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(testTag8, cancelSemantics);
                        androidx.compose.runtime.internal.ComposableLambda cancelLabel = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1553631714, true, new WatchButtonContent(buttonColor, 6), composer2, 54);
                        // Cancel calls onCancelError. It carries the test tag
                        // "add_rss/cancel_error_button" and a label built from WatchButtonContent
                        // with 6.
                        androidx.compose.material3.ButtonKt.Button(this.onCancelError, cancelModifier, false, buttonShape, cancelColors, null, null, null, null, (kotlin.jvm.functions.Function3) cancelLabel, composer2, 805306368, 484);
                        // Closes the row node. The two endReplaceGroup calls that follow close the
                        // canRetry group first and then the error-section group.
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
                // A 14-unit gap separates the hint, loading and error rows from the submit row.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, 14), composer2, 0);
                // The submit row places its children 12 apart and centers them vertically. It is
                // composed even when it holds no button.
                androidx.compose.ui.layout.MeasurePolicy submitRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.JvmBridges.spacedBy(12), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 54);
                int composeNodeKey4 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                androidx.compose.runtime.CompositionLocalMap localMap6 = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
                kotlin.jvm.functions.Function0 constructor5 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor5);
                } else {
                    composer2.useNode();
                }
                app.compose.JvmBridges.set(submitRowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                app.compose.JvmBridges.set(localMap6, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                kotlin.jvm.functions.Function2 nodeUpdate10 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), composeNodeKey4)) {
                    composer2.updateRememberedValue(Integer.valueOf(composeNodeKey4)); composer2.apply(Integer.valueOf(composeNodeKey4), nodeUpdate10);
                }
                app.compose.JvmBridges.set(materializedModifier6, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);
                composer2.startReplaceGroup(1936141598);
                // The submit button is composed only for a non-empty url. Example: an empty url
                // composes an empty row. With url "a" and isLoadingPreview true, the button is
                // composed but disabled. With url "a" and both flags false, it is enabled.
                if (((AddRssUiState) formState.getValue()).url.length() > 0) {
                    if (((AddRssUiState) formState.getValue()).isSubmitting || ((AddRssUiState) formState.getValue()).isLoadingPreview) {
                        submitEnabled = false;
                    }
                    androidx.compose.foundation.shape.RoundedCornerShape submitShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                    // The submit button is a fixed 44-unit square with circle shape and zero
                    // content padding, unlike the contentWidth-wide buttons of the other steps.
                    androidx.compose.ui.Modifier testTag9 = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.size(companion, 44), "add_rss/submit_button");
                    composer2.startReplaceGroup(1936157189);
                    boolean stateChanged2 = composer2.changed(formState);
                    Object rememberedValue13 = composer2.rememberedValue();
                    if (stateChanged2 || rememberedValue13 == empty) {
                        // Built with formState and 14. It is rebuilt when a different state holder
                        // arrives or the slot is new.
                        rememberedValue13 = new AddRssStateSemantics(formState, 14);
                        composer2.updateRememberedValue(rememberedValue13);
                    }
                    kotlin.jvm.functions.Function1 submitSemantics = (kotlin.jvm.functions.Function1) rememberedValue13;
                    composer2.endReplaceGroup();
                    androidx.compose.ui.Modifier submitModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(testTag9, submitSemantics);
                    androidx.compose.foundation.layout.PaddingValues submitPadding = app.compose.JvmBridges.PaddingValues(zero, zero, zero, zero);
                    androidx.compose.material3.ButtonKt.Button(onSubmit, submitModifier, submitEnabled, submitShape, app.compose.JvmBridges.buttonColors(accentColor, 0L, composer2, 0, 14), null, null, submitPadding, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1732356443, true, new WatchButtonContent(buttonColor, 7), composer2, 54), composer2, 817889280, 352);
                }
                composer2.endReplaceGroup();
                // endNode closes the submit row, and the endReplaceGroup after it closes the input
                // step's group.
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            // Closes the root column node created before the title, after whichever step branch
            // ran. The throwing branch leaves before reaching this call.
            composer2.endNode();
        }
        // Function3 requires a return value. This content produces nothing, so it returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
