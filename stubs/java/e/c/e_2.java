/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c;

/** Hears a download's progress. */
public interface e_2 {
    void a(j progress);
}
