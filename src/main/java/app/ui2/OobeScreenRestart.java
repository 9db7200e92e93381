package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of the two setup screens with the same parameters: kind 0 replays OobeScreen, kind 1 OobePager.
 */
public final class OobeScreenRestart implements kotlin.jvm.functions.Function2 {
    public final app.favorite.OobeUiState uiState;
    public final kotlin.jvm.functions.Function1 onSetIntroPage;
    public final kotlin.jvm.functions.Function0 onContinueFromIntro;
    public final kotlin.jvm.functions.Function0 onOpenUserAgreement;
    public final kotlin.jvm.functions.Function0 onOpenPrivacy;
    public final int changed;
    public final int kind;

    public OobeScreenRestart(app.favorite.OobeUiState uiState, kotlin.jvm.functions.Function1 onSetIntroPage, kotlin.jvm.functions.Function0 onContinueFromIntro, kotlin.jvm.functions.Function0 onOpenUserAgreement, kotlin.jvm.functions.Function0 onOpenPrivacy, int changed, int kind) {
        this.uiState = uiState;
        this.onSetIntroPage = onSetIntroPage;
        this.onContinueFromIntro = onContinueFromIntro;
        this.onOpenUserAgreement = onOpenUserAgreement;
        this.onOpenPrivacy = onOpenPrivacy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                OobeScreens.OobeScreen(this.uiState, this.onSetIntroPage, this.onContinueFromIntro, this.onOpenUserAgreement, this.onOpenPrivacy,
                        composer, flags);
                break;
            default:
                OobeScreens.OobePager(this.uiState, this.onSetIntroPage, this.onContinueFromIntro, this.onOpenUserAgreement, this.onOpenPrivacy,
                        composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
