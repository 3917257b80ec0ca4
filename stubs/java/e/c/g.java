/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c;

import android.content.Context;

/** The downloader's entry point. */
public class g {
    private static h config = h.f().a();

    /** Initialises the downloader with a configuration. */
    public static void c(Context context, h config) {
        g.config = config;
    }

    /** A request that downloads url into dirPath/fileName. */
    public static e.c.r.b b(String url, String dirPath, String fileName) {
        return new e.c.r.b(url, dirPath, fileName, config.progress);
    }
}
