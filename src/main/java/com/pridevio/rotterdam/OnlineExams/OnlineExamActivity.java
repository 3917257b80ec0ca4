/*
 * Reads the school, student and class ids from the first SchoolParent row and posts them as JSON
 * to the online-exams endpoint under the stored base URL. When the reply reports success, it fills
 * the exam list. The ids and base URL are kept in fields because the reply callback and the
 * adapter still need them after onCreate has returned. JsonPostTask does the network work on its
 * own thread and calls back on the main thread, so the adapter is set on the UI thread.
 */
package com.pridevio.rotterdam.OnlineExams;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevio.rotterdam.BaseActivity;
import com.pridevio.rotterdam.R;
import com.pridevio.rotterdam.ResponseListener;
import com.pridevio.rotterdam.config.Endpoints;
import com.pridevio.rotterdam.network.JsonPostTask;
import com.pridevio.rotterdam.prefs.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the stored student's online exams, as the server sends them, through OnlineExamAdapter.
 */
public class OnlineExamActivity extends BaseActivity {
    RecyclerView examList;
    String schoolId, studentId, classId, baseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam);
        examList = findViewById(R.id.exam_list);
        examList.setLayoutManager(new LinearLayoutManager(this));

        SQLiteDatabase database = openOrCreateDatabase("SchoolParent", MODE_PRIVATE, null);
        Cursor cursor = database.rawQuery("select school_id,student_id,class_id from SchoolParent", null);
        cursor.moveToFirst();
        // Columns are looked up by name, so their order in the select does not matter.
        schoolId = cursor.getString(cursor.getColumnIndex("school_id"));
        studentId = cursor.getString(cursor.getColumnIndex("student_id"));
        classId = cursor.getString(cursor.getColumnIndex("class_id"));
        cursor.close();
        database.close();

        // Uses the stored base_url preference if there is one, otherwise the base_url string
        // resource.
        baseUrl = new PreferenceStore(this).getBaseUrl();
        fetchExams();
    }

    private void fetchExams() {
        try {
            JSONObject request = new JSONObject();
            request.put("school_id", schoolId);
            request.put("student_id", studentId);
            request.put("class_id", classId);
            // The endpoint starts with a slash and the base URL is stored without a trailing one,
            // so plain concatenation yields base + "/online_exams".
            new JsonPostTask(this, request, baseUrl + Endpoints.ONLINE_EXAMS, new ResponseListener() {
                @Override
                public void onResponse(String response) {
                    // JsonPostTask delivers null when the server could not be reached or did not
                    // answer 200. isEmpty catches that case and also an empty body, and both get
                    // the same toast.
                    if (TextUtils.isEmpty(response)) {
                        Toast.makeText(OnlineExamActivity.this, "Unable to contact server.Please Try Again", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        JSONObject reply = new JSONObject(response);
                        // The status key name comes from the R.string.resp resource. Any status
                        // other than "success" leaves the list without an adapter and shows no
                        // message. The adapter receives the raw online_exams array, the school id,
                        // this screen's title, the view_results flag and the base URL.
                        if (reply.getString(getString(R.string.resp)).equals("success"))
                            examList.setAdapter(new OnlineExamAdapter(OnlineExamActivity.this,
                                    reply.getJSONArray("online_exams"), schoolId, getTitle().toString(),
                                    reply.getString("view_results"), baseUrl));
                    } catch (JSONException e) {
                        // Malformed JSON, or a reply missing one of the expected keys, ends here.
                        // Only the stack trace is printed and the list stays empty.
                        e.printStackTrace();
                    }
                }
            }).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
