/*
 * Renders the about screen through Compose in two nested steps chosen by kind. The default kind
 * wraps a kind-0 instance for the same activity in a remembered composable lambda and passes it to
 * PullRefreshComposables.showRefreshIndicator with false. Kind 0 then builds five click callbacks
 * and passes them, in order, to AboutPage.drawAboutPage. Both steps skip their work when the
 * composer reports the input unchanged and skipping is allowed.
 */
package app.screens;

import com.pelratia.watchrss.AboutActivity;

import app.media2.PullRefreshComposables;

public final class AboutContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 draws the page itself, and every other value takes the default
     * branch, which composes a kind-0 instance.
     */
    public final int kind;
    public final AboutActivity activity;

    public AboutContent(AboutActivity aboutActivity, int kind) {
        this.kind = kind;
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The low two bits of the changed flags equal 2 when no argument changed; together
                // with getSkipping() this skips the whole body and leaves the previous UI in
                // place.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each of the five blocks is a remember keyed on the activity. A new
                    // AboutOpener with index 0 to 4 is made on first composition, when the slot
                    // holds Composer.Empty, or when a different activity instance is passed.
                    // Otherwise the stored one is reused, so the callbacks keep their identity
                    // across recompositions. The group keys must stay fixed and in this order for
                    // the slots to line up.
                    composer.startReplaceGroup(379950788);
                    AboutActivity aboutActivity = this.activity;
                    boolean firstChanged = composer.changed(aboutActivity);
                    Object firstAction = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new AboutOpener(aboutActivity, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) firstAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(379955415);
                    boolean secondChanged = composer.changed(aboutActivity);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new AboutOpener(aboutActivity, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) secondAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(379960567);
                    boolean thirdChanged = composer.changed(aboutActivity);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new AboutOpener(aboutActivity, 2);
                        composer.updateRememberedValue(thirdAction);
                    }
                    kotlin.jvm.functions.Function0 thirdCallback = (kotlin.jvm.functions.Function0) thirdAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(379965802);
                    boolean fourthChanged = composer.changed(aboutActivity);
                    Object fourthAction = composer.rememberedValue();
                    if (fourthChanged || fourthAction == empty) {
                        fourthAction = new AboutOpener(aboutActivity, 3);
                        composer.updateRememberedValue(fourthAction);
                    }
                    kotlin.jvm.functions.Function0 fourthCallback = (kotlin.jvm.functions.Function0) fourthAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(379970793);
                    boolean fifthChanged = composer.changed(aboutActivity);
                    Object fifthAction = composer.rememberedValue();
                    if (fifthChanged || fifthAction == empty) {
                        fifthAction = new AboutOpener(aboutActivity, 4);
                        composer.updateRememberedValue(fifthAction);
                    }
                    kotlin.jvm.functions.Function0 fifthCallback = (kotlin.jvm.functions.Function0) fifthAction;
                    composer.endReplaceGroup();
                    // The callbacks are passed in index order, so the opener built with index 0 is
                    // the first argument.
                    AboutPage.drawAboutPage(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A fresh kind-0 AboutContent is built on each pass, but
                    // rememberComposableLambda keeps one lambda under key 426728357 and only
                    // updates its body, so the indicator receives a stable function.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(426728357, true, new AboutContent(this.activity, 0), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
