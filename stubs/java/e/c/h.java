/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c;

/** Downloader configuration, made by the builder that f() gives. */
public class h {
    /** Whether requests report their progress. */
    final boolean progress;

    private h(boolean progress) {
        this.progress = progress;
    }

    public static b_2 f() {
        return new b_2();
    }

    public static class b_2 {
        private boolean progress;

        /** Sets whether requests report their progress. */
        public b_2 b(boolean progress) {
            this.progress = progress;
            return this;
        }

        public h a() {
            return new h(progress);
        }
    }
}
