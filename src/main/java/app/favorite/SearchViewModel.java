package app.favorite;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.q0_2;

import app.cache.search.FavoriteRepository;
import app.database.ItemTask;
import app.tasks.BackgroundTaskLambda;

import java.util.Locale;
import java.util.regex.Pattern;

import nb.Intrinsics;

public final class SearchViewModel extends q0_2 {
    public final bc.c1_2 error;
    public final bc.u1_2 errorState;
    public final FavoriteRepository repository;
    public final bc.c1_2 query;
    public final bc.u1_2 queryState;
    public final bc.b1_2 uiState;
    public final bc.c1_2 preview;
    public final bc.u1_2 previewState;
    public final bc.c1_2 searchInput;
    public final bc.u1_2 searchInputState;
    public final bc.u1_2 loadingState;

    /**
     * The id and text flows start empty, loading starts false, and both tasks below launch as soon
     * as the view model is built.
     */
    public SearchViewModel(FavoriteRepository favoriteRepository) {
        Intrinsics.checkNotNullParameter(favoriteRepository, "repository");
        this.repository = favoriteRepository;
        za.u_2 emptyList = za.u_2.h;
        bc.u1_2 stateFlowOf = bc.i1_2.c(emptyList);
        this.queryState = stateFlowOf;
        this.query = new bc.c1_2(stateFlowOf);
        this.previewState = bc.i1_2.c(emptyList);
        this.preview = new bc.c1_2(this.previewState);
        this.searchInputState = bc.i1_2.c("");
        this.searchInput = new bc.c1_2(this.searchInputState);
        bc.u1_2 stateFlowOf2 = bc.i1_2.c("");
        this.errorState = stateFlowOf2;
        this.error = new bc.c1_2(stateFlowOf2);
        this.loadingState = bc.i1_2.c(Boolean.FALSE);
        this.uiState = v6.m_2.a(bc.i1_2.q(bc.i1_2.j(new bc.e0_2(this.error, this, 3)), new bc.k0_2(2, null, this)), l0_2.j(this));
        yb.x_2.t(l0_2.j(this), null, null, new InitialSearchLambda(this, null, 1), 3);
        yb.x_2.t(l0_2.j(this), null, null, new BackgroundTaskLambda(12, null, this), 3);
    }

    // Drops whitespace runs at the ends and collapses the inner ones into single spaces.
    public static final String sanitize(String text) {
        StringBuilder sb = new StringBuilder();
        boolean pendingSpace = false;
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (l1.f_2.r(ch) || Character.isSpaceChar(ch)) {
                // A space is only pending after some text has been kept, so leading and trailing
                // runs vanish. For example, "  foo \t\n bar  " becomes "foo bar".
                pendingSpace = sb.length() > 0;
            } else {
                if (pendingSpace) {
                    sb.append(' ');
                    pendingSpace = false;
                }
                sb.append(ch);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return vb.n_2.z0(string).toString();
    }

    /**
     * Blank input gives Empty, a parsed av or bv id gives Resolved, other text gives Pending, and
     * an id form that fails to parse gives Empty.
     */
    public final SearchResult search(String query) {
        String bvIdValue;
        Intrinsics.checkNotNullParameter(query, "query");
        // searchInput receives the sanitized text first, even when that text is blank.
        String sq = sanitize(query);
        bc.u1_2 mutableStateFlow = this.searchInputState;
        mutableStateFlow.m(sq);
        if (vb.n_2.g0(sq)) {
            return SearchResultEmpty.INSTANCE;
        }
        String strTrim = vb.n_2.z0(sq).toString();
        Intrinsics.checkNotNullParameter(strTrim, "input");
        // This gate accepts only the all-lower or all-upper prefix, so "Av1" fails here even
        // though the later patterns use flag 66, which ignores case.
        if (Pattern.compile("^(av|AV)\\d+$").matcher(strTrim).matches() || Pattern.compile("^(bv|BV)[a-zA-Z0-9]+$").matcher(strTrim).matches()) {
            String strTrim2 = vb.n_2.z0(sq).toString();
            Intrinsics.checkNotNullParameter(strTrim2, "input");
            // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE.
            Pattern patternCompile = Pattern.compile("^(av|AV)(\\d+)$", 66);
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            ya.i_2 parsedId = null;
            if (patternCompile.matcher(strTrim2).matches()) {
                String strSubstring = strTrim2.substring(2);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                parsedId = new ya.i_2(vb.u_2.S(strSubstring), null);
            } else {
                Pattern patternCompile2 = Pattern.compile("^(bv|BV)([a-zA-Z0-9]+)$", 66);
                Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
                if (patternCompile2.matcher(strTrim2).matches()) {
                    // Only the two-letter prefix is upper-cased and the rest keeps its case, so
                    // "bv1aB" becomes "BV1aB".
                    String strSubstring2 = strTrim2.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                    String upperCase = strSubstring2.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    String strSubstring3 = strTrim2.substring(2);
                    Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                    parsedId = new ya.i_2(null, upperCase.concat(strSubstring3));
                }
            }
            if (parsedId == null) {
                parsedId = new ya.i_2(null, null);
            }
            Long avId = (Long) parsedId.h;
            String bvId = (String) parsedId.i;
            bc.u1_2 mutableStateFlow2 = this.searchInputState;
            // The shown text prefers bvId, then "av" plus avId (so "AV123" shows as "av123"), then
            // the sanitized query.
            if (bvId != null && !vb.n_2.g0(bvId)) {
                bvIdValue = bvId;
            } else if (avId != null) {
                bvIdValue = "av" + avId;
            } else {
                bvIdValue = null;
            }
            if (bvIdValue == null) {
                bvIdValue = sq;
            }
            mutableStateFlow2.getClass();
            mutableStateFlow2.n(null, bvIdValue);
            // When neither id was produced, control falls through to the final Empty result.
            if (avId != null || (bvId != null && !vb.n_2.g0(bvId))) {
                return new SearchResultResolved(avId, bvId);
            }
        } else {
            bc.u1_2 mutableStateFlow3 = this.errorState;
            mutableStateFlow3.getClass();
            // Plain text goes into errorState. Pending is returned at once, and results come from
            // the launched task.
            mutableStateFlow3.n(null, sq);
            String strSanitize = sanitize(sq);
            if (!vb.n_2.g0(strSanitize)) {
                yb.x_2.t(l0_2.j(this), null, null, new ItemTask(this, strSanitize, null, 18), 3);
            }
            return SearchResultPending.INSTANCE;
        }
        return SearchResultEmpty.INSTANCE;
    }
}
