/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c.r;

/** Builds a download request. */
public class b {
    private final String url, dirPath, fileName;
    private final boolean progress;

    public b(String url, String dirPath, String fileName, boolean progress) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.progress = progress;
    }

    public a a() {
        return new a(url, dirPath, fileName, progress);
    }
}
