/*
 * Builds the profile settings menu as composable content, with the kind chosen at construction
 * selecting the layer. Kind 0 creates seven ProfileLambda callbacks, numbered 0 to 6, and caches
 * each in its own replace group keyed on the activity. It hands them in that order to
 * ProfilePage.drawSettingsMenu. Any other kind wraps a new kind-0 instance in the refresh
 * indicator with false as its first argument.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import com.pelratia.watchrss.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreen implements Function2 {
    public final int kind;
    /**
     * Owner passed to every callback; when it changes by equality, all seven callbacks are
     * rebuilt.
     */
    public final ProfileActivity activity;

    public ProfileScreen(ProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the change flags equal 2 and skipping is allowed, the
                // previous output is kept and nothing is rebuilt.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // Each group key is unique and the groups run in a fixed order. The composer
                    // matches cached values by that position, so reordering the groups or reusing
                    // keys would hand a callback to the wrong slot.
                    composer.startReplaceGroup(1488145655);
                    ProfileActivity activity = this.activity;
                    // changed compares the activity with equals against the value stored in the
                    // previous composition, unlike the identity checks in the settings screen.
                    boolean c10 = composer.changed(activity);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // A fresh slot holds the composer's empty marker, so the first composition
                    // always creates the callback.
                    if (c10 || rememberedValue == empty) {
                        rememberedValue = new ProfileLambda(activity, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The cached callback is reused across recompositions, so the menu receives
                    // the same function object while the activity is unchanged.
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1488161082);
                    boolean c11 = composer.changed(activity);
                    java.lang.Object rememberedValue2 = composer.rememberedValue();
                    if (c11 || rememberedValue2 == empty) {
                        // Same pattern for callback 1; each callback number is tied to its menu
                        // position by the argument order below.
                        rememberedValue2 = new ProfileLambda(activity, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1488176557);
                    boolean c12 = composer.changed(activity);
                    java.lang.Object rememberedValue3 = composer.rememberedValue();
                    if (c12 || rememberedValue3 == empty) {
                        rememberedValue3 = new ProfileLambda(activity, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1488185389);
                    boolean c13 = composer.changed(activity);
                    java.lang.Object rememberedValue4 = composer.rememberedValue();
                    if (c13 || rememberedValue4 == empty) {
                        rememberedValue4 = new ProfileLambda(activity, 3);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1488192138);
                    boolean c14 = composer.changed(activity);
                    java.lang.Object rememberedValue5 = composer.rememberedValue();
                    if (c14 || rememberedValue5 == empty) {
                        rememberedValue5 = new ProfileLambda(activity, 4);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1488199157);
                    boolean c15 = composer.changed(activity);
                    java.lang.Object rememberedValue6 = composer.rememberedValue();
                    if (c15 || rememberedValue6 == empty) {
                        rememberedValue6 = new ProfileLambda(activity, 5);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1488206147);
                    boolean c16 = composer.changed(activity);
                    java.lang.Object rememberedValue7 = composer.rememberedValue();
                    if (c16 || rememberedValue7 == empty) {
                        rememberedValue7 = new ProfileLambda(activity, 6);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composer.endReplaceGroup();
                    // Callbacks 0 to 6 fill the menu's seven action parameters in order; the
                    // leading false and trailing 0 are passed as constants.
                    ProfilePage.drawSettingsMenu(false, function0, function02, function03, function04, function05, function06, function07, composer, 0);
                    return Unit.INSTANCE;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip rule as kind 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // A new kind-0 instance is wrapped in a remembered composable lambda with a
                    // fixed key, so the lambda keeps its identity across recompositions while its
                    // content is refreshed.
                    app.media2.PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1007511187, true, new app.screens.ProfileScreen(activity, 0), composer, 54), composer, 384, 3);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
