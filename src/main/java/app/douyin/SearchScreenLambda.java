/*
 * Single Function1 class whose kind picks one of six bodies. Kind 0 fills the search list, kind 1
 * handles list actions, kind 2 registers the two navigation routes, kind 3 posts a state update
 * the first time layout happens, kind 4 writes a token-usage description, and kind 5 runs a feed
 * sync. The route "search_result" appears in both kind 1 and kind 2, so the two strings must stay
 * identical. first, second and third mean different things per kind, and each constructor fills
 * them in the layout its body reads.
 */
package app.douyin;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambda;
import app.database.DispatchFunction;
import androidx.compose.foundation.lazy.LazyListScope;
import app.favorite.ClearAction;
import app.favorite.FavoriteAction;
import app.favorite.OpenDetailAction;
import app.favorite.ShowResultsAction;
import app.handlers.StateRunnable;
import androidx.compose.runtime.MutableState;
import app.player.ComposeRouteLambda;
import app.player.FeedItemsRenderer;
import app.player.SearchResultRouteLambda;
import app.rss.sync.ArticleDao;
import app.rss.sync.FeedSyncHelper;
import app.screens.BiliDetailIntents;
import app.screens.SwipeBackActivity;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import kotlin.NoWhenBranchMatchedException;
import app.ui.ItemContentFactory;
import app.ui.MappingLambda;
import com.pelratia.watchrss.BiliDetailActivity;
import com.pelratia.watchrss.BiliSearchActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavDestination;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.tasks.FeedHelpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// One class serves several lambdas; kind selects which body runs.
public final class SearchScreenLambda implements Function1 {
   public final int kind;
   public final Object first;
   public final Object third;
   /**
    * The fields are declared first, third, second, but each body reads them by name, so
    * declaration order does not matter.
    */
   public final Object second;

   /**
    * Fixes kind 2, storing the activity in first, the action handler in third and the context in
    * second, which is the layout case 2 reads.
    */
   public SearchScreenLambda(BiliSearchActivity activity, Function1 onAction, Context context) {
      this.kind = 2;
      this.first = activity;
      this.third = onAction;
      this.second = context;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      // Stands in for the route when there is no current destination, so the comparison below
      // fails and navigation goes ahead.
      String noRoute = null;
      int zero = 0;
      Unit unit = Unit.INSTANCE;
      Object first = this.first;
      Object third = this.third;
      Object second = this.second;
      switch (kind) {
         case 0: {
            List items = (List)first;
            Function0 onClick = (Function0)second;
            Function1 onItem = (Function1)third;
            LazyListScope scope = (LazyListScope)o;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            // The title item is always added, whether or not there are results.
            scope.item(null, null, (kotlin.jvm.functions.Function3) SharedComposables.titleContent);
            if (!items.isEmpty()) {
               // The header item is a ConstrainedContentLambda of kind 1, which invokes onClick
               // from a centered action box.
               ConstrainedContentLambda header = new ConstrainedContentLambda(1, onClick);
               scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(251809380, true, header));
               MappingLambda mapping = new MappingLambda(14);
               int size = items.size();
               DispatchFunction keys = new DispatchFunction(mapping, 9, items);
               ItemContentFactory contentTypes = new ItemContentFactory(7, items);
               FeedItemsRenderer renderer = new FeedItemsRenderer(items, 1, onItem);
               // One entry per list element, with keys, content types and item content all built
               // from the same items list, so the counts line up.
               scope.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, renderer));
            } else {
               // An empty list shows only the title and the subtitle item.
               scope.item(null, null, (kotlin.jvm.functions.Function3) SharedComposables.subtitleContent);
            }

