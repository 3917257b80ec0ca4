/*
 * Shows the signed-in student's profile. onCreate wires the back, settings and password-or-sibling
 * buttons, then reads the school and student ids from the first row of the local SchoolParent
 * SQLite table. If the network check reports a connection, it posts those ids to the profile
 * endpoint through fetchProfile. The reply is applied after a delay taken from a string resource:
 * the shimmer placeholder gives way to the filled-in fields, and the photo is loaded with Glide.
 * Camera capture and gallery picking share onActivityResult, told apart by request codes 100 and
 * 0, and fileUri survives activity recreation through the saved instance state.
 */
package com.pridevio.rotterdam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.pridevio.rotterdam.MobileLogin.SiblingActivity;
import com.pridevio.rotterdam.config.Endpoints;
import com.pridevio.rotterdam.network.JsonPostTask;
import com.pridevio.rotterdam.prefs.PreferenceStore;
import com.pridevio.rotterdam.views.CircularImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class Myprofile extends BaseActivity
{
    ImageView backButton,settingsButton ;
    TextView  fname,lname,num,cname,date,mid,chgepass;
    /**
     * Filled from the local database in onCreate and sent in the profile request; a successful
     * reply overwrites both with the values the server returns.
     */
    String studentId,schoolId;
    //----- for image showing purpose
    CircularImageView image;
    /**
     * Set by launchCamera before the capture starts. It is restored in onCreate from the
     * "file_uri" key that onSaveInstanceState writes, so a capture result can still be checked if
     * the activity was recreated meanwhile.
     */
    private Uri fileUri; // file url to store image/video
    //---for db
    public SQLiteDatabase database;
    /**
     * dbDir is chosen in onCreate by API level, and dbPath is then dbDir followed by dbName.
     */
    String dbDir="",dbPath,dbName="SchoolParent";
    SharedPreferences prefs;

    /**
     * Sampled once in onCreate and only there; the profile is not fetched later if the connection
     * returns while the screen is open.
     */
    boolean online;
    /**
     * shimmerLayout stays up while loading and profileLayout starts hidden; only the delayed
     * runnable in fetchProfile swaps them, so when offline the placeholder stays on screen.
     */
    LinearLayout shimmerLayout,profileLayout;

    @Override
    public void onBackPressed()
    {
        finish();
    }
    static {
        // Runs once when the class is loaded, before any instance exists, and turns on vector
        // drawables from resources for the compat layer in the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the bundle is null and fileUri stays null until launchCamera sets it.
        if (savedInstanceState != null)
            fileUri = savedInstanceState.getParcelable("file_uri");
        // The layout supplies its own back and settings controls, so the action bar is hidden.
        getSupportActionBar().hide();
        setContentView(R.layout.profile);

        // The "Users" preferences hold the isNormalLogin flag read below and again in the click
        // handler.
        prefs=getSharedPreferences("Users", MODE_PRIVATE);

        backButton=findViewById(R.id.backimage);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        settingsButton =findViewById(R.id.settings) ;
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Myprofile.this, Parent_Settings.class);
                startActivity(intent);
            }
        });
        fname=findViewById(R.id.fname);
        lname=findViewById(R.id.lname);
        num=findViewById(R.id.num);
        cname=findViewById(R.id.cname);
        date=findViewById(R.id.date);
        mid=findViewById(R.id.mid);
        shimmerLayout=findViewById(R.id.shimmerFrame);
        profileLayout=findViewById(R.id.profileData);
        profileLayout.setVisibility(View.GONE);
        chgepass=findViewById(R.id.chgepass);
        ImageView imageView=findViewById(R.id.image);
        this.image =findViewById(R.id.circularImageView);

        online=new NetworkChecker(getApplicationContext()).isConnected();

        //if its from siblinglogin the txt will be add sibling
        String isLogin=prefs.getString("isNormalLogin","");
        // Only the exact string "true" counts as a normal login; a missing key yields "", so the
        // button reads Add Sibling.
        if(isLogin.equals("true"))
            chgepass.setText("Change Password");
        else
            chgepass.setText("Add Sibling");

        // The flag is read again at click time, so the label and the target screen follow its
        // current value rather than the value seen in onCreate.
        chgepass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                //if its from siblinglogin the txt will be add sibling
                String isLogin=prefs.getString("isNormalLogin","");
                if(isLogin.equals("true")) {
                    chgepass.setText("Change Password");
                    intent = new Intent(Myprofile.this, Changepassword.class);
                } else {
                    chgepass.setText("Add Sibling");
                    intent = new Intent(Myprofile.this, SiblingActivity.class);
                }
                startActivity(intent);
            }
        });

        // Both branches take the app's data directory and append /databases/; API 17 and later
        // read it from ApplicationInfo, while older releases take the parent of the files
        // directory.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
            // Do something for jelly beans and future releases
            dbDir= getApplicationInfo().dataDir+"/databases/";

        }else{
            //Do something for older releases
            dbDir=this.getFilesDir().getParentFile().getPath() + "/databases/";
        }
        dbPath=dbDir+dbName;
        // openOrCreateDatabase creates an empty file if none exists. The query below expects the
        // SchoolParent table to exist with at least one row, and only the first row's ids are
        // used.
        database = SQLiteDatabase.openOrCreateDatabase(dbPath, null);

        Cursor cursor = database.rawQuery("select school_id,student_id from SchoolParent", null);
        cursor.moveToFirst();
        studentId = cursor.getString(cursor.getColumnIndex("student_id"));
        schoolId = cursor.getString(cursor.getColumnIndex("school_id"));
        cursor.close();
        // Closed as soon as the ids are read, so the activity holds no open database afterwards.
        database.close();

        if (online) {
            fetchProfile();
        } else
            Toast.makeText(getApplicationContext(),"No Internet",Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a JSON body holding school_id and student_id, posts it to the stored base URL plus
     * the STUDENT_PROFILE path through JsonPostTask, and handles the reply in the listener. Any
     * exception while building the body or starting the task is printed and swallowed, which
     * leaves the shimmer visible.
     */
    public void fetchProfile() {

        try {

            JSONObject obj = new JSONObject();
            obj.put("school_id", schoolId);
            obj.put("student_id", studentId);
            String endpoint = new PreferenceStore(this).getBaseUrl() + Endpoints.STUDENT_PROFILE;

            Log.e("url", endpoint);
            Log.e("sending", obj.toString());

            JsonPostTask mTask = new JsonPostTask(Myprofile.this, obj, endpoint, new ResponseListener() {
                @Override
                public void onResponse(final String response) {

                    Handler handler = new Handler();
                    // postDelayed treats the parsed loader_delay string as milliseconds, so a
                    // value of "1500" keeps the shimmer showing for 1.5 s after the reply arrives.
                    // A non-numeric value throws here, before anything is posted.
                    long timeOut = Long.parseLong(getString(R.string.loader_delay));
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            // The swap happens before the reply is checked, so an empty or failed
                            // reply still reveals the profile layout with whatever the fields
                            // already held.
                            shimmerLayout.setVisibility(View.GONE);
                            profileLayout.setVisibility(View.VISIBLE);
                            try {
                                // A null or empty body is treated as the server being unreachable.
                                if (response == null || TextUtils.isEmpty(response)) {
                                    Toast.makeText(Myprofile.this, "Unable to contact server.Please Try Again", Toast.LENGTH_LONG).show();
                                } else {

                                    Log.e("response", response);
                                    try {

                                        JSONObject post_obj = new JSONObject(response);
                                        // The status key name comes from the resp string resource.
                                        // Only the exact value "success" fills the screen; any
                                        // other value is only logged.
                                        String data = post_obj.getString(getString(R.string.resp));
                                        if (data.equals("success")) {
                                            // All of these keys are read before any setText call.
                                            // If one is missing, getString throws, the inner catch
                                            // prints it, and none of the text fields change.
                                            schoolId = post_obj.getString("school_id");
                                            studentId = post_obj.getString("student_id");
                                            String firstName = post_obj.getString("first_name");
                                            String lastName = post_obj.getString("last_name");
                                            String birthDate = post_obj.getString("dob");
                                            String phone = post_obj.getString("residence_phone");
                                            String className = post_obj.getString("class_name");
                                            String email = post_obj.getString("parent_email");

                                            cname.setText(className);
                                            date.setText(birthDate);
                                            mid.setText(email);
                                            fname.setText(firstName);
                                            lname.setText(lastName);
                                            num.setText(phone);

                                            //for image
                                            String imagePath = post_obj.getString("image");
                                            // A non-empty path goes to Glide with duser as both
                                            // placeholder and error image; an empty path shows
                                            // duser directly.
                                            if (!imagePath.isEmpty() && imagePath!=null) {
                                                Glide.with(Myprofile.this)
                                                        .load(imagePath)
                                                        .placeholder(R.drawable.duser)
                                                        .error(R.drawable.duser)
                                                        .into(image);
                                            } else {
                                                image.setImageResource(R.drawable.duser);
                                            }

                                        } else {
                                            Log.e("else", "" + data);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, timeOut);
                }
            });
            mTask.execute();
        }catch (Exception e){e.printStackTrace();}
    }

    //----- for storing profile image
    private void launchCamera() {

        // Asks a camera app to write the photo into a new file and waits for request code 100.
        // fileUri is stored in the field first, so onActivityResult and onSaveInstanceState both
        // see the same target.
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        fileUri = getImageUri(1);

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);


        // start the image capture Intent
        startActivityForResult(cameraIntent, 100);
    }


    public Uri getImageUri(int mediaType) {
        return Uri.fromFile(createImageFile(mediaType));
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Persists the pending camera target so a recreated activity can still handle the capture
        // result.
        super.onSaveInstanceState(outState);
        // save file url in bundle
        outState.putParcelable("file_uri", fileUri);
    }


    /**
     * Returns a timestamped IMG_yyyyMMdd_HHmmss.jpg path in Pridevio_Parent_pics on external
     * storage, e.g. IMG_20240105_093000.jpg. Returns null if the folder can't be made or mediaType
     * is not 1.
     */
    private static File createImageFile(int mediaType) {
        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStorageDirectory(),
                "Pridevio_Parent_pics");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;

        if (mediaType == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }

        return mediaFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Code 100 is the camera request from launchCamera and code 0 is the gallery pick from
        // pickImage; any other code shows a generic failure toast.
        if (requestCode == 100) {

            if (resultCode == RESULT_OK) {
                // Image captured and saved to fileUri specified in the
                // Intent

                if (fileUri == null)
                    return;
                // A null path shows the failure toast. A non-null path only reads the MIME type
                // from the content resolver.
                if (fileUri.getPath() != null) {
                    String mime = getContentResolver().getType(fileUri);

                } else {
                    Toast.makeText(getApplicationContext(),
                            "Capturing image failed", Toast.LENGTH_LONG).show();
                }

            } else if (resultCode == RESULT_CANCELED) {

                // user cancelled capturing Image
                Toast.makeText(getApplicationContext(),
                        "User cancelled image capture", Toast.LENGTH_LONG).show();
            } else {
                // failed to capture Image
                Toast.makeText(getApplicationContext(),
                        "Sorry! Failed to capture image" + resultCode,
                        Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // Image picked from the gallery

                if (data != null) {
                    try {

                        // This local variable shadows the field, so a gallery pick never replaces
                        // the camera target saved in onSaveInstanceState.
                        Uri fileUri = data.getData();
                        if(fileUri!=null) {

                            // Queries the MediaStore DATA column to turn the content URI into a
                            // file path. A null cursor or an empty result throws inside the try,
                            // and the outer catch prints it; the finally closes the cursor even
                            // when the column lookup throws.
                            String[] filePath = {MediaStore.Images.Media.DATA};
                            Cursor c = getContentResolver().query(fileUri,
                                    filePath, null, null, null);
                            String imagePath;
                            try {
                                c.moveToFirst();
                                String type = getContentResolver().getType(fileUri);

                                imagePath = c.getString(c.getColumnIndex(filePath[0]));
                            } finally {
                                c.close();
                            }
                            if (imagePath != null) {

                                File file = new File(imagePath);

                                // An existing file ends the handler with no toast; a path with no
                                // file behind it reports that the source file does not exist.
                                if (file.isFile()) {
                                    return;
                                } else {
                                    Toast.makeText(
                                            getApplicationContext(),
                                            "Source File not exist ",
                                            Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(this, "Sorry, Failed to upload image",
                                        Toast.LENGTH_LONG).show();
                            }
                        }else {

                            Toast.makeText(this, "Sorry, Failed to upload image",
                                    Toast.LENGTH_LONG).show();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getApplicationContext(),
                            "Image Loading Failed", Toast.LENGTH_LONG).show();
                }

            } else if (resultCode == RESULT_CANCELED) {

                // user cancelled picking the file
                Toast.makeText(getApplicationContext(),
                        "User cancelled file upload", Toast.LENGTH_LONG).show();
            } else {
                // failed to load the file
                Toast.makeText(getApplicationContext(),
                        "Sorry! Failed to load file", Toast.LENGTH_LONG).show();
            }

        }

        else {
            Toast.makeText(getApplicationContext(),
                    "Unable to capture the image..Please try again",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void pickImage() {

        // Opens a picker over external images with request code 0. If no activity can handle the
        // intent, the exception text is shown in a toast instead.
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(pickIntent, 0);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is routed to onBackPressed, then the item still passes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {

        // Code 11 leads to the gallery and code 12 to the camera. commit writes each outcome
        // synchronously before the picker or camera starts, and any other code is ignored.
        switch (requestCode) {
            case 11: {
                // If request is cancelled, the result arrays are empty
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // 1 records that this permission was granted and 2 that it was denied, under
                    // the key "write_sdcard" or "camera" in Pridevio_ParentPerms.
                    getSharedPreferences("Pridevio_ParentPerms",MODE_PRIVATE).edit().putInt("write_sdcard",1).commit();
                    pickImage();
                } else {
                    getSharedPreferences("Pridevio_ParentPerms",MODE_PRIVATE).edit().putInt("write_sdcard",2).commit();
                    Toast.makeText(this, "You have denied the permission required to use gallery", Toast.LENGTH_LONG).show();
                    // permission denied
                }
                return;
            }

            case 12: {
                // If request is cancelled, the result arrays are empty
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    getSharedPreferences("Pridevio_ParentPerms",MODE_PRIVATE).edit().putInt("camera",1).commit();
                    launchCamera();

                } else {
                    getSharedPreferences("Pridevio_ParentPerms",MODE_PRIVATE).edit().putInt("camera",2).commit();

                    Toast.makeText(this, "You have denied the permission required to use gallery", Toast.LENGTH_LONG).show();
                    // permission denied
                }
                return;
            }
        }
    }


}
