/*
 * One lambda class with five roles, chosen by kind. Kinds 0 and 1 take a Float rotation, scroll a
 * ScrollState or LazyListState by it on a coroutine scope, and return whether the event was
 * consumed. Kinds 2 and 3 fill a LazyColumn from list state with a header and item rows, and kind
 * 2 also adds a footer. Any other kind draws its content and then a rounded gradient. factor is a
 * scroll multiplier for kinds 0 and 1, a value handed to header or row content for 2 and 3, and a
 * corner radius otherwise.
 */
package ui.controls;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import app.reader.ItemKeyFactory;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.LinearGradient;

import app.player.ComposableSingletons;

import app.player.FeedItemsRenderer;

import app.tasks.FeedHelpers;

import androidx.compose.foundation.ScrollState;

import app.ui.ItemContentFactory;

import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

public final class ScreenContentLambda implements Function1 {

    public final int kind;

    public final float factor;

    public final Object target;

    /**
     * Second captured object: the scroll state for kinds 0 and 1, an item callback for 2 and 3,
     * and an animated State for the default.
     */
    public final Object secondary;

    /**
     * Accepts secondary as any Object, as the scroll and drawing kinds need; kinds 2 and 3 expect
     * a Function1 there.
     */
    public ScreenContentLambda(float factor, Object target, Object secondary, int kind) {
        this.kind = kind;
        this.factor = factor;
        this.target = target;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                ScrollState scrollState = (ScrollState) this.secondary;
                float value = (Float) object;
                float delta;
                if (value == 0.0F) {
                    delta = 0.0F;
                } else {
                    // The sign is reversed: a value of 2 with factor 10 scrolls by -20.
                    delta = value * this.factor * -1.0F;
                }
                boolean consumed;
                // A zero input launches nothing and reports false, so the event is left
                // unconsumed. Any other input reports true as soon as the task is launched, before
                // the scroll has finished.
                if (delta == 0.0F) {
                    consumed = false;
                } else {
                    // scrolls asynchronously on the given scope
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollByTask(scrollState, delta, null, 1));
                    consumed = true;
                }
                // The boolean is boxed into the Object result, unlike the Unit returned by the
                // other kinds.
                return consumed;
            }
            // Same as case 0, but for a LazyListState, and the task is built with kind 0 instead of
            // 1.
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                LazyListState listState = (LazyListState) this.secondary;
                float value = (Float) object;
                float delta;
                if (value == 0.0F) {
                    delta = 0.0F;
                } else {
                    delta = value * this.factor * -1.0F;
                }
                boolean consumed;
                if (delta == 0.0F) {
                    consumed = false;
                } else {
                    // scrolls asynchronously on the given scope
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollByTask(listState, delta, null, 0));
                    consumed = true;
                }
                return consumed;
            }
            case 2: {
                app.favorite.ListContentState state = (app.favorite.ListContentState) this.target;
                Function1 itemCallback = (Function1) this.secondary;
                LazyListScope scope = (LazyListScope) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                app.ui2.AccountPanel header = new app.ui2.AccountPanel(this.factor, 2, state);
                // The header is added first, whatever the list holds.
                scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1209576392, true, header));
                // The retry notice appears only for an empty list that is not loading; an empty
                // list that is still loading takes the else branch and adds zero rows.
                if (state.items.isEmpty() && !state.loading) {
                    scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.retryNoticeContent);
                } else {
                    List items = state.items;
                    app.ui.MappingLambda keySelector = new app.ui.MappingLambda(12);
                    int size = items.size();
                    // The key, content-type and row factories all capture the same list whose size
                    // was read above, so index i means the same item in each.
                    ItemKeyFactory keyFactory = new ItemKeyFactory(keySelector, 6, items);
                    ItemContentFactory contentType = new ItemContentFactory(4, items);
                    FeedItemsRenderer renderer = new FeedItemsRenderer(items, 0, itemCallback);
                    scope.items(size, keyFactory, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, renderer));
                }
                app.ui.WatchContentSlot footer = new app.ui.WatchContentSlot(3, state);
                // The footer is added last in both branches.
                scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(506662767, true, footer));
                break;
            }
            case 3: {
                app.sync3.RssRecommendGroup state = (app.sync3.RssRecommendGroup) this.target;
                Function1 itemCallback = (Function1) this.secondary;
                LazyListScope scope = (LazyListScope) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                app.ui.WatchContentSlot header = new app.ui.WatchContentSlot(7, state);
                scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1618196187, true, header));
                // Channel rows get no key factory, so the list falls back to positional keys.
                // Unlike kind 2, this kind has no empty-list notice and no footer.
                List items = state.channels;
                int size = items.size();
                ItemContentFactory contentType = new ItemContentFactory(10, items);
                app.reader.ChannelListItem content = new app.reader.ChannelListItem(items, this.factor, itemCallback);
                scope.items(size, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, content));
                break;
            }
            default: {
                LinearGradient brush = (LinearGradient) this.target;
                State animatedState = (State) this.secondary;
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
                // draw the content first, then the brush on top of it
                drawScope.drawContent();
                // The animated value is read inside the draw callback, so each draw uses its
                // current value.
                float animatedValue = ((Number) animatedState.getValue()).floatValue();
                float radius = this.factor;
                // The same radius is packed for both corner axes, so factor 12 gives corner radii
                // of 12 by 12.
                app.compose.JvmBridges.drawRoundRect(drawScope, brush, 0L, 0L, FeedHelpers.packFloats(radius, radius), animatedValue, null, 230);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same fields in a different parameter order; here secondary must be a Function1.
     */
    public ScreenContentLambda(Object target, float factor, Function1 secondary, int kind) {
        this.kind = kind;
        this.target = target;
        this.factor = factor;
        this.secondary = secondary;
    }
}
