package com.dorrivik.dmhw.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dorrivik.dmhw.R;

/**
 * The start screen: its layout holds the marketing, three and team fragments.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
