/*
 * Starts the app's only activity: Cordova sets up its web view and plugins, and then the activity
 * loads the launch page.
 */
package com.github.cyratra.app;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

/**
 * The app's start: a Cordova activity that loads the launch page named in res/xml/config.xml.
 */
public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchUrl is filled in by super.onCreate from the configuration, so this call has to
        // come after it.
        loadUrl(launchUrl);
    }
}
