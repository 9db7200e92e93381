package app.database;

import android.content.Context;
import android.os.CancellationSignal;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import app.ui.MappingLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.Job;

import effects.ObserverRegistration;
import effects.ObserverRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.PackedOffset;

import input.KeyEventHolder;
import input.KeyEvents;

import interaction.Subscriber;

import app.ui2.MultiCaseFunction;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import layout.DrawScope;
import layout.Placeable;

import lazy.MeasuredLine;

import androidx.compose.ui.Modifier;
import modifier.ZIndexModifier;

import node.LayoutNode;

import platform.CleanupTarget;
import platform.ComponentCallbacksListener;
import platform.ComposeSetup;
import platform.ContentOwner;
import platform.DelegatingKeyboardController;
import platform.FrameCallbackHolder;
import platform.FrameScheduler;
import platform.ResourceHolder;
import platform.SoftwareKeyboardController;
import platform.TrimMemoryCallback;
import platform.UiDispatcher;
import platform.WrappedComposition;

import popup.PopupLayout;
import popup.PopupToken;
import popup.PositionProvider;

import focus.FocusHostRef;

import regex.IndexProvider;

import resources.ResourceFactory;
import resources.ResourceRef;

import runtime.CompositionHolder;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.feed.ui.SemanticsLambda;

import text.SelectionCallback;

import textfield.HandleState;
import textfield.TextFieldUtils;
import textfield.TextInputState;
import textfield.TextLayoutState;

import vectors.WeakRefArray;

import views.WeakObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Single Function1 whose behaviour is chosen by caseIndex. Each case casts the argument and the
 * two captures to its own types, so a wrong capture fails with ClassCastException only when
 * invoked.
 */
