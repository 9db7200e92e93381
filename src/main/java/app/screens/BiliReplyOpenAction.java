package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.BiliCommentActivity;
import com.pelratia.watchrss.BiliReplyDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The comment list's "open replies" callback: (oid, root comment id) opens the reply thread in
 * BiliReplyDetailActivity, which reads the ids back from the string extras oid, root and
 * uploader_mid. The uploader's mid is the comment screen's own.
 */
public final class BiliReplyOpenAction implements Function2 {
    public final BiliCommentActivity activity;
    public final long uploaderMid;

    public BiliReplyOpenAction(BiliCommentActivity activity, long uploaderMid) {
        this.activity = activity;
        this.uploaderMid = uploaderMid;
    }

    @Override
    public final Object invoke(Object oid, Object root) {
        Intent intent = new Intent(this.activity, BiliReplyDetailActivity.class);
        intent.putExtra("oid", String.valueOf(((Number) oid).longValue()));
        intent.putExtra("root", String.valueOf(((Number) root).longValue()));
        intent.putExtra("uploader_mid", String.valueOf(this.uploaderMid));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
