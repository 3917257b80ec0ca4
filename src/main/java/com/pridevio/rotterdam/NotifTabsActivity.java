/*
 * Shows two notification tabs, INBOX and SENT, over a ViewPager. onCreate styles the action bar,
 * fills the pager through setupPager, links the TabLayout to the pager, then gives each tab a
 * custom icon-and-text view in setupTabs. The compose area opens ComposeNotf, and both back and
 * the home arrow finish this screen and start GridActivity.
 */
package com.pridevio.rotterdam;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NotifTabsActivity extends AppCompatActivity  {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    RelativeLayout composeLayout;

    /**
     * Must run after setupWithViewPager: tabs 0 and 1 exist only once the TabLayout has built them
     * from the adapter's two pages, otherwise getTabAt returns null.
     */
    private void setupTabs() {
        View tabView;

        tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tabText = tabView.findViewById(R.id.tab);
        tabText.setText("INBOX");
        tabText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_inbox,0,0,0);
        this.tabLayout.getTabAt(0).setCustomView(tabView);


        tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabText = tabView.findViewById(R.id.tab);
        tabText.setText("SENT");
        tabText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sent,0,0,0);
        this.tabLayout.getTabAt(1).setCustomView(tabView);


    }


    @Override
    public void onBackPressed() {
        // Finishing and then starting GridActivity means back always lands on the grid, whichever
        // screen opened the notifications.
        finish();
        Intent i = new Intent(NotifTabsActivity.this, GridActivity.class);
        startActivity(i);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_view_icon_text_tabs);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.ab_bg)));
        actionBar.setTitle("NOTIFICATIONS");
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // A transparent colour drawable fills the icon slot, so no launcher icon shows beside the
        // title.
        actionBar.setIcon(new ColorDrawable(0));
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        actionBar.setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        setupPager(this.viewPager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        setupTabs();

        //----on click event for composing the notification/message
        composeLayout=findViewById(R.id.compose_rlay);

        composeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(NotifTabsActivity.this,ComposeNotf.class);
                startActivity(i);
            }
        });
    }

    /**
     * Both pages are plain Fragment instances with no content of their own. The order of
     * addFragment fixes positions 0 and 1, which setupTabs relies on.
     */
    private void setupPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Fragment(), "INBOX");
        adapter.addFragment(new Fragment(), "SENT");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment always appends together,
     * so index i in each describes the same page and getCount can use the fragment list alone.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
