/*
 * Titles the screen from the title_head extra and has Glide load the images extra, a URL string,
 * into the single image view. The load runs asynchronously, so the picture appears after onCreate
 * returns.
 */
package com.pridevio.rotterdam;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the image at the "images" url under the title "title_head".
 */
public class Showcase_image_gallery extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showcase_image_gallery);
        setTitle(getIntent().getStringExtra("title_head"));
        Glide.with(this)
                .load(getIntent().getStringExtra("images"))
                .into((ImageView) findViewById(R.id.gallery_image));
    }
}
