package app.screens;

import com.pelratia.watchrss.LlmSummaryActivity;

public final class LlmSummaryTextProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final LlmSummaryActivity activity;

    public LlmSummaryTextProvider(LlmSummaryActivity llmSummaryActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = llmSummaryActivity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reads the view model store from the activity; any other mode reads the default creation extras.
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
