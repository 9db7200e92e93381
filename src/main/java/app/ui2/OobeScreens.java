package app.ui2;

import com.pelratia.watchrss.R;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.database.WatchTask;
import app.favorite.OobeUiState;
import network.ConnectionState;
import app.setup.SetupItem;
import app.setup.SetupItems;
import app.ui.ComposableDispatcher;
import app.ui.IndexedRecomposeLambda;
import app.ui.StateAction;

import s0.m2_2;
import s0.p2_2;
import s0.q2_2;

import app.pipeline.e2_2;

public abstract class OobeScreens {
    public static final int STABILITY = 0;
    public static final long AccentColor = o1.n0.d(4294937149L);
    public static final long OnlineColor = o1.n0.d(4282501483L);

    public static final void RssLogo(long accentColor, float size, v0.o_2 composer, int changed) {
        composer.a0(-1072515347);
        int dirty = changed | (composer.f("RSS") ? 4 : 2) | (composer.e(accentColor) ? 32 : 16) | (composer.c(size) ? 256 : 128);
        // Each parameter owns a three-bit slot in dirty, in argument order. The slot holds 4 when
        // the composer reports that parameter as different and 2 when it reports it as equal. Here
        // "RSS" uses 4/2, accentColor 32/16 and size 256/128. 0x93 is 1 + 2 + 16 + 128, and the
        // result is 146 only when all three slots read equal and bit 0 of changed is clear. Only
        // then, with composer.E() also true, is the drawing body bypassed.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.S();
        } else {
            // The ring diameter is 84% of size but never below 78. Size 100 gives 84; size 80
            // gives 67.2, which is raised to 78. Below about 92.9 the floor always applies.
            a3.e_2 ringSize = new a3.e_2(0.84F * size);
            a3.e_2 minRingSize = new a3.e_2(78);
            if (ringSize.compareTo(minRingSize) < 0) {
                ringSize = minRingSize;
            }
            // The inner disc is 66% of size with a floor of 58. Size 100 gives 66; size 80 gives
            // 52.8, which is raised to 58. Below about 87.9 the disc stays at 58 while the outer
            // box keeps following size.
            a3.e_2 innerSize = new a3.e_2(0.66F * size);
            a3.e_2 minInnerSize = new a3.e_2(58);
            if (innerSize.compareTo(minInnerSize) < 0) {
                innerSize = minInnerSize;
            }
            // Logos below this size use smaller dots and offsets
            float compactLimit = 110;
            // The comparison is strict, so a size of exactly 110 already takes the larger 12 and 8
            // dots. The same test picks every dot offset below, and the offsets must stay in step
            // with these sizes.
            float dotSize = Float.compare(size, compactLimit) < 0 ? (float) 10 : 12;
            float smallDotSize = Float.compare(size, compactLimit) < 0 ? 7 : 8;
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 rootModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, size);
            h1.g_2 contentAlignment = h1.b.l;
            d2.j0_2 measurePolicy = z.p_2.e(contentAlignment, false);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rootModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(measurePolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.c0(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(materialized, setModifier, composer);
            h1.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            f0.d_2 circleShape = f0.e_2.a;
            h1.o_2 clippedFill = l1.f_2.j(fillModifier, circleShape);
            o1.s_2[] glowColors = new o1.s_2[2];
            long glowColor = o1.s_2.c(0.22F, accentColor);
            glowColors[0] = new o1.s_2(glowColor);
            long fadeColor = o1.s_2.g;
            glowColors[1] = new o1.s_2(fadeColor);
            List glowColorList = za.n_2.J(glowColors);
            z.p_2.a(androidx.compose.foundation.a_2.a(clippedFill, new o1.m0(glowColorList), null, 6), composer, 0);
            h1.o_2 ringModifier = l1.f_2.j(androidx.compose.foundation.layout.c_2.k(modifierCompanion, ringSize.h), circleShape);
            float borderWidth = 1;
            z.p_2.a(la.i_2.i(ringModifier, borderWidth, o1.s_2.c(0.35F, accentColor), circleShape), composer, 0);
            h1.o_2 innerModifier = l1.f_2.j(androidx.compose.foundation.layout.c_2.k(modifierCompanion, innerSize.h), circleShape);
            e2_2 localColorScheme = s0.f0_2.a;
            long innerColor = o1.s_2.c(0.94F, ((s0.d0_2) composer.k(localColorScheme)).p);
            g6.c_2 rectangleShape = o1.n0.a;
            h1.o_2 innerBoxModifier = la.i_2.i(androidx.compose.foundation.a_2.b(innerModifier, innerColor, rectangleShape), borderWidth,
                    o1.s_2.c(0.3F, accentColor), circleShape);
            d2.j0_2 innerMeasurePolicy = z.p_2.e(contentAlignment, false);
            int innerKeyHash = composer.P;
            v0.c1_2 innerLocalMap = composer.m();
            h1.o_2 innerMaterialized = h1.a_2.c(innerBoxModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(innerMeasurePolicy, setMeasurePolicy, composer);
            v0.d_2.c0(innerLocalMap, setLocalMap, composer);
            if (composer.O || !nb.k.a(composer.N(), innerKeyHash)) {
                n.k.v(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            v0.d_2.c0(innerMaterialized, setModifier, composer);
            o2.j0_2 labelStyle = ((p2_2) composer.k(q2_2.a)).g;
            m2_2.b("RSS", null, ((s0.d0_2) composer.k(localColorScheme)).q, 0L, t2.r_2.n_3, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0x30000 | dirty & 0xe, 0, 65498);
            composer.q(true);
            h1.g_2 largeDotAlignment = h1.b.j;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            z.p_2.a(androidx.compose.foundation.a_2.b(l1.f_2.j(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.p(boxScope.a(modifierCompanion,
                    largeDotAlignment), 0.0F, Float.compare(size, compactLimit) < 0 ? 16 : 22, Float.compare(size, compactLimit) < 0 ? 12 : 18, 0.0F, 9), dotSize),
                    circleShape), accentColor, rectangleShape), composer, 0);
            h1.o_2 smallDotAligned = boxScope.a(modifierCompanion, h1.b.n);
            float smallDotBottom = Float.compare(size, compactLimit) < 0 ? (float) 16 : 20;
            z.p_2.a(androidx.compose.foundation.a_2.b(l1.f_2.j(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.p(smallDotAligned,
                    Float.compare(size, compactLimit) < 0 ? (float) 14 : 20, 0.0F, 0.0F, smallDotBottom, 6), smallDotSize), circleShape), o1.s_2.c(0.7F, accentColor), rectangleShape),
                    composer, 0);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            // This holds the caller's changed rather than dirty, so a rerun starts from the
            // caller's bits and repeats every comparison above.
            scope.d = new RssLogoRestart(accentColor, size, changed);
        }
    }

    public static final void IntroPage(IntroPageContent data, boolean first, boolean last, h1.o_2 contentModifier, v0.o_2 composer, int changed) {
        composer.a0(822526459);
        // There are four slots: data 4/2, first 32/16, last 256/128 and contentModifier 2048/1024.
        // 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 means all four read equal with bit 0 clear.
        if ((((composer.f(data) ? 4 : 2) | changed | (composer.g(first) ? 32 : 16) | (composer.g(last) ? 256 : 128) | (composer.f(contentModifier) ? 2048 : 1024))
                & 0x493) == 1170 && composer.E()) {
            composer.S();
        } else {
            z.c_2.a(androidx.compose.foundation.layout.c_2.b(contentModifier, 1.0F), null,
                    d1.b.c(-1390529179, new IntroPageBody(last, data, first), composer), composer, 3072, 6);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IntroPageRestart(data, first, last, contentModifier, changed);
        }
    }

    public static final void AgreementPage(boolean userAgreementChecked, boolean showError, mb.c_2 onUserAgreementChange, mb.a_2 onOpenUserAgreement,
            mb.a_2 onOpenPrivacy, mb.a_2 onNext, v0.o_2 composer, int changed) {
        composer.a0(1977614491);
        // There are six slots, one per parameter in order, holding 4, 32, 256, 2048, 16384 and
        // 131072 when changed. 0x12493 checked against 74898 (2 + 16 + 128 + 1024 + 8192 + 65536)
        // is the all-equal pattern with bit 0 clear.
        int dirty = changed | (composer.g(userAgreementChecked) ? 4 : 2) | (composer.g(showError) ? 32 : 16) | (composer.h(onUserAgreementChange) ? 256 : 128)
                | (composer.h(onOpenUserAgreement) ? 2048 : 1024) | (composer.h(onOpenPrivacy) ? 16384 : 8192) | (composer.h(onNext) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.E()) {
            composer.S();
        } else {
            h1.e_2 horizontalAlignment = h1.b.u;
            z.m0 arrangements = z.k.a;
            z.v_2 columnPolicy = z.u_2.a(z.k.h(6), horizontalAlignment, composer, 54);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 materialized = h1.a_2.c(modifierCompanion, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.c0(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(materialized, setModifier, composer);
            composer.Y(-60199935);
            // The error line exists only while showError is true, so the column's first child
            // differs between the two states.
            if (showError) {
                o2.j0_2 errorStyle = ((p2_2) composer.k(q2_2.a)).o;
                long errorColor = ((s0.d0_2) composer.k(s0.f0_2.a)).w;
                m2_2.b("请勾选\"同意《用户协议》与《隐私政策》\"",
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0F, 0.0F,
                        0.0F, 2, 7), "oobe/error_text"), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer,
                        54, 0, 65528);
            }
            composer.q(false);
            float rowPadding = 4;
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, rowPadding, rowPadding);
            h1.f_2 verticalAlignment = h1.b.r;
            z.h1_2 rowPolicy = z.f1_2.b(z.k.e, verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            v0.c1_2 rowLocalMap = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(rowPolicy, setMeasurePolicy, composer);
            v0.d_2.c0(rowLocalMap, setLocalMap, composer);
            if (composer.O || !nb.k.a(composer.N(), rowKeyHash)) {
                n.k.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.c0(rowMaterialized, setModifier, composer);
            // dirty & 0xe passes userAgreementChecked's slot through unchanged. dirty >> 3 & 0x70
            // moves onUserAgreementChange from 256/128 down to 32/16, and 0x180 fills the third
            // slot.
            pb.a_2.G0(userAgreementChecked, onUserAgreementChange,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18),
                    "oobe/agreement_checkbox"), false, composer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70);
            z.c_2.b(androidx.compose.foundation.layout.c_2.k(modifierCompanion, rowPadding), composer);
            e2_2 localColorScheme = s0.f0_2.a;
            o2.h0_2 linkStyles = new o2.h0_2(new o2.c0_2(((s0.d0_2) composer.k(localColorScheme)).a, 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, z2.j_2.c, null, 61438), null, null, null);
            composer.Y(689015207);
            o2.c_2 builder = new o2.c_2();
            builder.b("同意");
            composer.Y(-918705039);
            // (dirty & 0x1c00) == 2048 holds only when onOpenUserAgreement reported a change. In
            // that case the handler is rebuilt; otherwise the instance stored earlier is reused.
            boolean agreementClickChanged = (dirty & 0x1c00) == 2048;
            Object agreementListenerSlot = composer.N();
            v0.n0 empty = v0.l_2.a;
            // A slot equal to empty means nothing has been stored there yet, as on the first pass,
            // so a handler must be created regardless of the flags.
            if (agreementClickChanged || agreementListenerSlot == empty) {
                agreementListenerSlot = new ClickHandler(0, onOpenUserAgreement);
                composer.i0(agreementListenerSlot);
            }
            ClickHandler userAgreementLink = (ClickHandler) agreementListenerSlot;
            composer.q(false);
            // Every f call is matched by an e call with the index it returned. The finally keeps
            // that pairing even if appending the link text throws.
            int agreementIndex = builder.f(new o2.j_2("user_agreement", linkStyles, userAgreementLink));
            try {
                builder.b("《用户协议》");
            } finally {
                builder.e(agreementIndex);
            }
            builder.b("与");
            composer.Y(-918693589);
            // The privacy link follows the same rule: 0xe000 is onOpenPrivacy's slot and 16384 is
            // its changed value.
            boolean privacyClickChanged = (0xe000 & dirty) == 16384;
            Object privacyListenerSlot = composer.N();
            if (privacyClickChanged || privacyListenerSlot == empty) {
                privacyListenerSlot = new ClickHandler(1, onOpenPrivacy);
                composer.i0(privacyListenerSlot);
            }
            ClickHandler privacyLink = (ClickHandler) privacyListenerSlot;
            composer.q(false);
            int privacyIndex = builder.f(new o2.j_2("privacy", linkStyles, privacyLink));
            try {
                builder.b("《隐私政策》");
            } finally {
                builder.e(privacyIndex);
            }
            builder.b("。");
            o2.f_2 legalText = builder.h();
            composer.q(false);
            o2.j0_2 legalStyle = o2.j0_2.a(((p2_2) composer.k(q2_2.a)).n, ((s0.d0_2) composer.k(localColorScheme)).q, 0L, null, null, 0L, 0L, null,
                    16777214);
            m2_2.c(legalText, androidx.compose.ui.platform.a_2.a(modifierCompanion, "oobe/legal_text"), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, legalStyle, composer, 48, 0, 131068);
            composer.q(true);
            // NavButton's slots follow the order text, enabled, testTag, onClick, which is not its
            // Java argument order. 0x1b6 (6 | 0x30 | 0x180) fills the first three slots, so
            // NavButton does not compare them itself. dirty >> 6 & 0x1c00 moves onNext from
            // 131072/65536 down to onClick's 2048/1024.
            NavButton(dirty >> 6 & 0x1c00 | 0x1b6, "下一页", "oobe/next_button", onNext, composer, true);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AgreementPageRestart(userAgreementChecked, showError, onUserAgreementChange, onOpenUserAgreement, onOpenPrivacy, onNext,
                    changed);
        }
    }

