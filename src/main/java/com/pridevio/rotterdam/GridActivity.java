/*
 * Builds the home screen, creates the SchoolParent table if it is absent, and wires three buttons
 * through open(). A click on each button starts the screen paired with it: profile, notifications
 * or online exams.
 */
package com.pridevio.rotterdam;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import com.pridevio.rotterdam.OnlineExams.OnlineExamActivity;

/**
 * Home screen: opens the profile, the notifications and the online exams.
 */
public class GridActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);

        // The screens read the logged-in student from this table; login fills it.
        SQLiteDatabase database = openOrCreateDatabase("SchoolParent", MODE_PRIVATE, null);
        // Because of "if not exists", this does nothing when the table already exists, so rows
        // stored earlier survive every visit to home. OnlineExamActivity selects school_id,
        // student_id and class_id from these columns by name.
        database.execSQL("create table if not exists SchoolParent (school_id text, school_name text, student_id text,"
                + " student_name text, class_id text, uemail text, mute text, ulogin text)");
        database.close();

        open(R.id.btn_profile, Myprofile.class);
        open(R.id.btn_notifications, NotifTabsActivity.class);
        open(R.id.btn_online_exam, OnlineExamActivity.class);
    }

    /**
     * Adds one click listener per call. The screen class is captured by the anonymous listener,
     * and the Intent is built only at click time, with this activity as its context.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GridActivity.this, screen));
            }
        });
    }
}
