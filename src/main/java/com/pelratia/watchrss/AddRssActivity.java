/*
 * Screen for entering a feed URL. onCreate seeds the URL view model from the launching intent and
 * shows the Compose form, and routeUrl later sends the user on to a platform entry screen or a
 * channel's feed, then closes this screen. The view model is created on the first getViewModel
 * call.
 */
package com.pelratia.watchrss;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.favorite.UrlInputViewModel;
import app.media.MediaUtil;
import app.sync3.ChannelStore;
import app.screens.AddRssContent;
import app.screens.AddRssLambda;
import app.screens.SwipeBackActivity;
import app.screens.ViewModelProducer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Reflection;

public final class AddRssActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    public final ViewModelLazy viewModel;

    public AddRssActivity() {
        AddRssLambda factoryProducer = new AddRssLambda(this, 0);
        // ViewModelLazy takes the class, then the store, factory and creation-extras producers, so
        // the two ViewModelProducer instances supply the store and extras around AddRssLambda's
        // factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UrlInputViewModel.class), new ViewModelProducer(this, 0), factoryProducer, new ViewModelProducer(this, 1));
    }

    // Opens the entry screen of a recognised platform, otherwise the feed of the channel.
    public static final void routeUrl(AddRssActivity activity, String str, long j) {
        // The platform is first looked up from the raw string. The URL's host is tried only when
        // that lookup fails and the string is non-blank.
        ChannelStore platform = MediaUtil.fromValue(str);
        if (platform == null) {
            if (str != null && !StringsKt.isBlank(str)) {
                Object host;
                try {
                    host = Uri.parse(str).getHost();
                } catch (Throwable th) {
                    host = kotlin.ResultKt.createFailure(th);
                }
                String hostName = null;
                // Any exception from Uri.parse was turned into a Failure result, which leaves
                // hostName null instead of escaping.
                if (!(host instanceof Failure)) {
                    hostName = (String) host;
                }
                platform = MediaUtil.parsePlatform(hostName);
            }
        }
        // Example: a blank string skips host parsing, so platform stays null and channelId j opens
        // FeedActivity.
        if (platform == null) {
            Intent intent = new Intent(activity, FeedActivity.class);
            intent.putExtra("channelId", j);
            activity.startActivity(intent);
        } else {
            switch (platform) {
                case BILI:
                    activity.startActivity(new Intent(activity, BiliEntryActivity.class));
                    break;
                case DOUYIN:
                    activity.startActivity(new Intent(activity, DouyinEntryActivity.class));
                    break;
                // Any platform other than BILI or DOUYIN throws here, before finish is reached.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Both branches reach this call, so this screen leaves the back stack once the next screen
        // has been started.
        activity.finish();
    }

    public final UrlInputViewModel getViewModel() {
        return (UrlInputViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        String stringExtra = getIntent().getStringExtra("extra_url");
        // A missing or whitespace-only extra trims to an empty string and leaves the view model's
        // URL unchanged.
        String strTrim = stringExtra != null ? StringsKt.trim(stringExtra).toString() : null;
        if (strTrim == null) {
            strTrim = "";
        }
        if (strTrim.length() > 0) {
            getViewModel().updateUrl(strTrim);
        }
        AddRssContent addRssScreen = new AddRssContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-798215516, true, addRssScreen));
    }
}
