/*
 * Runs one of several small composables, chosen by kind when invoke is called. It casts the
 * captured target to the type that composable expects and passes it with the enabled flag and the
 * Composer, then returns Unit. A target that does not match kind fails with ClassCastException at
 * that point, not at construction.
 */
package ui.controls;

import androidx.compose.foundation.lazy.LazyListState;

import app.feed.ui2.ComposeUiKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import widgets.ActionButtonKt;

import kotlin.Unit;

/**
 * kind selects the composable to call and what target is cast to: 0 ScrollState, 1 LazyListState, 2 androidx.compose.ui.Modifier, 3 Function0,
 * any other a String. changedArg is never read.
 */
public final class PlayerActionLambda implements Function2 {

    public final int kind;

    public final Object target;

    public final boolean enabled;

    /**
     * The int after enabled is accepted but not stored; kind is the last argument.
     */
    public PlayerActionLambda(Object target, boolean enabled, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The target is cast again on every call, because it is stored as Object.
                ScrollState scrollState = (ScrollState)this.target;
                Composer composer = (Composer)composerArg;
                // The value given to RecomposeScopeImplKt.updateChangedFlags differs per case: 1 here and in cases 1 and 3, 7 in
                // case 2 and 49 in the default case.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiKt.ScrollFadeEffect(scrollState, this.enabled, composer, changed);
                break;
            }
            case 1: {
                LazyListState repository = (LazyListState)this.target;
                Composer composer = (Composer)composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiKt.ListFadeEffect(repository, this.enabled, composer, changed);
                break;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.target;
                Composer composer = (Composer)composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                // Here enabled is passed before the Modifier, the reverse of the target-first
                // order in cases 0 and 1.
                ComposeUiKt.drawBackButtonRow(this.enabled, modifier, composer, changed);
                break;
            }
            case 3: {
                Function0 action = (Function0)this.target;
                Composer composer = (Composer)composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // As in case 2, enabled comes first and the Function0 second.
                ActionButtonKt.ActionButton(this.enabled, action, composer, changed);
                break;
            }
            default: {
                // Every kind other than 0 to 3 reaches this branch, so an unexpected kind with a
                // non-String target throws ClassCastException.
                String text = (String)this.target;
                Composer composer = (Composer)composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeUiKt.drawFooterText(text, this.enabled, composer, changed);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same three fields with enabled given first; the third int is again ignored, so both
     * constructors build equal objects for the same values.
     */
    public PlayerActionLambda(boolean enabled, Object target, int unused, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }
}
