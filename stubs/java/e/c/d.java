/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c;

/** Hears that a download was paused. */
public interface d {
    void j();
}
