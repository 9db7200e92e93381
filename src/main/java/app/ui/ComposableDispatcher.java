/*
 * Dispatches on kind to one of ten composable calls or, for kind 10 and above, to a drag handler.
 * Three untyped slots, first, second and third, hold the captured arguments. Each branch casts
 * them to the types its callee takes, so a slot holding the wrong type fails with
 * ClassCastException only when the object is invoked. For kinds 0 to 9, obj is the Composer and
 * obj2 an Integer that is unboxed but not used, since each call passes constant flags. Three
 * constructors fill the slots in different orders, and invoke always returns Unit.
 */
package app.ui;

import app.favorite.LlmConnectivityState;
import app.favorite.QrLoginState;

import network.ConnectionState;

import app.rss.RssScreens;

import app.ui.screen.UiHelpers;

import uihelpers.UiHelpersKt;

import app.feed.model.ChannelItem;
import app.sync3.RssItem;
import app.sync3.RssRecommendGroup;

import app.ui2.OobeScreens;

import java.util.List;

/**
 * The fields are final, so each invocation repeats the call with the same captured references.
 */
public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 9 each map to one callee, and any other value takes the
     * default drag branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores value in second and modifier in first, which is what kinds 0, 1 and 8 expect, since
     * they read their Modifier from first. The int before kind is not stored.
     */
    public ComposableDispatcher(Object value, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 callback, int unused, int kind) {
        this.kind = kind;
        this.second = value;
        this.first = modifier;
        this.third = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case except the default reads obj as a Composer, while the default reads it as a
        // pointer change, so kind must match how the caller invokes this object.
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.material3.CardColors placeholderState = (androidx.compose.material3.CardColors) this.second;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                ((Integer) obj2).intValue();
                // third must be a ComposableLambda, which is passed as the Card content. The card
                // colors come from second, and the flags and the default mask are constants.
                androidx.compose.material3.CardKt.Card(modifier, null, placeholderState, null, null, (kotlin.jvm.functions.Function3) composableLambda, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609), 26);
                break;
            }
            case 1: {
                ConnectionState connectionState = (ConnectionState) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.third;
                ((Integer) obj2).intValue();
                OobeScreens.InternetStatusPage(connectionState, modifier, function0, (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.third;
                ((Integer) obj2).intValue();
                // Unlike kind 1, every slot here holds a callback: first is a one-argument
                // function, and second and third are no-argument functions.
                OobeScreens.OfflineWarningButtons(function1, function0, function02, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 3: {
                QrLoginState qrLoginState = (QrLoginState) this.first;
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) this.third;
                ((Integer) obj2).intValue();
                UiHelpersKt.LoginQrContent(qrLoginState, function04, function05, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 4: {
                List list = (List) this.first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) this.third;
                ((Integer) obj2).intValue();
                UiHelpersKt.HistoryList(list, function1, function06, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 5: {
                LlmConnectivityState llmConnectivityState = (LlmConnectivityState) this.first;
                kotlin.jvm.functions.Function0 function07 = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.third;
                ((Integer) obj2).intValue();
                // This call passes 3073 to updateChangedFlags, where the sibling cases pass 1.
                UiHelpers.LlmConnectivityDialog(llmConnectivityState, function07, function03, (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            case 6: {
                Integer num = (Integer) this.first;
                Integer num2 = (Integer) this.second;
                // Casting null to Integer succeeds, so any of the three counts may be null without
                // a failure in this method.
                Integer num3 = (Integer) this.third;
                ((Integer) obj2).intValue();
                ListRows.StatsRow(num, num2, num3, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 7: {
                RssItem rssItem = (RssItem) this.first;
                kotlin.jvm.functions.Function0 function08 = (kotlin.jvm.functions.Function0) this.second;
                // In this kind, third is a String, unlike most cases, where it holds a callback.
                String str = (String) this.third;
                ((Integer) obj2).intValue();
                RssScreens.RssItemRow(rssItem, function08, str, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 8: {
                RssRecommendGroup rssRecommendGroup = (RssRecommendGroup) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                kotlin.jvm.functions.Function0 function010 = (kotlin.jvm.functions.Function0) this.third;
                ((Integer) obj2).intValue();
                RssScreens.RecommendGroupCard(rssRecommendGroup, modifier, function010, (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 9: {
                ChannelItem channelItem = (ChannelItem) this.first;
                String str2 = (String) this.second;
                kotlin.jvm.functions.Function0 function011 = (kotlin.jvm.functions.Function0) this.third;
                ((Integer) obj2).intValue();
                ListRows.ReplyRow(channelItem, str2, function011, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            // Kind 10 and any kind above 9 take this drag path. Here obj is a androidx.compose.ui.input.pointer.PointerInputChange change and
            // obj2 a Float delta, not a composer and flags.
            default: {
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) this.first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                // third is cast to MutableState but only read, so only its current value is used
                // as the drag limit.
                androidx.compose.runtime.State limit = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                float delta = (Float) obj2;
                // Consumes the pointer change before the offset is computed, marking it as handled
                // for other pointer input handlers.
                change.consume();
                // Keep the new offset between -limit and 0
                float target = kotlin.ranges.RangesKt.coerceIn(((Number) animatable.getValue()).floatValue() + delta,
                        -((Number) limit.getValue()).floatValue(), 0.0F);
                // Example: with a current value of -50, a delta of -80 and a limit of 100, the sum
                // -130 is clamped to -100. The animation runs in a coroutine launched on scope, so
                // invoke returns before it finishes.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateOffset(animatable, target, null, 3));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Generic constructor that stores each argument in the slot of the same name. The int before
     * kind is not stored.
     */
    public ComposableDispatcher(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 10, so invoke always takes the drag branch, with the animatable, the scope and
     * the limit state in first, second and third.
     */
    public ComposableDispatcher(androidx.compose.animation.core.Animatable data, kotlinx.coroutines.CoroutineScope data2, androidx.compose.runtime.MutableState data3) {
        this.kind = 10;
        this.first = data;
        this.second = data2;
        this.third = data3;
    }
}
