/*
 * Popup that shows a pushed message passed in the "msg" extra under a title built from the app
 * name. It reads the school id and name from the first row of the local SchoolParent table.
 * Pressing submit opens ShowCase_updated when the notification_id extra is "showcase" and
 * NotifTabsActivity for any other value.
 */
package com.pridevio.rotterdam;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Notification_popup  extends AppCompatActivity
{
    TextView message,schoolname;
    Button submit;
    String notId;
    SQLiteDatabase database;
    String dataDir="",dbPath,dbName="SchoolParent";

    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_notification_popup);


        message=findViewById(R.id.message);
        message.setLinkTextColor(Color.BLUE);
        schoolname=findViewById(R.id.schoolname);
        submit=findViewById(R.id.submit);

        Log.e("msgasd",getIntent().getStringExtra("msg"));
        message.setText(getIntent().getStringExtra("msg"));

        // Kept for the submit handler, where it decides which screen opens.
        notId=getIntent().getStringExtra("notification_id");

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
            // Do something for jelly beans and future releases
            dataDir= getApplicationInfo().dataDir+"/databases/";

        }else{
            //Do something for older releases
            dataDir=this.getFilesDir().getParentFile().getPath() + "/databases/";
        }

        dbPath=dataDir+dbName;
        // Same database path as the profile screen; the query expects the SchoolParent table to
        // hold at least one row and reads only the first.
        database = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
        Cursor cursor = database.rawQuery("select school_id,school_name from SchoolParent", null);
        cursor.moveToFirst();
        String schoolId = cursor.getString(cursor.getColumnIndex("school_id"));
        String schoolName = cursor.getString(cursor.getColumnIndex("school_name"));
        cursor.close();
        database.close();


        // The title is the app name followed by " - Notification", whatever the message holds.
        schoolname.setText(getResources().getString(R.string.app_name) + " - Notification");

        submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
             // Only the exact string "showcase" opens the showcase screen.
             if(notId.equals("showcase"))
             {
                 startActivity(new Intent(getApplicationContext(),ShowCase_updated.class));
             }
             else
             {
                 startActivity(new Intent(getApplicationContext(), NotifTabsActivity.class));
             }
            }
        });

    }
    @Override
    protected void onRestart()
    {
         super.onRestart();
    }
}
