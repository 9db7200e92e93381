package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.DetailActivity;
import com.pelratia.watchrss.ReadAloudPlaybackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The read-aloud controls' last action, built only while an item is being read: opens that
 * article's detail (DetailActivity reads the "itemId" extra).
 */
public final class ReadAloudItemAction implements Function0 {
    public final ReadAloudPlaybackActivity activity;
    public final long itemId;

    public ReadAloudItemAction(ReadAloudPlaybackActivity activity, long itemId) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.activity, DetailActivity.class);
        intent.putExtra("itemId", this.itemId);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
