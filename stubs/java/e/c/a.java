/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c;

/** Why a download failed. */
public class a {
    public final String message;

    public a(String message) {
        this.message = message;
    }
}
