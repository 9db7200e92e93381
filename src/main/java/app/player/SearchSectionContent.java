package app.player;

import app.data.HotSearchItem;
import app.sync.AdaptedFunction;
import app.favorite.SearchViewModel;
import app.feed.ui2.ComposeUiKt;
import app.search.SearchFieldKt;
import app.ui.ActionThunk;
import app.ui.HotWordLabel;
import app.ui.SearchChipClick;
import app.ui.StyledTextLambda;
import java.util.List;

/**
 * Search screen sections chosen by variant: the search field (0, 1), the history
 * chips (2), the history header (3), the hot-search chips (4) and the hot-search header.
 */
public final class SearchSectionContent implements mb.f_2 {
    public final int variant;
    public final SearchViewModel repository;
    public final mb.c_2 onSubmit;
    public final v0.d2_2 historyQueries;

    public SearchSectionContent(SearchViewModel repository, mb.c_2 onSubmit, v0.d2_2 historyQueries, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.onSubmit = onSubmit;
        this.historyQueries = historyQueries;
    }

    /**
     * The type state holds depends on the variant: a String for 0 and 1, a List<String> for 2, and
     * a List<HotSearchItem> for 4. Variant 3 and the default read no value and only pass state
     * down to 2 and 4. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        h1.l_2 modifierCompanion = h1.l_2.a;
        v0.n0 emptyMarker = v0.l_2.a;
        ya.y_2 unit = ya.y_2.a;
        SearchViewModel searchViewModel = this.repository;
        mb.c_2 callback = this.onSubmit;
        v0.d2_2 state = this.historyQueries;
        switch (variant) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.k.f(itemScope, "$this$item");
                // The body runs unless changed masked with 17 equals 16 and composer.E() is true;
                // otherwise only composer.S() is called. Every branch opens with the same guard.
                if ((changed & 17) != 16 || !composer.E()) {
                    String query = (String) state.getValue();
                    composer.Y(-449093730);
                    boolean viewModelChanged = composer.h(searchViewModel);
                    Object draftUpdater = composer.N();
                    // The AdaptedFunction is rebuilt only when viewModelChanged is true or N()
                    // returned emptyMarker. Otherwise the object from N() is reused, so
                    // SearchField gets the same instance while the view model is unchanged.
                    if (viewModelChanged || draftUpdater == emptyMarker) {
                        draftUpdater = new AdaptedFunction(1, searchViewModel, SearchViewModel.class, "updateDraftQuery", "updateDraftQuery(Ljava/lang/String;)V", 0, 0, 6);
                        composer.i0(draftUpdater);
                    }
                    nb.i_2 draftReference = (nb.i_2) draftUpdater;
                    composer.q(false);
                    h1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    mb.c_2 onQueryChange = (mb.c_2) draftReference;
                    composer.Y(-449091741);
                    // Using | instead of || makes both comparisons run on every pass, not just up
                    // to the first true one.
                    boolean inputsChanged = composer.f(callback) | composer.h(searchViewModel);
                    Object queryUpdater = composer.N();
                    if (inputsChanged || queryUpdater == emptyMarker) {
                        // This builds variant 0; the copy in case 1 builds variant 1. QueryUpdater
                        // treats both variants alike.
                        queryUpdater = new QueryUpdater(callback, searchViewModel, 0);
                        composer.i0(queryUpdater);
                    }
                    mb.c_2 onSearch = (mb.c_2) queryUpdater;
                    composer.q(false);
                    SearchFieldKt.SearchField(query, onQueryChange, fieldModifier, null, onSearch, composer, 384, 8);
                } else {
                    composer.S();
                }
                return unit;
            }
            // This is the same as variant 0 except for the group keys, the last AdaptedFunction
            // argument and the QueryUpdater variant.
            case 1: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.k.f(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.E()) {
                    String query = (String) state.getValue();
                    composer.Y(-1858551711);
                    boolean viewModelChanged = composer.h(searchViewModel);
                    Object draftUpdater = composer.N();
                    if (viewModelChanged || draftUpdater == emptyMarker) {
                        draftUpdater = new AdaptedFunction(1, searchViewModel, SearchViewModel.class, "updateDraftQuery", "updateDraftQuery(Ljava/lang/String;)V", 0, 0, 7);
                        composer.i0(draftUpdater);
                    }
                    nb.i_2 draftReference = (nb.i_2) draftUpdater;
                    composer.q(false);
                    h1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    mb.c_2 onQueryChange = (mb.c_2) draftReference;
                    composer.Y(-1858549722);
                    boolean inputsChanged = composer.f(callback) | composer.h(searchViewModel);
                    Object queryUpdater = composer.N();
                    if (inputsChanged || queryUpdater == emptyMarker) {
                        queryUpdater = new QueryUpdater(callback, searchViewModel, 1);
                        composer.i0(queryUpdater);
                    }
                    mb.c_2 onSearch = (mb.c_2) queryUpdater;
                    composer.q(false);
                    SearchFieldKt.SearchField(query, onQueryChange, fieldModifier, null, onSearch, composer, 384, 8);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                z.n0 flowScope = (z.n0) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.k.f(flowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.E()) {
                    // One chip is added per history query, in list order. An empty list adds no
                    // chips.
                    for (String historyQuery : (List<String>) state.getValue()) {
                        composer.Y(-345340388);
                        // The query string is part of the check, so each chip's SearchChipClick is
                        // bound to its own query. A different query gets a new one.
                        boolean inputsChanged = composer.f(callback) | composer.h(searchViewModel) | composer.f(historyQuery);
                        Object chipClick = composer.N();
                        if (inputsChanged || chipClick == emptyMarker) {
                            chipClick = new SearchChipClick(callback, searchViewModel, historyQuery);
                            composer.i0(chipClick);
                        }
                        mb.a_2 onChipClick = (mb.a_2) chipClick;
                        composer.q(false);
                        s0.c0_2.b(onChipClick, d1.b.c(-981184960, new StyledTextLambda(historyQuery, 2), composer), null, false, null, null, null, null, composer, 48);
                    }
                } else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.k.f(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.E()) {
                    z.m0 defaultArrangement = z.k.a;
                    // Column holding the header row, a spacer and the history chips
                    z.v_2 columnPolicy = z.u_2.a(z.k.c, h1.b.t, composer, 0);
                    int columnHash = composer.P;
                    v0.c1_2 columnLocals = composer.m();
                    h1.o_2 columnModifier = h1.a_2.c(modifierCompanion, composer);
                    f2.k.c.getClass();
                    f2.i_2 nodeFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j_2.f;
                    v0.d_2.c0(columnPolicy, setMeasurePolicy, composer);
                    f2.h_2 setLocals = f2.j_2.e;
                    v0.d_2.c0(columnLocals, setLocals, composer);
                    f2.h_2 setCompositeHash = f2.j_2.g;
                    // columnHash is written only when composer.O is true or the value from N()
                    // differs from it. The row below follows the same rule with rowHash.
                    if (composer.O || !nb.k.a(composer.N(), columnHash)) {
                        n.k.v(columnHash, composer, columnHash, setCompositeHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    v0.d_2.c0(columnModifier, setModifier, composer);
                    // Header row: title and clear action
                    h1.o_2 rowBaseModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    z.h1_2 rowPolicy = z.f1_2.b(z.k.g, h1.b.r, composer, 54);
                    int rowHash = composer.P;
                    v0.c1_2 rowLocals = composer.m();
                    h1.o_2 rowModifier = h1.a_2.c(rowBaseModifier, composer);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    v0.d_2.c0(rowPolicy, setMeasurePolicy, composer);
                    v0.d_2.c0(rowLocals, setLocals, composer);
                    if (composer.O || !nb.k.a(composer.N(), rowHash)) {
                        n.k.v(rowHash, composer, rowHash, setCompositeHash);
                    }
                    v0.d_2.c0(rowModifier, setModifier, composer);
                    o2.j0_2 titleStyle = ((s0.p2_2) composer.k(s0.q2_2.a)).m;
                    s0.m2_2.b("搜索历史", null, o1.s_2.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    composer.Y(-263634522);
                    boolean viewModelChanged = composer.h(searchViewModel);
                    Object clearAction = composer.N();
                    if (viewModelChanged || clearAction == emptyMarker) {
                        clearAction = new ActionThunk(2, searchViewModel);
                        composer.i0(clearAction);
                    }
                    mb.a_2 onClearHistory = (mb.a_2) clearAction;
                    composer.q(false);
                    d1.a_2 headerIcon = IconLambdaCache.headerIconLambda;
                    // The ActionThunk built above, code 2 on the view model, is the callback
                    // handed to ClickableLabel.
                    ComposeUiKt.ClickableLabel(12582912, null, onClearHistory, composer, false);
                    composer.q(true);
                    // spacing sets the spacer height and both gaps of the chip flow, so all three
                    // change together.
                    float spacing = 8;
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing), composer);
                    // This builds the variant-2 chip block through the constructor whose first
                    // parameter is historyQueries, passing the same state down.
                    z.g0_2.a(null, z.k.h(spacing), z.k.h(spacing), 0, 0, null, d1.b.c(623602962, new SearchSectionContent(state, callback, searchViewModel, 2), composer), composer, 1573296);
                    composer.q(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 4: {
                z.n0 flowScope = (z.n0) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.k.f(flowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.E()) {
                    // This is the same as variant 2, except the check uses composer.h(hotItem)
                    // rather than composer.f and the chip label is a HotWordLabel.
                    for (HotSearchItem hotItem : (List<HotSearchItem>) state.getValue()) {
                        composer.Y(-345306303);
                        boolean inputsChanged = composer.f(callback) | composer.h(searchViewModel) | composer.h(hotItem);
                        Object chipClick = composer.N();
                        if (inputsChanged || chipClick == emptyMarker) {
                            chipClick = new SearchChipClick(callback, searchViewModel, hotItem, 4);
                            composer.i0(chipClick);
                        }
                        mb.a_2 onChipClick = (mb.a_2) chipClick;
                        composer.q(false);
                        s0.c0_2.b(onChipClick, d1.b.c(-1000209017, new HotWordLabel(1, hotItem), composer), null, false, null, null, null, null, composer, 48);
                    }
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.k.f(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.E()) {
                    z.m0 defaultArrangement = z.k.a;
                    // Column holding the title, a spacer and the hot-search chips
                    z.v_2 columnPolicy = z.u_2.a(z.k.c, h1.b.t, composer, 0);
                    int columnHash = composer.P;
                    v0.c1_2 columnLocals = composer.m();
                    h1.o_2 columnModifier = h1.a_2.c(modifierCompanion, composer);
                    f2.k.c.getClass();
                    f2.i_2 nodeFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    v0.d_2.c0(columnPolicy, f2.j_2.f, composer);
                    v0.d_2.c0(columnLocals, f2.j_2.e, composer);
                    f2.h_2 setCompositeHash = f2.j_2.g;
                    if (composer.O || !nb.k.a(composer.N(), columnHash)) {
                        n.k.v(columnHash, composer, columnHash, setCompositeHash);
                    }
                    v0.d_2.c0(columnModifier, f2.j_2.d, composer);
                    // This header has a title only, with no clear action. The chips follow after
                    // an 8-unit spacer.
                    s0.m2_2.b("热门搜索", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((s0.p2_2) composer.k(s0.q2_2.a)).h, composer, 6, 0, 65534);
                    float spacing = 8;
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing), composer);
                    // Passes state down to variant 4, which reads it as a List<HotSearchItem>.
                    z.g0_2.a(null, z.k.h(spacing), z.k.h(spacing), 0, 0, null, d1.b.c(-1442152005, new SearchSectionContent(state, callback, searchViewModel, 4), composer), composer, 1573296);
                    composer.q(true);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }

    /**
     * This fixes variant 3, the history header. The three constructors take the same fields in
     * different orders, so check which one a call site uses.
     */
    public SearchSectionContent(SearchViewModel repository, v0.d2_2 historyQueries, mb.c_2 onSubmit) {
        this.variant = 3;
        this.repository = repository;
        this.historyQueries = historyQueries;
        this.onSubmit = onSubmit;
    }

    /**
     * Used for nested chip blocks. historyQueries comes first here, unlike in the other two
     * constructors.
     */
    public SearchSectionContent(v0.d2_2 historyQueries, mb.c_2 onSubmit, SearchViewModel repository, int variant) {
        this.variant = variant;
        this.historyQueries = historyQueries;
        this.onSubmit = onSubmit;
        this.repository = repository;
    }
}
