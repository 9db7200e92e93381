/*
 * Schedules delayed work when the pointer hovers over an item of a cascading popup menu, using the
 * popup's shared handler and list of showing menus. On enter, it clears the handler, finds the
 * hovered menu's position in that list, and posts a runnable 200 ms later with the next deeper
 * menu's info (or null), the item and the menu. On exit, it cancels only the callbacks tagged with
 * that menu.
 */
package app.db.schema;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import java.util.ArrayList;

import androidx.appcompat.widget.MenuItemHoverListener;

// appcompat CascadingMenuPopup's menu item hover listener, merged into DelegateHolder by R8; it
// reads the popup's package-private handler and menu list.
public final class SubMenuHoverListener implements MenuItemHoverListener {
    /**
     * Both callbacks cast this to the CascadingMenuPopup.
     */
    public Object delegate;

    public SubMenuHoverListener(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder receiver, MenuItem callback) {
        androidx.appcompat.view.menu.CascadingMenuPopup popup = (androidx.appcompat.view.menu.CascadingMenuPopup) this.delegate;
        Handler handler = popup.mSubMenuHoverHandler;
        androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo nextInfo = null;
        // A null token removes every pending callback and message on the handler, not just this
        // menu's.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.mShowingMenus;
        int size = arrayList.size();
        int index = 0;
        int foundIndex = -1;
        while (true) {
            if (index >= size) {
                break;
            }
            if (receiver != ((androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo) arrayList.get(index)).menu) {
                index++;
            } else {
                foundIndex = index;
                break;
            }
        }
        // If the menu is not among the showing menus, the method returns after the handler has
        // already been cleared.
        if (foundIndex == -1) {
            return;
        }
        // With three showing menus, hovering in index 1 yields index 2's info; hovering in index 2
        // gives 3, which equals the size, so nextInfo stays null.
        int next = foundIndex + 1;
        if (next < arrayList.size()) {
            androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo element = (androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo) arrayList.get(next);
            nextInfo = element;
        }
        // Posting with the menu as the token lets onItemHoverExit cancel just this runnable.
        handler.postAtTime(new androidx.appcompat.view.menu.CascadingMenuPopup$3$1(this, nextInfo, callback, receiver), receiver, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder receiver, MenuItem item) {
        androidx.appcompat.view.menu.CascadingMenuPopup popup = (androidx.appcompat.view.menu.CascadingMenuPopup) this.delegate;
        popup.mSubMenuHoverHandler.removeCallbacksAndMessages(receiver);
    }
}
