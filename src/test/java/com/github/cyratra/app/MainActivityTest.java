/*
 * Boots MainActivity under Robolectric and checks what Cordova sets up from its configuration:
 * which plugins exist right after start, and that the launch page is served from the app's assets.
 * start and webView are also used by the other test classes to reach the Cordova web view.
 * CordovaActivity keeps that view in its appView field, which is read by reflection.
 */
package com.github.cyratra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.github.cyratra.Referrer;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.PluginManager;
import org.apache.cordova.firebase.FirebasePlugin;
import org.apache.cordova.whitelist.WhitelistPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts MainActivity as Android does and returns the Cordova web view it set up.
    public static CordovaWebView start() throws Exception {
        // setup runs create, start, postCreate and resume, so Cordova's onCreate has already
        // loaded the launch URL.
        return webView(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    public static CordovaWebView webView(MainActivity activity) throws Exception {
        // The field belongs to CordovaActivity, so that class, not MainActivity, must be named to
        // getDeclaredField; setAccessible then allows the read.
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        return (CordovaWebView) appView.get(activity);
    }

    @Test
    public void startLoadsThePluginsOfConfigXml() throws Exception {
        CordovaWebView webView = start();
        PluginManager plugins = webView.getPluginManager();
        // Prints every configured service with its class, which helps when an assertion below
        // fails.
        for (PluginEntry entry : plugins.getPluginEntries()) {
            System.out.println("Cordova loaded " + entry.service + ": " + entry.pluginClass);
        }
        // The plugins Cordova created at start, before anyone asked for them.
        Field pluginMap = PluginManager.class.getDeclaredField("pluginMap");
        pluginMap.setAccessible(true);
        // Reading the map directly instead of through getPlugin keeps the lookup from creating a
        // missing plugin and hiding the failure.
        Map<?, ?> created = (Map<?, ?>) pluginMap.get(plugins);
        assertTrue(created.get("Referrer") instanceof Referrer);
        assertTrue(created.get("FirebasePlugin") instanceof FirebasePlugin);
        CordovaPlugin whitelist = (CordovaPlugin) created.get("Whitelist");
        // The cast makes a plugin of any other class fail with ClassCastException before the call.
        assertNotNull(((WhitelistPlugin) whitelist).getAllowedNavigations());

        // Cordova's web view client serves the launch page from the app's assets.
        WebView view = (WebView) webView.getView();
        // The URL that MainActivity passed to loadUrl, as recorded by the shadow.
        String url = shadowOf(view).getLastLoadedUrl();
        // The anonymous request supplies only a main-frame GET for that URL; if the client did not
        // handle it, page would be null and getMimeType would throw.
        WebResourceResponse page = shadowOf(view).getWebViewClient().shouldInterceptRequest(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        assertEquals("text/html", page.getMimeType());
        // The body is read fully and decoded as UTF-8; readAllBytes needs Java 9 or later.
        String html = new String(page.getData().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("Launch page " + url + " served:\n" + html);
        // The page must contain the app_name string, and on failure the whole HTML becomes the
        // assertion message.
        assertTrue(html, html.contains(view.getContext().getString(R.string.app_name)));
    }
}
