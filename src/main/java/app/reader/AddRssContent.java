package app.reader;

import bindings.StateSemantics;
import components.OpenExistingAction;
import app.ui2.WatchButtonContent;
import content.ConfirmButtonLabel;
import content.TextSemantics;
import app.player.LambdaDispatcher;
import app.sync3.RssChannel;
import app.sync3.RssChannelPreview;
import semantics.StaticSemantics;
import app.favorite.AddRssUiState;
import app.media2.WatchTokenHelper;

/**
 * Draws the add-RSS form inside a BoxWithConstraints scope. Colours, sizes, shapes and callbacks
 * all come in once through the constructor. The step held in formState decides which panel follows
 * the title.
 */
public final class AddRssContent implements mb.f_2 {
    public final u.j1_2 shape;
    public final o2.j0_2 textStyle;
    public final mb.c_2 onUrlChange;
    public final v0.s0_2 formState;
    public final long accentColor;
    public final float buttonHeight;
    public final mb.c_2 onOpenExisting;
    public final f0.d_2 buttonShape;
    public final mb.a_2 onBack;
    public final mb.a_2 onSubmit;
    public final mb.a_2 onCancelError;
    public final long buttonColor;
    public final mb.a_2 onConfirm;

    public AddRssContent(u.j1_2 shape, o2.j0_2 textStyle, mb.c_2 onUrlChange, v0.s0_2 formState, long accentColor, float buttonHeight, mb.c_2 onOpenExisting, f0.d_2 buttonShape, mb.a_2 onBack, mb.a_2 onSubmit, mb.a_2 onCancelError, long buttonColor, mb.a_2 onConfirm) {
        this.shape = shape;
        this.textStyle = textStyle;
        this.onUrlChange = onUrlChange;
        this.formState = formState;
        this.accentColor = accentColor;
        this.buttonHeight = buttonHeight;
        this.onOpenExisting = onOpenExisting;
        this.buttonShape = buttonShape;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancelError = onCancelError;
        this.buttonColor = buttonColor;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object e(Object $this$BoxWithConstraints, Object composer, Object changed) {
        z.t_2 $this = (z.t_2) $this$BoxWithConstraints;
        v0.o_2 composer2 = (v0.o_2) composer;
        int changed2 = ((Number) changed).intValue();
        nb.k.f($this, "$this$BoxWithConstraints");
        // The low two bits of changed2 are filled in here only when the caller left them unset.
        // They get 4 or 2, depending on composer2.f($this).
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.f($this) ? 4 : 2;
        }
        // Drawing is skipped only when the masked bits equal 18 and composer2.E() is true. Every
        // other combination redraws the whole form for the current step.
        if ((changed2 & 19) == 18 && composer2.E()) {
            composer2.S();
        } else {
            composer2.Y(-48645490);
            // Horizontal and vertical padding come from the shared tokens, so this form matches
            // the spacing of other screens that use WatchTokenHelper.
            float horizontalPadding = WatchTokenHelper.getTokens(composer2).spacing.horizontal;
            composer2.q(false);
            composer2.Y(694685176);
            float verticalPadding = WatchTokenHelper.getTokens(composer2).spacing.vertical;
            composer2.q(false);
            float maxWidth = $this.b();
            // Horizontal padding applies on both sides, so the usable width is the box width minus
            // twice the padding. For example, a width of 200 with padding 12 leaves 176.
            float doublePadding = 2 * horizontalPadding;
            float contentWidth = WatchTokenHelper.getContentWidth(maxWidth - doublePadding, composer2);
            float availableWidth = $this.b() - doublePadding;
            a3.e_2 availableDp = new a3.e_2(availableWidth);
            float zero = 0;
            a3.e_2 zeroDp = new a3.e_2(zero);
            // Clamps the width at zero so a box narrower than both paddings never gives a negative
            // size. For example, a width of 20 with horizontal padding 12 gives −4, which is
            // clamped to 0.
            a3.e_2 clampedWidth = availableDp.compareTo(zeroDp) < 0 ? zeroDp : availableDp;
            float maxHeight = $this.a();
            WatchTokenHelper.getClampedSize(clampedWidth.h, maxHeight, 200, composer2);
            h1.l_2 companion = h1.l_2.a;
            // The outer column fills the full width and takes this.shape. It is then inset by the
            // token paddings on all four sides.
            h1.o_2 contentModifier = androidx.compose.foundation.layout.a_2.o(l1.f_2.E(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), this.shape), horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            composer2.Y(1859946419);
            Object rememberedValue = composer2.N();
            v0.n0 empty = v0.l_2.a;
            // The StaticSemantics instance is created only while the slot still holds the empty
            // marker, so it is built once and reused on later passes. The same pattern repeats for
            // each StaticSemantics below.
            if (rememberedValue == empty) {
                rememberedValue = new StaticSemantics(3);
                composer2.i0(rememberedValue);
            }
            mb.c_2 columnSemantics = (mb.c_2) rememberedValue;
            composer2.q(false);
            h1.o_2 columnModifier = m2.l_2.a(contentModifier, false, columnSemantics);
            h1.e_2 horizontalAlignment = h1.b.u;
            z.m0 arrangement = z.k.a;
            z.v_2 measurePolicy = z.u_2.a(z.k.e, horizontalAlignment, composer2, 54);
            int keyHash = composer2.P;
            v0.c1_2 localMap = composer2.m();
            h1.o_2 materializedModifier = h1.a_2.c(columnModifier, composer2);
            f2.k.c.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer2.c0();
            if (composer2.O) {
                composer2.l(constructor);
            } else {
                composer2.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(measurePolicy, setMeasurePolicy, composer2);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.c0(localMap, setLocalMap, composer2);
            f2.h_2 setKeyHash = f2.j_2.g;
            // setKeyHash is applied only when composer2.O is set or the stored value differs from
            // keyHash, so an unchanged key skips the update. Each nested layout below repeats this
            // check with its own key.
            if (composer2.O || !nb.k.a(composer2.N(), keyHash)) {
                n.k.v(keyHash, composer2, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(materializedModifier, setModifier, composer2);
            long titleColor = s0.t1_2.g(composer2).q;
            h1.o_2 titleModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            composer2.Y(-2117178725);
            Object rememberedValue2 = composer2.N();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StaticSemantics(11);
                composer2.i0(rememberedValue2);
            }
            mb.c_2 titleSemantics = (mb.c_2) rememberedValue2;
            composer2.q(false);
            // The title fills the full width and uses this.textStyle. It is drawn above the panel
            // for every step.
            s0.m2_2.b("添加 RSS", m2.l_2.a(titleModifier, false, titleSemantics), titleColor, 0L, null, null, 0L, z2.i_2.a(), 0L, 0, false, 0, 0, null, this.textStyle, composer2, 6, 0, 65016);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, 9), composer2);
            v0.s0_2 formState = this.formState;
            // Steps in order: URL input, feed preview, already-subscribed notice; the fourth step draws nothing here.
            int ordinal = ((AddRssUiState) formState.getValue()).step.ordinal();
            long accentColor = this.accentColor;
            f0.d_2 buttonShape = this.buttonShape;
            long buttonColor = this.buttonColor;
            // Ordinal 0 selects the URL input form in the outer else branch, 1 the preview panel,
            // 2 the already-subscribed panel and 3 an empty body.
            if (ordinal != 0) {
                float buttonHeight = this.buttonHeight;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any step ordinal above 3 throws i7.c_2 after the Y/q pair. A new step
                        // added to AddRssUiState without a matching branch here fails while
                        // drawing instead of showing nothing.
                        if (ordinal != 3) {
                            composer2.Y(-2117156606);
                            composer2.q(false);
                            throw new i7.c_2();
                        }
                        composer2.Y(-1191731574);
                        ((AddRssUiState) formState.getValue()).getClass();
                        composer2.q(false);
                    } else {
                        composer2.Y(-1195071266);
                        RssChannel rssChannel = ((AddRssUiState) formState.getValue()).existingChannel;
                        h1.o_2 testTag = androidx.compose.ui.platform.a_2.a(companion, "add_rss/existing_panel");
                        composer2.Y(-2116755727);
                        Object rememberedValue3 = composer2.N();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new StaticSemantics(8);
                            composer2.i0(rememberedValue3);
                        }
                        mb.c_2 panelSemantics = (mb.c_2) rememberedValue3;
                        composer2.q(false);
                        h1.o_2 panelModifier = m2.l_2.a(testTag, false, panelSemantics);
                        z.v_2 measurePolicy2 = z.u_2.a(z.k.c, horizontalAlignment, composer2, 48);
                        int keyHash2 = composer2.P;
                        v0.c1_2 localMap2 = composer2.m();
                        h1.o_2 materializedModifier2 = h1.a_2.c(panelModifier, composer2);
                        composer2.c0();
                        if (composer2.O) {
                            composer2.l(constructor);
                        } else {
                            composer2.l0();
                        }
                        v0.d_2.c0(measurePolicy2, setMeasurePolicy, composer2);
                        v0.d_2.c0(localMap2, setLocalMap, composer2);
                        if (composer2.O || !nb.k.a(composer2.N(), keyHash2)) {
                            n.k.v(keyHash2, composer2, keyHash2, setKeyHash);
                        }
                        v0.d_2.c0(materializedModifier2, setModifier, composer2);
                        String str = rssChannel != null ? rssChannel.title : null;
                        // Shows "已存在：" followed by the channel title, or a generic notice when the
                        // channel or its title is null. For example, a title of "Tech" gives
                        // "已存在：Tech".
                        String existingText = str != null ? "已存在：".concat(str) : "已存在该订阅";
                        o2.j0_2 existingStyle = s0.t1_2.h(composer2).h;
                        long existingColor = s0.t1_2.g(composer2).b();
                        h1.o_2 existingModifier = androidx.compose.foundation.layout.c_2.e(companion);
                        composer2.Y(1936362234);
                        Object rememberedValue4 = composer2.N();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new StaticSemantics(9);
                            composer2.i0(rememberedValue4);
                        }
                        mb.c_2 existingSemantics = (mb.c_2) rememberedValue4;
                        composer2.u();
                        h1.o_2 existingSemanticsModifier = m2.l_2.b(existingModifier, existingSemantics);
                        z2.i_2 textAlign = z2.i_2.a();
                        boolean openEnabled = true;
                        s0.m2_2.b(existingText, existingSemanticsModifier, existingColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, existingStyle, composer2, 0, 0, 65016);
                        float smallSpace = 4;
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, smallSpace), composer2);
                        o2.j0_2 hintStyle = s0.t1_2.h(composer2).a();
                        long hintColor = s0.t1_2.g(composer2).c();
                        s0.m2_2.b("无需重复添加，可直接进入频道。", androidx.compose.foundation.layout.c_2.e(companion), hintColor, 0L, null, null, 0L, z2.i_2.a(), 0L, 0, false, 0, 0, null, hintStyle, composer2, 54, 0, 65016);
                        String errorText = android.support.v4.media.session.c_2.E(formState).error;
                        composer2.Y(1936381179);
                        // An error is shown under the existing-channel hint as well. It carries
                        // the same "add_rss/error_text" tag as in the other steps, so one tag
                        // finds it in every step.
                        if (errorText != null) {
                            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, smallSpace), composer2);
                            long errorColor = s0.t1_2.g(composer2).w;
                            o2.j0_2 errorStyle = s0.t1_2.h(composer2).a();
                            s0.m2_2.b(errorText, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(companion), "add_rss/error_text"), errorColor, 0L, null, null, 0L, z2.i_2.a(), 0L, 0, false, 0, 0, null, errorStyle, composer2, 48, 0, 65016);
                        }
                        composer2.u();
                        composer2.t();
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, 16), composer2);
                        // With no existing channel the open button is still drawn, but disabled.
                        // OpenExistingAction is still built and receives a null channel.
                        if (rssChannel == null) {
                            openEnabled = false;
                        }
                        s0.g_2 openColors = s0.h_2.a(accentColor, 0L, composer2, 14);
                        // The open button takes the computed contentWidth and buttonHeight. The
                        // confirm and back buttons in the preview step use the same sizing.
                        h1.o_2 openModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.n(companion, contentWidth), buttonHeight), "add_rss/open_existing_button");
                        composer2.Y(-2116669710);
                        Object rememberedValue5 = composer2.N();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new StaticSemantics(10);
                            composer2.i0(rememberedValue5);
                        }
                        mb.c_2 openSemantics = (mb.c_2) rememberedValue5;
                        composer2.u();
                        h1.o_2 openSemanticsModifier = m2.l_2.b(openModifier, openSemantics);
                        composer2.Y(-2116690684);
                        // The open action is rebuilt whenever rssChannel or onOpenExisting differs
                        // from the last pass, so the button never holds a channel from an earlier
                        // state. Otherwise the stored instance is reused.
                        boolean channelChanged = composer2.f(rssChannel);
                        mb.c_2 onOpenExisting = this.onOpenExisting;
                        boolean openChanged = channelChanged | composer2.f(onOpenExisting);
                        Object rememberedValue6 = composer2.N();
                        if (openChanged || rememberedValue6 == empty) {
                            rememberedValue6 = new OpenExistingAction(rssChannel, onOpenExisting);
                            composer2.i0(rememberedValue6);
                        }
                        mb.a_2 openAction = (mb.a_2) rememberedValue6;
                        composer2.u();
                        pb.a_2.E0(openAction, openSemanticsModifier, openEnabled, buttonShape, openColors, null, d1.b.c(317020796, new WatchButtonContent(buttonColor, 4), composer2), composer2, 805306368, 480);
                        composer2.u();
                    }
                } else {
                    composer2.Y(-1199709548);
                    RssChannelPreview rssChannelPreview = android.support.v4.media.session.c_2.E(formState).preview;
                    h1.o_2 testTag2 = androidx.compose.ui.platform.a_2.a(companion, "add_rss/preview_panel");
                    composer2.Y(-2116906969);
                    // The preview semantics are rebuilt only when rssChannelPreview changes. A new
                    // preview therefore exposes its own title and description, not the previous
                    // ones.
                    boolean previewChanged = composer2.h(rssChannelPreview);
                    Object rememberedValue3 = composer2.N();
                    if (previewChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new LambdaDispatcher(10, rssChannelPreview);
                        composer2.i0(rememberedValue3);
                    }
                    mb.c_2 panelSemantics = (mb.c_2) rememberedValue3;
                    composer2.u();
                    h1.o_2 panelModifier = m2.l_2.b(testTag2, panelSemantics);
                    z.v_2 measurePolicy3 = z.u_2.a(z.k.c, horizontalAlignment, composer2, 48);
                    int composeNodeKey = v0.d_2.J(composer2);
                    v0.c1_2 localMap3 = composer2.A();
                    h1.o_2 materializedModifier3 = h1.a_2.c(panelModifier, composer2);
                    f2.i_2 constructor2 = f2.j_2.a();
                    composer2.c0();
                    if (composer2.D()) {
                        composer2.l(constructor2);
                    } else {
                        composer2.l0();
                    }
                    v0.d_2.c0(measurePolicy3, f2.j_2.c(), composer2);
                    v0.d_2.c0(localMap3, f2.j_2.e(), composer2);
                    f2.h_2 nodeUpdate = f2.j_2.b();
                    if (composer2.D() || !nb.k.a(composer2.N(), composeNodeKey)) {
                        n.k.v(composeNodeKey, composer2, composeNodeKey, nodeUpdate);
                    }
                    v0.d_2.c0(materializedModifier3, f2.j_2.d(), composer2);
                    // Without a preview, or when the preview has no title, the "频道预览" heading is
                    // shown instead.
                    String str2 = rssChannelPreview != null ? rssChannelPreview.title : null;
                    if (str2 == null) {
                        str2 = "频道预览";
                    }
                    o2.j0_2 previewTitleStyle = o2.j0_2.a(s0.t1_2.h(composer2).h, 0L, pb.a_2.D1(18), null, null, 0L, 0L, null, 16777213);
                    long previewTitleColor = s0.t1_2.g(composer2).b();
                    h1.o_2 previewTitleModifier = androidx.compose.foundation.layout.c_2.e(companion);
                    composer2.Y(1936211706);
                    Object rememberedValue4 = composer2.N();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new StaticSemantics(6);
                        composer2.i0(rememberedValue4);
                    }
                    mb.c_2 previewTitleSemantics = (mb.c_2) rememberedValue4;
                    composer2.u();
                    s0.m2_2.b(str2, m2.l_2.b(previewTitleModifier, previewTitleSemantics), previewTitleColor, 0L, null, null, 0L, z2.i_2.a(), 0L, 0, false, 0, 0, null, previewTitleStyle, composer2, 0, 0, 65016);
                    float smallSpace = 4;
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, smallSpace), composer2);
                    String str3 = rssChannelPreview != null ? rssChannelPreview.description : null;
                    // A description for which vb.n_2.g0 returns true is treated as absent. Both
                    // that case and null end in the "暂无简介" fallback.
                    if (str3 != null && vb.n_2.g0(str3)) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        str3 = "暂无简介";
                    }
                    o2.j0_2 descriptionStyle = s0.t1_2.h(composer2).a();
                    long descriptionColor = s0.t1_2.g(composer2).c();
                    s0.m2_2.b(str3, androidx.compose.foundation.layout.c_2.e(companion), descriptionColor, 0L, null, null, 0L, z2.i_2.a(), 0L, 2, false, 3, 0, null, descriptionStyle, composer2, 48, 3120, 54776);
                    String str4 = android.support.v4.media.session.c_2.E(formState).error;
                    composer2.Y(1936235227);
                    if (str4 != null) {
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, smallSpace), composer2);
                        long errorColor = s0.t1_2.g(composer2).w;
                        o2.j0_2 errorStyle = s0.t1_2.h(composer2).a();
                        s0.m2_2.b(str4, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(companion), "add_rss/error_text"), errorColor, 0L, null, null, 0L, z2.i_2.a(), 0L, 0, false, 0, 0, null, errorStyle, composer2, 48, 0, 65016);
                    }
                    composer2.u();
                    composer2.t();
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, 16), composer2);
                    z.v_2 measurePolicy4 = z.u_2.a(z.k.h(8), horizontalAlignment, composer2, 54);
                    int composeNodeKey2 = v0.d_2.J(composer2);
                    v0.c1_2 localMap4 = composer2.A();
                    h1.o_2 materializedModifier4 = h1.a_2.c(companion, composer2);
                    f2.i_2 constructor3 = f2.j_2.a();
                    composer2.c0();
                    if (composer2.D()) {
                        composer2.l(constructor3);
                    } else {
                        composer2.l0();
                    }
                    v0.d_2.c0(measurePolicy4, f2.j_2.c(), composer2);
                    v0.d_2.c0(localMap4, f2.j_2.e(), composer2);
                    f2.h_2 nodeUpdate4 = f2.j_2.b();
                    if (composer2.D() || !nb.k.a(composer2.N(), composeNodeKey2)) {
                        n.k.v(composeNodeKey2, composer2, composeNodeKey2, nodeUpdate4);
                    }
                    v0.d_2.c0(materializedModifier4, f2.j_2.d(), composer2);
                    // Confirm stays disabled while a submit is running, so repeated taps cannot
                    // send a duplicate subscription request.
                    boolean confirmEnabled = !android.support.v4.media.session.c_2.E(formState).submitting;
                    s0.g_2 confirmColors = s0.h_2.a(accentColor, 0L, composer2, 14);
                    h1.o_2 confirmModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.n(companion, contentWidth), buttonHeight), "add_rss/confirm_button");
                    composer2.Y(1936284691);
                    // The confirm semantics depend on formState and are rebuilt when a different
                    // formState instance is passed in. The input and submit semantics follow the
                    // same rule.
                    boolean stateChanged = composer2.f(formState);
                    Object rememberedValue5 = composer2.N();
                    if (stateChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new StateSemantics(formState, 15);
                        composer2.i0(rememberedValue5);
                    }
                    mb.c_2 confirmSemantics = (mb.c_2) rememberedValue5;
                    composer2.u();
                    h1.o_2 confirmSemanticsModifier = m2.l_2.b(confirmModifier, confirmSemantics);
                    d1.a_2 confirmLabel = d1.b.c(-2012795538, new ConfirmButtonLabel(buttonColor, formState), composer2);
                    pb.a_2.E0(this.onConfirm, confirmSemanticsModifier, confirmEnabled, buttonShape, confirmColors, null, confirmLabel, composer2, 805306368, 480);
                    s0.g_2 backColors = s0.h_2.a(accentColor, 0L, composer2, 14);
                    h1.o_2 backModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.n(companion, contentWidth), buttonHeight), "add_rss/back_to_input_button");
                    composer2.Y(1936317614);
                    Object rememberedValue6 = composer2.N();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new StaticSemantics(7);
                        composer2.i0(rememberedValue6);
                    }
                    mb.c_2 backSemantics = (mb.c_2) rememberedValue6;
                    composer2.u();
                    h1.o_2 backSemanticsModifier = m2.l_2.b(backModifier, backSemantics);
                    d1.a_2 backLabel = d1.b.c(-559584489, new WatchButtonContent(buttonColor, 8), composer2);
                    pb.a_2.E0(this.onBack, backSemanticsModifier, false, buttonShape, backColors, null, backLabel, composer2, 805306368, 484);
                    composer2.t();
                    composer2.u();
                }
            } else {
                boolean submitEnabled = true;
                composer2.Y(-1207617741);
                String str5 = android.support.v4.media.session.c_2.E(formState).url;
                h1.o_2 testTag5 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(companion), "add_rss/url_input");
                composer2.Y(-2117162011);
                boolean stateChanged = composer2.f(formState);
                Object rememberedValue8 = composer2.N();
                if (stateChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new StateSemantics(formState, 16);
                    composer2.i0(rememberedValue8);
                }
                mb.c_2 inputSemantics = (mb.c_2) rememberedValue8;
                composer2.u();
                h1.o_2 inputModifier = m2.l_2.b(testTag5, inputSemantics);
                o2.j0_2 inputStyle = o2.j0_2.a(s0.t1_2.h(composer2).j, s0.t1_2.g(composer2).b(), 0L, null, null, 0L, 0L, null, 16777214);
                d1.a_2 label = PreviewComposables.previewOne;
                d1.a_2 placeholder = PreviewComposables.previewTwo;
                f0.d_2 inputShape = f0.e_2.b();
                s0.c1_2 textFieldDefaults = s0.c1_2.a;
                long outlineColor = s0.t1_2.g(composer2).A;
                long outlineColor2 = s0.t1_2.g(composer2).A;
                // The faded variants come from the same base colours with factors of 0.6 and 0.7,
                // so they follow any theme change together with their base colours.
                long fadedOutlineColor = o1.s_2.c(0.6F, s0.t1_2.g(composer2).A);
                long inputTextColor = s0.t1_2.g(composer2).b();
                long inputTextColor2 = s0.t1_2.g(composer2).b();
                long fadedTextColor = o1.s_2.c(0.6F, s0.t1_2.g(composer2).b());
                long cursorColor = s0.t1_2.g(composer2).b();
                s0.i2_2 fieldColors = s0.c1_2.c(inputTextColor, inputTextColor2, fadedTextColor, s0.t1_2.g(composer2).p, s0.t1_2.g(composer2).p, s0.t1_2.g(composer2).r, cursorColor, outlineColor, outlineColor2, fadedOutlineColor, 0L, 0L, 0L, s0.t1_2.g(composer2).c(), s0.t1_2.g(composer2).c(), o1.s_2.c(0.7F, s0.t1_2.g(composer2).c()), o1.s_2.c(0.7F, s0.t1_2.g(composer2).c()), composer2, 1719649928);
                s0.j1_2.a(str5, this.onUrlChange, inputModifier, false, inputStyle, label, placeholder, null, null, null, null, true, 0, 0, inputShape, fieldColors, composer2, 14155776, 12582912, 1965848);
                o2.j0_2 hintStyle = s0.t1_2.h(composer2).a();
                long hintColor = s0.t1_2.g(composer2).c();
                h1.o_2 hintModifier = androidx.compose.foundation.layout.c_2.e(companion);
                composer2.Y(-2117064174);
                Object rememberedValue9 = composer2.N();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new StaticSemantics(12);
                    composer2.i0(rememberedValue9);
                }
                mb.c_2 hintSemantics = (mb.c_2) rememberedValue9;
                composer2.u();
                s0.m2_2.b("支持 RSS/Atom/RDF，添加后会自动拉取最新内容。", m2.l_2.b(hintModifier, hintSemantics), hintColor, 0L, null, null, 0L, z2.i_2.a(), 0L, 0, false, 0, 0, null, hintStyle, composer2, 6, 0, 65016);
                float smallSpace = 4;
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, smallSpace), composer2);
                composer2.Y(-2117058897);
                // "解析中..." appears only while the loading flag is set. It sits between the hint
                // and any error text.
                if (android.support.v4.media.session.c_2.E(formState).loading) {
                    o2.j0_2 loadingStyle = s0.t1_2.h(composer2).a();
                    long loadingColor = s0.t1_2.g(composer2).c();
                    s0.m2_2.b("解析中...", androidx.compose.ui.platform.a_2.a(companion, "add_rss/loading_text"), loadingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, loadingStyle, composer2, 54, 0, 65528);
                }
                composer2.u();
                String str6 = android.support.v4.media.session.c_2.E(formState).error;
                composer2.Y(-2117042084);
                mb.a_2 onSubmit = this.onSubmit;
                // The error block is drawn only for a non-null error. Its semantics are rebuilt
                // whenever the message text changes.
                if (str6 != null) {
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, smallSpace), composer2);
                    long errorColor = s0.t1_2.g(composer2).w;
                    o2.j0_2 errorStyle = s0.t1_2.h(composer2).a();
                    h1.o_2 testTag6 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(companion), "add_rss/error_text");
                    composer2.Y(1936072533);
                    boolean errorChanged = composer2.f(str6);
                    Object rememberedValue10 = composer2.N();
                    if (errorChanged || rememberedValue10 == empty) {
                        rememberedValue10 = new TextSemantics(str6, 10);
                        composer2.i0(rememberedValue10);
                    }
                    mb.c_2 errorSemantics = (mb.c_2) rememberedValue10;
                    composer2.u();
                    s0.m2_2.b(str6, m2.l_2.b(testTag6, errorSemantics), errorColor, 0L, null, null, 0L, z2.i_2.a(), 0L, 0, false, 0, 0, null, errorStyle, composer2, 0, 0, 65016);
                    // Input validation errors get no retry/cancel buttons.
                    boolean canRetry = !nb.k.a(str6, "请输入 RSS 地址") && !nb.k.a(str6, "URL 不合法");
                    composer2.Y(-2117017465);
                    // The exact-text match above decides this. If either validation message is
                    // reworded where the error is set, retry and cancel will start appearing for
                    // validation errors too.
                    if (canRetry) {
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, 6), composer2);
                        z.h1_2 rowMeasurePolicy = z.f1_2.b(z.k.h(12), h1.b.q, composer2, 6);
                        int composeNodeKey3 = v0.d_2.J(composer2);
                        v0.c1_2 localMap5 = composer2.A();
                        h1.o_2 materializedModifier5 = h1.a_2.c(companion, composer2);
                        f2.i_2 constructor4 = f2.j_2.a();
                        composer2.c0();
                        if (composer2.D()) {
                            composer2.l(constructor4);
                        } else {
                            composer2.l0();
                        }
                        v0.d_2.c0(rowMeasurePolicy, f2.j_2.c(), composer2);
                        v0.d_2.c0(localMap5, f2.j_2.e(), composer2);
                        f2.h_2 nodeUpdate7 = f2.j_2.b();
                        if (composer2.D() || !nb.k.a(composer2.N(), composeNodeKey3)) {
                            n.k.v(composeNodeKey3, composer2, composeNodeKey3, nodeUpdate7);
                        }
                        v0.d_2.c0(materializedModifier5, f2.j_2.d(), composer2);
                        s0.g_2 retryColors = s0.h_2.a(accentColor, 0L, composer2, 14);
                        h1.o_2 testTag7 = androidx.compose.ui.platform.a_2.a(companion, "add_rss/retry_button");
                        composer2.Y(1481990187);
                        Object rememberedValue11 = composer2.N();
                        if (rememberedValue11 == empty) {
                            rememberedValue11 = new StaticSemantics(4);
                            composer2.i0(rememberedValue11);
                        }
                        mb.c_2 retrySemantics = (mb.c_2) rememberedValue11;
                        composer2.u();
                        // Retry calls the same onSubmit as the main submit button. There is no
                        // separate retry callback.
                        pb.a_2.E0(onSubmit, m2.l_2.b(testTag7, retrySemantics), false, buttonShape, retryColors, null, d1.b.c(52826091, new WatchButtonContent(buttonColor, 5), composer2), composer2, 805306368, 484);
                        s0.g_2 cancelColors = s0.h_2.a(accentColor, 0L, composer2, 14);
                        h1.o_2 testTag8 = androidx.compose.ui.platform.a_2.a(companion, "add_rss/cancel_error_button");
                        composer2.Y(1482011915);
                        Object rememberedValue12 = composer2.N();
                        if (rememberedValue12 == empty) {
                            rememberedValue12 = new StaticSemantics(5);
                            composer2.i0(rememberedValue12);
                        }
                        mb.c_2 cancelSemantics = (mb.c_2) rememberedValue12;
                        composer2.u();
                        h1.o_2 cancelModifier = m2.l_2.b(testTag8, cancelSemantics);
                        d1.a_2 cancelLabel = d1.b.c(1553631714, new WatchButtonContent(buttonColor, 6), composer2);
                        pb.a_2.E0(this.onCancelError, cancelModifier, false, buttonShape, cancelColors, null, cancelLabel, composer2, 805306368, 484);
                        composer2.t();
                    }
                    composer2.u();
                }
                composer2.u();
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, 14), composer2);
                z.h1_2 submitRowMeasurePolicy = z.f1_2.b(z.k.h(12), h1.b.r, composer2, 54);
                int composeNodeKey4 = v0.d_2.J(composer2);
                v0.c1_2 localMap6 = composer2.A();
                h1.o_2 materializedModifier6 = h1.a_2.c(companion, composer2);
                f2.i_2 constructor5 = f2.j_2.a();
                composer2.c0();
                if (composer2.D()) {
                    composer2.l(constructor5);
                } else {
                    composer2.l0();
                }
                v0.d_2.c0(submitRowMeasurePolicy, f2.j_2.c(), composer2);
                v0.d_2.c0(localMap6, f2.j_2.e(), composer2);
                f2.h_2 nodeUpdate10 = f2.j_2.b();
                if (composer2.D() || !nb.k.a(composer2.N(), composeNodeKey4)) {
                    n.k.v(composeNodeKey4, composer2, composeNodeKey4, nodeUpdate10);
                }
                v0.d_2.c0(materializedModifier6, f2.j_2.d(), composer2);
                composer2.Y(1936141598);
                // With an empty URL the submit row is still laid out but holds no button, so
                // nothing can be submitted until at least one character is typed. A disabled
                // button is never shown for that case.
                if (android.support.v4.media.session.c_2.E(formState).url.length() > 0) {
                    // Submit is also blocked while a submit or a parse is running, so a second tap
                    // cannot start a parallel request. submitEnabled is a local, so it starts as
                    // true again on every pass.
                    if (android.support.v4.media.session.c_2.E(formState).submitting || android.support.v4.media.session.c_2.E(formState).loading) {
                        submitEnabled = false;
                    }
                    f0.d_2 submitShape = f0.e_2.b();
                    h1.o_2 testTag9 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(companion, 44), "add_rss/submit_button");
                    composer2.Y(1936157189);
                    boolean stateChanged2 = composer2.f(formState);
                    Object rememberedValue13 = composer2.N();
                    if (stateChanged2 || rememberedValue13 == empty) {
                        rememberedValue13 = new StateSemantics(formState, 14);
                        composer2.i0(rememberedValue13);
                    }
                    mb.c_2 submitSemantics = (mb.c_2) rememberedValue13;
                    composer2.u();
                    h1.o_2 submitModifier = m2.l_2.b(testTag9, submitSemantics);
                    // The submit button gets zero inner padding on all four sides, while the other
                    // buttons pass null for this argument.
                    z.b1_2 submitPadding = new z.b1_2(zero, zero, zero, zero);
                    pb.a_2.E0(onSubmit, submitModifier, submitEnabled, submitShape, s0.h_2.a(accentColor, 0L, composer2, 14), submitPadding, d1.b.c(-1732356443, new WatchButtonContent(buttonColor, 7), composer2), composer2, 817889280, 352);
                }
                composer2.u();
                composer2.t();
                composer2.u();
            }
            composer2.t();
        }
        return ya.y_2.a;
    }
}
