/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c;

/** Hears that a download started. */
public interface f_2 {
    void a();
}
