/*
 * Builds a JSON object from a single package-manager lookup of this app's own package, copying
 * three fields of the returned PackageInfo. The Context is captured once in the constructor and
 * reused on every call, so each call makes a fresh lookup.
 */
package com.github.cyratra;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * Gathers the app values that Referrer sends to the web side: the package name and the version
 * name and code from the package manager.
 */
public class WebViewHelper {

    private final Context context;

    public WebViewHelper(Context context) {
        this.context = context;
    }

    // Throws when the package lookup fails, so the caller sends its fallback entry instead.
    public JSONObject decodeLabelB() throws Exception {
        // Flags 0 asks for no optional sections of PackageInfo; the name and version fields read
        // below do not need any of them.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        JSONObject values = new JSONObject();
        values.put("packageName", info.packageName);
        values.put("versionName", info.versionName);
        // This is the int version code; for the app built for the tests, ReferrerTest expects 1
        // here and "1.0" as the version name.
        values.put("versionCode", info.versionCode);
        return values;
    }
}
