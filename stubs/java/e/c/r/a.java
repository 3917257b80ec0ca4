/* Stand-in (stubs/) for the file downloader library, which no registry serves: only the members this app calls. */
package e.c.r;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A download request: K starts it on a background thread; every listener is called on the main
 * thread. The file is written under a ".part" name and renamed once complete.
 */
public class a {
    private final String url, dirPath, fileName;
    private final boolean progress;
    private final Handler main = new Handler(Looper.getMainLooper());
    private e.c.f_2 startListener;
    private e.c.e_2 progressListener;

    a(String url, String dirPath, String fileName, boolean progress) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.progress = progress;
    }

    public void F(e.c.f_2 listener) {
        startListener = listener;
    }

    /** Pause listener: this downloader never pauses a request. */
    public void D(e.c.d listener) {
    }

    /** Cancel listener: this downloader never cancels a request. */
    public void C(e.c.b_2 listener) {
    }

    public void E(e.c.e_2 listener) {
        progressListener = listener;
    }

    /** Starts the download; the listener hears of the complete file or of the failure. */
    public void K(final e.c.c_2 listener) {
        new Thread(() -> {
            try {
                download();
                main.post(listener::a);
            } catch (IOException e) {
                main.post(() -> listener.b(new e.c.a(e.toString())));
            }
        }).start();
    }

    private void download() throws IOException {
        if (startListener != null)
            main.post(startListener::a);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        long total = connection.getContentLengthLong();
        File dir = new File(dirPath);
        File part = new File(dir, fileName + ".part");
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new IOException("Cannot create " + dir);
        long done = 0;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (progress && progressListener != null) {
                    final e.c.j step = new e.c.j(done, total);
                    main.post(() -> progressListener.a(step));
                }
            }
        }
        File file = new File(dir, fileName);
        if (!part.renameTo(file))
            throw new IOException("Cannot move " + part + " to " + file);
    }
}
