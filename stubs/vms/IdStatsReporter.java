// Stand-in for the vivo OAID SDK's statistics counters (vms); only named by a TaskRunnable kind the app never constructs.
package vms;

public class IdStatsReporter {
    public static int oaidCount1, oaidCount2, oaidCount3, oaidCount4;
    public static int vaidCount1, vaidCount2, vaidCount3, vaidCount4;
    public static int aaidCount1, aaidCount2, aaidCount3, aaidCount4;
    public static IdDatabase database;

    public static String formatStats(IdStatsReporter reporter, int c1, int c2, int c3, int c4) {
        return c1 + "," + c2 + "," + c3 + "," + c4;
    }
}
