/*
 * invoke builds a fresh copy through create and runs invokeSuspend on it once with Unit, and no
 * step suspends. For kind 0, create copies the ui state and the three MutableStates; for kind 1,
 * it copies the three strings and the switch and stores the argument passed to invoke, a
 * MutablePreferences, in target. invokeSuspend then casts the fields back according to kind,
 * either flipping boolean states or setting four preference keys.
 */
package app.player;

import app.favorite.BiliPlayerUiState;
import app.feed.ui2.ComposeUiKt;
import app.hints.SettingKeys;

// Two suspend blocks share this class: kind 0 syncs the player state flags, kind 1 writes the settings into the preferences.
public final class PreferenceToggleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The kind decides what first, second and third hold: Strings for kind 1, androidx.compose.runtime.MutableState states for
     * kind 0. Both create and invokeSuspend cast on that basis, so the two must stay in step.
     */
    public final int kind;
    /**
     * Written under FIRST_TEXT for kind 1; for kind 0, it is the boolean state read by the second
     * branch and set to true at its end.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 0 this is the incoming toggle, checked together with the ui state's isLoading; for
     * kind 1 it is stored under FIRST_SWITCH.
     */
    public final boolean flag;
    /**
     * For kind 0 this holds the BiliPlayerUiState. For kind 1 it holds the androidx.datastore.preferences.core.MutablePreferences store handed to
     * create.
     */
    public Object target;

    /**
     * Leaves target null; create sets it on the new copy from the argument passed to invoke.
     */
    public PreferenceToggleJob(String first, String second, String third, boolean flag,
                               kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Unlike the kind 1 constructor, this one puts the ui state straight into target, so create
     * for kind 0 ignores its value argument.
     */
    public PreferenceToggleJob(BiliPlayerUiState uiState, boolean flag, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
                               androidx.compose.runtime.MutableState third, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.target = uiState;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
                PreferenceToggleJob job = (PreferenceToggleJob) create(scope, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                // For kind 1, p1 must be a MutablePreferences; any other type throws
                // ClassCastException here.
                androidx.datastore.preferences.core.MutablePreferences store = (androidx.datastore.preferences.core.MutablePreferences) p1;
                PreferenceToggleJob job = (PreferenceToggleJob) create(store, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                BiliPlayerUiState uiState = (BiliPlayerUiState) this.target;
                androidx.compose.runtime.MutableState first = (androidx.compose.runtime.MutableState) this.first;
                androidx.compose.runtime.MutableState second = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) this.third;
                return new PreferenceToggleJob(uiState, flag, first, second, third, continuation);
            }
            default: {
                PreferenceToggleJob job = new PreferenceToggleJob((String) this.first, (String) this.second,
                        (String) this.third, flag, continuation);
                job.target = value;
                return job;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The fields are copied to locals first, and the casts below follow kind so they match
        // what each constructor stored.
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) second;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) first;
                kotlin.ResultKt.throwOnFailure(result);
                // Worked cases: isLoading true with flag false clears first and second; flag true
                // with first false raises second and third, then sets first to true; isLoading
                // true with flag true skips the first branch and goes to the second.
                if (((BiliPlayerUiState) this.target).isLoading && !flag) {
                    firstState.setValue(Boolean.FALSE);
                    ComposeUiKt.setFlag(secondState, false);
                } else if (flag && !(Boolean) firstState.getValue()) {
                    ComposeUiKt.setFlag(secondState, true);
                    ComposeUiKt.setSecondaryFlag((androidx.compose.runtime.MutableState) third, true);
                    // first is set last, so a repeated run with flag true finds it true and writes
                    // nothing more.
                    firstState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                androidx.datastore.preferences.core.MutablePreferences store = (androidx.datastore.preferences.core.MutablePreferences) this.target;
                // Each set overwrites any existing value for its key; the three text keys and the
                // switch key are all written to the same store in one pass.
                store.set(SettingKeys.FIRST_TEXT, (String) first);
                store.set(SettingKeys.SECOND_TEXT, (String) second);
                store.set(SettingKeys.THIRD_TEXT, (String) third);
                store.set(SettingKeys.FIRST_SWITCH, flag);
                return unit;
            }
        }
    }
}
