package com.pelratia.watchrss;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.collections.ComposableBlock;
import app.compose.ContentSetter;
import app.favorite.VideoViewModel;
import app.screens.BiliDetailContent;
import app.screens.BiliDetailIntents;
import app.screens.BiliDetailSource;
import app.screens.BiliDetailViewModelProducer;
import app.screens.SwipeBackActivity;
import app.stdlib.LazyValue;
import app.stdlib.StdFunctions;
import app.text.NameUtils;
import app.text.StringUtils;

import kotlin.jvm.internal.Reflection;

public final class BiliDetailActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    public final LazyValue aid = StdFunctions.lazy(new BiliDetailSource(this, 0));
    public final LazyValue bvid = StdFunctions.lazy(new BiliDetailSource(this, 1));
    public final LazyValue cid = StdFunctions.lazy(new BiliDetailSource(this, 2));
    public final ViewModelLazy viewModel;

    public BiliDetailActivity() {
        BiliDetailSource factoryProducer = new BiliDetailSource(this, 3);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoViewModel.class), new BiliDetailViewModelProducer(this, 0), factoryProducer, new BiliDetailViewModelProducer(this, 1));
    }

    // Rebuilds the intent for this video; null when neither aid nor bvid is known.
    @Override
    public final Intent getResumeIntent() {
        // An aid that does not parse as a long counts as missing, the same as an absent extra.
        String aidExtra = getIntent().getStringExtra("aid");
        Long aidValue;
        if (aidExtra != null) {
            aidValue = NameUtils.toLongOrNull(aidExtra);
        } else {
            aidValue = null;
        }
        String bvidValue = getIntent().getStringExtra("bvid");
        // A blank bvid also counts as missing.
        if (bvidValue == null || StringUtils.isBlank(bvidValue)) {
            bvidValue = null;
        }
        if (aidValue == null && (bvidValue == null || StringUtils.isBlank(bvidValue))) {
            return null;
        }
        // The cid in view in the view model wins over the cid from the launching intent, so
        // resuming returns to the part being watched.
        Long cidValue = getViewModel().getCurrentCid();
        if (cidValue == null) {
            String cidExtra = getIntent().getStringExtra("cid");
            if (cidExtra != null) {
                cidValue = NameUtils.toLongOrNull(cidExtra);
            } else {
                cidValue = null;
            }
        }
        // rssItemId and rssMode are carried over. An unparsable rssItemId becomes null, and
        // rssMode defaults to false.
        String rssItemExtra = getIntent().getStringExtra("rssItemId");
        return BiliDetailIntents.createIntent(this, aidValue, bvidValue, cidValue, rssItemExtra != null ? NameUtils.toLongOrNull(rssItemExtra) : null,
                getIntent().getBooleanExtra("rssMode", false));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // rssMode defaults to false when the extra is absent.
        boolean booleanExtra = getIntent().getBooleanExtra("rssMode", false);
        BiliDetailContent biliDetailScreen = new BiliDetailContent(this, booleanExtra, 2);
        ContentSetter.setContent(this, new ComposableBlock(-435625692, biliDetailScreen, true));
    }

    public final VideoViewModel getViewModel() {
        return (VideoViewModel) this.viewModel.getValue();
    }
}
