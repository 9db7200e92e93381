/*
 * Composable bodies for the search screen: one class whose variant-selected branches share three
 * captured values, the SearchViewModel, a callback for submitted queries and a State. Variants 0
 * and 1 draw a full-width SearchField whose text comes from the State. Variant 3 and the default
 * draw a Column with a title, a gap of 8 and a FlowRow of chips. The chips are drawn by a nested
 * instance of this class with variant 2 or 4, which reads the same State as a list. Each branch
 * remembers its click and edit lambdas in replace groups keyed on their inputs, so they are
 * rebuilt only when those inputs change.
 */
package app.player;

import app.feed.model.BiliTrendingWord;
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
public final class SearchSectionContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch. 0 and 1 differ only in group keys, the AdaptedFunction's last argument
     * and the QueryUpdater variant. Any value outside 0 to 4 takes the hot-search header branch.
     */
    public final int variant;
    public final SearchViewModel repository;
    public final kotlin.jvm.functions.Function1 onSubmit;
    /**
     * Its value type depends on the variant: a String for 0 and 1, a List of String for 2 and a
     * List of BiliTrendingWord for 4. Variant 3 and the default only pass it on to the nested
     * instance.
     */
    public final androidx.compose.runtime.State historyQueries;

    public SearchSectionContent(SearchViewModel repository, kotlin.jvm.functions.Function1 onSubmit, androidx.compose.runtime.State historyQueries, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.onSubmit = onSubmit;
        this.historyQueries = historyQueries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The sentinel rememberedValue returns when nothing is stored in the slot yet. Every
        // remember step below compares against it by identity.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SearchViewModel searchViewModel = this.repository;
        kotlin.jvm.functions.Function1 callback = this.onSubmit;
        androidx.compose.runtime.State state = this.historyQueries;
        switch (variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The body runs unless changed masked with 17 equals 16 and composer.getSkipping() is true;
                // otherwise only composer.skipToGroupEnd() is called. Every branch opens with the same guard.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Reading the State inside this body subscribes the item to it, so a new query
                    // value recomposes the field.
                    String query = (String) state.getValue();
                    // The group key must stay fixed so the remembered slots line up between
                    // recompositions. Variant 1 runs the same steps under different keys.
                    composer.startReplaceGroup(-449093730);
                    boolean viewModelChanged = composer.changedInstance(searchViewModel);
                    Object draftUpdater = composer.rememberedValue();
                    // The AdaptedFunction is rebuilt only when viewModelChanged is true or rememberedValue()
                    // returned emptyMarker. Otherwise the object from rememberedValue() is reused, so
                    // SearchField gets the same instance while the view model is unchanged.
                    if (viewModelChanged || draftUpdater == emptyMarker) {
                        // A function reference to updateDraftQuery on this view model, used as
                        // SearchField's change callback.
                        draftUpdater = new AdaptedFunction(1, searchViewModel, SearchViewModel.class, "updateDraftQuery", "updateDraftQuery(Ljava/lang/String;)V", 0, 0, 6);
                        composer.updateRememberedValue(draftUpdater);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl draftReference = (kotlin.jvm.internal.FunctionReferenceImpl) draftUpdater;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) draftReference;
                    composer.startReplaceGroup(-449091741);
                    // Combined with | rather than ||, so both changed checks always run and each
                    // records its input with the composer.
                    boolean inputsChanged = composer.changed(callback) | composer.changedInstance(searchViewModel);
                    Object queryUpdater = composer.rememberedValue();
                    if (inputsChanged || queryUpdater == emptyMarker) {
                        // Built with variant 0. When the field submits, it runs a search on the
                        // view model and sends the result to callback.
                        queryUpdater = new QueryUpdater(callback, searchViewModel, 0);
                        composer.updateRememberedValue(queryUpdater);
                    }
                    kotlin.jvm.functions.Function1 onSearch = (kotlin.jvm.functions.Function1) queryUpdater;
                    composer.endReplaceGroup();
                    // 384 is the changed mask. 8 sets only bit 3, marking the fourth parameter as
                    // defaulted, which matches the null passed there.
                    SearchFieldKt.SearchField(query, onQueryChange, fieldModifier, null, onSearch, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    String query = (String) state.getValue();
                    // Same steps as variant 0 under its own group keys. The AdaptedFunction's last
                    // argument is 7, and the QueryUpdater gets variant 1.
                    composer.startReplaceGroup(-1858551711);
                    boolean viewModelChanged = composer.changedInstance(searchViewModel);
                    Object draftUpdater = composer.rememberedValue();
                    if (viewModelChanged || draftUpdater == emptyMarker) {
                        draftUpdater = new AdaptedFunction(1, searchViewModel, SearchViewModel.class, "updateDraftQuery", "updateDraftQuery(Ljava/lang/String;)V", 0, 0, 7);
                        composer.updateRememberedValue(draftUpdater);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl draftReference = (kotlin.jvm.internal.FunctionReferenceImpl) draftUpdater;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) draftReference;
                    composer.startReplaceGroup(-1858549722);
                    boolean inputsChanged = composer.changed(callback) | composer.changedInstance(searchViewModel);
                    Object queryUpdater = composer.rememberedValue();
                    if (inputsChanged || queryUpdater == emptyMarker) {
                        queryUpdater = new QueryUpdater(callback, searchViewModel, 1);
                        composer.updateRememberedValue(queryUpdater);
                    }
                    kotlin.jvm.functions.Function1 onSearch = (kotlin.jvm.functions.Function1) queryUpdater;
                    composer.endReplaceGroup();
                    SearchFieldKt.SearchField(query, onQueryChange, fieldModifier, null, onSearch, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.FlowRowScope flowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Draws one chip per history entry, in list order. An empty list draws no
                    // chips and leaves the FlowRow empty.
                    for (String historyQuery : (List<String>) state.getValue()) {
                        // The group is opened and closed on each pass of the loop, so every chip
                        // has its own remembered click lambda.
                        composer.startReplaceGroup(-345340388);
                        // Also keyed on the entry text, so a chip whose entry changed gets a new
                        // SearchChipClick holding the new text.
                        boolean inputsChanged = composer.changed(callback) | composer.changedInstance(searchViewModel) | composer.changed(historyQuery);
                        Object chipClick = composer.rememberedValue();
                        if (inputsChanged || chipClick == emptyMarker) {
                            chipClick = new SearchChipClick(callback, searchViewModel, historyQuery);
                            composer.updateRememberedValue(chipClick);
                        }
                        kotlin.jvm.functions.Function0 onChipClick = (kotlin.jvm.functions.Function0) chipClick;
                        composer.endReplaceGroup();
                        // The label lambda is remembered under a fixed key and shows the entry
                        // through StyledTextLambda variant 2. 1020 sets bits 2 to 9, one bit for
                        // each of the eight arguments after the label, marking them as defaulted.
                        androidx.compose.material3.ChipKt.SuggestionChip(onChipClick, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-981184960, true, new StyledTextLambda(historyQuery, 2), composer, 54), null, false, null, null, null, null, null, null, composer, 48, 1020);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Column holding the header row, a spacer and the history chips
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node is started. They are written into it once it exists.
                    int columnHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On first composition a new layout node is made from nodeFactory, and on
                    // later passes the existing node is reused. The setters below update it in
                    // both cases.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // JvmBridges.set applies each value through the matching ComposeUiNode setter.
                    // The column and the row both set measure policy, locals, key hash and
                    // modifier, in that order.
                    app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.JvmBridges.set(columnLocals, setLocals, composer);
                    kotlin.jvm.functions.Function2 setCompositeHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // columnHash is written only when composer.getInserting() is true or the value from rememberedValue()
                    // differs from it. The row below follows the same rule with rowHash.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        outline.OutlinedSteps.setCompositeKeyHash(columnHash, composer, columnHash, setCompositeHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.JvmBridges.set(columnModifier, setModifier, composer);
                    // Header row: title and clear action
                    androidx.compose.ui.Modifier rowBaseModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // SpaceBetween puts the title at the start and the clear label at the end, and
                    // both are centred vertically. 54 is the changed mask for this call.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowBaseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(rowPolicy, setMeasurePolicy, composer);
                    app.compose.JvmBridges.set(rowLocals, setLocals, composer);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        outline.OutlinedSteps.setCompositeKeyHash(rowHash, composer, rowHash, setCompositeHash);
                    }
                    app.compose.JvmBridges.set(rowModifier, setModifier, composer);
                    // The title style is labelLarge from LocalTypography, read from the
                    // composition so it follows the current theme.
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge();
                    // 65530 is 0xFFFA, which leaves bits 0 and 2 clear. Only the text and the
                    // colour are passed explicitly, and the other first sixteen parameters take
                    // their defaults.
                    app.compose.JvmBridges.Text("搜索历史", null, app.compose.JvmBridges.getBlack(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    // The clear action is ActionThunk variant 2 over the view model, rebuilt only
                    // when the view model instance changes.
                    composer.startReplaceGroup(-263634522);
                    boolean viewModelChanged = composer.changedInstance(searchViewModel);
                    Object clearAction = composer.rememberedValue();
                    if (viewModelChanged || clearAction == emptyMarker) {
                        clearAction = new ActionThunk(2, searchViewModel);
                        composer.updateRememberedValue(clearAction);
                    }
                    kotlin.jvm.functions.Function0 onClearHistory = (kotlin.jvm.functions.Function0) clearAction;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.internal.ComposableLambda headerIcon = IconLambdaCache.headerIconLambda;
                    ComposeUiKt.ClickableLabel(null, onClearHistory, false, composer, 12582912);
                    // Closes the row node, so the spacer and FlowRow that follow become children
                    // of the column, not of the row.
                    composer.endNode();
                    // The same value of 8 sets the spacer height and both the horizontal and
                    // vertical gaps between chips.
                    float spacing = 8;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, spacing), composer, 0);
                    // A nested instance built with the four-argument constructor and variant 2, so
                    // the chips use the same State, callback and view model as this header.
                    app.compose.JvmBridges.FlowRow(null, app.compose.JvmBridges.spacedBy(spacing), app.compose.JvmBridges.spacedBy(spacing), 0, 0, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(623602962, true, new SearchSectionContent(state, callback, searchViewModel, 2), composer, 54), composer, 1573296);
                    // Closes the column opened at the top of this branch. The two endNode calls
                    // must pair with the two startReusableNode calls.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.layout.FlowRowScope flowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This is the same as variant 2, except the check uses composer.changedInstance(hotItem)
                    // rather than composer.changed and the chip label is a HotWordLabel.
                    for (BiliTrendingWord hotItem : (List<BiliTrendingWord>) state.getValue()) {
                        // changedInstance compares the trending word by identity, so an equal but
                        // new object still rebuilds the click lambda.
                        composer.startReplaceGroup(-345306303);
                        boolean inputsChanged = composer.changed(callback) | composer.changedInstance(searchViewModel) | composer.changedInstance(hotItem);
                        Object chipClick = composer.rememberedValue();
                        if (inputsChanged || chipClick == emptyMarker) {
                            // Here SearchChipClick takes a fourth argument, 4, unlike the
                            // three-argument form used for history strings.
                            chipClick = new SearchChipClick(callback, searchViewModel, hotItem, 4);
                            composer.updateRememberedValue(chipClick);
                        }
                        kotlin.jvm.functions.Function0 onChipClick = (kotlin.jvm.functions.Function0) chipClick;
                        composer.endReplaceGroup();
                        // The label is drawn by HotWordLabel variant 1 for this word. Masks 48 and
                        // 1020 match the history chip.
                        androidx.compose.material3.ChipKt.SuggestionChip(onChipClick, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1000209017, true, new HotWordLabel(1, hotItem), composer, 54), null, false, null, null, null, null, null, null, composer, 48, 1020);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Same column setup as variant 3 but without a header row, so only one node is
                    // started and a single endNode closes it.
                    androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Column holding the title, a spacer and the hot-search chips
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    kotlin.jvm.functions.Function2 setCompositeHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        outline.OutlinedSteps.setCompositeKeyHash(columnHash, composer, columnHash, setCompositeHash);
                    }
                    app.compose.JvmBridges.set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Uses titleMedium and the default colour. 65534 is 0xFFFE, which leaves only
                    // bit 0, the text, undefaulted, whereas variant 3's 65530 also passes its
                    // colour.
                    app.compose.JvmBridges.Text("热门搜索", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 65534);
                    float spacing = 8;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, spacing), composer, 0);
                    // A nested instance with variant 4 draws the trending-word chips from the same
                    // State, callback and view model.
                    app.compose.JvmBridges.FlowRow(null, app.compose.JvmBridges.spacedBy(spacing), app.compose.JvmBridges.spacedBy(spacing), 0, 0, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1442152005, true, new SearchSectionContent(state, callback, searchViewModel, 4), composer, 54), composer, 1573296);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the history header: the variant is always 3.
     */
    public SearchSectionContent(SearchViewModel repository, androidx.compose.runtime.State historyQueries, kotlin.jvm.functions.Function1 onSubmit) {
        this.variant = 3;
        this.repository = repository;
        this.historyQueries = historyQueries;
        this.onSubmit = onSubmit;
    }

    /**
     * The parameter order differs from the first constructor. Both header branches call this one
     * for their nested chip content, passing 2 or 4.
     */
    public SearchSectionContent(androidx.compose.runtime.State historyQueries, kotlin.jvm.functions.Function1 onSubmit, SearchViewModel repository, int variant) {
        this.variant = variant;
        this.historyQueries = historyQueries;
        this.onSubmit = onSubmit;
        this.repository = repository;
    }
}
