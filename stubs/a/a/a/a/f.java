/*
 * Stand-in for the crash-reporting library's set-up call, which no registry serves. It is not
 * rebuilt: it takes the context and the kits so that the application starts, and reports nothing.
 */
package a.a.a.a;

import android.content.Context;
import android.util.Log;

public class f {

    public static f a(Context context, Object... kits) {
        Log.i("CrashReporting", "Crash reporting stand-in set up with " + kits.length + " kit(s)");
        return new f();
    }
}
