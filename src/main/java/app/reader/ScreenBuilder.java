/*
 * Builder callback whose two modes share six fields; kind is set by whichever constructor ran. In
 * mode 0 it adds rows to a LazyColumn: a header item built from id, a query row built from text
 * and payload, then one of three bodies chosen from text and the list in subject. In mode 1 it
 * takes the current Account and returns an updated copy, using the AccountRepository in subject
 * only for its profile factory.
 */
package app.reader;

import androidx.compose.foundation.lazy.LazyListScope;
import app.ui.ItemContentFactory;
import app.ui2.ComposeLambdaSwitch;
import app.ui2.WatchButtonContent;
import androidx.compose.runtime.internal.ComposableLambda;
import app.player.LazyItemContentLambda;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.feed.model.Account;
import app.feed.model.AccountRepository;
import app.feed.model.BrowserProfile;
import app.feed.model.ProfileFactory;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Function1 with two bodies picked by `kind`: 0 fills a LazyColumn scope (the article
 * search page, WatchSurfaceContent2), and 1 turns an Account into an updated copy (merged cookies,
 * refresh token, checked time, a version-1 browser profile).
 */
public final class ScreenBuilder implements Function1 {
    /**
     * 0 marks the list constructor and 1 the account constructor; invoke treats any value other
     * than 0 as mode 1.
     */
    public final int kind;
    public final long id;
    public final String text;
    public final Object subject;
    public final Object payload;
    public final Object overrideValue;

    public ScreenBuilder(String str, List list, long j, Function1 function1, Function1 function12) {
        this.kind = 0;
        this.text = str;
        this.subject = list;
        this.id = j;
        this.payload = function1;
        this.overrideValue = function12;
    }

    /**
     * Mode 1: map holds the cookie updates, str the refresh token, l the cookie-refresh check time
     * and j the update time. A null token or a null Long keeps the account's own value.
     */
    public ScreenBuilder(AccountRepository accountHolder, Map map, String str, Long l, long j) {
        this.kind = 1;
        this.subject = accountHolder;
        this.payload = map;
        this.text = str;
        this.overrideValue = l;
        this.id = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BrowserProfile config;
        switch (this.kind) {
            case 0:
                Object obj2 = this.subject;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The header and query rows are always added first, whatever the query or list
                // holds.
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1141058429, true, new WatchButtonContent(this.id, 9)));
                String str = this.text;
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1528892884, true, new ComposeLambdaSwitch(str, 5, (Function1) this.payload)));
                // The blank check runs before the empty check. A query of only spaces therefore
                // shows the blank-query item even when the list has entries.
                if (StringsKt.isBlank(str)) {
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons2.blankQueryItem);
                } else if (((List) obj2).isEmpty()) {
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons2.emptyListItem);
                } else {
                    SemanticsDescriber2 itemKeyLambda = new SemanticsDescriber2(9);
                    int size = ((List) obj2).size();
                    // Row keys come from ItemKeyFactory wrapping SemanticsDescriber2 over the same
                    // list. Content types come from ItemContentFactory, and each row is drawn by
                    // LazyItemContentLambda with the query and overrideValue.
                    ItemKeyFactory indexedKeyLambda = new ItemKeyFactory(itemKeyLambda, 0, (List) obj2);
                    lazyListScope.items(size, indexedKeyLambda, new ItemContentFactory(12, (List) obj2), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new LazyItemContentLambda((List) obj2, str, (Function1) this.overrideValue, 1)));
                }
                return Unit.INSTANCE;
            default:
                AccountRepository accountHolder = (AccountRepository) this.subject;
                Map updates = (Map) this.payload;
                Long l = (Long) this.overrideValue;
                Account browserProfile = (Account) obj;
                // Throws if the current Account is null.
                Intrinsics.checkNotNullParameter(browserProfile, "current");
                // The repository's store supplies the factory used when the existing profile
                // cannot be kept.
                ProfileFactory profileFactory = accountHolder.store.profiles;
                BrowserProfile currentConfig = browserProfile.browserProfile;
                // Only a config with version 1 is reused; anything else is recreated.
                if (currentConfig == null || currentConfig.version != 1) {
                    config = profileFactory.createDefault();
                } else {
                    config = currentConfig;
                }
                Map base = browserProfile.cookies;
                Intrinsics.checkNotNullParameter(base, "base");
                Intrinsics.checkNotNullParameter(updates, "updates");
                Map merged = base;
                // With no updates, the original cookie map is kept as it is. Otherwise a mutable
                // copy is made and the updates overwrite matching keys. For example, base {a=1,
                // b=2} with updates {b=3} gives {a=1, b=3}, and base itself is not modified.
                if (!updates.isEmpty()) {
                    merged = MapsKt.toMutableMap(base);
                    merged.putAll(updates);
                }
                String pageTitle = this.text;
                if (pageTitle == null) {
                    pageTitle = browserProfile.refreshToken;
                }
                // Only the merged cookies, token, check time, profile and id are supplied; every
                // other field position is passed as null.
                return Account.copy(browserProfile, merged, pageTitle, null, null, null, null, null, null, null, null, null, null, l == null ? browserProfile.cookieRefreshCheckedAtMillis : l, config, this.id, 16368);
        }
    }
}
