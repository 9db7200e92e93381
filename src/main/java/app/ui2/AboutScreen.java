package app.ui2;

import s0.m2_2;
import s0.p2_2;
import s0.q2_2;

/**
 * Lays out the about page inside a WatchSurface scope. It shows a header, then five link rows in a
 * fixed order, each wired to its own callback.
 */
public final class AboutScreen implements mb.f_2 {
    public final u.j1_2 contentPadding;
    public final float sectionHeight;
    public final float headerSpacing;
    public final mb.a_2 projectIntro;
    public final float topSpacing;
    public final float titleSize;
    public final long textColor;
    public final float subtitleSize;
    public final float iconSize;
    public final float cornerRadius;
    public final float sectionSpacing;
    public final mb.a_2 privacyPolicy;
    public final mb.a_2 userAgreement;
    public final mb.a_2 openSourceLicenses;
    public final mb.a_2 contributors;

    public AboutScreen(u.j1_2 contentPadding, float sectionHeight, float headerSpacing, mb.a_2 projectIntro, float topSpacing, float titleSize, long textColor, float subtitleSize, float iconSize, float cornerRadius, float sectionSpacing, mb.a_2 privacyPolicy, mb.a_2 userAgreement, mb.a_2 openSourceLicenses, mb.a_2 contributors) {
        this.contentPadding = contentPadding;
        this.sectionHeight = sectionHeight;
        this.headerSpacing = headerSpacing;
        this.projectIntro = projectIntro;
        this.topSpacing = topSpacing;
        this.titleSize = titleSize;
        this.textColor = textColor;
        this.subtitleSize = subtitleSize;
        this.iconSize = iconSize;
        this.cornerRadius = cornerRadius;
        this.sectionSpacing = sectionSpacing;
        this.privacyPolicy = privacyPolicy;
        this.userAgreement = userAgreement;
        this.openSourceLicenses = openSourceLicenses;
        this.contributors = contributors;
    }

    /**
     * The three arguments must be a z.s_2 scope, a v0.o_2 composer and a Number; any other type
     * fails with ClassCastException.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.s_2 scope = (z.s_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        nb.k.f(scope, "$this$WatchSurface");
        // Worked example: flags 16 gives 16 & 17 = 16, so the body is skipped only if composer.E()
        // also holds. Flags 17 or 0 always emit.
        if ((flags & 17) != 16 || !composer.E()) {
            h1.l_2 companion = h1.l_2.a;
            // The column fills the parent width, then gets contentPadding, then sectionHeight is
            // applied, in that order.
            h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(l1.f_2.E(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), this.contentPadding), this.sectionHeight);
            z.v_2 measurePolicy = z.u_2.a(z.k.c, h1.b.u, composer, 54);
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(modifier, composer);
            f2.k.c.getClass();
            f2.i_2 factory = f2.j_2.b;
            // composer.c0() opens the node that composer.q(true) closes at the end. Every path
            // through the body must reach that close.
            composer.c0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 keyHashSetter = f2.j_2.g;
            // The key is rewritten only when composer.O is set or the stored value differs from
            // keyHash.
            if (composer.O || !nb.k.a(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, keyHashSetter);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            o2.j0_2 textStyle = ((p2_2) composer.k(q2_2.a)).h;
            long color = ((s0.d0_2) composer.k(s0.f0_2.a)).q;
            m2_2.b("关于", androidx.compose.foundation.layout.c_2.d(companion, 1.0f), color, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65016);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.headerSpacing), composer);
            // All five rows share the same sizing and colour fields. Only the two texts and the
            // callback change per row.
            android.support.v4.media.session.c_2.a("\u9879目自介", "腕上 RSS 聚合阅读", this.projectIntro, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            // sectionSpacing separates the rows. After the last row the padding is topSpacing, not
            // sectionSpacing.
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.sectionSpacing), composer);
            android.support.v4.media.session.c_2.a("\u9690私政策", "个人信息与日志说明", this.privacyPolicy, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.sectionSpacing), composer);
            android.support.v4.media.session.c_2.a("用户协议", "使用条款", this.userAgreement, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.sectionSpacing), composer);
            android.support.v4.media.session.c_2.a("开源许可与清单", "第三方库信息", this.openSourceLicenses, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.sectionSpacing), composer);
            android.support.v4.media.session.c_2.a("贡献者", "协作者名单", this.contributors, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, this.topSpacing), composer);
            composer.q(true);
        } else {
            composer.S();
        }
        return ya.y_2.a;
    }
}
