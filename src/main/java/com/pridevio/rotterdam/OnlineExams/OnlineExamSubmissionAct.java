package com.pridevio.rotterdam.OnlineExams;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pridevio.rotterdam.BaseActivity;

/**
 * Hosts the answer-sheet upload; the fragment reads exam_id, sub_id and sub_name from this
 * screen's intent.
 */
public class OnlineExamSubmissionAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // adding again would stack a second one.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new OnlineExamUploadFragment())
                    .commit();
    }

    /** The fragment asks through this activity, so its answer is handed on to the fragment. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks up the fragment added in onCreate under android.R.id.content.
        getSupportFragmentManager().findFragmentById(android.R.id.content)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