public final class DispatchFunction extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;

    /**
     * caseIndex picks the branch in invoke. Any value without its own case falls to the default
     * branch.
     */
    public DispatchFunction(Object capturedA, int caseIndex, Object capturedB) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object object0) {
        int index = caseIndex;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch(index) {
            default: {
                // Here the argument is a list index, and an index outside capturedB throws
                // IndexOutOfBoundsException.
                int position = ((Number)object0).intValue();
                return ((SemanticsLambda)capturedA).invoke(((List)capturedB).get(position));
            }
            case 28: {
                int position2 = ((Number)object0).intValue();
                Object value5 = ((List)capturedB).get(position2);
                return ((SemanticsLambda)capturedA).invoke(value5);
            }
            case 27: {
                // The same index is passed along and also picks the element, so the two always
                // agree.
                return ((MultiCaseFunction)capturedA).invoke(((Number)object0).intValue(), ((List)capturedB).get(((Number)object0).intValue()));
            }
            case 26: {
                IndexProvider match = (IndexProvider)object0;
                IntRef startIndex = (IntRef)capturedA;
                // -1 means no match has been seen yet, so only the first match sets the start.
                // Every match moves the exclusive end, so a last match covering 4..7 stores 8.
                if(startIndex.element == -1) {
                    startIndex.element = match.getRange().first;
                }
                ((IntRef)capturedB).element = match.getRange().last + 1;
                return "";
            }
            case 25: {
                DrawScope scope = (DrawScope)object0;
                Placeable placeable = (Placeable)capturedA;
                float zIndex = ((ZIndexModifier)capturedB).zIndex;
                // Placement starts from the zero offset, shifted by the placeable's
                // apparentToRealOffset.
                long offset = android.support.v4.media.session.c_2.m(0, 0);
                DrawScope.handlePlacement(scope, placeable);
                placeable.placeAt(PackedOffset.plus(offset, placeable.apparentToRealOffset), zIndex, null);
                return Unit.INSTANCE;
            }
            case 24: {
                return ((SemanticsLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 23: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 22: {
                ContentOwner contentOwner = (ContentOwner)object0;
                WrappedComposition wrappedComposition = (WrappedComposition)capturedA;
                // Once the composition is disposed, new content is ignored entirely.
                if(!wrappedComposition.disposed) {
                    androidx.lifecycle.Lifecycle lifecycle = contentOwner.lifecycleOwner.getLifecycle();
                    // The content is stored before any lifecycle check, so the latest value passed
                    // here is always kept.
                    wrappedComposition.content = (Function2)capturedB;
                    if(wrappedComposition.lifecycle == null) {
                        // First attach: observe the lifecycle and set the content once it is created
                        wrappedComposition.lifecycle = lifecycle;
                        lifecycle.a(wrappedComposition);
                    }
                    else if(lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        CompositionHolder compositionHolder = wrappedComposition.composition;
                        compositionHolder.setContent(new androidx.compose.runtime.internal.ComposableLambdaImpl(-2000640158, true, new ComposeSetup(wrappedComposition, ((Function2)capturedB), 1)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ((Choreographer)((FrameScheduler)capturedA).choreographer).removeFrameCallback(((FrameCallbackHolder)capturedB));
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable cause = (Throwable)object0;
                UiDispatcher dispatcher = (UiDispatcher)capturedA;
                FrameCallbackHolder frameCallbackHolder = (FrameCallbackHolder)capturedB;
                // The argument's cause is ignored, and removal always runs under dispatcher.lock.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.remove(frameCallbackHolder);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable cause = (Throwable)object0;
                ResourceHolder resourceHolder = (ResourceHolder)capturedA;
                synchronized(resourceHolder.lock) {
                    // closed is set and the observers are released inside the same lock.
                    resourceHolder.closed = true;
                    WeakRefArray weakRefArray = resourceHolder.observers;
                    int size = weakRefArray.size;
                    if(size > 0) {
                        Object[] values = weakRefArray.values;
                        int observerIndex = 0;
                        do {
                            // Observers that have already been collected read as null and are
                            // skipped.
                            WeakObserver observer = (WeakObserver)((WeakReference)values[observerIndex]).get();
                            if(observer != null) {
                                ResourceRef handle = observer.handle;
                                if(handle != null) {
                                    // The handle is cleared after release, so this loop releases
                                    // each observer's handle at most once.
                                    observer.release(handle);
                                    observer.handle = null;
                                }
                            }
                            ++observerIndex;
                        }
                        while(observerIndex < size);
                    }
                    // Clearing after the loop drops every reference, including those to observers
                    // that were already collected.
                    resourceHolder.observers.clear();
                }
                ((CleanupTarget)capturedB).resource.handle.release();
                return Unit.INSTANCE;
            }
            case 18: {
                return new ResourceHolder(((ResourceFactory)capturedA), new PrewarmLaunchTask(21, ((CleanupTarget)capturedB)));
            }
            case 17: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
                Context applicationContext = ((Context)capturedA).getApplicationContext();
                // Callbacks are registered on the application context. The returned registration
                // keeps the original context and callback.
                applicationContext.registerComponentCallbacks(((TrimMemoryCallback)capturedB));
                return new ObserverRegistration(((Context)capturedA), 10, ((TrimMemoryCallback)capturedB));
            }
            case 16: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
                Context applicationContext = ((Context)capturedA).getApplicationContext();
                applicationContext.registerComponentCallbacks(((ComponentCallbacksListener)capturedB));
                return new ObserverRegistration(((Context)capturedA), 9, ((ComponentCallbacksListener)capturedB));
            }
            case 15: {
                DrawScope scope = (DrawScope)object0;
                List placedList = (List)capturedA;
                int itemIndex = 0;
                // Either list may be null, and a null list places nothing.
                if(placedList != null) {
                    int size = placedList.size();
                    for(int placedIndex = 0; placedIndex < size; ++placedIndex) {
                        Pair pair = (Pair)placedList.get(placedIndex);
                        DrawScope.place(scope, ((Placeable)pair.getFirst()), ((PackedOffset)pair.getSecond()).packedValue);
                    }
                }
                List lazyList = (List)capturedB;
                if(lazyList != null) {
                    int size = lazyList.size();
                    for(; itemIndex < size; ++itemIndex) {
                        Pair pair = (Pair)lazyList.get(itemIndex);
                        Placeable placeable = (Placeable)pair.getFirst();
                        Function0 offsetProvider = (Function0)pair.getSecond();
                        // A null provider places at packed offset 0. Otherwise the provider is
                        // invoked on every call, so it reads the current offset.
                        DrawScope.place(scope, placeable, (offsetProvider == null ? 0L : ((PackedOffset)offsetProvider.invoke()).packedValue));
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
                return new ObserverRegistration(((MutableState)capturedA), 7, ((Subscriber)capturedB));
            }
            case 13: {
                KeyEvent keyEvent = ((KeyEventHolder)object0).event;
                FocusHostRef focusManager = (FocusHostRef)capturedA;
                InputDevice device = keyEvent.getDevice();
                boolean handled = false;
                // Only key-down events from a physical D-pad that is not a keyboard are handled
                if(device != null && (device.supportsSource(513) && (!device.isVirtual() && (KeyEvents.getType(keyEvent) == 2 && keyEvent.getSource() != 257)))) {
                    // For each arrow key, the focus call's return value becomes the result.
                    if(TextFieldUtils.isKeyCode(19, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b)focusManager).d(5);
                    }
                    else if(TextFieldUtils.isKeyCode(20, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b)focusManager).d(6);
                    }
                    else if(TextFieldUtils.isKeyCode(21, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b)focusManager).d(3);
                    }
                    else if(TextFieldUtils.isKeyCode(22, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b)focusManager).d(4);
                    }
                    else if(TextFieldUtils.isKeyCode(23, keyEvent)) {
                        // The center key counts as handled even when there is no keyboard
                        // controller to show.
                        SoftwareKeyboardController keyboardController = ((TextInputState)capturedB).keyboardController;
                        if(keyboardController != null) {
                            ((DelegatingKeyboardController)keyboardController).show();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 12: {
                DrawScope scope = (DrawScope)object0;
                ArrayList placements = TextFieldUtils.measuredPlaceables(((List)capturedA), ((TextLayoutState)capturedB).layoutResult);
                // A null result means nothing is placed.
                if(placements == null) {
                    return Unit.INSTANCE;
                }
                int size = placements.size();
                for(int placementIndex = 0; placementIndex < size; ++placementIndex) {
                    Pair pair = (Pair)placements.get(placementIndex);
                    Placeable placeable = (Placeable)pair.getFirst();
                    Function0 offsetProvider = (Function0)pair.getSecond();
                    DrawScope.place(scope, placeable, (offsetProvider == null ? 0L : ((PackedOffset)offsetProvider.invoke()).packedValue));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                KeyEvent keyEvent = ((KeyEventHolder)object0).event;
                boolean handled;
                // Back key released while a selection is shown clears the selection
                if(((TextInputState)capturedA).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4) {
                    int type = KeyEvents.getType(keyEvent);
                    handled = true;
                    // Only the release is consumed. The press of the same back key returns false.
                    if(type == 1) {
                        ((SelectionCallback)capturedB).deselect(null);
                    }
                    else {
                        handled = false;
                    }
                }
                else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                return ((MultiCaseFunction)capturedA).invoke(((Number)object0).intValue(), ((List)capturedB).get(((Number)object0).intValue()));
            }
            case 9: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 8: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
                ((PopupLayout)capturedA).setPositionProvider(((PositionProvider)capturedB));
                ((PopupLayout)capturedA).show();
                // A new token is returned every time the popup is shown.
                return new PopupToken();
            }
            case 7: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 6: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 5: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 4: {
                ((LayoutNode)capturedA).setModifier(((Modifier)object0).then(((Modifier)capturedB)));
                return Unit.INSTANCE;
            }
            case 3: {
                return ((MultiCaseFunction)capturedA).invoke(((Number)object0).intValue(), ((List)capturedB).get(((Number)object0).intValue()));
            }
            case 2: {
                DrawScope scope = (DrawScope)object0;
                ArrayList lines = (ArrayList)capturedA;
                int lineCount = lines.size();
                for(int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
                    MeasuredLine measuredLine = (MeasuredLine)lines.get(lineIndex);
                    List placeables = measuredLine.placeables;
                    boolean isVertical = measuredLine.isVertical;
                    // Integer.MIN_VALUE marks a line that has not been positioned yet, so drawing
                    // it is rejected.
                    if(measuredLine.mainAxisLayoutSize == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    int placeableCount = placeables.size();
                    for(int placeableIndex = 0; placeableIndex < placeableCount; ++placeableIndex) {
                        Placeable placeable = (Placeable)placeables.get(placeableIndex);
                        int[] offsets = measuredLine.placeableOffsets;
                        // Offsets are stored as flat x,y pairs, so placeable i reads entries 2i
                        // and 2i+1.
                        int offsetIndex = placeableIndex * 2;
                        long offset = android.support.v4.media.session.c_2.m(offsets[offsetIndex], offsets[offsetIndex + 1]);
                        // Mirror the main-axis coordinate when the layout is reversed
                        if(measuredLine.reverseLayout) {
                            // Only the main-axis coordinate is mirrored: y when vertical, x
                            // otherwise. For example, layout size 100, offset 10 and size 20 give
                            // 100 - 10 - 20 = 70.
                            offset = android.support.v4.media.session.c_2.m(isVertical ? (int)(offset >> 32)
                                    : measuredLine.mainAxisLayoutSize - (int)(offset >> 32) - (isVertical ? placeable.height : placeable.width),
                                    isVertical ? measuredLine.mainAxisLayoutSize - (int)(offset & 0xffffffffL) - (isVertical ? placeable.height : placeable.width)
                                    : (int)(offset & 0xffffffffL));
                        }
                        // visualOffset is added after mirroring, so it is never mirrored itself.
                        long position = PackedOffset.plus(offset, measuredLine.visualOffset);
                        // Vertical lines are placed at absolute positions and horizontal ones
                        // relatively.
                        if(isVertical) {
                            DrawScope.placeWithLayer(scope, placeable, position);
                        }
                        else {
                            DrawScope.placeRelativeWithLayer(scope, placeable, position);
                        }
                    }
                }
                ((MutableState)capturedB).getValue();
                return Unit.INSTANCE;
            }
            case 1: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
                ((ObserverRegistry)capturedA).observers.remove(capturedB);
                return new ObserverRegistration(((ObserverRegistry)capturedA), 0, capturedB);
            }
            case 0: {
                CancellationSignal cancellationSignal = (CancellationSignal)capturedA;
                Job job = (Job)capturedB;
                // The platform signal is cancelled before the job, and the job gets no cause.
                cancellationSignal.cancel();
                job.cancel(null);
                return Unit.INSTANCE;
            }
        }
    }
}
