/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c;

/** Listener for a cancelled download; it has nothing to implement. */
public interface b_2 {
}
