/*
 * Shows a Bili video detail screen over a lazily created VideoViewModel, and can rebuild an intent
 * that reopens the same video. The video is identified by the "aid" and "bvid" string extras, with
 * optional "cid" and "rssItemId" and a boolean "rssMode" that also picks the content's mode in
 * onCreate.
 */
package com.pelratia.watchrss;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.favorite.VideoViewModel;
import app.screens.BiliDetailContent;
import app.screens.BiliDetailIntents;
import app.screens.BiliDetailSource;
import app.screens.BiliDetailViewModelProducer;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Reflection;

public final class BiliDetailActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /** BiliDetailContent's name for the same class constant. */
    public static final int DETAIL_REQUEST = DEFAULT_FLAG;
    /**
     * BiliDetailSource indexes 0 to 2 fill these three lazies, and index 3 is the view-model
     * factory producer.
     */
    public final Lazy aid = kotlin.LazyKt.lazy(new BiliDetailSource(this, 0));
    public final Lazy bvid = kotlin.LazyKt.lazy(new BiliDetailSource(this, 1));
    public final Lazy cid = kotlin.LazyKt.lazy(new BiliDetailSource(this, 2));
    public final ViewModelLazy viewModel;

    public BiliDetailActivity() {
        BiliDetailSource factoryProducer = new BiliDetailSource(this, 3);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoViewModel.class), new BiliDetailViewModelProducer(this, 0), factoryProducer, new BiliDetailViewModelProducer(this, 1));
    }

    // Rebuilds the intent for this video; null when neither aid nor bvid is known.
    @Override
    public final Intent getResumeIntent() {
        // An aid that is missing or not a number becomes null rather than 0, which lets the check
        // below tell whether any identifier exists.
        String aidExtra = getIntent().getStringExtra("aid");
        Long aidValue;
        if (aidExtra != null) {
            aidValue = StringsKt.toLongOrNull(aidExtra);
        } else {
            aidValue = null;
        }
        String bvidValue = getIntent().getStringExtra("bvid");
        // A blank bvid counts as absent.
        if (bvidValue == null || StringsKt.isBlank(bvidValue)) {
            bvidValue = null;
        }
        // Example: aid "abc" and bvid "  " both end up null, so no intent is built, while aid
        // "170" alone is enough.
        if (aidValue == null && (bvidValue == null || StringsKt.isBlank(bvidValue))) {
            return null;
        }
        // The view model's current cid wins over the launch extra, so the rebuilt intent carries
        // the cid the view model holds now. Reading it creates the view model if needed.
        Long cidValue = getViewModel().getCurrentCid();
        if (cidValue == null) {
            String cidExtra = getIntent().getStringExtra("cid");
            if (cidExtra != null) {
                cidValue = StringsKt.toLongOrNull(cidExtra);
            } else {
                cidValue = null;
            }
        }
        String rssItemExtra = getIntent().getStringExtra("rssItemId");
        // rssItemId is parsed the same way, and rssMode is copied unchanged with false as its
        // default.
        return BiliDetailIntents.createIntent(this, aidValue, bvidValue, cidValue, rssItemExtra != null ? StringsKt.toLongOrNull(rssItemExtra) : null,
                getIntent().getBooleanExtra("rssMode", false));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        boolean booleanExtra = getIntent().getBooleanExtra("rssMode", false);
        BiliDetailContent biliDetailScreen = new BiliDetailContent(this, booleanExtra, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-435625692, true, biliDetailScreen));
    }

    public final VideoViewModel getViewModel() {
        return (VideoViewModel) this.viewModel.getValue();
    }
}
