/*
 * Binds each JSON exam object to a row showing its date, subject and start-to-end time, then
 * shapes the row by examsystem_type. For type "1" the sheet buttons show or hide by availability.
 * The question sheet either goes through downloadPdf, whose completion callback hands the saved
 * file to openFile, or opens the image gallery. The answer sheet opens the submission screen. For
 * type "2" a single exam button takes its text, look and click action from the student exam status
 * and the results flag given to the constructor, and the "ol_exam" preferences carry the student
 * id and subject name to the results summary screen.
 */
package com.pridevio.rotterdam.OnlineExams;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevio.rotterdam.OnlineObjectives.OnlineObjectivesActivity;
import com.pridevio.rotterdam.OnlineObjectives.SummaryResultActivity;
import com.pridevio.rotterdam.R;
import com.pridevio.rotterdam.Showcase_image_gallery;

import e.c.h;
import e.c.j;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the online exams. Depending on the exam system type the item shows the
 * question/answer sheet buttons (type 1) or a single exam button whose text and
 * action follow the student's exam status (type 2).
 */
public class OnlineExamAdapter extends RecyclerView.Adapter<OnlineExamAdapter.ExamViewHolder> {

    //will create a view Holder object
    public class ExamViewHolder extends RecyclerView.ViewHolder {

        Button questionSheetButton, answerSheetButton, examButton;
        /**
         * Captured once when the holder is built, so a type 2 bind can restore the button's
         * original look after an earlier bind of this recycled row set the grey border.
         */
        Drawable examButtonBackground;
        TextView dateAndSubjectText, examNameText, scheduleTimeText;
        LinearLayout sheetsLayout;

        //Constructor to initialize the objects
        public ExamViewHolder(View v) {
            super(v);
            //Initialize the View Items
            questionSheetButton = v.findViewById(R.id.btn_qstnSheet);
            answerSheetButton = v.findViewById(R.id.btn_ansSheet);
            dateAndSubjectText = v.findViewById(R.id.tv_dateNsub);
            examNameText = v.findViewById(R.id.textViewItemName);
            scheduleTimeText = v.findViewById(R.id.tv_scheduleTime);
            sheetsLayout = v.findViewById(R.id.ll_sheets);
            /*
                This Button belongs to Online Exam
                It will always remain invisible for examsystemType 1
             */
            examButton = v.findViewById(R.id.onlineExam);
            examButtonBackground = examButton.getBackground();
        }
    }

    /**
     * The source data: its length is the item count, and every bind parses it again into examList.
     */
    private JSONArray examsJson;
    private Context context;
    /**
     * Positions index into this list, which the shown code only appends to, one ExamItem per
     * successfully read JSON object per bind.
     */
    ArrayList<ExamItem> examList = new ArrayList<>();
    /**
     * Scratch fields overwritten for each parsed object; of these only schoolId, title and
     * viewResultsFlag come from the constructor and are read by the click handlers.
     */
    String examId, subjectId, subjectName, date, examDate, notes, startTime,
            endTime, questionPaper, availability, schoolId, title, viewResultsFlag;
    /**
     * The view-results handlers write ole_student_id and subject_name into this "ol_exam" file
     * before starting SummaryResultActivity.
     */
    SharedPreferences prefs;
    /**
     * Prefix for question paper URLs: the stored paper path is appended after a "/".
     */
    String baseUrl;

    //getting the context and the exams list with constructor
    public OnlineExamAdapter(Context context, JSONArray examsJson, String schoolId,
                             String title,String viewResultsFlag,String baseUrl) {
        this.context = context;
        this.examsJson = examsJson;
        this.schoolId = schoolId;
        this.title = title;
        this.baseUrl = baseUrl;
        this.viewResultsFlag = viewResultsFlag;
        prefs = context.getSharedPreferences("ol_exam",Context.MODE_PRIVATE);
    }

    /**
     * Parses a 24-hour "H:mm" string and reformats it as 12-hour "hh:mm aa", so "14:05" becomes
     * "02:05 PM", with the AM/PM text following the default locale. If parsing fails, date keeps
     * its new Date() value, so the current time is shown instead.
     */
    private String formatTime(String time) {
        String pattern = "hh:mm aa";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = new SimpleDateFormat("H:mm").parse(time);
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(date);
    }

