package com.pridevio.rotterdam.OnlineExams;

import android.os.Bundle;

import com.pridevio.rotterdam.BaseActivity;

/**
 * Hosts the answer-sheet upload; the fragment reads exam_id, sub_id and sub_name from this
 * screen's intent.
 */
public class OnlineExamSubmissionAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new OnlineExamUploadFragment())
                    .commit();
    }
}
