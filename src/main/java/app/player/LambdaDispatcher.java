/*
 * Packs many small callbacks into one Function1. The constructor stores a branch number and one
 * captured object, and invoke switches on that number, casts the captured object and the argument
 * to the types that branch expects, and runs its body. The branches open screens through Intents,
 * save a login cookie or account JSON, launch coroutines on a view model or lifecycle scope,
 * unlock a mutex, set Compose semantics labels, move a graphics layer, and build toString text for
 * serial descriptors, collections and maps. Each instance holds only its two final fields, so
 * instances share no state.
 */
package app.player;

import android.content.Intent;
import android.content.SharedPreferences;

import app.douyin.PlayerPoolSession;
import app.douyin.ObserverRegistration;
import app.favorite.DelayedSettingAction;
import app.favorite.DoneStatus;
import app.favorite.ErrorStatus;
import app.favorite.GeneratingStatus;
import app.favorite.IdleStatus;
import app.favorite.LlmSummaryUiState;
import app.favorite.SettingsViewModel;
import app.favorite.WaitingStatus;
import app.feed.model.Account;
import app.feed.model.PrettyJsonHolder;
import app.screens.SwipeBackActivity;
import kotlin.NoWhenBranchMatchedException;
import app.sync3.RssChannel;
import app.sync3.RssChannelPreview;
import app.sync3.RssItem;
import app.sync3.RssRecommendChannel;
import app.sync3.RssRecommendGroup;
import app.ui.ReportPlaybackCoroutine;

import com.pelratia.watchrss.AddRssActivity;
import com.pelratia.watchrss.DetailActivity;
import com.pelratia.watchrss.DouyinLoginActivity;
import com.pelratia.watchrss.LlmPromptPresetActivity;
import com.pelratia.watchrss.RssRecommendActivity;
import com.pelratia.watchrss.RssRecommendGroupActivity;
import com.pelratia.watchrss.RssSearchActivity;
import com.pelratia.watchrss.ServerActivity;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Ref.FloatRef;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.BuildersKt;

import java.util.Map;

