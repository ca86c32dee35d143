/*
 * Stand-in for the obfuscated name of the floating action menu's state listener: a() when the
 * menu opens, b() when it closes.
 */
package com.c.a.a;

public interface f {
    void a(a_2 menu);

    void b(a_2 menu);
}
