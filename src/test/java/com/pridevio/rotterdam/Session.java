package com.pridevio.rotterdam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What login leaves behind, the server stand-in, and waiting for the app's background work. */
public final class Session {

    /** The stand-in's base URL: -Dbase.url, else a stand-in started once for this run on a free port. */
    public static synchronized String baseUrl() throws IOException {
        // Started once per JVM: the URL stays in the system property, so later calls, or a given
        // -Dbase.url, reuse it.
        if (System.getProperty("base.url") == null) {
            // The java launcher runs the single source file directly; port 0 lets the system pick
            // a free port.
            Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/server/SchoolServer.java", "0", "stubs/server/data").redirectErrorStream(true).start();
            // Stops the server process when the test JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            System.setProperty("base.url", line.substring(line.indexOf("http://")));
        }
        return System.getProperty("base.url");
    }

    /** Stores the student's SchoolParent row (in the table the home screen makes) and the server's address, as login does. */
    public static Context login(String studentId) throws IOException {
        // The home screen creates the SchoolParent table that the insert below needs.
        Robolectric.buildActivity(GridActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase database = app.openOrCreateDatabase("SchoolParent", Context.MODE_PRIVATE, null);
        database.execSQL("insert into SchoolParent (school_id, school_name, student_id, student_name, class_id, uemail, mute, ulogin)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{"12", "Rotterdam Primary", studentId, "Student " + studentId, "7", "parent@example.org", "0", "1"});
        database.close();
        app.getSharedPreferences("Users", Context.MODE_PRIVATE).edit().putString("base_url", baseUrl()).commit();
        return app;
    }

    /** The class of the screen that activity started last, taking it off the started list. */
    public static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the main looper, 50 ms of its clock a step, until done holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 steps: 20 s of looper clock, and at least 10 s of real sleeps.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // The real sleep lets background threads run; idleFor then runs what they posted,
            // delayed posts included.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
