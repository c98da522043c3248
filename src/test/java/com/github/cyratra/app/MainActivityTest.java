package com.github.cyratra.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts MainActivity as Android does and returns the Cordova web view it set up.
    public static CordovaWebView start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        return (CordovaWebView) appView.get(activity);
    }

    @Test
    public void startLoadsThePluginsOfConfigXml() throws Exception {
        PluginManager plugins = start().getPluginManager();
        for (PluginEntry entry : plugins.getPluginEntries()) {
            System.out.println("Cordova loaded " + entry.service + ": " + entry.pluginClass);
        }
        // The plugins Cordova created at start, before anyone asked for them.
        Field pluginMap = PluginManager.class.getDeclaredField("pluginMap");
        pluginMap.setAccessible(true);
        Map<?, ?> created = (Map<?, ?>) pluginMap.get(plugins);
        assertTrue(created.get("Referrer") instanceof Referrer);
        assertTrue(created.get("FirebasePlugin") instanceof FirebasePlugin);
        CordovaPlugin whitelist = (CordovaPlugin) created.get("Whitelist");
        assertNotNull(((WhitelistPlugin) whitelist).getAllowedNavigations());
    }
}
