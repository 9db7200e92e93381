package app.screens;

import com.pelratia.watchrss.LlmPromptPresetActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 returns the view model store; every other mode value returns the default creation extras.
 */
public final class LlmPromptPresetProvider extends Lambda implements Function0 {
    public final LlmPromptPresetActivity activity;
    public final int mode;

    public LlmPromptPresetProvider(LlmPromptPresetActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased, so an unknown mode falls through to the creation extras rather than failing.
        switch (mode) {
            case 0: {
                LlmPromptPresetActivity llmPromptPresetActivity = this.activity;
                return llmPromptPresetActivity.getViewModelStore();
            }
            default: {
                LlmPromptPresetActivity llmPromptPresetActivity = this.activity;
                return llmPromptPresetActivity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
