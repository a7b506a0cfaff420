// Stand-in for the mobile ads SDK (not served): the status handed to a start-up listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
