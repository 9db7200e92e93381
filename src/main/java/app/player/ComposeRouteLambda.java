/*
 * Bundles three composable bodies into one Function4, chosen by variant. Variant 0 is a navigation
 * route: it reads oid, root and uploaderMid from the back-stack arguments and shows the post
 * detail screen with a remembered action built from the NavHostController. Variant 1 renders one
 * row of a paged search list: it rewrites the keyword highlight markup in title and author, builds
 * a subtitle from author, play and danmaku counts, and shows it with a remembered click action.
 * Any other variant is a route that shows the search page with the activity's view model.
 */
package app.player;

import android.os.BaseBundle;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.favorite.BiliViewModelFactory;
import app.favorite.SearchViewModel;
import app.feed.model.SearchedVideo;
import app.feed.model.Video;
import app.reader.SemanticsDescriber2;
import app.screens.BiliSearchProvider;
import app.ui2.ClickAction;
import app.ui3.ScreenUtils;
import app.ui4.ConfirmDialog;
import app.util.CollectionsHelper;

import com.pelratia.watchrss.BiliSearchActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import kotlin.text.Regex;

import kotlin.Unit;

public final class ComposeRouteLambda implements Function4 {

    /**
     * Picks the body: 0 is the post detail route, 1 is a search result row, and anything else is
     * the search page route. subject and handler are cast to different types in each case.
     */
    public final int variant;
    public final Object subject;
    public final Object handler;