    public static final void SettingRow(SetupItem item, float weight, d1.a_2 rowContent, v0.o_2 composer, int changed, int defaults) {
        composer.a0(-1087805262);
        // Bit 2 of defaults means weight was not supplied. Its slot is then filled with 0x30 so it
        // is never compared, and the body replaces the passed value with 1.0. A caller passing 0.0
        // with defaults 2 therefore gets 1.0.
        int weightDefault = defaults & 2;
        int dirty;
        if (weightDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = changed | (composer.c(weight) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.S();
        } else {
            if (weightDefault != 0) {
                weight = 1.0F;
            }
            composer.Y(1356539408);
            float topPadding = la.h_2.c(composer).a.b;
            composer.q(false);
            composer.Y(-1783019208);
            float startPadding = la.h_2.c(composer).a.e;
            composer.q(false);
            // dirty << 12 & 0x3f0000 moves the weight and rowContent slots, bits 4 to 9, into bits
            // 16 to 21 of the callee's flags.
            id.a_2.y(item.title, null, null, null, null, weight, rowContent, composer, dirty << 12 & 0x3f0000, 30);
            String description = item.description;
            o2.j0_2 descriptionStyle = ((p2_2) composer.k(q2_2.a)).l;
            long descriptionColor = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
            m2_2.b(description,
                    androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0F),
                    startPadding, topPadding, 0.0F, 0.0F, 12), descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 0, 0, 65528);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingRowRestart(item, weight, rowContent, changed, defaults);
        }
    }

    public static final void CustomSetupPage(int changed, h1.o_2 modifier, mb.a_2 onNext, v0.o_2 composer) {
        composer.a0(1030279760);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(onNext) ? 32 : 16);
        // This is the inverted form of the usual test. The body runs unless modifier (4/2) and
        // onNext (32/16) both read equal and composer.E() holds. 0x13 is 1 + 2 + 16, and 18 is 2 +
        // 16.
        if ((dirty & 0x13) != 18 || !composer.E()) {
            u.j1_2 scrollState = l1.f_2.w(composer);
            composer.Y(-666157327);
            Object firstSwitchSlot = composer.N();
            v0.n0 empty = v0.l_2.a;
            // Each SetupItems value is stored on the first pass and read back afterwards. A later
            // pass keeps the value it stored first, even if the field it came from has changed
            // since.
            if (firstSwitchSlot == empty) {
                firstSwitchSlot = SetupItems.firstSwitch;
                composer.i0(firstSwitchSlot);
            }
            SetupItem firstSwitchItem = (SetupItem) firstSwitchSlot;
            Object sizeSlot = android.support.v4.media.session.a_2.e(composer, false, -666155123);
            if (sizeSlot == empty) {
                sizeSlot = SetupItems.sizeOption;
                composer.i0(sizeSlot);
            }
            SetupItem sizeItem = (SetupItem) sizeSlot;
            Object secondSwitchSlot = android.support.v4.media.session.a_2.e(composer, false, -666152713);
            if (secondSwitchSlot == empty) {
                secondSwitchSlot = SetupItems.secondSwitch;
                composer.i0(secondSwitchSlot);
            }
            SetupItem secondSwitchItem = (SetupItem) secondSwitchSlot;
            Object nestedSwitchSlot = android.support.v4.media.session.a_2.e(composer, false, -666150059);
            if (nestedSwitchSlot == empty) {
                nestedSwitchSlot = SetupItems.nestedSwitch;
                composer.i0(nestedSwitchSlot);
            }
            SetupItem nestedSwitchItem = (SetupItem) nestedSwitchSlot;
            Object layoutSlot = android.support.v4.media.session.a_2.e(composer, false, -666147038);
            if (layoutSlot == empty) {
                layoutSlot = SetupItems.layoutOption;
                composer.i0(layoutSlot);
            }
            SetupItem layoutItem = (SetupItem) layoutSlot;
            Object sizesSlot = android.support.v4.media.session.a_2.e(composer, false, -666144343);
            if (sizesSlot == empty) {
                // Selectable sizes from 12 to 32 in steps of 2
                sizesSlot = za.m_2.u0(l1.b.p0(new sb.d_2(12, 32, 1), 2));
                composer.i0(sizesSlot);
            }
            List sizes = (List) sizesSlot;
            composer.q(false);
            float itemSpacing = la.i_2.F(composer);
            float bottomSpacing = la.i_2.G(composer);
            float controlSpacing = la.i_2.E(composer);
            float optionSpacing = la.i_2.D(composer);
            float buttonHeight = la.k.z(R.dimen.watch_action_button_height, composer);
            // An option row is one action-button height plus the option gap. For example, a 40
            // button with a 6 gap gives 46.
            float optionHeight = buttonHeight + optionSpacing;
            Object[] firstSwitchInputs = new Object[0];
            composer.Y(-666128868);
            Object firstSwitchInit = composer.N();
            if (firstSwitchInit == empty) {
                // Each state gets its own ValueFactory code: 1 to 5 here, 6 to 8 in OobePager and
                // 0 for the scrim click. Reusing a code would give two values the same factory.
                firstSwitchInit = new ValueFactory(1);
                composer.i0(firstSwitchInit);
            }
            mb.a_2 firstSwitchFactory = (mb.a_2) firstSwitchInit;
            composer.q(false);
            v0.s0_2 firstSwitchState = (v0.s0_2) id.a_2.k0(firstSwitchInputs, null, firstSwitchFactory, composer, 3072, 6);
            Object[] sizeInputs = new Object[0];
            composer.Y(-666126572);
            Object sizeInit = composer.N();
            if (sizeInit == empty) {
                sizeInit = new ValueFactory(2);
                composer.i0(sizeInit);
            }
            mb.a_2 sizeFactory = (mb.a_2) sizeInit;
            composer.q(false);
            v0.s0_2 sizeState = (v0.s0_2) id.a_2.k0(sizeInputs, null, sizeFactory, composer, 3072, 6);
            Object[] secondSwitchInputs = new Object[0];
            composer.Y(-666123032);
            Object secondSwitchInit = composer.N();
            if (secondSwitchInit == empty) {
                secondSwitchInit = new ValueFactory(3);
                composer.i0(secondSwitchInit);
            }
            mb.a_2 secondSwitchFactory = (mb.a_2) secondSwitchInit;
            composer.q(false);
            v0.s0_2 secondSwitchState = (v0.s0_2) id.a_2.k0(secondSwitchInputs, null, secondSwitchFactory, composer, 3072, 6);
            Object[] nestedSwitchInputs = new Object[0];
            composer.Y(-666118938);
            Object nestedSwitchInit = composer.N();
            if (nestedSwitchInit == empty) {
                nestedSwitchInit = new ValueFactory(4);
                composer.i0(nestedSwitchInit);
            }
            mb.a_2 nestedSwitchFactory = (mb.a_2) nestedSwitchInit;
            composer.q(false);
            v0.s0_2 nestedSwitchState = (v0.s0_2) id.a_2.k0(nestedSwitchInputs, null, nestedSwitchFactory, composer, 3072, 6);
            Object[] layoutInputs = new Object[0];
            composer.Y(-666114385);
            Object layoutInit = composer.N();
            if (layoutInit == empty) {
                layoutInit = new ValueFactory(5);
                composer.i0(layoutInit);
            }
            mb.a_2 layoutFactory = (mb.a_2) layoutInit;
            composer.q(false);
            v0.s0_2 layoutState = (v0.s0_2) id.a_2.k0(layoutInputs, null, layoutFactory, composer, 3072, 6);
            // Nearest size below the current one, or null
            ListIterator backwardIterator = sizes.listIterator(sizes.size());
            Object previous;
            do {
                if (!backwardIterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = backwardIterator.previous();
            } while (((Number) previous).intValue() >= ((Number) sizeState.getValue()).intValue());
            Integer smallerSize = (Integer) previous;
            // Nearest size above the current one, or null
            Iterator forwardIterator = sizes.iterator();
            Object next;
            do {
                if (!forwardIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = forwardIterator.next();
            } while (((Number) next).intValue() <= ((Number) sizeState.getValue()).intValue());
            Integer largerSize = (Integer) next;
            pb.a_2.u0(scrollState, false, composer, 0);
            h1.o_2 columnModifier = l1.f_2.E(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), scrollState);
            h1.e_2 horizontalAlignment = h1.b.u;
            z.v_2 columnPolicy = z.u_2.a(z.k.c, horizontalAlignment, composer, 48);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(columnPolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            h1.l_2 modifierCompanion = h1.l_2.a;
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 10), composer);
            e2_2 localTypography = q2_2.a;
            o2.j0_2 titleStyle = ((p2_2) composer.k(localTypography)).f;
            e2_2 localColorScheme = s0.f0_2.a;
            m2_2.b("自定义", null, ((s0.d0_2) composer.k(localColorScheme)).q, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 6, 0, 65018);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8), composer);
            o2.j0_2 hintStyle = ((p2_2) composer.k(localTypography)).n;
            long hintColor = ((s0.d0_2) composer.k(localColorScheme)).s;
            m2_2.b("这些项目都能在设置中随时调整",
                    androidx.compose.foundation.layout.c_2.o(modifierCompanion, 208), hintColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0,
                    false, 0, 0, null, hintStyle, composer, 54, 0, 65016);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12), composer);
            SettingRow(firstSwitchItem, 1.5F, d1.b.c(-1528440003, new SettingSwitch(firstSwitchState, 0), composer), composer, 438, 0);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemSpacing), composer);
            // The 0.0 weight is not used, because defaults 2 makes SettingRow substitute 1.0. The
            // same applies to the layout row below.
            SettingRow(sizeItem, 0.0F, d1.b.c(100653428, new SizeStepper(smallerSize, sizeState, controlSpacing, buttonHeight, largerSize), composer),
                    composer, 390, 2);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemSpacing), composer);
            SettingRow(secondSwitchItem, 1.5F, d1.b.c(-860971787, new SettingSwitch(secondSwitchState, 1), composer), composer, 438, 0);
            composer.Y(-1229672637);
            // The nested switch row and its spacer appear only while the second switch is on.
            // Nothing here resets nestedSwitchState when they disappear.
            if ((Boolean) secondSwitchState.getValue()) {
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemSpacing), composer);
                SettingRow(nestedSwitchItem, 1.5F, d1.b.c(-1554461800, new SettingSwitch(nestedSwitchState, 2), composer), composer, 438, 0);
            }
            composer.q(false);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemSpacing), composer);
            SettingRow(layoutItem, 0.0F, d1.b.c(-1822597002, new LayoutOptionContent(optionSpacing, optionHeight, 0, layoutState), composer),
                    composer, 390, 2);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemSpacing), composer);
            // onNext is the second parameter here, at 32/16, and << 6 lifts it to NavButton's
            // onClick slot at 2048/1024.
            NavButton(dirty << 6 & 0x1c00 | 0x1b6, "下一页", "oobe/next_button", onNext, composer, true);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, bottomSpacing), composer);
            composer.q(true);
        } else {
            composer.S();
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new CustomSetupPageRestart(modifier, onNext, changed);
        }
    }

    public static final void RoundIconButton(long containerColor, t1.f_2 icon, long iconTint, String testTag, mb.c_2 scaleDp, mb.a_2 onClick,
            v0.o_2 composer, int changed) {
        composer.a0(-237005761);
        int dirty;
        // Each slot is compared only when the caller left it zero. OfflineWarningButtons fills the
        // testTag, scaleDp and onClick slots, so containerColor, icon and iconTint are compared on
        // every pass.
        if ((changed & 6) == 0) {
            dirty = (composer.e(containerColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(iconTint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(testTag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(scaleDp) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.E()) {
            composer.S();
        } else {
            // Both base sizes, 104 and 48, go through scaleDp, so the button and the icon scale
            // together. A scaleDp that halves its input gives 52 and 24.
            float buttonSize = ((a3.e_2) scaleDp.a(new a3.e_2(104))).h;
            float iconSize = ((a3.e_2) scaleDp.a(new a3.e_2(48))).h;
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 buttonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.b(l1.f_2.j(androidx.compose.foundation.layout.c_2.k(modifierCompanion,
                    buttonSize), f0.e_2.a), containerColor, o1.n0.a), false, null, onClick, 7), testTag);
            d2.j0_2 measurePolicy = z.p_2.e(h1.b.l, false);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(buttonModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            // dirty >> 3 & 0xe moves icon's slot (32/16) into the first slot, and dirty << 3 &
            // 0x1c00 moves iconTint (256/128) to 2048/1024. 0x30 fills the slot of the null second
            // argument.
            s0.w0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, iconSize), iconTint, composer,
                    dirty >> 3 & 0xe | 0x30 | dirty << 3 & 0x1c00, 0);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RoundIconButtonRestart(containerColor, icon, iconTint, testTag, scaleDp, onClick, changed);
        }
    }

    public static final void InternetStatusCard(ConnectionState status, h1.o_2 modifier, v0.o_2 composer, int changed) {
        composer.a0(-662236623);
        int dirty = changed | (composer.f(status) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // Two slots, status at 4/2 and modifier at 32/16: 0x13 is 1 + 2 + 16, and 18 means both
        // read equal.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.S();
        } else {
            // The tag depends on the ConnectionState ordinal: 0 gives the checking tag, 1 the
            // unavailable tag, 2 the available tag, and any other value throws. Reordering the
            // enum constants would swap tags, icons and messages throughout this file.
            int ordinal = status.ordinal();
            String iconTag;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new i7.c_2();
                    }
                    iconTag = "oobe/internet_status_available";
                } else {
                    iconTag = "oobe/internet_status_unavailable";
                }
            } else {
                iconTag = "oobe/internet_status_checking";
            }
            h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float cornerRadius = 22;
            h1.o_2 clipped = l1.f_2.j(fillWidth, f0.e_2.a(cornerRadius));
            e2_2 localColorScheme = s0.f0_2.a;
            h1.o_2 cardModifier = la.i_2.i(androidx.compose.foundation.a_2.b(clipped, o1.s_2.c(0.92F, ((s0.d0_2) composer.k(localColorScheme)).r),
                    o1.n0.a), 1, o1.s_2.c(0.12F, ((s0.d0_2) composer.k(localColorScheme)).A), f0.e_2.a(cornerRadius));
            float gap = 12;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(cardModifier, 16, gap);
            z.h1_2 rowPolicy = z.f1_2.b(z.k.g, h1.b.r, composer, 54);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(paddedModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(rowPolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            o2.j0_2 labelStyle = ((p2_2) composer.k(q2_2.a)).n;
            long labelColor = ((s0.d0_2) composer.k(localColorScheme)).q;
            m2_2.b("\u4e92\u8054\u7f51\u53ef\u7528\u72b6\u6001", z.i1_2.a(), labelColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, labelStyle, composer, 6, 0, 65528);
            h1.l_2 modifierCompanion = h1.l_2.a;
            z.c_2.b(androidx.compose.foundation.layout.c_2.k(modifierCompanion, gap), composer);
            // dirty & 0xe is always 2 or 4. Passing it makes InternetStatusIcon leave status
            // uncompared, while modifier's zero slot is still compared there.
            InternetStatusIcon(status, androidx.compose.ui.platform.a_2.a(modifierCompanion, iconTag), composer, dirty & 0xe);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IndexedRecomposeLambda(changed, 2, status, modifier);
        }
    }

    public static final void InternetStatusIcon(ConnectionState status, h1.o_2 modifier, v0.o_2 composer, int changed) {
        composer.a0(1157935541);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is compared only when the caller left it zero. That result feeds this
        // test without being stored back into dirty.
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) & 0x13) == 18 && composer.E()) {
            composer.S();
        } else {
            h1.o_2 iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 18);
            d2.j0_2 measurePolicy = z.p_2.e(h1.b.l, false);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(iconModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            // Ordinal 0 draws a progress indicator, 1 a danger_red dot and 2 an OnlineColor dot.
            // Any other ordinal throws, matching InternetStatusCard.
            int ordinal = status.ordinal();
            h1.l_2 modifierCompanion = h1.l_2.a;
            if (ordinal != 0) {
                g6.c_2 rectangleShape = o1.n0.a;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.Y(206039484);
                        composer.q(false);
                        throw new i7.c_2();
                    }
                    composer.Y(2092858947);
                    z.p_2.a(androidx.compose.foundation.a_2.b(l1.f_2.j(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                            1.0F), f0.e_2.a), OnlineColor, rectangleShape), composer, 0);
                    composer.q(false);
                } else {
                    composer.Y(2092556294);
                    z.p_2.a(androidx.compose.foundation.a_2.b(l1.f_2.j(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                            1.0F), f0.e_2.a), la.k.y(R.color.danger_red, composer), rectangleShape), composer, 0);
                    composer.q(false);
                }
            } else {
                composer.Y(2092302652);
                h1.o_2 progressModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                pb.a_2.H0(0.0F, 6, 12, ((s0.d0_2) composer.k(s0.f0_2.a)).a, 0L, progressModifier, composer);
                composer.q(false);
            }
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StatusRestart(status, modifier, changed, 0);
        }
    }

    public static final void InternetStatusPage(ConnectionState status, h1.o_2 modifier, mb.a_2 onContinue, v0.o_2 composer, int changed) {
        composer.a0(2018315670);
        int dirty = (composer.f(status) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | (composer.h(onContinue) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.S();
        } else {
            // Every state other than ConnectionState.Checking counts as finished, whatever its
            // ordinal.
            boolean checkFinished = status != ConnectionState.Checking;
            int ordinal = status.ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new i7.c_2();
                    }
                    message = "\u5df2\u68c0\u6d4b\u5230\u4e92\u8054\u7f51\uff0c\u53ef\u4ee5\u7ee7\u7eed";
                } else {
                    message = "\u672a\u68c0\u6d4b\u5230\u53ef\u7528\u4e92\u8054\u7f51";
                }
            } else {
                message = "\u6b63\u5728\u68c0\u6d4b\u4e92\u8054\u7f51\u72b6\u6001\u2026";
            }
            z.c_2.a(modifier, null, d1.b.c(1420702700, new InternetStatusBody(status, message, checkFinished, onContinue), composer), composer,
                    dirty >> 3 & 0xe | 0xc00, 6);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableDispatcher(status, modifier, onContinue, changed, 1);
        }
    }

    public static final void OobePager(OobeUiState uiState, mb.c_2 onSetIntroPage, mb.a_2 onContinueFromIntro, mb.a_2 onOpenUserAgreement,
            mb.a_2 onOpenPrivacy, v0.o_2 composer, int changed) {
        composer.a0(1749925635);
        int dirty = changed | (composer.f(uiState) ? 4 : 2) | (composer.h(onSetIntroPage) ? 32 : 16) | (composer.h(onContinueFromIntro) ? 256 : 128)
                | (composer.h(onOpenUserAgreement) ? 2048 : 1024) | (composer.h(onOpenPrivacy) ? 16384 : 8192);
        // There are five slots: 0x2493 is 1 + 2 + 16 + 128 + 1024 + 8192, and 9362 is the
        // all-equal pattern with bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.S();
        } else {
            composer.Y(18334652);
            float horizontalPadding = la.h_2.c(composer).d.a;
            composer.q(false);
            composer.Y(1545695000);
            float topPadding = la.h_2.c(composer).a.d;
            composer.q(false);
            composer.Y(1545695000);
            float bottomPadding = la.h_2.c(composer).a.d;
            Object introPagesSlot = android.support.v4.media.session.a_2.e(composer, false, -980832037);
            v0.n0 empty = v0.l_2.a;
            // The two intro entries are indexed by page below. The list is built on the first pass
            // and reused afterwards.
            if (introPagesSlot == empty) {
                introPagesSlot = za.n_2.J(new IntroPageContent[]{new IntroPageContent("欢迎使用", AccentColor),
                        new IntroPageContent("\u8155\u4e0aRSS", AccentColor)});
                composer.i0(introPagesSlot);
            }
            List introPages = (List) introPagesSlot;
            composer.q(false);
            int requestedPage = uiState.page;
            ConnectionState connectionState = uiState.connectionState;
            // The intro branch below must only ever see 0 or 1. introPages holds two entries, and
            // get throws for any other index.
            int page = l1.b.R(requestedPage, 0, 3);
            Object[] agreementCheckedInputs = new Object[0];
            composer.Y(-980815178);
            Object agreementCheckedInit = composer.N();
            if (agreementCheckedInit == empty) {
                agreementCheckedInit = new ValueFactory(6);
                composer.i0(agreementCheckedInit);
            }
            mb.a_2 agreementCheckedFactory = (mb.a_2) agreementCheckedInit;
            composer.q(false);
            v0.s0_2 agreementCheckedState = (v0.s0_2) id.a_2.k0(agreementCheckedInputs, null, agreementCheckedFactory, composer, 3072, 6);
            Object[] agreementErrorInputs = new Object[0];
            composer.Y(-980812842);
            Object agreementErrorInit = composer.N();
            if (agreementErrorInit == empty) {
                agreementErrorInit = new ValueFactory(7);
                composer.i0(agreementErrorInit);
            }
            mb.a_2 agreementErrorFactory = (mb.a_2) agreementErrorInit;
            composer.q(false);
            v0.s0_2 agreementErrorState = (v0.s0_2) id.a_2.k0(agreementErrorInputs, null, agreementErrorFactory, composer, 3072, 6);
            Object[] offlineWarningInputs = new Object[0];
            composer.Y(-980810506);
            Object offlineWarningInit = composer.N();
            if (offlineWarningInit == empty) {
                offlineWarningInit = new ValueFactory(8);
                composer.i0(offlineWarningInit);
            }
            mb.a_2 offlineWarningFactory = (mb.a_2) offlineWarningInit;
            composer.q(false);
            v0.s0_2 offlineWarningVisible = (v0.s0_2) id.a_2.k0(offlineWarningInputs, null, offlineWarningFactory, composer, 3072, 6);
            composer.Y(-980807761);
            // A value of 4 in uiState's slot means it reported a change. The rebuild tests below
            // reuse this value instead of comparing again.
            int uiStateFlags = dirty & 0xe;
            // connectionEffect is rebuilt when uiState changed or offlineWarningVisible differs,
            // and v0.d_2.i receives connectionState alongside it.
            boolean effectChanged = uiStateFlags == 4 | composer.f(offlineWarningVisible);
            Object effectSlot = composer.N();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new WatchTask(uiState, offlineWarningVisible, null, 2);
                composer.i0(effectSlot);
            }
            mb.e_2 connectionEffect = (mb.e_2) effectSlot;
            composer.q(false);
            v0.d_2.i(connectionState, connectionEffect, composer);
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 rootModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            d2.j0_2 measurePolicy = z.p_2.e(h1.b.h, false);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rootModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(measurePolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.c0(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(materialized, setModifier, composer);
            h1.o_2 columnModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                    1.0F), horizontalPadding, topPadding, horizontalPadding, bottomPadding), "oobe/root");
            h1.e_2 horizontalAlignment = h1.b.u;
            z.v_2 columnPolicy = z.u_2.a(z.k.c, horizontalAlignment, composer, 48);
            int columnKeyHash = composer.P;
            v0.c1_2 columnLocalMap = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.c0(columnLocalMap, setLocalMap, composer);
            if (composer.O || !nb.k.a(composer.N(), columnKeyHash)) {
                n.k.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.c0(columnMaterialized, setModifier, composer);
            // Page 2 shows the custom setup page, page 3 the internet status page, and any other
            // value an intro page. The lower section chooses its content separately.
            if (page != 2) {
                if (page != 3) {
                    composer.Y(-497516934);
                    // Only page 0 gets a 2-unit top spacer; page 1 still gets a spacer, with
                    // height 0.
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, page == 0 ? (float) 2 : 0), composer);
                    IntroPageContent pageContent = (IntroPageContent) introPages.get(page);
                    // Page 0 gives first true and last false; page 1 gives first false and last
                    // true.
                    boolean first = page != 1;
                    boolean last = page > 0;
                    IntroPage(pageContent, first, last,
                            androidx.compose.ui.platform.a_2.a(z.w_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0F)), "oobe/intro_page"), composer, 0);
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8), composer);
                    composer.q(false);
                } else {
                    composer.Y(-498684859);
                    h1.o_2 pageModifier = androidx.compose.ui.platform.a_2.a(z.w_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0F)), "oobe/internet_page");
                    composer.Y(1507944545);
                    // The continue action is rebuilt when uiState, onContinueFromIntro (256 in the
                    // 0x380 slot) or offlineWarningVisible changes.
                    boolean continueChanged = uiStateFlags == 4 | (dirty & 0x380) == 256 | composer.f(offlineWarningVisible);
                    Object continueSlot = composer.N();
                    if (continueChanged || continueSlot == empty) {
                        continueSlot = new StateAction(uiState, onContinueFromIntro, offlineWarningVisible, 2);
                        composer.i0(continueSlot);
                    }
                    mb.a_2 onContinue = (mb.a_2) continueSlot;
                    composer.q(false);
                    InternetStatusPage(connectionState, pageModifier, onContinue, composer, 0);
                    composer.q(false);
                }
            } else {
                composer.Y(-497896405);
                h1.o_2 pageModifier = androidx.compose.ui.platform.a_2.a(z.w_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        1.0F)), "oobe/custom_page");
                composer.Y(1507967809);
                // A value of 32 in the 0x70 slot means onSetIntroPage changed. This action uses
                // CallbackAction code 0, and the intro next button below uses code 1.
                boolean setPageChanged = (dirty & 0x70) == 32;
                Object customNextSlot = composer.N();
                if (setPageChanged || customNextSlot == empty) {
                    customNextSlot = new CallbackAction(onSetIntroPage, 0);
                    composer.i0(customNextSlot);
                }
                mb.a_2 onCustomNext = (mb.a_2) customNextSlot;
                composer.q(false);
                CustomSetupPage(0, pageModifier, onCustomNext, composer);
                composer.q(false);
            }
            // The lower section adds the next button on page 0 and the agreement block under the
            // intro page on page 1. Pages 2 and 3 add nothing here, because their own pages
            // already take onCustomNext or onContinue.
            if (page != 0) {
                if (page != 1) {
                    composer.Y(1508033887);
                    composer.q(false);
                } else {
                    composer.Y(-496478620);
                    boolean agreementChecked = (Boolean) agreementCheckedState.getValue();
                    boolean showAgreementError = (Boolean) agreementErrorState.getValue();
                    composer.Y(1508010463);
                    // The checkbox handler and the next action both capture the two agreement
                    // states. Each is therefore rebuilt when either state object differs, and the
                    // next action also when onSetIntroPage changes.
                    boolean checkChanged = composer.f(agreementCheckedState) | composer.f(agreementErrorState);
                    Object checkSlot = composer.N();
                    if (checkChanged || checkSlot == empty) {
                        checkSlot = new PlayerStateHandler(agreementCheckedState, agreementErrorState, 0);
                        composer.i0(checkSlot);
                    }
                    mb.c_2 onCheckedChange = (mb.c_2) checkSlot;
                    composer.q(false);
                    composer.Y(1508021883);
                    boolean agreementNextChanged = composer.f(agreementCheckedState) | composer.f(agreementErrorState) | (dirty & 0x70) == 32;
                    Object agreementNextSlot = composer.N();
                    if (agreementNextChanged || agreementNextSlot == empty) {
                        agreementNextSlot = new StateAction(onSetIntroPage, agreementCheckedState, agreementErrorState, 1);
                        composer.i0(agreementNextSlot);
                    }
                    mb.a_2 onAgreementNext = (mb.a_2) agreementNextSlot;
                    composer.q(false);
                    // dirty & 0xfc00 keeps the onOpenUserAgreement (0x1c00) and onOpenPrivacy
                    // (0xe000) slots. Both callbacks sit at the same bit positions in both
                    // signatures, so no shift is needed.
                    AgreementPage(agreementChecked, showAgreementError, onCheckedChange, onOpenUserAgreement, onOpenPrivacy, onAgreementNext, composer,
                            dirty & 0xfc00);
                    composer.q(false);
                }
            } else {
                composer.Y(-496827773);
                composer.Y(1508000514);
                boolean setPageChanged = (dirty & 0x70) == 32;
                Object introNextSlot = composer.N();
                if (setPageChanged || introNextSlot == empty) {
                    introNextSlot = new CallbackAction(onSetIntroPage, 1);
                    composer.i0(introNextSlot);
                }
                mb.a_2 onIntroNext = (mb.a_2) introNextSlot;
                composer.q(false);
                NavButton(438, "下一页", "oobe/next_button", onIntroNext, composer, true);
                composer.q(false);
            }
            composer.q(true);
            composer.Y(341427125);
            // The warning overlay and its back handler exist only while offlineWarningVisible is
            // true. Back and dismiss use StateToggle codes 0 and 1, and confirm goes through
            // DismissAction with onContinueFromIntro.
            if ((Boolean) offlineWarningVisible.getValue()) {
                composer.Y(341428886);
                boolean backChanged = composer.f(offlineWarningVisible);
                Object backSlot = composer.N();
                if (backChanged || backSlot == empty) {
                    backSlot = new StateToggle(offlineWarningVisible, 0);
                    composer.i0(backSlot);
                }
                mb.a_2 onBack = (mb.a_2) backSlot;
                composer.q(false);
                // This passes true because it is reached only while the overlay is shown.
                a.a_2.a(true, onBack, composer, 6, 0);
                composer.Y(341432927);
                boolean confirmChanged = composer.f(offlineWarningVisible) | (dirty & 0x380) == 256;
                Object confirmSlot = composer.N();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new DismissAction(onContinueFromIntro, offlineWarningVisible, 0);
                    composer.i0(confirmSlot);
                }
                mb.a_2 onConfirm = (mb.a_2) confirmSlot;
                composer.q(false);
                composer.Y(341436990);
                boolean dismissChanged = composer.f(offlineWarningVisible);
                Object dismissSlot = composer.N();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new StateToggle(offlineWarningVisible, 1);
                    composer.i0(dismissSlot);
                }
                mb.a_2 onDismiss = (mb.a_2) dismissSlot;
                composer.q(false);
                OfflineWarningOverlay(onConfirm, onDismiss, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new OobeScreenRestart(uiState, onSetIntroPage, onContinueFromIntro, onOpenUserAgreement, onOpenPrivacy, changed, 1);
        }
    }

    public static final void OfflineWarningOverlay(mb.a_2 onConfirm, mb.a_2 onDismiss, v0.o_2 composer, int changed) {
        composer.a0(-1000644225);
        if ((((composer.h(onConfirm) ? 4 : 2) | changed | (composer.h(onDismiss) ? 32 : 16)) & 0x13) == 18 && composer.E()) {
            composer.S();
        } else {
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 overlayModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            d2.j0_2 measurePolicy = z.p_2.e(h1.b.l, false);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(overlayModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            h1.o_2 scrimModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F),
                    o1.s_2.c(0.92F, o1.s_2.b), o1.n0.a);
            composer.Y(1333520738);
            Object interactionSlot = composer.N();
            v0.n0 empty = v0.l_2.a;
            y.k interactionSource = (y.k) (interactionSlot == empty ? n.k.r(composer) : interactionSlot);
            Object scrimClickSlot = android.support.v4.media.session.a_2.e(composer, false, 1333524221);
            if (scrimClickSlot == empty) {
                scrimClickSlot = new ValueFactory(0);
                composer.i0(scrimClickSlot);
            }
            mb.a_2 onScrimClick = (mb.a_2) scrimClickSlot;
            composer.q(false);
            // The clickable scrim keeps taps from reaching the page underneath
            z.p_2.a(androidx.compose.foundation.a_2.f(scrimModifier, interactionSource, null, false, null, onScrimClick, 28), composer, 0);
            z.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), null,
                    d1.b.c(1475406939, new OfflineDialogContent(onConfirm, 0, onDismiss), composer), composer, 3078, 6);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new CallbackPairRestart(onConfirm, onDismiss, changed, 2);
        }
    }

    public static final void OfflineWarningButtons(mb.c_2 scaleDp, mb.a_2 onConfirm, mb.a_2 onCancel, v0.o_2 composer, int changed) {
        composer.a0(1697652469);
        int dirty = changed | (composer.h(scaleDp) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16) | (composer.h(onCancel) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.S();
        } else {
            z.m0 arrangements = z.k.a;
            // The gap between the two buttons is the base value 32 run through scaleDp.
            z.h1_2 rowPolicy = z.f1_2.b(z.k.h(((a3.e_2) scaleDp.a(new a3.e_2(32))).h), h1.b.r, composer, 48);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(h1.l_2.a, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(rowPolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            e2_2 localColorScheme = s0.f0_2.a;
            long cancelColor = ((s0.d0_2) composer.k(localColorScheme)).r;
            t1.f_2 cancelIcon = l4.c_2.s();
            long cancelTint = ((s0.d0_2) composer.k(localColorScheme)).q;
            // dirty << 12 lifts scaleDp from 4/2 to RoundIconButton's 16384/8192 and onConfirm
            // from 32/16 to 131072/65536. 0xc00 fills the testTag slot, since both tags are
            // literals.
            int shiftedFlags = dirty << 12;
            int sharedFlags = 0xe000 & shiftedFlags | 0xc00;
            // onCancel sits at 256/128 here, so it needs << 9 to land in onClick's 131072/65536.
            RoundIconButton(cancelColor, cancelIcon, cancelTint, "oobe/offline_warning_cancel_button", scaleDp, onCancel, composer,
                    sharedFlags | dirty << 9 & 0x70000);
            // The first three slots stay zero for this button too, so RoundIconButton compares
            // both colours and the icon itself on every pass.
            RoundIconButton(((s0.d0_2) composer.k(localColorScheme)).a, l2.j_2.t(), ((s0.d0_2) composer.k(localColorScheme)).b,
                    "oobe/offline_warning_confirm_button", scaleDp, onConfirm, composer, sharedFlags | shiftedFlags & 0x70000);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableDispatcher(scaleDp, onConfirm, onCancel, changed, 2);
        }
    }

    public static final void OfflineWarningText(float fontScale, mb.c_2 scaleDp, v0.o_2 composer, int changed) {
        composer.a0(-145273147);
        if (((changed | (composer.c(fontScale) ? 4 : 2) | (composer.h(scaleDp) ? 32 : 16)) & 0x13) == 18 && composer.E()) {
            composer.S();
        } else {
            t2.w_2[] fonts = {s3.l_2.a(null, 14)};
            t2.l_2 fontFamily = new t2.l_2(za.l_2.A(fonts));
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 columnModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F), ((a3.e_2) scaleDp.a(new a3.e_2(40))).h, 0.0F, 2), ((a3.e_2) scaleDp.a(new a3.e_2(204))).h);
            h1.e_2 horizontalAlignment = h1.b.u;
            z.m0 arrangements = z.k.a;
            float spacing = ((a3.e_2) scaleDp.a(new a3.e_2(8))).h;
            h1.f_2 verticalAlignment = h1.b.r;
            z.v_2 columnPolicy = z.u_2.a(new z.g_2(spacing, false, new z.j_2(verticalAlignment, 0)), horizontalAlignment, composer, 48);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(columnPolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            t2.r_2 titleWeight = t2.r_2.m;
            // The title and message share one size and one line height. fontScale 1 gives 34 and
            // 46, and fontScale 0.5 gives 17 and 23. Only the font weight differs between the two
            // texts.
            float fontSize = 34.0F * fontScale;
            long titleFontSize = pb.a_2.J1(fontSize, 4294967296L);
            float lineHeight = 46.0F * fontScale;
            long titleLineHeight = pb.a_2.J1(lineHeight, 4294967296L);
            e2_2 localColorScheme = s0.f0_2.a;
            long titleColor = ((s0.d0_2) composer.k(localColorScheme)).q;
            m2_2.b("\u8b66\u544a", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), titleColor, titleFontSize, titleWeight, fontFamily,
                    0L, new z2.i_2(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 196662, 0, 129424);
            t2.r_2 messageWeight = t2.r_2.l;
            long messageFontSize = pb.a_2.J1(fontSize, 4294967296L);
            long messageLineHeight = pb.a_2.J1(lineHeight, 4294967296L);
            long messageColor = ((s0.d0_2) composer.k(localColorScheme)).s;
            m2_2.b("\u4f60\u6ca1\u6709\u8fde\u63a5\u5230\u4e92\u8054\u7f51\uff0c\u786e\u5b9a\u8981\u7ee7\u7eed\u5417",
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), messageColor, messageFontSize, messageWeight, fontFamily, 0L,
                    new z2.i_2(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 196662, 0, 129424);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScaleRestart(fontScale, scaleDp, changed, 1);
        }
    }

    public static final void NavButton(int changed, String text, String testTag, mb.a_2 onClick, v0.o_2 composer, boolean enabled) {
        composer.a0(-1985097546);
        int dirty;
        // The slot order is text, enabled, testTag, onClick, which differs from the Java parameter
        // order. Each slot is compared only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(testTag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.S();
        } else {
            f0.d_2 buttonShape = f0.e_2.a(24);
            h1.o_2 clippedModifier = l1.f_2.j(androidx.compose.ui.platform.a_2.a(h1.l_2.a, testTag), buttonShape);
            long containerColor;
            // enabled picks both this container colour and the label colour below. It is also
            // passed together with onClick, so the look and the click state always change
            // together.
            if (enabled) {
                composer.Y(1098334496);
                containerColor = ((s0.d0_2) composer.k(s0.f0_2.a)).a;
                composer.q(false);
            } else {
                composer.Y(1098413081);
                containerColor = ((s0.d0_2) composer.k(s0.f0_2.a)).r;
                composer.q(false);
            }
            h1.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.b(clippedModifier,
                    containerColor, o1.n0.a), enabled, null, onClick, 6), 22, 12);
            d2.j0_2 measurePolicy = z.p_2.e(h1.b.l, false);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(buttonModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            o2.j0_2 labelStyle = ((p2_2) composer.k(q2_2.a)).i;
            long labelColor;
            if (enabled) {
                composer.Y(-1957521887);
                labelColor = ((s0.d0_2) composer.k(s0.f0_2.a)).b;
            } else {
                composer.Y(-1957520568);
                labelColor = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
            }
            composer.q(false);
            m2_2.b(text, null, labelColor, 0L, t2.r_2.n_3, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe | 0x30000, 0,
                    65498);
            composer.q(true);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new NavButtonRestart(text, enabled, testTag, onClick, changed);
        }
    }

    public static final void OobeScreen(OobeUiState uiState, mb.c_2 onSetIntroPage, mb.a_2 onContinueFromIntro, mb.a_2 onOpenUserAgreement,
            mb.a_2 onOpenPrivacy, v0.o_2 composer, int changed) {
        // All arguments are checked before the first field read and before any composer call.
        nb.k.f(uiState, "uiState");
        int page = uiState.page;
        nb.k.f(onSetIntroPage, "onSetIntroPage");
        nb.k.f(onContinueFromIntro, "onContinueFromIntro");
        nb.k.f(onOpenUserAgreement, "onOpenUserAgreement");
        nb.k.f(onOpenPrivacy, "onOpenPrivacy");
        composer.a0(261817645);
        int dirty = changed | (composer.f(uiState) ? 4 : 2) | (composer.h(onSetIntroPage) ? 32 : 16) | (composer.h(onContinueFromIntro) ? 256 : 128)
                | (composer.h(onOpenUserAgreement) ? 2048 : 1024) | (composer.h(onOpenPrivacy) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.S();
        } else {
            // Back handling is active only after page 0. The back action is built from
            // onSetIntroPage and uiState, and is rebuilt when either slot reports a change.
            boolean canGoBack = page > 0;
            composer.Y(-565446052);
            boolean backChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object backSlot = composer.N();
            if (backChanged || backSlot == v0.l_2.a) {
                backSlot = new PlaybackFetcher(onSetIntroPage, 0, uiState);
                composer.i0(backSlot);
            }
            mb.a_2 onBack = (mb.a_2) backSlot;
            composer.q(false);
            a.a_2.a(canGoBack, onBack, composer, 0, 0);
            // This flag is true only on page 2, the custom setup page.
            x1.d_2.r(null, page == 2,
                    d1.b.c(-268300879, new OobeScreenContent(uiState, onSetIntroPage, onContinueFromIntro, onOpenUserAgreement, onOpenPrivacy), composer),
                    composer, 384, 1);
        }
        v0.g1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new OobeScreenRestart(uiState, onSetIntroPage, onContinueFromIntro, onOpenUserAgreement, onOpenPrivacy, changed, 0);
        }
    }
}
