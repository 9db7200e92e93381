package app.screens;

import app.media.MediaUtil;
import app.sync3.RssChannel;
import com.pelratia.watchrss.ChannelSettingsActivity;

import java.util.Locale;

/**
 * Kind 0 draws the channel settings screen; any other kind wraps a new kind 0 instance in
 * la.f_2.e. The returned value is always ya.y_2.a.
 */
public final class ChannelSettingsContent implements mb.e_2 {
    public final int kind0;
    public final ChannelSettingsActivity activity;

    public ChannelSettingsContent(ChannelSettingsActivity activity, int kind) {
        this.kind0 = kind;
this.activity = activity;
}

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        // Kind 0 draws the settings screen; any other kind wraps a kind 0 instance in the app frame.
        switch (this.kind0) {
            default:
            {
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // When the low two bits of flags equal 2 and composer.E() is true, nothing is
                // emitted and composer.S() runs instead.
                if ((flags & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    la.f_2.e(false, d1.b.c(-1787615053, new ChannelSettingsContent(this.activity, 0), composer), composer, 384, 3);
                }
                return ya.y_2.a;
            }
            case 0:
            {
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                {
                    final ChannelSettingsActivity channelSettingsActivity = this.activity;
                    androidx.lifecycle.r0_2 r0Var = channelSettingsActivity.viewModelLazy;
                
                if ((flags & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    v0.d2_2 stateCollectAsState = v0.d_2.z(((app.favorite.ChannelViewModel2) r0Var.getValue()).channelFlow, composer, 0);
                    RssChannel rssChannel = (RssChannel) stateCollectAsState.getValue();
                    // A channel counts as special when MediaUtil.fromValue maps its url to a
                    // value. No channel means not special.
                    boolean isSpecialChannel = rssChannel == null ? false : MediaUtil.fromValue(rssChannel.url) != null;
                    // Regular means a channel is loaded and it is not special. The two flags are
                    // never both true.
                    boolean isRegularChannel = ((RssChannel) stateCollectAsState.getValue()) != null && !isSpecialChannel;
                    RssChannel rssChannel2 = (RssChannel) stateCollectAsState.getValue();
                    boolean useOriginalContent = rssChannel2 != null ? rssChannel2.useOriginalContent : false;
                    v0.d2_2 stateCollectAsState2 = v0.d_2.z(((app.favorite.ChannelViewModel2) r0Var.getValue()).hasMediaFlow, composer, 0);
                    // Media options need all three: a loaded channel, not special, and
                    // hasMediaFlow reporting true.
                    final boolean showMediaOptions = (((RssChannel) stateCollectAsState.getValue()) == null || isSpecialChannel || !((Boolean) stateCollectAsState2.getValue()).booleanValue()) ? false : true;
                    RssChannel rssChannel3 = (RssChannel) stateCollectAsState.getValue();
                    final boolean continueInBackground = rssChannel3 != null ? rssChannel3.continuePlaybackInBackground : false;
                    RssChannel rssChannel4 = (RssChannel) stateCollectAsState.getValue();
                    // Channels that hold content imported from files or the phone
                    final boolean isImportedChannel;
                    if (rssChannel4 != null && rssChannel4.url != null) {
                        // Lowercasing with Locale.ROOT keeps the match independent of the device
                        // language.
                        String normalizedUrl = vb.n_2.z0(rssChannel4.url).toString().toLowerCase(Locale.ROOT);
                        // The phone-imports address must match exactly; the other two are checked
                        // with vb.u_2.Q.
                        isImportedChannel = vb.u_2.Q(normalizedUrl, "https://reader.example/import-content", false) || vb.u_2.Q(normalizedUrl, "https://reader.example/import-epub", false) || normalizedUrl.equals("watchrss://phone-imports");
                    } else {
                        isImportedChannel = false;
                    }
                    final boolean hasChannel = ((RssChannel) stateCollectAsState.getValue()) != null;
                    // Each Y call here is closed by a q(false) further down. That holds even when
                    // a condition below is false, so the call sequence stays the same on every
                    // pass.
                    composer.Y(-2090770012);
                    Object objRememberedValue = composer.N();
                    v0.n0 empty = v0.l_2.a;
                    if (objRememberedValue == empty) {
                        // Opens the clear-content dialog (checked below) when true. It starts
                        // false and is created only on the first pass.
                        objRememberedValue = v0.d_2.R(Boolean.FALSE, v0.n0.m);
                        composer.i0(objRememberedValue);
                    }
                    final v0.s0_2 mutableState = (v0.s0_2) objRememberedValue;
                    Object objE = android.support.v4.media.session.a_2.e(composer, false, -2090767580);
                    if (objE == empty) {
                        // Same pattern for the delete-channel dialog.
                        objE = v0.d_2.R(Boolean.FALSE, v0.n0.m);
                        composer.i0(objE);
                    }
                    final v0.s0_2 mutableState2 = (v0.s0_2) objE;
                    composer.q(false);
                    h1.l_2 companion2 = h1.l_2.a;
                    h1.o_2 modifierB = androidx.compose.foundation.layout.c_2.b(companion2, 1.0f);
                    d2.j0_2 measurePolicyRememberBoxMeasurePolicy = z.p_2.e(h1.b.h, false);
                    int currentCompositeKeyHash = composer.P;
                    v0.c1_2 compositionLocalMapCurrentCompositionLocalMap = composer.m();
                    h1.o_2 modifierMaterialize = h1.a_2.c(modifierB, composer);
                    f2.i_2 nodeFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    v0.d_2.c0(measurePolicyRememberBoxMeasurePolicy, f2.j_2.f, composer);
                    v0.d_2.c0(compositionLocalMapCurrentCompositionLocalMap, f2.j_2.e, composer);
                    f2.h_2 function2 = f2.j_2.g;
                    // The key hash is written when inserting, or when the stored value differs
                    // from currentCompositeKeyHash.
                    if (composer.O || !nb.k.a(composer.N(), Integer.valueOf(currentCompositeKeyHash))) {
                        n.k.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, function2);
                    }
                    v0.d_2.c0(modifierMaterialize, f2.j_2.d, composer);
                    composer.Y(586675086);
                    // `|` rather than `||` makes every composer check run on each pass. The cached
                    // callback is rebuilt only when one of these inputs changes.
                    boolean zChanged = composer.g(isRegularChannel) | composer.h(channelSettingsActivity) | composer.g(useOriginalContent);
                    Object objRememberedValue2 = composer.N();
                    if (zChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new ChannelSettingsToggle(isRegularChannel, channelSettingsActivity, useOriginalContent, 0);
                        composer.i0(objRememberedValue2);
                    }
                    composer.q(false);
                    composer.Y(586689979);
                    boolean zChanged2 = composer.g(showMediaOptions) | composer.h(channelSettingsActivity) | composer.g(continueInBackground);
                    Object objRememberedValue3 = composer.N();
                    if (zChanged2 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new ChannelSettingsToggle(showMediaOptions, channelSettingsActivity, continueInBackground, 1);
                        composer.i0(objRememberedValue3);
                    }
                    composer.q(false);
                    composer.Y(586702722);
                    boolean zChanged3 = composer.g(isImportedChannel);
                    Object objRememberedValue4 = composer.N();
                    if (zChanged3 || objRememberedValue4 == empty) {
                        // Rebuilt only when isImportedChannel changes. It holds mutableState, the
                        // clear-content dialog state.
                        objRememberedValue4 = new SetTrueAction(isImportedChannel, mutableState, 0);
                        composer.i0(objRememberedValue4);
                    }
                    composer.q(false);
                    composer.Y(586710820);
                    boolean zChanged4 = composer.g(hasChannel);
                    Object objRememberedValue5 = composer.N();
                    if (zChanged4 || objRememberedValue5 == empty) {
                        // Holds mutableState2, the delete-channel dialog state. Rebuilt only when
                        // hasChannel changes.
                        objRememberedValue5 = new SetTrueAction(hasChannel, mutableState2, 1);
                        composer.i0(objRememberedValue5);
                    }
                    composer.q(false);
                    kd.UiHelpersKt.PlaybackOptionsPanel(0, (mb.a_2) objRememberedValue2, (mb.a_2) objRememberedValue3, (mb.a_2) objRememberedValue4, (mb.a_2) objRememberedValue5, composer, isRegularChannel, useOriginalContent, showMediaOptions, continueInBackground, isImportedChannel, hasChannel);
                    composer.Y(586717759);
                    // Clear-content confirmation. Its confirm action is tied to the activity and
                    // mutableState.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.Y(586724183);
                        boolean zChanged5 = composer.h(channelSettingsActivity);
                        Object objRememberedValue6 = composer.N();
                        if (zChanged5 || objRememberedValue6 == empty) {
                            objRememberedValue6 = new ChannelSettingsAction(channelSettingsActivity, mutableState, 0);
                            composer.i0(objRememberedValue6);
                        }
                        mb.a_2 function0 = (mb.a_2) objRememberedValue6;
                        Object objE2 = android.support.v4.media.session.a_2.e(composer, false, 586730173);
                        if (objE2 == empty) {
                            // The dismiss action depends only on mutableState, so it is created
                            // once and never rebuilt.
                            objE2 = new app.ui2.StateToggle(mutableState, 14);
                            composer.i0(objE2);
                        }
                        composer.q(false);
                        app.ui4.ConfirmDialog.show("清空内容", "清空后将移除这个频道内的本地条目", function0, (mb.a_2) objE2, composer, 3126);
                    }
                    composer.q(false);
                    composer.Y(586733792);
                    // Delete-channel confirmation, built the same way as the clear-content one
                    // above.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.Y(586740060);
                        boolean zChanged6 = composer.h(channelSettingsActivity);
                        Object objRememberedValue7 = composer.N();
                        if (zChanged6 || objRememberedValue7 == empty) {
                            objRememberedValue7 = new ChannelSettingsAction(channelSettingsActivity, mutableState2, 1);
                            composer.i0(objRememberedValue7);
                        }
                        mb.a_2 function02 = (mb.a_2) objRememberedValue7;
                        Object objE3 = android.support.v4.media.session.a_2.e(composer, false, 586747198);
                        if (objE3 == empty) {
                            objE3 = new app.ui2.StateToggle(mutableState2, 15);
                            composer.i0(objE3);
                        }
                        composer.q(false);
                        app.ui4.ConfirmDialog.show("删除频道", "删除后将移除本地缓存", function02, (mb.a_2) objE3, composer, 3126);
                    }
                    composer.q(false);
                    composer.Y(586750649);
                    // The loading overlay is emitted after the panel and dialogs, inside the same
                    // full-size box.
                    if (((Boolean) channelSettingsActivity.loadingState.getValue()).booleanValue()) {
                        h1.o_2 modifierB2 = androidx.compose.foundation.layout.c_2.b(companion2, 1.0f);
                        d2.j0_2 measurePolicyRememberBoxMeasurePolicy2 = z.p_2.e(h1.b.l, false);
                        int currentCompositeKeyHash2 = composer.P;
                        v0.c1_2 compositionLocalMapCurrentCompositionLocalMap2 = composer.m();
                        h1.o_2 modifierMaterialize2 = h1.a_2.c(modifierB2, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(measurePolicyRememberBoxMeasurePolicy2, f2.j_2.f, composer);
                        v0.d_2.c0(compositionLocalMapCurrentCompositionLocalMap2, f2.j_2.e, composer);
                        f2.h_2 function22 = f2.j_2.g;
                        if (composer.O || !nb.k.a(composer.N(), Integer.valueOf(currentCompositeKeyHash2))) {
                            n.k.v(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, function22);
                        }
                        v0.d_2.c0(modifierMaterialize2, f2.j_2.d, composer);
                        app.feed.ui2.ComposeUiKt.ShowProgressOverlay(0.0f, 0, 15, 0L, 0L, null, composer);
                        // Closes the overlay box opened at 178. It runs only inside this branch,
                        // so the open and close always pair.
                        composer.q(true);
                    }
                    composer.q(false);
                    // Closes the outer box opened at 87.
                    composer.q(true);
                }
                return ya.y_2.a;
                }
            }
        }
    }
}
