/*
 * Stand-in for the obfuscated name of the circular floating action menu's builder; it hands on to
 * the real FloatingActionMenu.Builder.
 */
package com.c.a.a;

import android.app.Activity;
import android.view.View;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

public class c {
    private final FloatingActionMenu.Builder builder;

    public c(Activity activity) {
        builder = new FloatingActionMenu.Builder(activity);
    }

    /** Start angle in degrees. */
    public c a(int startAngle) {
        builder.setStartAngle(startAngle);
        return this;
    }

    /** End angle in degrees. */
    public c b(int endAngle) {
        builder.setEndAngle(endAngle);
        return this;
    }

    /** Radius in pixels. */
    public c c(int radius) {
        builder.setRadius(radius);
        return this;
    }

    /** Adds a sub-action view. */
    public c a(View subActionView) {
        builder.addSubActionView(subActionView);
        return this;
    }

    /** The view whose taps open and close the menu. */
    public c b(View actionView) {
        builder.attachTo(actionView);
        return this;
    }

    public a_2 a() {
        return new a_2(builder.build());
    }
}
