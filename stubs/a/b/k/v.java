// Stand-in for the mobile ads SDK (not served): its start-up call, under the SDK's hidden name.
// There is no ad network here, so start-up is over at once.
package a.b.k;

import android.content.Context;

import b.d.b.a.a.t.b_2;
import b.d.b.a.a.t.c_2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class v {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static void a(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new b_2());
    }
}
