/*
 * Stand-in for the obfuscated name of the circular floating action menu; it hands on to the real
 * FloatingActionMenu.
 */
package com.c.a.a;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

public class a_2 {
    private final FloatingActionMenu menu;

    a_2(FloatingActionMenu menu) {
        this.menu = menu;
    }

    /** Sets the listener told when the menu opens (a) and closes (b). */
    public void a(final f listener) {
        menu.setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {
            @Override
            public void onMenuOpened(FloatingActionMenu floatingActionMenu) {
                listener.a(a_2.this);
            }

            @Override
            public void onMenuClosed(FloatingActionMenu floatingActionMenu) {
                listener.b(a_2.this);
            }
        });
    }
}
