// Stand-in for the mobile ads SDK (not served): its start-up status, under the SDK's hidden name.
package b.d.b.a.a.t;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class b_2 implements InitializationStatus {
}
