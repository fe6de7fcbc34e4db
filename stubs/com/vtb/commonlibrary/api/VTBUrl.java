// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry):
// the hair server's base URL comes from the system property "hair.server" (default: this machine).
package com.vtb.commonlibrary.api;

public class VTBUrl {
    public static String getHair() {
        return System.getProperty("hair.server", "http://localhost:8765") + "/hair/list";
    }
}
