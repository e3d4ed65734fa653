// Stand-in for the vivo OAID SDK's statistics store (vms); stores nothing.
package vms;

import android.content.Context;

public class IdDatabase {
    public Context context;
}
