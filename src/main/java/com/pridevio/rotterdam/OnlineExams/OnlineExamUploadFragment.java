/*
 * Lets a student pick a PDF and upload it as an exam submission. onCreateView reads the class,
 * student and school ids from the local SchoolParent database and the exam, subject id and subject
 * name from the host activity's intent. The pick button opens the document picker, and
 * onActivityResult stores the chosen URI and shows its display name. The upload button checks that
 * the shown name ends in ".pdf" and runs an AsyncTask that resolves the URI to a file path and
 * sends a multipart request with those ids; on success a dialog sends the user to GridActivity
 * with the task cleared. Both buttons first require a network connection.
 */
package com.pridevio.rotterdam.OnlineExams;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pridevio.rotterdam.GridActivity;
import com.pridevio.rotterdam.HomeWorkReply.FileUtils;
import com.pridevio.rotterdam.NetworkChecker;
import com.pridevio.rotterdam.R;
import com.pridevio.rotterdam.network.api.ApiConstants;
import com.pridevio.rotterdam.prefs.PreferenceStore;

import net.gotev.uploadservice.MultipartUploadRequest;

import java.io.File;
import java.util.UUID;

public class OnlineExamUploadFragment extends Fragment {

    //Variable Initialization
    TextView subjectNameText, pdfNameText;
    ImageView choosePdfButton;
    Button uploadButton;
    /**
     * The text shown from pdfDisplayName is what the upload button checks before it allows an
     * upload.
     */
    String pdfDisplayName=null, pdfUriString, classId, studentId, schoolId,
            subId, examId, subjectName;
    File pdfFile;
    PreferenceStore sessionManager;
    NetworkChecker networkChecker;
    /**
     * Set by onActivityResult and resolved to a filesystem path inside the upload task.
     */
    private Uri selectedUri;

    /**
     * Static, so dataDirPath is shared by every instance and rewritten on each onCreateView.
     */
    private static String dbName = "SchoolParent",dataDirPath = "";
    SQLiteDatabase database;
    String dbPath;
    View rootView;

    public OnlineExamUploadFragment(){
    }

