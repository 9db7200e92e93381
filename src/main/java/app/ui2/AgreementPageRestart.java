package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of OobeScreens.AgreementPage: replays the call with the captured arguments.
 */
public final class AgreementPageRestart implements kotlin.jvm.functions.Function2 {
    public final boolean userAgreementChecked;
    public final boolean showError;
    public final kotlin.jvm.functions.Function1 onUserAgreementChange;
    public final kotlin.jvm.functions.Function0 onOpenUserAgreement;
    public final kotlin.jvm.functions.Function0 onOpenPrivacy;
    public final kotlin.jvm.functions.Function0 onNext;
    public final int changed;

    public AgreementPageRestart(boolean userAgreementChecked, boolean showError, kotlin.jvm.functions.Function1 onUserAgreementChange, kotlin.jvm.functions.Function0 onOpenUserAgreement, kotlin.jvm.functions.Function0 onOpenPrivacy, kotlin.jvm.functions.Function0 onNext, int changed) {
        this.userAgreementChecked = userAgreementChecked;
        this.showError = showError;
        this.onUserAgreementChange = onUserAgreementChange;
        this.onOpenUserAgreement = onOpenUserAgreement;
        this.onOpenPrivacy = onOpenPrivacy;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OobeScreens.AgreementPage(this.userAgreementChecked, this.showError, this.onUserAgreementChange, this.onOpenUserAgreement,
                this.onOpenPrivacy, this.onNext, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