/* Runs the body of one of several single-argument lambdas, chosen by classId. */
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 18 falls to the default,
     * map-entry branch.
     */
    public final int classId;
    /**
     * The single object the chosen branch casts and works on; if it does not match the type that
     * branch expects, invoke throws ClassCastException.
     */
    public final Object captured;

    public LambdaDispatcher(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Most branches return Unit. Branch 1 returns the object it builds, branches 14 and 16 return
     * text, and branch 18 and the default return text, so callers must not assume a Unit result.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.captured;
        switch (this.classId) {
            case 0:
                // Ignores the argument and only resets the shared float holder to zero.
                FloatRef holder = (FloatRef)owner;
                holder.element = 0.0f;
                return unit;
            case 1:
                PlayerPoolSession session = (PlayerPoolSession)owner;
                // The result is built from the captured session alone; the receiver is only
                // null-checked.
                Intrinsics.checkNotNullParameter(argument, "$this$DisposableEffect");
                return new ObserverRegistration(7, session);
            case 2:
                AddRssActivity addActivity = (AddRssActivity)owner;
                RssChannel existing = (RssChannel)argument;
                Intrinsics.checkNotNullParameter(existing, "existing");
                // Routes using the already-saved channel's own url and id rather than any newly
                // typed input.
                AddRssActivity.routeUrl((AddRssActivity)addActivity, existing.url, existing.id);
                return unit;
            case 3:
                DouyinLoginActivity loginActivity = (DouyinLoginActivity)owner;
                String cookies = (String)argument;
                Intrinsics.checkNotNullParameter(cookies, "cookies");
                // The screens that open the login start it without asking for a result, so the
                // confirmed cookie is stored here, where the Douyin feed reads it.
                DouyinLoginActivity.saveToken(loginActivity, cookies);
                Intent intent = new Intent();
                intent.putExtra("extra_cookies", cookies);
                // -1 is Activity.RESULT_OK, and the cookie is also placed in the result Intent
                // under "extra_cookies" for any caller that did ask for a result.
                loginActivity.setResult(-1, intent);
                loginActivity.finish();
                return unit;
            case 4:
                LlmPromptPresetActivity presetActivity = (LlmPromptPresetActivity)owner;
                int selection = (Integer)argument;
                SettingsViewModel vm = (SettingsViewModel)presetActivity.viewModel.getValue();
                // The delayed write receives the chosen index, and the activity finishes right
                // after launch without waiting for the coroutine.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedSettingAction(vm, selection, null, 0));
                presetActivity.finish();
                return unit;
            case 5:
                RssRecommendActivity recommendActivity = (RssRecommendActivity)owner;
                RssRecommendGroup group = (RssRecommendGroup)argument;
                Intrinsics.checkNotNullParameter(group, "group");
                // When canNavigate returns false, the click is dropped and no screen opens; the
                // same guard protects branches 6 and 7.
                if (SwipeBackActivity.canNavigate(recommendActivity)) {
                    Intent groupIntent = new Intent(recommendActivity, RssRecommendGroupActivity.class);
                    // The next screen receives only the group id, not the group object, under
                    // "extra_group_id".
                    groupIntent.putExtra("extra_group_id", group.id);
                    recommendActivity.startActivity(groupIntent);
                }
                return unit;
            case 6:
                RssRecommendGroupActivity groupActivity = (RssRecommendGroupActivity)owner;
                RssRecommendChannel channel = (RssRecommendChannel)argument;
                Intrinsics.checkNotNullParameter(channel, "channel");
                if (SwipeBackActivity.canNavigate(groupActivity)) {
                    Intent addIntent = new Intent(groupActivity, AddRssActivity.class);
                    // Sends the channel url under "extra_url" so the add screen starts with it
                    // filled in.
                    addIntent.putExtra("extra_url", channel.url);
                    groupActivity.startActivity(addIntent);
                }
                return unit;
            case 7:
                RssSearchActivity searchActivity = (RssSearchActivity)owner;
                RssItem item = (RssItem)argument;
                Intrinsics.checkNotNullParameter(item, "item");
                if (SwipeBackActivity.canNavigate(searchActivity)) {
                    Intent detailIntent = new Intent(searchActivity, DetailActivity.class);
                    // The detail screen is keyed by the item id under "itemId".
                    detailIntent.putExtra("itemId", item.id);
                    searchActivity.startActivity(detailIntent);
                }
                return unit;
            case 8:
                ServerActivity serverActivity = (ServerActivity)owner;
                String error = (String)argument;
                // The coroutine runs on the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(serverActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportPlaybackCoroutine(serverActivity, error, null, 21));
                return unit;
            case 9:
                ((Mutex)owner).unlock(null);
                return unit;
            case 10:
                RssChannelPreview preview = (RssChannelPreview)owner;
                SemanticsPropertyReceiver previewSemantics = (SemanticsPropertyReceiver)argument;
                Intrinsics.checkNotNullParameter(previewSemantics, "$this$semantics");
                // A null preview and a preview with a null title both fall back to the placeholder
                // "未知", giving "频道预览：未知".
                String title = preview == null ? null : preview.title;
                String titleText = title != null ? title : "未知";
                SemanticsPropertiesKt.setContentDescription(previewSemantics, "频道预览：" + titleText);
                return unit;
            case 11:
                RssChannel unreadChannel = (RssChannel)owner;
                SemanticsPropertyReceiver unreadSemantics = (SemanticsPropertyReceiver)argument;
                Intrinsics.checkNotNullParameter(unreadSemantics, "$this$semantics");
                // The count is joined into the text as a number. For example, an unreadCount of 5
                // gives "未读数量 5 条".
                SemanticsPropertiesKt.setContentDescription(unreadSemantics, "未读数量 " + unreadChannel.unreadCount + " 条");
                return unit;
            case 12:
                LlmSummaryUiState summaryState = (LlmSummaryUiState)owner;
                SemanticsPropertyReceiver summarySemantics = (SemanticsPropertyReceiver)argument;
                Intrinsics.checkNotNullParameter(summarySemantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(summarySemantics, "AI总结页面");
                String stateText = null;
                // Idle leaves stateText null, and the null check below supplies the idle label.
                // Any status type not listed here throws NoWhenBranchMatchedException, so a new status
                // class needs its own branch.
                if (!Intrinsics.areEqual(summaryState.status, IdleStatus.INSTANCE)) {
                    if (Intrinsics.areEqual(summaryState.status, WaitingStatus.INSTANCE)) {
                        stateText = "等待内容";
                    } else if (Intrinsics.areEqual(summaryState.status, GeneratingStatus.INSTANCE)) {
                        stateText = "正在生成";
                    } else if (Intrinsics.areEqual(summaryState.status, DoneStatus.INSTANCE)) {
                        stateText = "已完成";
                    } else {
                        // Every ErrorStatus instance gets the same label, whatever error it
                        // carries.
                        if (!(summaryState.status instanceof ErrorStatus)) throw new NoWhenBranchMatchedException();
                        stateText = "发生错误";
                    }
                }
                if (stateText == null) {
                    stateText = "空闲状态";
                }
                SemanticsPropertiesKt.setStateDescription(summarySemantics, stateText);
                return unit;
            case 13:
                RssRecommendGroup recommendGroup = (RssRecommendGroup)owner;
                SemanticsPropertyReceiver groupSemantics = (SemanticsPropertyReceiver)argument;
                Intrinsics.checkNotNullParameter(groupSemantics, "$this$semantics");
                // The group name is appended as is, so a null name appears as the text "null".
                SemanticsPropertiesKt.setContentDescription(groupSemantics, "RSS推荐分组页面：" + recommendGroup.name);
                // The state text counts the entries in the group's channels list; for example,
                // three channels give "共 3 个频道".
                SemanticsPropertiesKt.setStateDescription(groupSemantics, "共 " + recommendGroup.channels.size() + " 个频道");
                return unit;
            case 14:
                SerialDescriptor descriptor = (SerialDescriptor)owner;
                int elementIndex = (Integer)argument;
                // elementIndex must be valid for both getElementName and getElementDescriptor, or this throws
                // ArrayIndexOutOfBoundsException. For example, index 0 yields getElementName(0) + ": " +
                // getElementDescriptor(0).getSerialName().
                return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).getSerialName();
            case 15:
                MutableFloatState layerState = (MutableFloatState)owner;
                GraphicsLayerScope layerScope = (GraphicsLayerScope)argument;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // The state is read inside the graphicsLayer block, so a change to the float
                // updates the layer's translation without recomposing the caller.
                layerScope.setTranslationY(layerState.getFloatValue());
                return unit;
            case 16:
                PluginGeneratedSerialDescriptor generatedDescriptor = (PluginGeneratedSerialDescriptor)owner;
                int generatedIndex = (Integer)argument;
                // generatedIndex must be valid for getElementName and accepted by getElementDescriptor.
                return generatedDescriptor.getElementName(generatedIndex) + ": " + generatedDescriptor.getElementDescriptor(generatedIndex).getSerialName();
            case 17:
                Account account = (Account)owner;
                SharedPreferences prefs = (SharedPreferences)argument;
                // Serializes the captured account with the shared pretty-printing Json instance
                // and the Account serializer.
                String accountJson = PrettyJsonHolder.prettyJson.encodeToString(Account.Companion.serializer(), account);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a failure to write is not reported here.
                prefs.edit().putString("account_json", accountJson).apply();
                return unit;
            case 18:
                AbstractCollection collection = (AbstractCollection)owner;
                Object element = argument;
                // The check uses identity, not equals, so a collection that contains itself prints
                // a placeholder instead of calling its own toString and recursing without end.
                if (element == collection) {
                    element = "(this Collection)";
                } else {
                    // Any other element, including null, goes through String.valueOf, so null
                    // prints as "null".
                    String text = String.valueOf(element);
                    element = text;
                }
                return element;
            default:
                // The default branch covers id 19 and any unmatched id, turning one map entry into
                // "key=value" text.
                AbstractMap map = (AbstractMap)owner;
                Map.Entry entry = (Map.Entry)argument;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself prints "(this Map)" to stop toString from
                // recursing; for example, an entry with key "a" and value 1 gives "a=1".
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
        }
    }

    /**
     * Builds the dispatcher for branch 9, so invoking it unlocks the given mutex.
     */
    public LambdaDispatcher(Mutex mutex, Object waiter) {
        this.classId = 9;
        this.captured = mutex;
    }
}
