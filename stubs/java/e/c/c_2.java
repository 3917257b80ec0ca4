/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c;

/** Hears that a download completed (a) or failed (b). */
public interface c_2 {
    void a();

    void b(a error);
}
