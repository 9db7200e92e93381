package app.db.schema;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import java.util.ArrayList;

import n.a1_2;

// appcompat CascadingMenuPopup's menu item hover listener, merged into DelegateHolder by R8; it
// reads the popup's package-private handler and menu list.
public final class SubMenuHoverListener implements a1_2 {
    public Object delegate;

    public SubMenuHoverListener(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void b(m.h_2 receiver, m.i_2 callback) {
        m.e_2 popup = (m.e_2) this.delegate;
        Handler handler = popup.m_3;
        m.d_2 nextInfo = null;
        // A null token removes every pending callback and message on this handler, so at most one
        // delayed post from b() is pending at a time.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.o;
        int size = arrayList.size();
        int index = 0;
        int foundIndex = -1;
        while (true) {
            if (index >= size) {
                break;
            }
            // The match is by reference, not equals(). A receiver that is not in the list posts
            // nothing, after the earlier posts have already been cleared.
            if (receiver != ((m.d_2) arrayList.get(index)).b) {
                index++;
            } else {
                foundIndex = index;
                break;
            }
        }
        if (foundIndex == -1) {
            return;
        }
        int next = foundIndex + 1;
        if (next < arrayList.size()) {
            m.d_2 element = (m.d_2) arrayList.get(next);
            nextInfo = element;
        }
        // The receiver is the token on the delayed post, so e() can cancel exactly this pending
        // runnable by passing the same receiver. The runnable gets the entry after the match, or
        // null when the match is last.
        handler.postAtTime(new a7.t_2(this, nextInfo, callback, receiver), receiver, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void e(m.h_2 receiver, MenuItem item) {
        m.e_2 popup = (m.e_2) this.delegate;
        popup.m_3.removeCallbacksAndMessages(receiver);
    }
}
