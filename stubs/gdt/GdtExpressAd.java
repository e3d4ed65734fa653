// Stand-in for the mediation SDK's GDT ad wrapper (gdt); shows nothing.
package gdt;

public class GdtExpressAd {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
