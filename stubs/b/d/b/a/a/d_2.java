// Stand-in for the mobile ads SDK (not served): AdRequest and its builder under the SDK's hidden
// names.
package b.d.b.a.a;

import com.google.android.gms.ads.AdRequest;

import java.util.List;

public class d_2 extends AdRequest {
    d_2(List<String> testDevices) {
        super(testDevices);
    }

    public static class a_2 extends AdRequest.Builder {
        public d_2 a() {
            return new d_2(build().a);
        }
    }
}
