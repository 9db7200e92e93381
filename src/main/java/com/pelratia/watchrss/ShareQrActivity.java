package com.pelratia.watchrss;

import app.screens.SwipeBackActivity;

/**
 * Shows a link as a QR code under a title (extras "title", "link" and "scale", the share of the
 * screen the code fills; see ShareQrIntents). ShareQrCallback closes it, after a toast when the
 * code could not be made. The composable this screen sets as its content is not in the tree, so
 * only the members its callers use are here.
 */
public final class ShareQrActivity extends SwipeBackActivity {
    /** Read (and dropped) by BiliShareAction only to initialise this class. */
    public static final int NO_FLAGS = 0;
}
