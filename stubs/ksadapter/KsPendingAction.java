// Stand-in for the mediation SDK's Kuaishou deferred call (ksadapter); does nothing.
package ksadapter;

public class KsPendingAction {
    public void invoke() {
    }
}