    //it will askfor the permission to access the files from mobile
    private void requestStoragePermission() {
        // Returns at once when read access is already granted; otherwise it asks with request code
        // 123, which onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
            return;
        ActivityCompat.shouldShowRequestPermissionRationale
                (getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions
                (getActivity(),new String[]
                                {Manifest.permission.READ_EXTERNAL_STORAGE},123);
    }

    //Shows whether the storage permission was granted
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        // Only code 123 is handled. An interrupted request gives an empty grantResults, which
        // counts as a denial here.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission granted now you can read the "
                        + "storage", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), "Oops you just denied the permission",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    //here the selectedURI will get the URI of the chosen PDF and its display name is shown
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any OK result is taken as the PDF pick, whatever the requestCode; a cancelled pick
        // leaves the previous choice and name as they were.
        if (resultCode == Activity.RESULT_OK){
            selectedUri = intent.getData();
            pdfUriString = selectedUri.toString();
            Log.e("FileName",pdfUriString);
            pdfFile = new File(pdfUriString);
            pdfNameText.setText("");

            if (pdfUriString.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getActivity().getContentResolver().query(selectedUri, null,
                            null, null, null);
                    // The name comes from the provider's DISPLAY_NAME column and need not match
                    // the URI text. If the query returns no row, pdfDisplayName keeps its earlier
                    // value.
                    if (cursor != null && cursor.moveToFirst())
                        pdfDisplayName =
                                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
            } else if (pdfUriString.startsWith("file://")) {
                pdfDisplayName = pdfFile.getName();
            }

            pdfNameText.setText(pdfDisplayName);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @
            Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Findby Ids
        rootView = inflater.inflate
                (R.layout.upload_online_exampdf, container, false);
        choosePdfButton = rootView.findViewById(R.id.choosePdf);
        uploadButton = rootView.findViewById(R.id.btnupPdf);
        pdfNameText = rootView.findViewById(R.id.pdf_name);
        subjectNameText = rootView.findViewById(R.id.tv_subname);

        sessionManager = new PreferenceStore(getActivity());
        networkChecker = new NetworkChecker(getActivity());
        networkChecker.isConnected();

        Cursor cursor = null;
        try {
            // Both branches point at the app's own "<data dir>/databases/" folder.
            dataDirPath =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                    getActivity().getApplicationInfo().dataDir + "/databases/" :
                    getActivity().getFilesDir().getParentFile().getPath() + "/databases/";
            dbPath = dataDirPath + dbName;
            // openOrCreate turns a missing file into an empty database; the query then throws
            // because the table is absent, and the catch leaves the ids null.
            database = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
            String selectString = "select uemail,student_name,mute,ulogin,class_id," +
                    "student_id,school_id from SchoolParent";
            cursor = database.rawQuery(selectString, null);
            // Only the first row is read. With no rows, moveToFirst returns false and getString
            // throws; the catch handles it and classId, studentId and schoolId stay null.
            cursor.moveToFirst();
            cursor.getString(cursor.getColumnIndex("uemail"));
            cursor.getString(cursor.getColumnIndex("student_name"));
            cursor.getString(cursor.getColumnIndex("mute"));
            cursor.getString(cursor.getColumnIndex("ulogin"));
            classId = cursor.getString(cursor.getColumnIndex("class_id"));
            studentId = cursor.getString(cursor.getColumnIndex("student_id"));
            schoolId = cursor.getString(cursor.getColumnIndex("school_id"));
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            // Closed only after the three ids have been copied out as strings.
            if (database != null)
                database.close();
        }

        //getting data from the previous activity
        Intent i = getActivity().getIntent();
        // A missing extra gives null, which shows as "Subject Name : null" and is sent as-is in
        // the upload.
        if(i != null){
            examId = i.getStringExtra("exam_id");
            subId = i.getStringExtra("sub_id");
            subjectName = i.getStringExtra("sub_name");
        }

        //Setting the subject name for the uploaded PDF
        subjectNameText.setText("Subject Name : "+subjectName);

        choosePdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new NetworkChecker is built on each click, so the check reflects the moment of
                // the tap.
                if (new NetworkChecker(getActivity()).isConnected()) {
                    // The permission request does not block, so the picker opens at once; it is
                    // limited to PDFs and asks only for local files.
                    requestStoragePermission();
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    intent.setType("application/pdf");
                    startActivityForResult(Intent.
                            createChooser(intent, "Select PDF"), 1);
                } else {
                    Toast.makeText(getActivity(), "Please Check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            private void uploadPdf() {

                // The task may outlive this fragment's screen (a rotation, leaving it), so it keeps
                // the activity it started from.
                final Activity activity = getActivity();
                final ProgressDialog progressDialog = new ProgressDialog(activity);

                @SuppressLint("StaticFieldLeak")
                class UploadPdfAsyncTask extends AsyncTask<Void, Void, String> {
                    @Override
                    protected String doInBackground(Void... voids) {
                        // Runs off the main thread. The endpoint is the stored base URL followed
                        // by the upload path constant.
                        String endPoint =
                                sessionManager.getBaseUrl() + ApiConstants.uploadEndpoint;
                        // The upload library needs a filesystem path. When the picked URI cannot
                        // be resolved, the task shows a hint and returns null, so no success
                        // dialog appears.
                        String pdfPath = FileUtils.getPathFromUri(activity, selectedUri);
                        if (pdfPath == null) {
                            activity
                                    .runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(activity,
                                                    "Please move your PDF file to internal storage &" +" try again.",
                                                    Toast.LENGTH_LONG).show();
                                        }
                                    });

                        } else {
                            try {
                                // A new random id is made for each upload attempt.
                                String uploadid = UUID.randomUUID().toString();
                                //Creating a multi part request
                                MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(activity, uploadid, endPoint);
                                multipartUploadRequest.addFileToUpload(pdfPath, "files");
                                multipartUploadRequest.addParameter("school_id", schoolId);
                                multipartUploadRequest.addParameter("class_id", classId);
                                multipartUploadRequest.addParameter("subject_id", subId);
                                multipartUploadRequest.addParameter("student_id", studentId);
                                multipartUploadRequest.addParameter("online_exam_id", examId);
                                // The upload library retries up to 3 times. startUpload returns
                                // the upload id once the server has taken the file, and throws
                                // when the last try fails.
                                multipartUploadRequest.setMaxRetries(3);
                                return multipartUploadRequest.startUpload();

                            } catch (final Exception e) {
                                activity
                                        .runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Shows the exception message, then falls through to
                                                // return null.
                                                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String response) {
                        super.onPostExecute(response);
                        // A fragment no longer on screen has no window left to show the result on.
                        if (!isAdded())
                            return;
                        progressDialog.dismiss();
                        // Only a non-null result, the upload id, counts as success.
                        if (response != null) {
                            Log.e("uploadResponse", response);
                            // getContext() is usable here because isAdded() was checked above.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage("Your Exam is Submitted Successfully");
                            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // CLEAR_TASK together with NEW_TASK replaces the whole task,
                                    // so Back does not return to the upload screen.
                                    startActivity(new Intent(getContext(), GridActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                }
                            });
                            // Not cancelable, so the dialog can only be left through "Okay".
                            builder.setCancelable(false);
                            builder.show();


                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        progressDialog.setMessage("Please wait... While we upload");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        // Shown on the main thread before doInBackground starts; because it is not
                        // cancelable, the user cannot dismiss it during the upload.
                        progressDialog.show();
                    }
                }
                new UploadPdfAsyncTask().execute();
            }
            @Override
            public void onClick(View v) {
                // Checked again at tap time, since the connection may have dropped after the PDF
                // was picked.
                if (new NetworkChecker(getActivity()).isConnected()) {
                    // Only a name ending in ".pdf", in any case, passes; a blank name fails that test. The check
                    // against " " after trimming can never be true.
                    if (!pdfNameText.getText().toString().trim().equals(" ") && pdfNameText.getText().toString().toLowerCase().endsWith(".pdf")) {
                        uploadPdf();
                    } else
                        Toast.makeText(getActivity(), "Please Select .pdf file", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(getActivity(), "Please Check your internet connection", Toast.LENGTH_LONG).show();
            }
        });

        return rootView;
    }
}
