/*
 * Shows one group from RecommendCatalog.groups, chosen by the "extra_group_id" extra. A linear
 * search takes the first group whose id equals that extra. When no group matches, the activity
 * shows a toast and finishes without setting any content.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;

import app.sync3.RssRecommendGroup;
import app.sync3.RecommendCatalog;

import androidx.activity.compose.ComponentActivityKt;

import java.util.Iterator;

import app.screens.RssRecommendGroupContent;
import app.screens.SwipeBackActivity;

import app.rss.image.ToastUtils;

public final class RssRecommendGroupActivity extends SwipeBackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        String groupId = this.getIntent().getStringExtra("extra_group_id");
        // A missing extra becomes an empty string, which matches only a group whose id is empty.
        groupId = (groupId != null) ? groupId : "";
        RssRecommendGroup group = null;
        Iterator iterator = RecommendCatalog.groups.iterator();
        // The first match wins, so if two groups share an id, the later one is never shown.
        while (iterator.hasNext()) {
            RssRecommendGroup candidate = (RssRecommendGroup) iterator.next();
            if (candidate.id.equals(groupId)) {
                group = candidate;
                break;
            }
        }
        if (group == null) {
            ToastUtils.show(this, "未找到推荐频道", 0);
            this.finish();
        } else {
            RssRecommendGroupContent content = new RssRecommendGroupContent(group,
                this, 1);
            androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1644906884, true, content));
        }
    }
}
