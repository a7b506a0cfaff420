// Stand-in for the mobile ads SDK (not served): a full-screen (interstitial) ad under the SDK's
// hidden name. It keeps its ad unit and the request it is given; with no ad network there is
// never an ad to show.
package b.d.b.a.a;

import android.content.Context;

import java.util.List;

public class h {
    public final Loader a_5 = new Loader();
    public String adUnitId;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Loader {
        public List<String> request;

        public void a(List<String> testDevices) {
            request = testDevices;
        }

        /** Shows the ad once one has loaded; none ever does here. */
        public void b() {
        }
    }
}
