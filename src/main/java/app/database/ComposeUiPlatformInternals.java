package app.database;

import android.content.Context;

import kotlin.Unit;

import effects.ObserverRegistration;

import kotlin.jvm.functions.Function2;

import geometry.PackedOffset;

import layout.DrawScope;
import layout.Placeable;

import modifier.ZIndexModifier;

import platform.CleanupTarget;
import platform.ComponentCallbacksListener;
import platform.ComposeSetup;
import platform.ContentOwner;
import platform.FrameCallbackHolder;
import platform.ResourceHolder;
import platform.TrimMemoryCallback;
import platform.UiDispatcher;
import platform.WrappedComposition;

import popup.PopupLayout;
import popup.PopupToken;
import popup.PositionProvider;

import resources.ResourceFactory;
import resources.ResourceRef;

import runtime.CompositionHolder;
import androidx.compose.runtime.DisposableEffectScope;

import vectors.WeakRefArray;

import views.WeakObserver;

import java.lang.ref.WeakReference;

/**
 * Compose UI platform internals (popup, composition locals, text input session, frame clock,
 * wrapped composition, z-index placement) that R8 merged into DispatchFunction. They read private
 * members of the library.
 * Not in the build: moved verbatim out of DispatchFunction's switch; the caseIndex each method
 * carried is in its name. No app code builds these kinds.
 */
final class ComposeUiPlatformInternals {

    static Object kind8(Object object0, Object capturedA, Object capturedB) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
        ((PopupLayout)capturedA).setPositionProvider(((PositionProvider)capturedB));
        ((PopupLayout)capturedA).show();
        // A new token is returned every time the popup is shown.
        return new PopupToken();
    }

    static Object kind16(Object object0, Object capturedA, Object capturedB) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
        Context applicationContext = ((Context)capturedA).getApplicationContext();
        applicationContext.registerComponentCallbacks(((ComponentCallbacksListener)capturedB));
        return new ObserverRegistration(((Context)capturedA), 9, ((ComponentCallbacksListener)capturedB));
    }

    static Object kind17(Object object0, Object capturedA, Object capturedB) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
        Context applicationContext = ((Context)capturedA).getApplicationContext();
        // Callbacks are registered on the application context. The returned registration
        // keeps the original context and callback.
        applicationContext.registerComponentCallbacks(((TrimMemoryCallback)capturedB));
        return new ObserverRegistration(((Context)capturedA), 10, ((TrimMemoryCallback)capturedB));
    }

    static Object kind18(Object object0, Object capturedA, Object capturedB) {
        return new ResourceHolder(((ResourceFactory)capturedA), new PrewarmLaunchTask(21, ((CleanupTarget)capturedB)));
    }

    static Object kind19(Object object0, Object capturedA, Object capturedB) {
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

    static Object kind20(Object object0, Object capturedA, Object capturedB) {
        Throwable cause = (Throwable)object0;
        UiDispatcher dispatcher = (UiDispatcher)capturedA;
        FrameCallbackHolder frameCallbackHolder = (FrameCallbackHolder)capturedB;
        // The argument's cause is ignored, and removal always runs under dispatcher.lock.
        synchronized(dispatcher.lock) {
            dispatcher.pendingFrameCallbacks.remove(frameCallbackHolder);
        }
        return Unit.INSTANCE;
    }

    static Object kind22(Object object0, Object capturedA, Object capturedB) {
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

    static Object kind25(Object object0, Object capturedA, Object capturedB) {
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
}
