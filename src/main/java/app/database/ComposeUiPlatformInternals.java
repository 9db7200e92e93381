/*
 * Effect, completion and placement handlers for Compose UI platform objects: popups, component
 * callbacks for resource caches, platform text input sessions, the UI dispatcher's frame
 * callbacks, wrapped compositions and z-indexed placement. Each takes the incoming value (an
 * effect scope, a completion cause, view-tree owners or a placement scope) plus two captured
 * objects. Each returns a dispose handle, a new session or Unit. They write library fields
 * directly, and the two that change shared collections take the owner's lock first.
 */
package app.database;

import android.content.Context;

import kotlin.Unit;

import app.douyin.ObserverRegistration;

import kotlin.jvm.functions.Function2;


import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.ZIndexNode;

import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt$obtainImageVectorCache$callbacks$1$1;
import androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners;
import android.view.Choreographer.FrameCallback;
import androidx.compose.ui.platform.InputMethodSession;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt$obtainResourceIdCache$callbacks$1$1;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.WrappedComposition;

import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1;
import androidx.compose.ui.window.PopupPositionProvider;

import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.runtime.collection.MutableVector;

import androidx.compose.ui.text.input.NullableInputConnectionWrapperApi21;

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
        ((PopupLayout)capturedA).setPositionProvider(((PopupPositionProvider)capturedB));
        ((PopupLayout)capturedA).show();
        return new AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1();
    }

    static Object kind16(Object object0, Object capturedA, Object capturedB) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
        Context applicationContext = ((Context)capturedA).getApplicationContext();
        // Registration goes through the application context; the returned ObserverRegistration
        // holds the original context and the same callbacks for the effect's disposal.
        applicationContext.registerComponentCallbacks(((AndroidCompositionLocals_androidKt$obtainImageVectorCache$callbacks$1$1)capturedB));
        return new ObserverRegistration(((Context)capturedA), 9, ((AndroidCompositionLocals_androidKt$obtainImageVectorCache$callbacks$1$1)capturedB));
    }

    static Object kind17(Object object0, Object capturedA, Object capturedB) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
        Context applicationContext = ((Context)capturedA).getApplicationContext();
        // Same steps as the image vector cache effect, for the resource id cache callbacks, with a
        // different tag passed to the registration.
        applicationContext.registerComponentCallbacks(((AndroidCompositionLocals_androidKt$obtainResourceIdCache$callbacks$1$1)capturedB));
        return new ObserverRegistration(((Context)capturedA), 10, ((AndroidCompositionLocals_androidKt$obtainResourceIdCache$callbacks$1$1)capturedB));
    }

    static Object kind18(Object object0, Object capturedA, Object capturedB) {
        // The new session is built for this request and given a wrapper around the captured text
        // input session.
        return new InputMethodSession(((PlatformTextInputMethodRequest)capturedA), new androidx.compose.ui.platform.AndroidPlatformTextInputSession$startInputMethod$2$1(((AndroidPlatformTextInputSession)capturedB)));
    }

    static Object kind19(Object object0, Object capturedA, Object capturedB) {
        // Runs when the session's coroutine completes; the cause is not read, so normal completion
        // and failure tear down the same way.
        Throwable cause = (Throwable)object0;
        InputMethodSession resourceHolder = (InputMethodSession)capturedA;
        // disposed is set and the connections are closed and cleared all under the session's lock.
        synchronized(resourceHolder.lock) {
            resourceHolder.disposed = true;
            MutableVector weakRefArray = resourceHolder.connections;
            int size = weakRefArray.getSize();
            if(size > 0) {
                Object[] values = weakRefArray.getContent();
                int observerIndex = 0;
                do {
                    // Connections are held weakly: a collected one yields null and is skipped, and
                    // one whose delegate is already null is left alone.
                    NullableInputConnectionWrapperApi21 observer = (NullableInputConnectionWrapperApi21)((WeakReference)values[observerIndex]).get();
                    if(observer != null) {
                        InputConnection handle = observer.delegate;
                        if(handle != null) {
                            observer.closeDelegate(handle);
                            // Clearing the delegate after closing it means a later pass finds null
                            // and does not close it again.
                            observer.delegate = null;
                        }
                    }
                    ++observerIndex;
                }
                while(observerIndex < size);
            }
            resourceHolder.connections.clear();
        }
        ((AndroidPlatformTextInputSession)capturedB).textInputService.platformTextInputService.stopInput();
        return Unit.INSTANCE;
    }

    static Object kind20(Object object0, Object capturedA, Object capturedB) {
        Throwable cause = (Throwable)object0;
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher)capturedA;
        FrameCallback frameCallbackHolder = (FrameCallback)capturedB;
        synchronized(dispatcher.lock) {
            // Removal happens under the dispatcher's lock, so the callback cannot run on a later
            // frame once this returns; if it already ran and was removed, the call changes
            // nothing.
            dispatcher.toRunOnFrame.remove(frameCallbackHolder);
        }
        return Unit.INSTANCE;
    }

    static Object kind22(Object object0, Object capturedA, Object capturedB) {
        ViewTreeOwners contentOwner = (ViewTreeOwners)object0;
        WrappedComposition wrappedComposition = (WrappedComposition)capturedA;
        // A disposed composition ignores any new owners and content.
        if(!wrappedComposition.disposed) {
            androidx.lifecycle.Lifecycle lifecycle = contentOwner.getLifecycleOwner().getLifecycle();
            // The content is stored on every call, so the lifecycle observer added below finds the
            // newest content when it runs later.
            wrappedComposition.lastContent = (Function2)capturedB;
            if(wrappedComposition.addedToLifecycle == null) {
                // First attach: observe the lifecycle and set the content once it is created
                wrappedComposition.addedToLifecycle = lifecycle;
                lifecycle.addObserver(wrappedComposition);
            }
            else if(lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                Composition compositionHolder = wrappedComposition.getOriginal();
                // The content is wrapped in a tracked ComposableLambdaImpl with a fixed key.
                compositionHolder.setContent(new androidx.compose.runtime.internal.ComposableLambdaImpl(-2000640158, true, new androidx.compose.ui.platform.WrappedComposition$setContent$1$1(wrappedComposition, ((Function2)capturedB))));
            }
        }
        return Unit.INSTANCE;
    }

    static Object kind25(Object object0, Object capturedA, Object capturedB) {
        PlacementScope scope = (PlacementScope)object0;
        Placeable placeable = (Placeable)capturedA;
        float zIndex = ((ZIndexNode)capturedB).getZIndex();
        // Packs (0, 0): the child starts at the parent's origin, before its apparent-to-real
        // offset is added below.
        long offset = app.common.CommonComposables.packInts(0, 0);
        // Runs before placeAt so the placeable's frame of reference is handled before it is
        // positioned.
        PlacementScope.access$handleMotionFrameOfReferencePlacement(scope, placeable);
        // The z-index is read from the node on each placement, so a changed value takes effect the
        // next time this block runs; no layer block is passed.
        placeable.placeAt(androidx.compose.ui.unit.IntOffset.plus-qkQi6aY(offset, placeable.getApparentToRealOffset-nOcc-ac()), zIndex, null);
        return Unit.INSTANCE;
    }
}
