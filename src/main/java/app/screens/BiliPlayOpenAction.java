package app.screens;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.State;

import app.favorite.PlayerUiState;
import app.feed.model.BiliItem;
import app.feed.model.Page;
import app.feed.model.VideoDetail;

import com.pelratia.watchrss.BiliDetailActivity;
import com.pelratia.watchrss.BiliPlayerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The video detail's play action (BiliDetailContent, kind 5 of the first commit's merged action
 * class): opens BiliPlayerActivity on the selected page of the loaded video. The player's view
 * model reads the string extras aid, bvid, cid, title, pageTitle and owner. Nothing opens while
 * the detail has not loaded.
 */
public final class BiliPlayOpenAction implements Function0 {
    public final BiliDetailActivity activity;
    public final Context context;
    public final State uiState;
    public final int kind;

    public BiliPlayOpenAction(BiliDetailActivity activity, Context context, State uiState, int kind) {
        this.activity = activity;
        this.context = context;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlayerUiState state = (PlayerUiState) this.uiState.getValue();
        VideoDetail detail = state.detail;
        if (detail == null || !SwipeBackActivity.allowNavigation(this.activity)) {
            return Unit.INSTANCE;
        }
        BiliItem item = detail.item;
        List pages = detail.pages;
        Page page = null;
        if (pages != null && state.currentPageIndex >= 0 && state.currentPageIndex < pages.size()) {
            page = (Page) pages.get(state.currentPageIndex);
        }
        Long cid = page != null && page.cid != null ? page.cid : item.cid;
        Intent intent = new Intent(this.context, BiliPlayerActivity.class);
        if (item.aid != null) {
            intent.putExtra("aid", item.aid.toString());
        }
        if (item.bvid != null) {
            intent.putExtra("bvid", item.bvid);
        }
        if (cid != null) {
            intent.putExtra("cid", cid.toString());
        }
        intent.putExtra("title", item.title);
        if (page != null) {
            intent.putExtra("pageTitle", page.part);
        }
        if (item.owner != null) {
            intent.putExtra("owner", item.owner.name);
        }
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
