package app.ui;

import android.graphics.Color;

import app.favorite.AddRssUiState;
import app.feed.model.Comment;
import app.feed.model.CommentBadge;
import app.feed.model.CommentContent;
import app.feed.model.CommentMember;
import app.feed.model.CommentVip;
import app.media2.AppTheme;
import app.media2.AvatarImage;
import app.media2.TypographyDefaults;
import app.player.BiliRssDisplay;
import app.rss.SectionTitles;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import s0.h2;
import s0.m2_2;
import s0.t1_2;

/**
 * Recomposable content lambda picked by kind: 0 draws a comment card, 1 a section title, any other
 * kind the add-RSS button label. The color field is also used as a value to compare in kind 0.
 */
public final class WatchCardLambda implements mb.f_2 {
    public final int kind;
    public final Object data;
    public final long color;

    public WatchCardLambda(int kind, long color, Object data) {
        this.kind = kind;
        this.data = data;
        this.color = color;
    }

    @Override
    public final Object e(Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    h1.f_2 centerVertically = h1.b.r;
                    // In kind 0, data must be a Comment and obj2 a v0.o_2, or the casts throw.
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        h1.l_2 modifier = h1.l_2.a;
                        h1.o_2 cardModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 12);
                        Comment comment = (Comment) this.data;
                        z.d_2 verticalArrangement = z.k.c;
                        h1.e_2 horizontalAlignment = h1.b.t;
                        z.v_2 columnPolicy = z.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int columnHash = composer.P;
                        v0.c1_2 columnLocals = composer.m();
                        h1.o_2 columnModifier = h1.a_2.c(cardModifier, composer);
                        f2.i_2 constructor = f2.j_2.b;
                        // Node emit order, repeated for every row and column below: c0, then
                        // l(constructor) when O is set or l0 otherwise, then policy, locals, hash
                        // and modifier setters.
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        f2.h_2 setMeasurePolicy = f2.j_2.f;
                        v0.d_2.c0(columnPolicy, setMeasurePolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        v0.d_2.c0(columnLocals, setLocals, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        // The hash setter runs only when O is set or the stored slot differs from
                        // columnHash, so an unchanged layout does not rewrite it.
                        if (composer.O || !nb.k.a(composer.N(), columnHash)) {
                            n.k.v(columnHash, composer, columnHash, setHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        v0.d_2.c0(columnModifier, setModifier, composer);
                        z.m0 horizontalArrangement = z.k.a;
                        z.h1_2 headerPolicy = z.f1_2.b(horizontalArrangement, centerVertically, composer, 48);
                        int headerHash = composer.P;
                        v0.c1_2 headerLocals = composer.m();
                        h1.o_2 headerModifier = h1.a_2.c(modifier, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(headerPolicy, setMeasurePolicy, composer);
                        v0.d_2.c0(headerLocals, setLocals, composer);
                        if (composer.O || !nb.k.a(composer.N(), headerHash)) {
                            n.k.v(headerHash, composer, headerHash, setHash);
                        }
                        v0.d_2.c0(headerModifier, setModifier, composer);
                        CommentMember member = comment.member;
                        CommentContent content = comment.content;
                        // A null member passes a null avatar URL rather than skipping the image,
                        // so the header keeps its 36-unit slot either way.
                        AvatarImage.NetworkImage(member != null ? member.avatarUrl : null, null,
                                l1.f_2.j(androidx.compose.foundation.layout.c_2.k(modifier, 36), f0.e_2.a), composer,
                                1572912, 952);
                        float spacing = 8;
                        z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, spacing), composer);
                        h1.o_2 infoModifier = z.i1_2.a();
                        z.v_2 infoPolicy = z.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int infoHash = composer.P;
                        v0.c1_2 infoLocals = composer.m();
                        h1.o_2 infoMaterialized = h1.a_2.c(infoModifier, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(infoPolicy, setMeasurePolicy, composer);
                        v0.d_2.c0(infoLocals, setLocals, composer);
                        if (composer.O || !nb.k.a(composer.N(), infoHash)) {
                            n.k.v(infoHash, composer, infoHash, setHash);
                        }
                        v0.d_2.c0(infoMaterialized, setModifier, composer);
                        z.h1_2 namePolicy = z.f1_2.b(horizontalArrangement, centerVertically, composer, 48);
                        int nameHash = composer.P;
                        v0.c1_2 nameLocals = composer.m();
                        h1.o_2 nameModifier = h1.a_2.c(modifier, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(namePolicy, setMeasurePolicy, composer);
                        v0.d_2.c0(nameLocals, setLocals, composer);
                        if (composer.O || !nb.k.a(composer.N(), nameHash)) {
                            n.k.v(nameHash, composer, nameHash, setHash);
                        }
                        v0.d_2.c0(nameModifier, setModifier, composer);
                        CommentVip vip;
                        String colorText;
                        // Either member or vip being null leaves colorText null, which takes the
                        // fallback branch below.
                        if (member != null && (vip = member.vip) != null) {
                            colorText = vip.nicknameColor;
                        } else {
                            colorText = null;
                        }
                        // Nickname color from the server, falling back to the theme color when missing or invalid
                        long nameColor;
                        if (colorText != null && !vb.n_2.g0(colorText)) {
                            try {
                                nameColor = o1.n0.c(Color.parseColor(colorText));
                            } catch (Exception e) {
                                nameColor = o1.s_2.h;
                            }
                        } else {
                            nameColor = o1.s_2.h;
                        }
                        Long authorId = comment.authorId;
                        // The owner badge needs a non-null authorId equal to this.color. A null
                        // authorId never matches.
                        int isOwner = authorId == null || authorId.longValue() != this.color ? 0 : 1;
                        String timeText = "";
                        String name;
                        // A missing member or name renders an empty nickname rather than hiding
                        // the text.
                        if (member == null || (name = member.name) == null) {
                            name = "";
                        }
                        o2.j0_2 nameStyle = t1_2.h(composer).k_2;
                        t2.r_2 fontWeight = t2.r_2.o;
                        composer.Y(-1237709236);
                        // The fallback value assigned above is swapped for the theme's q color
                        // here. A server color that parses to the same value is swapped too.
                        long nameTextColor = o1.s_2.d(nameColor, o1.s_2.h) ? t1_2.g(composer).q : nameColor;
                        composer.q(false);
                        m2_2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                o2.j0_2.a(nameStyle, nameTextColor, 0L, fontWeight, null, 0L, 0L, null, 16777210),
                                composer, 0, 0, 65534);
                        // Each Y(...) group opened around a conditional badge is closed by
                        // q(false) whether or not the badge is drawn, so the group pairing does
                        // not depend on the data.
                        composer.Y(-1237702169);
                        if (isOwner != 0) {
                            float badgeSpacing = 4;
                            z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, badgeSpacing), composer);
                            long badgeColor = t1_2.g(composer).a;
                            long badgeContentColor = t1_2.g(composer).b;
                            f0.d_2 badgeShape = f0.e_2.a(badgeSpacing);
                            float elevation = 0;
                            h2.a(null, badgeShape, badgeColor, badgeContentColor, elevation, elevation,
                                    CommentBadges.ownerBadge, composer, 12804096, 65);
                        }
                        composer.q(false);
                        composer.Y(-1237674204);
                        CommentBadge badge = comment.badge;
                        // Only a shown flag that is exactly Boolean.TRUE shows the highlight
                        // badge. A null badge or a null shown hides it.
                        if (badge != null ? nb.k.a(badge.shown, Boolean.TRUE) : false) {
                            float badgeSpacing = 4;
                            z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, badgeSpacing), composer);
                            long badgeColor = t1_2.g(composer).j;
                            long badgeContentColor = t1_2.g(composer).k_2;
                            f0.d_2 badgeShape = f0.e_2.a(badgeSpacing);
                            float elevation = 0;
                            h2.a(null, badgeShape, badgeColor, badgeContentColor, elevation, elevation,
                                    CommentBadges.highlightBadge, composer, 12804096, 65);
                        }
                        composer.q(false);
                        composer.q(true);
                        // Relative time since the comment was posted (timestamp is in seconds)
                        Long timestamp = comment.timestamp;
                        // A null timestamp leaves timeText empty, but the time Text is still
                        // emitted.
                        if (timestamp != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long millisPerSecond = 1000;
                            // Seconds now minus the posting time. Example: 7,500 s elapsed is past
                            // 3,600 and under 86,400, so it shows 7500/3600 = 2 with the hour
                            // suffix. Integer division drops the rest.
                            long elapsed = currentTimeMillis / millisPerSecond - timestamp;
                            // A timestamp in the future makes elapsed negative, and that also
                            // falls into this first branch.
                            if (elapsed < 60L) {
                                timeText = "\u521a\u521a";
                            } else if (elapsed < 3600L) {
                                timeText = elapsed / 60 + "\u5206\u949f\u524d";
                            } else if (elapsed < 86400L) {
                                timeText = elapsed / 3600 + "\u5c0f\u65f6\u524d";
                            } else if (elapsed < 2592000L) {
                                timeText = elapsed / 86400 + "\u5929\u524d";
                            } else {
                                // timestamp is multiplied back to milliseconds for Date. A very
                                // large timestamp overflows silently here.
                                Date date = new Date(timestamp.longValue() * millisPerSecond);
                                timeText = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                            }
                        }
                        o2.j0_2 timeStyle = t1_2.h(composer).l;
                        m2_2.b(timeText, null, t1_2.g(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                timeStyle, composer, 0, 0, 65530);
                        composer.q(true);
                        composer.q(true);
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer);
                        x1.d_2.c(content, null, composer, 0);
                        List pictures;
                        if (content != null) {
                            pictures = content.pictures;
                        } else {
                            pictures = null;
                        }
                        composer.Y(1093543319);
                        // A null content, a null list and an empty list all skip both the spacer
                        // and the picture block.
                        if (pictures != null) {
                            composer.Y(1093544359);
                            if (!pictures.isEmpty()) {
                                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer);
                                composer.Y(-1601746594);
                                // The CommentPictures lambda is rebuilt only when h reports a
                                // different pictures list or the slot still holds v0.l_2.a.
                                // Otherwise later passes reuse it.
                                boolean picturesChanged = composer.h(pictures);
                                Object remembered = composer.N();
                                if (picturesChanged || remembered == v0.l_2.a) {
                                    remembered = new CommentPictures(0, pictures);
                                    composer.i0(remembered);
                                }
                                mb.c_2 picturesContent = (mb.c_2) remembered;
                                composer.q(false);
                                a.a_2.x(null, null, null, null, null, null, false, picturesContent, composer, 0);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer);
                        z.h1_2 actionsPolicy = z.f1_2.b(z.k.a, centerVertically, composer, 48);
                        int actionsHash = composer.P;
                        v0.c1_2 actionsLocals = composer.m();
                        h1.o_2 actionsModifier = h1.a_2.c(modifier, composer);
                        f2.i_2 actionsConstructor = f2.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(actionsConstructor);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(actionsPolicy, f2.j_2.f, composer);
                        v0.d_2.c0(actionsLocals, f2.j_2.e, composer);
                        f2.h_2 actionsSetHash = f2.j_2.g;
                        if (composer.O || !nb.k.a(composer.N(), actionsHash)) {
                            n.k.v(actionsHash, composer, actionsHash, actionsSetHash);
                        }
                        v0.d_2.c0(actionsModifier, f2.j_2.d, composer);
                        t1.f_2 icon = l1.f_2.q();
                        float iconSize = 16;
                        s0.w0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, iconSize),
                                t1_2.g(composer).s, composer, 432, 0);
                        z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 4), composer);
                        // likeCount is formatted by lb.a_2.m and always shown, unlike the reply
                        // label.
                        String likeText = lb.a_2.m(comment.likeCount);
                        o2.j0_2 likeStyle = t1_2.h(composer).l;
                        m2_2.b(likeText, null, t1_2.g(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                likeStyle, composer, 0, 0, 65530);
                        z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, iconSize), composer);
                        Integer replyCount = comment.replyCount;
                        int replies;
                        // A null replyCount counts as 0, and the reply label appears only for a
                        // positive count.
                        if (replyCount != null) {
                            replies = replyCount;
                        } else {
                            replies = 0;
                        }
                        composer.Y(-1601699350);
                        if (replies > 0) {
                            String replyText = replies + "\u6761\u56de\u590d";
                            o2.j0_2 replyStyle = t1_2.h(composer).l;
                            m2_2.b(replyText, null, t1_2.g(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, replyStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        composer.q(true);
                        List replyList = comment.replies;
                        Collection preview;
                        if (replyList != null) {
                            // The preview is built from replies with a limit of 3. A null list or
                            // an empty result draws no preview surface.
                            preview = za.m_2.q0(replyList, 3);
                        } else {
                            preview = null;
                        }
                        composer.Y(1093608398);
                        if (preview != null) {
                            composer.Y(1093609407);
                            if (!preview.isEmpty()) {
                                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer);
                                long previewColor = t1_2.g(composer).r;
                                long previewContentColor = t1_2.g(composer).q;
                                f0.d_2 previewShape = f0.e_2.a(spacing);
                                float elevation = 0;
                                // ReplyPreview receives the preview collection, not the full reply
                                // list.
                                h2.a(null, previewShape, previewColor, previewContentColor, elevation, elevation,
                                        d1.b.c(2045271891, new ReplyPreview(0, preview), composer), composer,
                                        12804096, 65);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return ya.y_2.a;
                }
            case 1:
                {
                    v0.o_2 composer = (v0.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // In kind 1, data must be a BiliRssDisplay. Here color is passed through
                        // as the title color.
                        String title = ((BiliRssDisplay) this.data).title;
                        composer.Y(144389624);
                        float padding = AppTheme.current(composer).spacing.horizontal;
                        composer.q(false);
                        SectionTitles.SectionTitle(title, padding, this.color, composer, 0);
                    }
                    return ya.y_2.a;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // data is a v0.s0_2 read on every pass, so a change to its adding flag
                        // switches between the two labels.
                        String label = ((AddRssUiState) ((v0.s0_2) this.data).getValue()).adding
                                ? "\u6dfb\u52a0\u4e2d"
                                : "\u786e\u8ba4\u6dfb\u52a0";
                        o2.j0_2 style = TypographyDefaults.button;
                        z2.i_2 textAlign = new z2.i_2(3);
                        m2_2.b(label, null, this.color, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 1572864, 65018);
                    }
                    return ya.y_2.a;
                }
        }
    }

    /**
     * Builds the label variant. kind 2 lands in the default branch, as any kind other than 0 or 1
     * would.
     */
    public WatchCardLambda(long color, v0.s0_2 data) {
        this.kind = 2;
        this.color = color;
        this.data = data;
    }
}
