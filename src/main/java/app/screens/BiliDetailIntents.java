package app.screens;

import android.content.Context;
import android.content.Intent;

import com.pelratia.watchrss.BiliDetailActivity;

/**
 * Intents for BiliDetailActivity. The ids travel as strings: the activity parses aid, cid and
 * rssItemId back with toLongOrNull, and reads rssMode as a boolean that defaults to false.
 */
public final class BiliDetailIntents {
    private BiliDetailIntents() {
    }

    public static Intent createIntent(Context context, Long aid, String bvid, Long cid, Long rssItemId, boolean rssMode) {
        Intent intent = new Intent(context, BiliDetailActivity.class);
        if (aid != null) {
            intent.putExtra("aid", aid.toString());
        }
        if (bvid != null) {
            intent.putExtra("bvid", bvid);
        }
        if (cid != null) {
            intent.putExtra("cid", cid.toString());
        }
        if (rssItemId != null) {
            intent.putExtra("rssItemId", rssItemId.toString());
        }
        intent.putExtra("rssMode", rssMode);
        return intent;
    }

    /**
     * The defaulted form: mask bit 16 leaves rssItemId at null and bit 32 rssMode at false. Every
     * caller of this form opens the plain (non-RSS) detail, so rssMode is always false here.
     */
    public static Intent createIntent(Context context, Long aid, String bvid, Long cid, Long rssItemId, int mask) {
        if ((mask & 16) != 0) {
            rssItemId = null;
        }
        return createIntent(context, aid, bvid, cid, rssItemId, false);
    }
}