    //method for downloading pdf
    private void downloadPdf(String pdfUrl, String filename) {
        // The context must be an Activity or this cast throws. The permission request is
        // asynchronous, so the download below starts without waiting for the user's answer.
        ActivityCompat.requestPermissions((Activity) context, new String[]
                {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 11);
        h.b_2 builder = h.f();
        builder.b(true);
        h fileDownloader = builder.a();
        e.c.g.c(context, fileDownloader);
        // Shown before the request starts and dismissed in either branch of the listener
        // registered below, on completion or on error.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // The file is saved under the app's external cache in "Pridevio/downloads", using the
        // given filename; the completion callback rebuilds the same path, so both must stay in
        // step.
        e.c.r.a request = e.c.g.b(pdfUrl,
                context.getExternalCacheDir() + "/Pridevio/downloads",filename)
                .a();
        request.F(new e.c.f_2() {

            @Override
            public void a() {

            }
        });

        request.D(new e.c.d() {

            @Override
            public void j() {

            }
        });

        request.C(new e.c.b_2() {
        });

        request.E(new e.c.e_2() {

            @Override
            public void a(j progress) {

            }
        });

        // The completion callback opens the file; on failure the progress dialog is dismissed.
        request.K(new e.c.c_2() {


            @Override
            public void a() {

                File file = new File(context.getExternalCacheDir() + "/Pridevio/downloads", filename);
                progressDialog.dismiss();
                openFile(file);
            }

            @Override
            public void b(e.c.a downloadModel) {
                // On error only the dialog closes; the user gets no message.
                progressDialog.dismiss();
            }
        });
    }

    //method for opening the downloaded file
    private void openFile(File file){
        Uri uri;
        try{
            if(Build.VERSION.SDK_INT < 24){
                uri  = Uri.fromFile(file);
            }else{
                uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".GenericFileProvider", file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String mimeType;
            // The type comes from the first substring test that matches anywhere in the whole
            // path, not from the final extension, so the order of tests matters: "notes.docs.pdf"
            // contains ".doc" and gets the Word type before the PDF test is reached.
            if(file.toString().contains(".doc") || file.toString().contains(".docx")) {
                // Word document
                mimeType = "application/msword";
            } else if(file.toString().contains(".pdf")) {
                // PDF file
                mimeType = "application/pdf";
            } else if(file.toString().contains(".ppt") || file.toString().contains(".pptx")) {
                // Powerpoint file
                mimeType = "application/vnd.ms-powerpoint";
            } else if(file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
                // Excel file
                mimeType = "application/vnd.ms-excel";
            } else if(file.toString().contains(".zip") || file.toString().contains(".rar")) {
                // ZIP or RAR file
                mimeType = "application/x-wav";
            } else if(file.toString().contains(".rtf")) {
                // RTF file
                mimeType = "application/rtf";
            } else if(file.toString().contains(".wav") || file.toString().contains(".mp3")) {
                // WAV audio file
                mimeType = "audio/x-wav";
            } else if(file.toString().contains(".gif")) {
                // GIF file
                mimeType = "image/gif";
            } else if(file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png")) {
                // JPG file
                mimeType = "image/jpeg";
            } else if(file.toString().contains(".txt")) {
                // Text file
                mimeType = "text/plain";
            } else if(file.toString().contains(".3gp") || file.toString().contains(".mpg") || file.toString().contains(".mpeg") || file.toString().contains(".mpe") || file.toString().contains(".mp4") || file.toString().contains(".avi")) {
                // Video files
                mimeType = "video/*";
            } else {
                mimeType = "*/*";
            }
            intent.setDataAndType(uri, mimeType);
            // NEW_TASK lets a non-activity context start the viewer, and the read grant lets the
            // viewer open the content URI from the FileProvider.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe){
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the JSON objects, not examList, so positions run from 0 to examsJson.length() -
        // 1.
        return examsJson.length();
    }


    @Override
    public void onBindViewHolder(@NonNull ExamViewHolder holder, final int position) {

        Log.e("IncomingArray",examsJson.toString());
        // Every bind parses the whole array again and appends to examList, so the list grows with
        // each bind. Only the first examsJson.length() entries match the positions. A missing key
        // reads as "", so every object keeps its position.
        for (int i = 0; i < examsJson.length(); i++) {
            try {
                // getJSONObject throws for an element that is not an object; the catch then skips
                // the add, so that entry is missing and the later items sit one index lower in
                // examList.
                JSONObject obj = examsJson.getJSONObject(i);
                examId = obj.optString("online_exam_id");
                subjectId = obj.optString("subject_id");
                subjectName = obj.optString("subject_name");
                examDate = obj.optString("exam_date");
                date = obj.optString("date");
                notes = obj.optString("notes");
                startTime = obj.optString("start_time");
                endTime = obj.optString("end_time");
                questionPaper = obj.optString("question_paper");
                // The key is spelled "availabilty" to match the JSON as it arrives; correcting the
                // spelling here would leave every exam without its availability.
                availability = obj.optString("availabilty");
                String onlineExamSystemType = obj.optString("examsystem_type");
                String studentExamStatus = obj.optString("student_exam_status");
                String oleStudentId = obj.optString("ole_student_id");

                ExamItem examItem = new ExamItem();

                //Setting all the String into Online Exam Class
                examItem.setAvailability(availability);
                examItem.setQuestionPaper(questionPaper);
                examItem.setEndTime(endTime);
                examItem.setStartTime(startTime);
                examItem.setExamId(examId);
                examItem.setSubjectId(subjectId);
                examItem.setSubjectName(subjectName);
                examItem.setDate(date);
                examItem.setExamDate(examDate);
                examItem.setExamSystemType(onlineExamSystemType);
                examItem.setNotes(notes);
                examItem.setOleStudentId(oleStudentId);
                examItem.setStudentExamStatus(studentExamStatus);

                //Adding all the item Details to Array List
                examList.add(examItem);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With 3 exams, the first bind fills indices 0 to 2 and the next bind appends copies at 3
        // to 5. get(position) still reads the first copy, which holds the same data as long as
        // examsJson does not change.
        holder.dateAndSubjectText.setText(examList.get(position).getDate() + " - " + examList.get(position).getSubjectName());
        holder.examNameText.setText(examList.get(position).getTitle());
        // Both ends go through formatTime, so "09:00" and "10:30" show as "09:00 AM to 10:30 AM".
        holder.scheduleTimeText.setText(formatTime(examList.get(position).getStartTime())+" to "+ formatTime(examList.get(position).getEndTime()));

        startTime = examList.get(position).getStartTime();
        endTime = examList.get(position).getEndTime();

        //1 is offline(subjective)
        if(examList.get(position).getExamSystemType().equals("1")){
            holder.examButton.setVisibility(View.GONE);

            // Only "show" and "hide" change visibility; any other value keeps whatever state the
            // recycled view already had.
            if (examList.get(position).getAvailability().equals("show")){
                holder.sheetsLayout.setVisibility(View.VISIBLE);
                // An absent question_paper key reads as "", which hides just the question sheet
                // button while the answer sheet stays available.
                if (examList.get(position).getQuestionPaper().equals("")){
                    holder.questionSheetButton.setVisibility(View.GONE);
                }else {
                    holder.questionSheetButton.setVisibility(View.VISIBLE);
                }
            }else if (examList.get(position).getAvailability().equals("hide")){
                holder.sheetsLayout.setVisibility(View.GONE);
            }

            // position is captured at bind time, so each click reads the list entry for the row as
            // it was bound.
            holder.questionSheetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A paper path containing ".pdf" is downloaded and opened. For "papers/q1.pdf"
                    // the URL is baseUrl + "/papers/q1.pdf", and the same path is used as the
                    // saved file name. Any other path is passed to the gallery as a single image
                    // URL.
                    if (examList.get(position).getQuestionPaper().contains(".pdf")){
                        downloadPdf(baseUrl+ "/"+ examList.get(position).getQuestionPaper(),
                                examList.get(position).getQuestionPaper());
                    }else{
                        Intent galleryIntent = new Intent(context, Showcase_image_gallery.class);
                        galleryIntent.putExtra("images", baseUrl+ "/"+ examList.get(position).getQuestionPaper());
                        galleryIntent.putExtra("title_head", "Question Paper");
                        galleryIntent.putExtra("title", "");
                        context.startActivity(galleryIntent);
                    }
                }
            });

            holder.answerSheetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These three extra keys are the ones OnlineExamUploadFragment reads from its
                    // host activity's intent.
                    context.startActivity(new Intent(context, OnlineExamSubmissionAct.class)
                    .putExtra("exam_id", examList.get(position).getExamId())
                    .putExtra("sub_id", examList.get(position).getSubjectId())
                    .putExtra("sub_name", examList.get(position).getSubjectName()));
                }
            });
        }
        //2 is online(objective)
        else if (examList.get(position).getExamSystemType().equals("2")){

            // Type 2 rows never show the sheet buttons.
            holder.sheetsLayout.setVisibility(View.GONE);
            // A recycled row may still hold an earlier exam's action and grey look.
            holder.examButton.setOnClickListener(null);
            holder.examButton.setBackground(holder.examButtonBackground);

            if (examList.get(position).getAvailability().equals("show")){
                holder.examButton.setVisibility(View.VISIBLE);
            }else if (examList.get(position).getAvailability().equals("hide")){
                holder.examButton.setVisibility(View.GONE);
            }

            //The button text and action follow the student's exam status:
            //completed or "-" --> VIEW RESULTS, started --> Continue EXAM, start --> START EXAM

            if (examList.get(position).getStudentExamStatus().equals("completed")){
                // With viewResultsFlag "1", a completed exam becomes a link to the results.
                // Otherwise the button shows the raw status text with the grey border, and because
                // of the null listener set above it does nothing when clicked.
                if(viewResultsFlag.equals("1")) {
                    holder.examButton.setText("VIEW RESULTS");
                    holder.examButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each key is cleared and then written. apply() updates the in-memory
                            // preferences at once, so the summary screen sees the new values even
                            // before they reach disk.
                            prefs.edit().putString("ole_student_id","").apply();
                            prefs.edit().putString("subject_name","").apply();
                            prefs.edit().putString("ole_student_id", examList.get(position).getOleStudentId()).apply();
                            prefs.edit().putString("subject_name", examList.get(position).getSubjectName()).apply();
                            context.startActivity(new Intent(context, SummaryResultActivity.class));
                        }
                    });
                }else{
                    holder.examButton.setText(examList.get(position).getStudentExamStatus());
                    holder.examButton.setBackground(context.getResources().getDrawable(R.drawable.border2_gray));
                }
            }
            //Absent
            else if (examList.get(position).getStudentExamStatus().equals("absent")){
                // An absent exam always shows greyed and does nothing on click, whatever the
                // results flag.
                holder.examButton.setText(examList.get(position).getStudentExamStatus());
                holder.examButton.setBackground(context.getResources().getDrawable(R.drawable.border2_gray));
            }
            //Started
            else if (examList.get(position).getStudentExamStatus().equals("started")){
                // "Continue EXAM" and "START EXAM" open the same screen with the same extras; only
                // the label differs.
                holder.examButton.setText("Continue EXAM");
                holder.examButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, OnlineObjectivesActivity.class)
                                .putExtra("title", title)
                                .putExtra("school_id", schoolId)
                                .putExtra("subject_name", examList.get(position).getSubjectName())
                                .putExtra("subject_id", examList.get(position).getSubjectId())
                                .putExtra("exam_id", examList.get(position).getExamId()));
                    }
                });
            }
            //Start
            else if (examList.get(position).getStudentExamStatus().equals("start")){
                holder.examButton.setText("START EXAM");
                holder.examButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, OnlineObjectivesActivity.class)
                                .putExtra("title", title)
                                .putExtra("school_id", schoolId)
                                .putExtra("subject_name", examList.get(position).getSubjectName())
                                .putExtra("subject_id", examList.get(position).getSubjectId())
                                .putExtra("exam_id", examList.get(position).getExamId()));
                    }
                });
            }
            //-
            else if (examList.get(position).getStudentExamStatus().equals("-")){
                // A "-" status is handled like "completed", except that without the results flag
                // the label reads the literal "completed" instead of the raw status.
                if(viewResultsFlag.equals("1")) {
                    holder.examButton.setText("VIEW RESULTS");
                    holder.examButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            prefs.edit().putString("ole_student_id","").apply();
                            prefs.edit().putString("subject_name","").apply();
                            prefs.edit().putString("ole_student_id", examList.get(position).getOleStudentId()).apply();
                            prefs.edit().putString("subject_name", examList.get(position).getSubjectName()).apply();
                            //Summary result page
                            context.startActivity(new Intent(context, SummaryResultActivity.class));
                        }
                    });
                }else{
                    holder.examButton.setText("completed");
                    holder.examButton.setBackground(context.getResources().getDrawable(R.drawable.border2_gray));
                }
            }
        }
    }

    @NonNull
    @Override
    public ExamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new ExamViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.online_exam_item, parent, false
        ));
    }
}
