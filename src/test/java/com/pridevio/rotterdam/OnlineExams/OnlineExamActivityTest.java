/*
 * Opens the exam list for a logged-in student and waits until the reply installs an adapter. It
 * then binds rows by position and checks their text, visible parts, button label and background,
 * and the intent each click starts. For student 1001, rows 0 to 3 are exercised as sheet-type
 * exams and rows 4 to 9 as exams with a single exam button. Because row() can bind several
 * positions into one holder, it also exposes state left over from an earlier bind. Two tests
 * follow the question paper: a PDF downloaded and opened through the FileProvider, and an image
 * opened in the gallery screen.
 */
package com.pridevio.rotterdam.OnlineExams;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevio.rotterdam.OnlineObjectives.OnlineObjectivesActivity;
import com.pridevio.rotterdam.OnlineObjectives.SummaryResultActivity;
import com.pridevio.rotterdam.R;
import com.pridevio.rotterdam.Session;
import com.pridevio.rotterdam.Showcase_image_gallery;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The exam list as the server stand-in sends it for students 1001 (view_results "1") and 1002 ("0"). */
@RunWith(RobolectricTestRunner.class)
public class OnlineExamActivityTest {

    /**
     * Session.login runs before buildActivity because onCreate reads the student's ids from the
     * database as it starts. waitUntil then blocks until the reply has set the adapter.
     */
    static OnlineExamActivity open(String studentId) throws Exception {
        Session.login(studentId);
        OnlineExamActivity screen = Robolectric.buildActivity(OnlineExamActivity.class).setup().get();
        Session.waitUntil(() -> screen.examList.getAdapter() != null);
        return screen;
    }

