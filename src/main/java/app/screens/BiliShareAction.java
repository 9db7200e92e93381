/*
 * Zero-argument action whose behaviour is chosen by mode, with the three Object fields holding
 * different types per mode. Modes 0 and 1 treat the fields as an ExternalSavedItem, a
 * CoroutineScope and a DouyinVideoActionsActivity, and launch a FavoriteToggleCoroutine that
 * carries the share flag and the mode number. Any other mode, which the BiliDetailActivity
 * constructor sets as 2, reads the current PlayerUiState and builds a share link from the item's
 * aid and bvid. It then either opens the system share sheet or starts the QR screen. Every branch
 * returns Unit.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import app.cache.search.FavoriteRepository;
import app.favorite.PlayerUiState;
import app.feed.model.BiliItem;
import app.feed.model.VideoDetail;
import app.rss.image.ToastUtils;
import app.sync3.ExternalSavedItem;
import com.pelratia.watchrss.BiliDetailActivity;
import com.pelratia.watchrss.DouyinVideoActionsActivity;
import com.pelratia.watchrss.ShareQrActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

public final class BiliShareAction implements Function0 {
    /**
     * Holds the BiliDetailActivity in mode 2 and the ExternalSavedItem in modes 0 and 1.
     */
    public final Object activity;
    /**
     * In mode 2 this picks the share sheet (true) or the QR screen (false); in modes 0 and 1 it is
     * handed to the coroutine unchanged.
     */
    public final boolean share;
    /**
     * A Context in mode 2, a CoroutineScope in modes 0 and 1.
     */
    public final Object context;
    /**
     * A State of PlayerUiState in mode 2, the DouyinVideoActionsActivity in modes 0 and 1.
     */
    public final Object state;
    public final int mode;

    /**
     * Always sets mode 2, so invoke takes the path after the switch.
     */
    public BiliShareAction(BiliDetailActivity activity, boolean share, Context context, androidx.compose.runtime.State state) {
        this.mode = 2;
        this.activity = activity;
        this.share = share;
        this.context = context;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        Object object = this.state;
        Object object2 = this.context;
        Object object3 = this.activity;
        switch (n) {
            case 0: {
                ExternalSavedItem externalSavedItem = (ExternalSavedItem)object3;
                CoroutineScope signal = (CoroutineScope)object2;
                DouyinVideoActionsActivity activity = (DouyinVideoActionsActivity)object;
                // A null item launches nothing, and the action just returns Unit.
                if (externalSavedItem != null) {
                    kotlinx.coroutines.BuildersKt.launch(signal, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FavoriteToggleCoroutine(activity, externalSavedItem, this.share, null, 0));
                }
                return unit;
            }
            case 1: {
                ExternalSavedItem externalSavedItem = (ExternalSavedItem)object3;
                CoroutineScope signal = (CoroutineScope)object2;
                DouyinVideoActionsActivity activity = (DouyinVideoActionsActivity)object;
                if (externalSavedItem != null) {
                    // Identical to mode 0 except that the coroutine receives 1 as its last
                    // argument.
                    kotlinx.coroutines.BuildersKt.launch(signal, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FavoriteToggleCoroutine(activity, externalSavedItem, this.share, null, 1));
                }
                return unit;
            }
        }
        BiliItem biliItem = null;
        BiliDetailActivity biliDetailActivity = (BiliDetailActivity)object3;
        Context context = (Context)object2;
        // The state is read when the action runs, so the link reflects whatever detail is loaded
        // then; a null detail leaves biliItem null.
        VideoDetail detail = ((PlayerUiState)((androidx.compose.runtime.State)object).getValue()).detail;
        String string2 = null;
        if (detail != null) {
            biliItem = detail.item;
        }
        int n2 = BiliDetailActivity.DEFAULT_FLAG;
        FavoriteRepository favoriteRepository = (FavoriteRepository)biliDetailActivity.aid.getValue();
        String string3 = biliItem != null ? biliItem.bvid : null;
        // aid and bvid are passed as null when there is no item; the link may come back null, and
        // both branches below treat that as empty.
        String string4 = favoriteRepository.buildShareLink(biliItem != null ? biliItem.aid : null, string3);
        if (this.share) {
            String string5;
            String string6 = biliItem != null ? biliItem.title : null;
            // Title and link are trimmed and null becomes an empty string, so a whitespace-only
            // value counts as empty.
            String textBuilder = string6 != null ? StringsKt.trim(string6).toString() : null;
            if (textBuilder == null) {
                textBuilder = "";
            }
            String string7 = string4 != null ? StringsKt.trim(string4).toString() : null;
            if (string7 == null) {
                string7 = "";
            }
            // With neither a title nor a link, nothing is sent.
            if (textBuilder.length() == 0 && string7.length() == 0) return unit;
            // With both present, the title and link are joined with a newline
            // between them. Otherwise whichever one is non-empty is sent alone.
            if (textBuilder.length() > 0 && string7.length() > 0) {
                string5 = textBuilder + "\n" + string7;
            } else {
                string5 = textBuilder.length() > 0 ? textBuilder : string7;
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", string5);
            // Wrapping the intent in createChooser makes the system show its picker each time
            // instead of a remembered default app.
            context.startActivity(Intent.createChooser(intent, "\u5206\u4eab"));
            return unit;
        }
        String string8 = biliItem != null ? biliItem.title : null;
        String string9 = string8 != null ? StringsKt.trim(string8).toString() : null;
        if (string9 == null) {
            string9 = "";
        }
        if (string4 != null) {
            string2 = StringsKt.trim(string4).toString();
        }
        String string10 = string2 != null ? string2 : "";
        // Unlike the share branch, the QR branch needs a link. A missing or blank link shows a
        // toast and stops, while a missing title is allowed and passed as empty. For example,
        // title "A" with a null link only shows the toast.
        if (string10.length() == 0) {
            ToastUtils.showToast(context, "\u6682\u65e0\u53ef\u5206\u4eab\u94fe\u63a5", 0);
            return unit;
        }
        int n3 = ShareQrActivity.NO_FLAGS;
        // The trimmed title and link go to ShareQrIntents.createIntent with fixed extra arguments,
        // and the returned intent is started from the same context.
        Intent intent = ShareQrIntents.createIntent(context, string9, string10, 0.7f, 8);
        context.startActivity(intent);
        return unit;
    }

    /**
     * Modes 0 and 1 use this constructor; it fills the fields in the slots that the casts in
     * invoke expect for those modes.
     */
    public BiliShareAction(ExternalSavedItem item, CoroutineScope scope, DouyinVideoActionsActivity douyinActivity, boolean share, int mode) {
        this.mode = mode;
        this.activity = item;
        this.context = scope;
        this.state = douyinActivity;
        this.share = share;
    }
}
