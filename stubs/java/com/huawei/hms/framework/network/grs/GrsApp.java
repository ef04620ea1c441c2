// Stand-in for Huawei GRS's GrsApp: no Huawei service runs here, so there is no device brand folder and names stay as given.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** The brand folder of assets, ending in separator; empty with no brand. */
    public String getBrand(String separator) {
        return "";
    }
}