    /** Binds the rows at positions in turn into one view holder, as the list does when it recycles a row. */
    @SuppressWarnings("unchecked")
    static View row(OnlineExamActivity screen, int... positions) {
        // The unchecked cast lets the test call the adapter's generic create and bind methods with
        // a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = screen.examList.getAdapter();
        // One holder is created with view type 0 and reused for every position given, so each bind
        // must reset anything an earlier bind set.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(screen.examList, 0);
        for (int position : positions)
            adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Button examButton(View row) {
        return row.findViewById(R.id.onlineExam);
    }

    private static boolean greyLabel(View row) {
        // A grey label is recognised by the resource its background drawable was created from,
        // border2_gray.
        return shadowOf(examButton(row).getBackground()).getCreatedFromResId() == R.drawable.border2_gray;
    }

    private static Intent click(OnlineExamActivity screen, View row, int button) {
        row.findViewById(button).performClick();
        // getNextStartedActivity returns the intent the click started, or null when it started
        // nothing, which the label-only cases assert.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void listsTheStudentsExams() throws Exception {
        OnlineExamActivity screen = open("1001");
        // Student 1001's reply holds ten exams. Row 0 shows date and subject joined by " - ", the
        // notes as title, and the start and end times as a range.
        assertEquals(10, screen.examList.getAdapter().getItemCount());
        View maths = row(screen, 0);
        assertEquals("2026-12-14 - Maths", text(maths, R.id.tv_dateNsub));
        assertEquals("Fractions test", text(maths, R.id.textViewItemName));
        assertEquals("02:05 PM to 03:00 PM", text(maths, R.id.tv_scheduleTime));
    }

    @Test
    public void anExamLackingAKeyKeepsItsRow() throws Exception {
        OnlineExamActivity screen = open("1001");
        // This object has no notes key. Its row must still appear with an empty title rather than
        // the item being dropped.
        JSONObject maths = new JSONObject("{online_exam_id:'501',subject_id:'31',subject_name:'Maths',exam_date:'2026-12-14',"
                + "date:'2026-12-14',start_time:'14:05',end_time:'15:00',question_paper:'',availabilty:'show',"
                + "examsystem_type:'1',student_exam_status:'-',ole_student_id:'0'}");
        // The second exam copies the first through toString and adds subject and notes, so only
        // those two fields differ.
        JSONObject english = new JSONObject(maths.toString()).put("subject_name", "English").put("notes", "Reading test");
        // The new adapter replaces the one from the server with these two exams, school id 12,
        // title Online Exam and view_results 1.
        screen.examList.setAdapter(new OnlineExamAdapter(screen, new JSONArray().put(maths).put(english), "12", "Online Exam", "1", Session.baseUrl()));
        View first = row(screen, 0), second = row(screen, 1);
        assertEquals("2026-12-14 - Maths", text(first, R.id.tv_dateNsub));
        assertEquals("", text(first, R.id.textViewItemName));
        assertEquals("2026-12-14 - English", text(second, R.id.tv_dateNsub));
        assertEquals("Reading test", text(second, R.id.textViewItemName));
    }

    @Test
    public void typeOneShowsTheSheetsByAvailability() throws Exception {
        OnlineExamActivity screen = open("1001");
        // Row 0 has a paper, row 2 has none, and row 3 is hidden. The sheet area shows with its
        // paper button only when a paper exists, and a hidden exam shows neither the sheets nor
        // the exam button.
        View paper = row(screen, 0), noPaper = row(screen, 2), hidden = row(screen, 3);
        assertTrue(shown(paper, R.id.ll_sheets) && shown(paper, R.id.btn_qstnSheet) && !shown(paper, R.id.onlineExam));
        assertTrue(shown(noPaper, R.id.ll_sheets) && !shown(noPaper, R.id.btn_qstnSheet));
        assertTrue(!shown(hidden, R.id.ll_sheets) && !shown(hidden, R.id.onlineExam));
    }

    @Test
    public void typeTwoButtonFollowsTheStatus() throws Exception {
        OnlineExamActivity screen = open("1001");
        // Rows 4 and 5 must read START EXAM and Continue EXAM, show only the exam button, and
        // start OnlineObjectivesActivity with that exam's title, school, subject and ids. The
        // expected ids are built from the index: for example, i = 1 gives subject 36 and exam 506.
        String[] labels = {"START EXAM", "Continue EXAM"};
        for (int i = 0; i < labels.length; i++) {
            View row = row(screen, 4 + i);
            assertEquals(labels[i], examButton(row).getText().toString());
            assertTrue(!shown(row, R.id.ll_sheets) && shown(row, R.id.onlineExam));
            Intent exam = click(screen, row, R.id.onlineExam);
            assertEquals(OnlineObjectivesActivity.class.getName(), exam.getComponent().getClassName());
            Bundle extras = exam.getExtras();
            assertArrayEquals(new String[]{"Online Exam", "12", i == 0 ? "Science" : "Biology", "3" + (5 + i), "50" + (5 + i)},
                    new String[]{extras.getString("title"), extras.getString("school_id"), extras.getString("subject_name"),
                            extras.getString("subject_id"), extras.getString("exam_id")});
        }

        // A results click leaves ole_student_id and subject_name in the ol_exam preferences. Rows
        // 6 and 7 expect 9007 and 9008, built as "900" + (position + 1).
        SharedPreferences olExam = screen.getSharedPreferences("ol_exam", Context.MODE_PRIVATE);
        for (int position : new int[]{6, 7}) {
            View results = row(screen, position);
            assertEquals("VIEW RESULTS", examButton(results).getText().toString());
            assertEquals(SummaryResultActivity.class.getName(), click(screen, results, R.id.onlineExam).getComponent().getClassName());
            assertEquals("900" + (position + 1), olExam.getString("ole_student_id", ""));
            assertEquals(position == 6 ? "Music" : "Art", olExam.getString("subject_name", ""));
        }

        // Binding row 8 into the holder just used for row 4 shows that the label, the grey
        // background and the inert click are set on every bind, not left over from the START EXAM
        // state.
        View absent = row(screen, 4, 8); // recycled from the START EXAM row
        assertEquals("absent", examButton(absent).getText().toString());
        assertTrue(greyLabel(absent));
        assertNull(click(screen, absent, R.id.onlineExam));
        // Row 9 hides the exam button altogether.
        assertTrue(!shown(row(screen, 9), R.id.onlineExam));
    }

    @Test
    public void withoutResultsAccessDoneExamsAreGreyLabels() throws Exception {
        OnlineExamActivity screen = open("1002");
        // For this student, rows 0 and 1 read completed, use the grey background and start nothing
        // when clicked.
        for (int position = 0; position < 2; position++) {
            View done = row(screen, position);
            assertEquals("completed", examButton(done).getText().toString());
            assertTrue(greyLabel(done));
            assertNull(click(screen, done, R.id.onlineExam));
        }
    }

    @Test
    public void pdfPaperIsDownloadedAndOpenedThroughTheFileProvider() throws Exception {
        OnlineExamActivity screen = open("1001");
        // The paper button shows a loading dialog while the file downloads. The dialog closing is
        // the signal that the file is saved and the view intent has been started.
        row(screen, 0).findViewById(R.id.btn_qstnSheet).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        Session.waitUntil(() -> !loading.isShowing());
        // The saved file sits in a downloads folder under the external cache dir and must match
        // the reference file byte for byte.
        File saved = new File(screen.getExternalCacheDir() + "/Pridevio/downloads", "maths_paper.pdf");
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/files/maths_paper.pdf")), Files.readAllBytes(saved.toPath()));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The data uri must come from the GenericFileProvider authority and carry the read grant,
        // so the viewing app can open the file through a content uri instead of a path.
        assertTrue(view.getData().toString().startsWith("content://com.pridevio.rotterdam.GenericFileProvider/"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void imagePaperOpensInTheGallery() throws Exception {
        OnlineExamActivity screen = open("1001");
        // Row 1 has an image paper, so its paper button starts the gallery screen instead, with
        // the base URL plus the image's name as the images extra.
        Intent gallery = click(screen, row(screen, 1), R.id.btn_qstnSheet);
        assertEquals(Showcase_image_gallery.class.getName(), gallery.getComponent().getClassName());
        assertEquals(Session.baseUrl() + "/english_paper.png", gallery.getStringExtra("images"));
        // The same intent then builds the gallery screen. Its title must be Question Paper, and
        // its image view must receive a drawable once Glide has loaded it.
        Showcase_image_gallery shown = Robolectric.buildActivity(Showcase_image_gallery.class, gallery).setup().get();
        assertEquals("Question Paper", shown.getSupportActionBar().getTitle());
        ImageView image = shown.findViewById(R.id.gallery_image);
        Session.waitUntil(() -> image.getDrawable() != null);
    }
}
