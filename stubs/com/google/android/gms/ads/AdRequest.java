// Stand-in for the mobile ads SDK (not served): an ad request keeps the test device ids it was
// built with; nothing is sent anywhere.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    /** The test device ids. */
    public final List<String> a;

    protected AdRequest(List<String> testDevices) {
        a = new ArrayList<>(testDevices);
    }

    public static class Builder {
        public final TestDevices a = new TestDevices();

        public AdRequest build() {
            return new AdRequest(a.ids);
        }
    }

    public static class TestDevices {
        final List<String> ids = new ArrayList<>();

        public void a(String id) {
            ids.add(id);
        }
    }
}
