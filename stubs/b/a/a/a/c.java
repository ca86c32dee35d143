/*
 * Stand-in for the obfuscated name of Calligraphy's context wrapper; it hands on to the real one.
 */
package b.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class c {

    public static ContextWrapper a(Context base) {
        return CalligraphyContextWrapper.wrap(base);
    }
}
