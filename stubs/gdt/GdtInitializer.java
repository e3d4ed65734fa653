// Stand-in for the mediation SDK's GDT initializer (gdt); initializes nothing.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtInitializer {
    public MediationInitConfig initConfig;
}