            return unit;
         }
         case 1: {
            NavHostController navController = (NavHostController)first;
            BiliSearchActivity activity = (BiliSearchActivity)second;
            Context context = (Context)third;
            FavoriteAction action = (FavoriteAction)o;
            Intrinsics.checkNotNullParameter(action, "action");
            // ClearAction does nothing here.
            if (!action.equals(ClearAction.INSTANCE)) {
               if (action.equals(ShowResultsAction.INSTANCE)) {
                  NavDestination entry = navController.getCurrentDestination();
                  // Navigates only when "search_result" is not already the current route, so
                  // repeated ShowResults actions do not push duplicate entries.
                  if (!Intrinsics.areEqual(entry != null ? entry.getRoute() : noRoute, "search_result")) {
                     navController.navigate("search_result", new MappingLambda(22));
                  }
               } else {
                  // Any action other than the three handled types throws
                  // NoWhenBranchMatchedException.
                  if (!(action instanceof OpenDetailAction)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  // The detail screen is opened only when allowNavigation approves for this
                  // activity; otherwise the action is dropped.
                  if (SwipeBackActivity.allowNavigation(activity)) {
                     int marker = BiliDetailActivity.DEFAULT_FLAG;
                     OpenDetailAction openDetail = (OpenDetailAction)action;
                     // The intent carries the action's id and title; the remaining arguments are
                     // passed as null and 48.
                     context.startActivity(BiliDetailIntents.createIntent(context, openDetail.id, openDetail.title, null, null, 48));
                  }
               }
            }

            return unit;
         }
         case 2: {
            BiliSearchActivity activity = (BiliSearchActivity)first;
            Function1 onAction = (Function1)third;
            Context context = (Context)second;
            NavGraphBuilder builder = (NavGraphBuilder)o;
            Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
            ComposeRouteLambda searchRoute = new ComposeRouteLambda(activity, 2, onAction);
            // Both routes share the same activity and action handler, so actions from either
            // screen reach the same kind 1 handler.
            FeedHelpers.addRoute(builder, "search", new androidx.compose.runtime.internal.ComposableLambdaImpl(1184486207, true, searchRoute));
            SearchResultRouteLambda resultRoute = new SearchResultRouteLambda(activity, context, onAction, 2);
            FeedHelpers.addRoute(builder, "search_result", new androidx.compose.runtime.internal.ComposableLambdaImpl(1210526838, true, resultRoute));
            return unit;
         }
         case 3: {
            AtomicBoolean fired = (AtomicBoolean)first;
            View view = (View)second;
            MutableState state = (MutableState)third;
            Intrinsics.checkNotNullParameter((LayoutCoordinates)o, "it");
            // compareAndSet lets only the first layout callback through, so the post happens at
            // most once per AtomicBoolean, however often layout runs.
            if (fired.compareAndSet(false, true)) {
               // The state change is posted to the view's message queue instead of being written
               // inside the layout callback.
               view.post(new StateRunnable(9, state));
            }

            return unit;
         }
         case 4: {
            Integer input = (Integer)first;
            Integer output = (Integer)second;
            Integer total = (Integer)third;
            SemanticsConfiguration semantics = (SemanticsConfiguration)o;
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            // Missing counts read as 0. For example, input 12, output null and total 12 give a
            // description with 12, 0 and 12.
            int inputTokens = input != null ? input.intValue() : 0;
            int outputTokens = output != null ? output.intValue() : 0;
            int totalTokens = total != null ? total.intValue() : zero;
            // The content description is a Chinese label listing input, output and total token
            // counts, in that order.
            SemanticsPropertiesKt.setContentDescription(semantics, app.common.SharedOutlines.builderOf5("Token用量：输入", inputTokens, "，输出", outputTokens, "，合计").append(totalTokens).toString());
            return unit;
         }
         default: {
            ArticleDao dao = (ArticleDao)second;
            String key = (String)third;
            List items = (List)first;
            Continuation continuation = (Continuation)o;
            // getClass only forces a null check on dao before the sync starts.
            dao.getClass();
            // syncFeedItems receives the continuation passed in, and its result is returned
            // unchanged, so this kind serves as the body of a suspend call.
            return FeedSyncHelper.INSTANCE.syncFeedItems(dao, key, items, continuation);
         }
      }
   }

   /**
    * General constructor: the caller picks kind and must place first, second and third in the
    * layout that kind's body reads.
    */
   public SearchScreenLambda(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 5 and stores the list in first, the DAO in second and the key in third, which is
    * the layout the default branch reads.
    */
   public SearchScreenLambda(ArticleDao dao, String key, List items) {
      this.kind = 5;
      this.second = dao;
      this.third = key;
      this.first = items;
   }
}
