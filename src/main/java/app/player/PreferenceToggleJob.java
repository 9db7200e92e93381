package app.player;

import app.favorite.BiliPlayerUiState;
import app.feed.ui2.ComposeUiKt;
import app.hints.SettingKeys;

// Two suspend blocks share this class: kind 0 syncs the player state flags, kind 1 writes the settings into the preferences.
public final class PreferenceToggleJob extends eb.SuspendLambda implements mb.Function2 {
    /**
     * The kind decides what first, second and third hold: Strings for kind 1, v0.s0_2 states for
     * kind 0. Both create and invokeSuspend cast on that basis, so the two must stay in step.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * For kind 0 this holds the BiliPlayerUiState. For kind 1 it holds the d4.b store handed to
     * create.
     */
    public Object target;

    public PreferenceToggleJob(String first, String second, String third, boolean flag,
                               cb.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public PreferenceToggleJob(BiliPlayerUiState uiState, boolean flag, v0.s0_2 first, v0.s0_2 second,
                               v0.s0_2 third, cb.Continuation continuation) {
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
                yb.CoroutineScope scope = (yb.CoroutineScope) p1;
                // Each call builds a fresh job through create and runs it at once with Unit. Unit
                // is returned no matter what invokeSuspend returns.
                PreferenceToggleJob job = (PreferenceToggleJob) create((cb.Continuation) continuation, scope);
                ya.Unit unit = ya.Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                d4.b store = (d4.b) p1;
                PreferenceToggleJob job = (PreferenceToggleJob) create((cb.Continuation) continuation, store);
                ya.Unit unit = ya.Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final cb.Continuation create(cb.Continuation continuation, Object value) {
        switch (this.kind) {
            case 0: {
                BiliPlayerUiState uiState = (BiliPlayerUiState) this.target;
                v0.s0_2 first = (v0.s0_2) this.first;
                v0.s0_2 second = (v0.s0_2) this.second;
                v0.s0_2 third = (v0.s0_2) this.third;
                // The scope passed in is not kept, and the copy carries the same ui state forward.
                return new PreferenceToggleJob(uiState, flag, first, second, third, continuation);
            }
            default: {
                PreferenceToggleJob job = new PreferenceToggleJob((String) this.first, (String) this.second,
                        (String) this.third, flag, continuation);
                // The store arrives only as the create argument, so the kind 1 branch of
                // invokeSuspend works only on a job built here.
                job.target = value;
                return job;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        ya.Unit unit = ya.Unit.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                v0.s0_2 secondState = (v0.s0_2) second;
                v0.s0_2 firstState = (v0.s0_2) first;
                ya.ResultKt.throwOnFailure(result);
                // Switching off while active clears both flags. When the state is inactive and
                // flag is false, nothing changes.
                if (((BiliPlayerUiState) this.target).isActive && !flag) {
                    firstState.setValue(Boolean.FALSE);
                    ComposeUiKt.setFlag(secondState, false);
                } else if (flag && !(Boolean) firstState.getValue()) {
                    ComposeUiKt.setFlag(secondState, true);
                    ComposeUiKt.setSecondaryFlag((v0.s0_2) third, true);
                    // firstState is written last and also guards this branch. A repeat run with
                    // flag true and firstState already true therefore writes nothing.
                    firstState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                ya.ResultKt.throwOnFailure(result);
                d4.b store = (d4.b) this.target;
                // Each string goes to its own key and flag goes to the enabled key, all written
                // unconditionally.
                store.e(SettingKeys.keyOne, (String) first);
                store.e(SettingKeys.keyTwo, (String) second);
                store.e(SettingKeys.keyThree, (String) third);
                store.e(SettingKeys.enabled, flag);
                return unit;
            }
        }
    }
}
