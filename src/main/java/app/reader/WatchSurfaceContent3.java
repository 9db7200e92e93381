package app.reader;

import app.ui2.ClickAction;
import app.favorite.Preset;
import app.favorite.SummaryPrompts;
import app.media2.WatchTokenHelper;
import kd.UiHelpersKt;
import java.util.Iterator;

/**
 * Preset picker content: a title row, then one PresetOption per entry of SummaryPrompts.presets,
 * then trailing space.
 */
public final class WatchSurfaceContent3 implements mb.f_2 {
    public final u.j1_2 shape;

    public final float padding;

    public final float itemSpacing;

    public final int selectedId;

    public final mb.c_2 onSelect;

    public WatchSurfaceContent3(u.j1_2 shape, float padding, float itemSpacing, int selectedId, mb.c_2 onSelect) {
        this.shape = shape;
        this.padding = padding;
        this.itemSpacing = itemSpacing;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object num) {
        v0.o_2 surface = (v0.o_2) composerArg;
        int changed = ((Number) num).intValue();
        if ((changed & 0x11) == 16 && surface.E()) {
            surface.S();
        } else {
            h1.l_2 companion = h1.l_2.a;
            // The column fills the width, applies shape, then adds padding inside it.
            h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(l1.f_2.E(androidx.compose.foundation.layout.c_2.b(companion,
                    1.0F), shape), padding);
            z.v_2 columnPolicy = z.u_2.a(z.k.c, h1.b.t, surface, 0);
            int columnHash = surface.P;
            v0.c1_2 columnLocals = surface.m();
            h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, surface);
            f2.i_2 factory = f2.j_2.b;
            surface.c0();
            if (surface.O) {
                surface.l(factory);
            } else {
                surface.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(columnPolicy, setMeasurePolicy, surface);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.c0(columnLocals, setLocals, surface);
            f2.h_2 setHash = f2.j_2.g;
            if (surface.O || !nb.k.a(surface.N(), columnHash)) {
                n.k.v(columnHash, surface, columnHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(columnMaterialized, setModifier, surface);
            h1.o_2 rowBase = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            // Each token read sits in its own Y/q(false) group. Adding or removing one shifts the
            // group structure.
            surface.Y(1356539408);
            float contentPadding = WatchTokenHelper.current(surface).spacing.small;
            surface.q(false);
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(rowBase, contentPadding);
            z.h1_2 rowPolicy = z.f1_2.b(z.k.e, h1.b.q, surface, 6);
            int rowHash = surface.P;
            v0.c1_2 rowLocals = surface.m();
            h1.o_2 rowMaterialized = h1.a_2.c(rowModifier, surface);
            surface.c0();
            if (surface.O) {
                surface.l(factory);
            } else {
                surface.l0();
            }
            v0.d_2.c0(rowPolicy, setMeasurePolicy, surface);
            v0.d_2.c0(rowLocals, setLocals, surface);
            if (surface.O || !nb.k.a(surface.N(), rowHash)) {
                n.k.v(rowHash, surface, rowHash, setHash);
            }
            v0.d_2.c0(rowMaterialized, setModifier, surface);
            o2.j0_2 titleStyle = ((s0.p2_2) surface.k(s0.q2_2.a)).h;
            s0.m2_2.b("\u63d0\u793a\u8bcd\u9884\u8bbe", null, ((s0.d0_2) surface.k(s0.f0_2.a)).q, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, titleStyle, surface, 6, 0, 65530);
            // Closes the title row node opened by c0() above.
            surface.q(true);
            surface.Y(-1194848616);
            float f = WatchTokenHelper.current(surface).spacing.large;
            surface.q(false);
            // A large-spacing gap separates the title row from the first preset.
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, f), surface);
            surface.Y(440998701);
            Iterator iterator = SummaryPrompts.presets.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow. M() is then called, and throw null
                // makes sure the loop never continues.
                if (index < 0) {
                    za.n_2.M();
                    throw null;
                }
                Preset preset = (Preset) obj;
                surface.Y(440999973);
                // Spacers go only between options. For example, 3 presets give 2 spacers of
                // itemSpacing each.
                if (index > 0) {
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, itemSpacing), surface);
                }
                surface.q(false);
                String title = preset.title;
                String prompt = preset.prompt;
                int id = preset.id;
                // Every preset whose id equals selectedId is marked, so equal ids would all show
                // as selected.
                boolean selected = selectedId == id;
                surface.Y(1109105573);
                mb.c_2 onSelect = this.onSelect;
                boolean selectChanged = surface.f(onSelect) | surface.f(preset);
                Object action = surface.N();
                // The click action is rebuilt only when onSelect or the preset changes, or when
                // the slot is empty.
                if (selectChanged || action == v0.l_2.a) {
                    action = new ClickAction(onSelect, 14, preset);
                    surface.i0(action);
                }
                mb.a_2 onClick = (mb.a_2) action;
                surface.q(false);
                UiHelpersKt.PresetOption(0, title, prompt, onClick, surface, selected);
                index = nextIndex;
            }
            // Closes the group opened before the preset loop.
            surface.q(false);
            surface.Y(-774094356);
            float f2 = WatchTokenHelper.current(surface).padding.small;
            surface.q(false);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, f2), surface);
            // Closes the column node.
            surface.q(true);
        }
        return ya.y_2.a;
    }
}
