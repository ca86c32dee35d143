/*
 * Stand-in for the crash-reporting kit that the application hands to a.a.a.a.f.a; no registry
 * serves it, and it holds nothing.
 */
package com.b.a;

public class a_2 {
}
