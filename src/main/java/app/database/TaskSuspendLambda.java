/*
 * A suspend lambda whose kind picks both the type of its argument and the body that invokeSuspend
 * runs. The invoke method builds a fresh instance through create, which copies the kind and
 * re-casts the argument, and then runs invokeSuspend once with Unit. None of the bodies suspends.
 * Depending on kind, the body calls a Callable, resets navigation timestamps, reloads favorites or
 * decodes image bytes. Other kinds launch view model jobs, restore a saved intent or reset a
 * stream cache. The rest build list ranges, set loading flags, reduce HTML to text or start a Job.
 */
package app.database;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.pelratia.watchrss.BiliChannelInfoActivity;
import com.pelratia.watchrss.BiliLoginActivity;
import com.pelratia.watchrss.BiliSettingsActivity;
import com.pelratia.watchrss.DouyinSettingsActivity;
import com.pelratia.watchrss.MainActivity;

import app.reader.ListRanges;

import app.cache.search.StreamCache;
import app.screens.SwipeBackActivity;
import app.ui.ActionCoroutine;
import app.ui3.ScreenUtils;
import app.favorite.AccountViewModel;
import app.favorite.ChannelViewModel;
import app.favorite.FavoriteViewModel;
import app.favorite.BiliLoginViewModel;
import app.favorite.LogoutJob;
import app.favorite.PageLoader;
import app.favorite.SearchClearTask;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body in invokeSuspend and the argument cast in create. Kinds 0 to 13 each have
     * their own branch.
     */
    public final int kind;
    /**
     * Stored as Object. Its real type is fixed by kind and is only checked by the casts.
     */
    public final Object argument;

    public TaskSuspendLambda(int kind, Continuation continuation, Object argument) {
        // Arity 2 matches Function2: a receiver plus the completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each call builds a fresh instance through create and runs it at once. Kinds 0, 3, 8, 10,
        // 12 and 14 return the body's result; the rest return Unit. The receiver is only cast:
        // List for 11 and 13, kotlinx.coroutines.flow.FlowCollector for 15 and above, CoroutineScope otherwise. A receiver of the
        // wrong type throws ClassCastException.
        Continuation continuation = (Continuation) completion;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, continuation)).invokeSuspend(unit);
            case 1:
                TaskSuspendLambda originalActivity = (TaskSuspendLambda) create((CoroutineScope) receiver, continuation);
                originalActivity.invokeSuspend(unit);
                return unit;
            case 2:
                TaskSuspendLambda launcher = (TaskSuspendLambda) create((CoroutineScope) receiver, continuation);
                launcher.invokeSuspend(unit);
                return unit;
            case 3:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, continuation)).invokeSuspend(unit);
            case 4:
                TaskSuspendLambda resultHandler = (TaskSuspendLambda) create((CoroutineScope) receiver, continuation);
                resultHandler.invokeSuspend(unit);
                return unit;
            case 5:
                TaskSuspendLambda handler = (TaskSuspendLambda) create((CoroutineScope) receiver, continuation);
                handler.invokeSuspend(unit);
                return unit;
            case 6:
                TaskSuspendLambda initializeLambda = (TaskSuspendLambda) create((CoroutineScope) receiver, continuation);
                initializeLambda.invokeSuspend(unit);
                return unit;
            case 7: {
                TaskSuspendLambda loginLauncher = (TaskSuspendLambda) create((CoroutineScope) receiver, continuation);
                Unit result = Unit.INSTANCE;
                loginLauncher.invokeSuspend(result);
                return result;
            }
            case 8:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, continuation)).invokeSuspend(unit);
            case 9:
                TaskSuspendLambda task = (TaskSuspendLambda) create((CoroutineScope) receiver, continuation);
                task.invokeSuspend(unit);
                return unit;
            case 10:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, continuation)).invokeSuspend(unit);
            case 11: {
                TaskSuspendLambda result = (TaskSuspendLambda) create((List) receiver, continuation);
                result.invokeSuspend(unit);
                return unit;
            }
            case 12:
                return ((TaskSuspendLambda) create((CoroutineScope) receiver, continuation)).invokeSuspend(unit);
            case 13: {
                TaskSuspendLambda taskSuspendLambda = (TaskSuspendLambda) create((List) receiver, continuation);
                taskSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            default:
                TaskSuspendLambda taskSuspendLambda2 = (TaskSuspendLambda) create((kotlinx.coroutines.flow.FlowCollector) receiver, continuation);
                taskSuspendLambda2.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Ignores value. The new instance keeps this kind and this argument, re-cast to the type the
     * kind expects, so a wrong argument type fails here with ClassCastException. Any kind outside
     * 0 to 13 produces an instance of kind 16, whose invokeSuspend starts the Job.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new TaskSuspendLambda(0, continuation, (Callable) this.argument);
            case 1:
                return new TaskSuspendLambda(1, continuation, (Context) this.argument);
            case 2:
                return new TaskSuspendLambda(2, continuation, (FavoriteViewModel) this.argument);
            case 3:
                return new TaskSuspendLambda(3, continuation, (byte[]) this.argument);
            case 4:
                return new TaskSuspendLambda(4, continuation, (BiliChannelInfoActivity) this.argument);
            case 5:
                return new TaskSuspendLambda(5, continuation, (BiliLoginActivity) this.argument);
            case 6:
                return new TaskSuspendLambda(6, continuation, (BiliSettingsActivity) this.argument);
            case 7:
                return new TaskSuspendLambda(7, continuation, (DouyinSettingsActivity) this.argument);
            case 8:
                return new TaskSuspendLambda(8, continuation, (MainActivity) this.argument);
            case 9:
                return new TaskSuspendLambda(9, continuation, (StreamCache) this.argument);
            case 10:
                return new TaskSuspendLambda(10, continuation, (List) this.argument);
            case 11:
                return new TaskSuspendLambda(11, continuation, (PageLoader) this.argument);
            case 12:
                return new TaskSuspendLambda(12, continuation, (String) this.argument);
            case 13:
                return new TaskSuspendLambda(13, continuation, (PageLoader) this.argument);
            default:
                return new TaskSuspendLambda(16, continuation, (kotlinx.coroutines.Job) this.argument);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value3;
        int emitted = this.kind;
        // Returned by kinds 3, 8 and 9. It stays null when kind 3 decodes nothing or kind 8 finds
        // no usable intent.
        Object supervisorMarker = null;
        // A failed result is thrown at once, so no body runs after a failed resume.
        ResultKt.throwOnFailure(result);
        switch (emitted) {
            case 0:
                try {
                    return ((Callable) this.argument).call();
                } catch (Exception e) {
                    // Checked exceptions from call leave unchanged, without being wrapped in
                    // another exception.
                    throw sneakyThrow(e);
                }
            // Zeroes both navigation timestamps when the context is a SwipeBackActivity. Any other
            // context is left untouched.
            case 1:
                Context context = (Context) this.argument;
                SwipeBackActivity originalActivity2 = context instanceof SwipeBackActivity ? (SwipeBackActivity) context : null;
                if (originalActivity2 != null) {
                    originalActivity2.lastNavigationTime = 0L;
                    originalActivity2.navigationMark = 0L;
                }
                return Unit.INSTANCE;
            case 2:
                ((FavoriteViewModel) this.argument).loadFavorites();
                return Unit.INSTANCE;
            case 3:
                byte[] avatarBytes = (byte[]) this.argument;
                // decodeByteArray returns null for bytes it cannot decode. The body then returns
                // null instead of a Compose image bitmap.
                Bitmap bitmap = BitmapFactory.decodeByteArray(avatarBytes, 0, avatarBytes.length);
                if (bitmap != null) {
                    supervisorMarker = new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap);
                }
                return supervisorMarker;
            case 4:
                ((FavoriteViewModel) ((BiliChannelInfoActivity) this.argument).viewModel.getValue()).loadFavorites();
                return Unit.INSTANCE;
            // Kinds 5 to 7 each launch a job on their view model's scope, so that job is cancelled
            // together with the view model.
            case 5:
                BiliLoginViewModel loginActivity = (BiliLoginViewModel) ((BiliLoginActivity) this.argument).viewModel.getValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(12, null, loginActivity));
                return Unit.INSTANCE;
            case 6:
                AccountViewModel settingsActivity = (AccountViewModel) ((BiliSettingsActivity) this.argument).viewModel.getValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutJob(settingsActivity, null, 2));
                return Unit.INSTANCE;
            case 7:
                ChannelViewModel settingsActivity2 = (ChannelViewModel) ((DouyinSettingsActivity) this.argument).viewModel.getValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsActivity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchClearTask(settingsActivity2, null, 2));
                return Unit.INSTANCE;
            // Reads the saved intent URI from the app_resume_state preferences and returns a
            // resolved Intent, or null when there is none. A URI that fails to parse, or an intent
            // that resolveSafeIntent rejects with null, causes the saved value to be cleared
            // through ScreenUtils.clearResumeIntent.
            case 8:
                MainActivity mainActivity = (MainActivity) this.argument;
                String string = mainActivity.getSharedPreferences("app_resume_state", 0).getString("intent_uri", null);
                if (string != null) {
                    Object resumeIntent;
                    try {
                        // Flag 1 is Intent.URI_INTENT_SCHEME.
                        resumeIntent = Intent.parseUri(string, 1);
                    } catch (Throwable e) {
                        // Any Throwable from parsing becomes a Result failure, which the next line
                        // maps to null.
                        resumeIntent = ResultKt.createFailure(e);
                    }
                    Intent intent = (Intent) (resumeIntent instanceof Failure ? null : resumeIntent);
                    if (intent == null) {
                        ScreenUtils.clearResumeIntent(mainActivity);
                    } else {
                        Intent intent2 = ScreenUtils.resolveSafeIntent(mainActivity, intent);
                        if (intent2 == null) {
                            ScreenUtils.clearResumeIntent(mainActivity);
                        } else {
                            supervisorMarker = intent2;
                        }
                    }
                }
                return supervisorMarker;
            // Under the cache's lock, it releases any open cache and clears the field, then
            // deletes the folder and creates it again. It returns the Boolean from mkdirs. Holding
            // the lock means other code that takes the same lock never sees the cache half torn
            // down.
            case 9:
                StreamCache streamCache = (StreamCache) this.argument;
                synchronized (streamCache.lock) {
                    androidx.media3.datasource.cache.SimpleCache cache = streamCache.cacheInstance;
                    if (cache != null) {
                        cache.release();
                    }
                    streamCache.cacheInstance = null;
                    if (streamCache.cacheDir.exists()) {
                        kotlin.io.FilesKt.deleteRecursively(streamCache.cacheDir);
                    }
                    supervisorMarker = Boolean.valueOf(streamCache.cacheDir.mkdirs());
                }
                return supervisorMarker;
            case 10:
                List list = (List) this.argument;
                // Covers the whole list, from index 0 to the last index. For an empty list the
                // last index is -1.
                return ListRanges.build(0, kotlin.collections.CollectionsKt.getLastIndex(list), list);
            case 11:
                MutableStateFlow mutableStateFlow2 = ((PageLoader) this.argument).loading;
                Boolean bool = Boolean.TRUE;
                // getClass only forces a NullPointerException when the flow is null. The loading
                // flag is then set to true.
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool);
                return Unit.INSTANCE;
            case 12:
                // Parses the string as HTML with an empty base URI and keeps only its text. The
                // text is cut to its first 3000 characters, so a 5000-character text yields 3000
                // characters and shorter text is returned whole.
                String htmlString = org.jsoup.Jsoup.parse((String) this.argument, "").text();
                Intrinsics.checkNotNullExpressionValue(htmlString, "text(...)");
                return kotlin.text.StringsKt.take(htmlString, 3000);
            case 13:
                Boolean bool2 = Boolean.TRUE;
                MutableStateFlow mutableStateFlow3 = ((PageLoader) this.argument).loading;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(bool2);
                return Unit.INSTANCE;
            // Starts the Job. For a Job that has already started or finished, start has no effect
            // and returns false.
            default:
                ((kotlinx.coroutines.Job) this.argument).start();
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable leaves as it is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