    public ComposeRouteLambda(Object obj, int i, Object obj2) {
        this.variant = i;
        this.subject = obj;
        this.handler = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Long parsedOid;
        Long parsedRoot;
        Long parsedUploaderMid;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.handler;
        Object obj6 = this.subject;
        switch (i) {
            case 0:
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) obj5;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                BaseBundle arguments = backStackEntry.getArguments();
                String string = arguments != null ? arguments.getString("oid") : null;
                // A missing bundle, a missing key or non-numeric text all fall back to 0. For
                // example, "abc" or an absent oid yields 0, while "123" yields 123; root and
                // uploaderMid below follow the same rule.
                long oid = (string == null || (parsedOid = kotlin.text.StringsKt.toLongOrNull(string)) == null) ? 0L : parsedOid.longValue();
                BaseBundle arguments2 = backStackEntry.getArguments();
                String string2 = arguments2 != null ? arguments2.getString("root") : null;
                long root = (string2 == null || (parsedRoot = kotlin.text.StringsKt.toLongOrNull(string2)) == null) ? 0L : parsedRoot.longValue();
                BaseBundle arguments3 = backStackEntry.getArguments();
                String string3 = arguments3 != null ? arguments3.getString("uploaderMid") : null;
                long uploaderMid = (string3 == null || (parsedUploaderMid = kotlin.text.StringsKt.toLongOrNull(string3)) == null) ? 0L : parsedUploaderMid.longValue();
                // In this case subject holds the view model factory, passed straight to the detail
                // screen, and handler holds the NavHostController.
                BiliViewModelFactory replyViewModel = (BiliViewModelFactory) obj6;
                composer.startReplaceGroup(-153952636);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                // The action is rebuilt only when the controller instance changes or nothing is
                // cached yet, so recompositions keep passing the same Function0.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ReleaseAction(navController, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composer.endReplaceGroup();
                ScreenUtils.PostDetailScreen(oid, root, uploaderMid, replyViewModel, function0, null, null, composer, 0);
                return unit;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                // The second argument is the row's position in the paged list.
                int index = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Function2 onClick = (Function2) obj5;
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // If the caller left the index bits unset, they are filled in from
                // composer.changed(index). The row then skips only when neither the index nor the
                // other inputs changed and the composer is skipping.
                if ((((changedFlags & 48) == 0 ? changedFlags | (composer2.changed(index) ? 32 : 16) : changedFlags) & 145) != 144 || !composer2.getSkipping()) {
                    // LazyPagingItems.get returns null for a placeholder that is not loaded yet;
                    // such a row renders nothing.
                    Video video = (Video) ((androidx.paging.compose.LazyPagingItems) obj6).get(index);
                    if (video != null) {
                        SearchedVideo searchedVideo = video.data;
                        String str = searchedVideo.title;
                        // A null or blank title becomes empty. Otherwise each keyword em span is
                        // passed through the replacement function, and the text outside the spans
                        // is kept as it is.
                        String title = (str != null && !kotlin.text.StringsKt.isBlank(str))
                                ? new Regex("<em class=\"keyword\">(.*?)</em>").replace(str, new SemanticsDescriber2(26)) : "";
                        ArrayList arrayList = new ArrayList();
                        String str3 = searchedVideo.author;
                        String authorText = "";
                        if (str3 != null && !kotlin.text.StringsKt.isBlank(str3)) {
                            authorText = new Regex("<em class=\"keyword\">(.*?)</em>").replace(str3, new SemanticsDescriber2(26));
                        }
                        // Only non-blank parts enter the list, so a missing author leaves no
                        // leading separator.
                        if (!kotlin.text.StringsKt.isBlank(authorText)) {
                            arrayList.add(authorText);
                        }
                        Number play = searchedVideo.play;
                        // The counts are optional; a null play number drops that part entirely
                        // instead of showing zero.
                        String playText = play != null ? app.common.SharedOutlines.concat("播放 ", CollectionsHelper.formatCount(play.longValue())) : null;
                        if (playText != null && !kotlin.text.StringsKt.isBlank(playText)) {
                            arrayList.add(playText);
                        }
                        Number danmaku = searchedVideo.danmaku;
                        String danmakuText = danmaku != null ? app.common.SharedOutlines.concat("弹幕 ", CollectionsHelper.formatCount(danmaku.longValue())) : null;
                        if (danmakuText != null && !kotlin.text.StringsKt.isBlank(danmakuText)) {
                            arrayList.add(danmakuText);
                        }
                        // Parts are joined with a middle dot, with no prefix, suffix or limit. For
                        // example, author and play present with danmaku null gives "author · play
                        // part". When all three are missing, the fixed fallback text is shown.
                        String subtitle = !arrayList.isEmpty() ? kotlin.collections.CollectionsKt.joinToString(arrayList, " · ", "", "", -1, "...", null) : "哔哩哔哩视频";
                        String pic = searchedVideo.pic;
                        composer2.startReplaceGroup(-449052078);
                        // Both the handler and the video form the cache key, so a row reused for a
                        // different item gets a new click action bound to that video.
                        boolean changed2 = composer2.changed(onClick) | composer2.changedInstance(video);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered2 = new ClickAction(onClick, 1, video);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Function0 function02 = (Function0) remembered2;
                        composer2.endReplaceGroup();
                        // The remembered action is what runs when the row is tapped.
                        ConfirmDialog.show(title, subtitle, pic, function02, null, null, null, composer2, 0, 112);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.animation.AnimatedContentScope scope2 = (androidx.compose.animation.AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                BiliSearchActivity biliSearchActivity = (BiliSearchActivity) obj6;
                int stableMarker = BiliSearchActivity.DEFAULT_FLAG;
                // Reads the activity's view model through its holder on each composition and casts
                // it to SearchViewModel.
                SearchViewModel searchViewModel = (SearchViewModel) biliSearchActivity.viewModel.getValue();
                composer3.startReplaceGroup(342609412);
                boolean changed3 = composer3.changedInstance(biliSearchActivity);
                Object remembered3 = composer3.rememberedValue();
                // Cached per activity instance, so the page receives the same provider lambda
                // across recompositions.
                if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered3 = new BiliSearchProvider(biliSearchActivity, 3);
                    composer3.updateRememberedValue(remembered3);
                }
                Function0 function03 = (Function0) remembered3;
                composer3.endReplaceGroup();
                // handler is passed through unchanged as the page's Function1 callback.
                app.common.CommonComposables.BiliSearchPage(searchViewModel, function03, (Function1) obj5, null, composer3, 0);
                return unit;
        }
    }
}
