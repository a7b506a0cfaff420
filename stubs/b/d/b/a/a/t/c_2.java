// Stand-in for the mobile ads SDK (not served): its start-up listener, under the SDK's hidden name.
package b.d.b.a.a.t;

public interface c_2 {
    void a(b_2 status);
}
