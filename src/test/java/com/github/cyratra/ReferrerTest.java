/*
 * Drives the Referrer plugin, as Cordova creates it when MainActivity starts, through its actions
 * and checks the answers it sends back. Each action is sent with a callback whose overridden
 * sendPluginResult records results in answers. The main looper is then idled, so replies sent
 * asynchronously arrive before the assertions run. The referrer tests either register a Play Store
 * package whose referrer service binds to a given in-process service, or leave the store out to
 * reach the error path.
 */
package com.github.cyratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import app.config2.ConfigValues;

import bridge.core.TextDecoder;

import codec.shift.impl.DuckDuckGo;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.stub.InstallReferrerServiceStandIn;
import com.github.cyratra.app.MainActivityTest;

import install.keys.InstallKeys;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.apache.cordova.facebook.ConnectPlugin;
import org.apache.cordova.firebase.FirebasePlugin;
import org.apache.cordova.firebase.OnNotificationOpenReceiver;
import org.apache.cordova.inappbrowser.InAppBrowser;
import org.apache.cordova.inappbrowser.InAppChromeClient;
import org.apache.cordova.whitelist.WhitelistPlugin;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import uk.co.whiteoctober.cordova.AppVersion;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTest {

    /**
     * Holds every result the plugin sends, in order; JUnit creates a new instance for each test,
     * so each test starts with an empty list.
     */
    private final List<PluginResult> answers = new ArrayList<>();

    private boolean execute(String action) throws Exception {
        // Each call starts a new MainActivity, so every action reaches a fresh Referrer instance.
        CordovaPlugin referrer = MainActivityTest.start().getPluginManager().getPlugin("Referrer");
        // sendPluginResult is overridden, so results are recorded here and never reach the null
        // web view.
        boolean known = referrer.execute(action, new JSONArray(), new CallbackContext("Referrer1", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                answers.add(result);
            }
        });
        // Runs queued main-thread work, such as the service connection callbacks, so that answers
        // is complete before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return known;
    }

    // Installs the Play Store with the stand-in referrer service, as the library looks for it.
    private static void installPlayStore(InstallReferrerServiceStandIn service) {
        Application app = RuntimeEnvironment.getApplication();
        // The store package gets a version code and application info because the referrer library
        // checks the installed store before it binds.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(app.getPackageManager()).installPackage(store);
        // The component and action must match what the referrer client resolves and binds;
        // otherwise it finds no service.
        ComponentName component = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component);
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = component.getPackageName();
        resolved.serviceInfo.name = component.getClassName();
        // The resolve info makes the bind intent resolve, and the line after it hands the given
        // service to whoever binds that intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolved);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, service);
    }

    @Test
    public void installReferrerActionAnswersTheServiceDetails() throws Exception {
        // The referrer text, click time and install-begin time that the service reports; each one
        // must come back under its own key.
        installPlayStore(new InstallReferrerServiceStandIn("utm_source=test", 1700000000L, 1700000100L));
        // execute returns true for an action the plugin knows.
        assertTrue(execute(ConnectPlugin.gassiest(InAppChromeClient.mAdmittances)));

        // Exactly one answer, since the plugin reports once per request.
        assertEquals(1, answers.size());
        // getStatus returns an int, which is why the status is compared by ordinal.
        assertEquals(PluginResult.Status.OK.ordinal(), answers.get(0).getStatus());
        // The message is the JSON text of the answer object.
        JSONObject referrer = new JSONObject(answers.get(0).getMessage());
        assertEquals("utm_source=test", referrer.getString(DuckDuckGo.decodeWithShift(ConfigValues.primaryParts[9], AppVersion.m)));
        assertEquals(1700000000L, referrer.getLong(TextDecoder.decode(FirebasePlugin.mSleepier)));
        // installBeginKey is static, so calling it through a null reference still runs.
        assertEquals(1700000100L, referrer.getLong(((InstallKeys) null).installBeginKey()));
        // The plugin disconnects after answering, which leaves exactly one unbound connection.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void installReferrerActionWithoutPlayStoreAnswersTheResponseCode() throws Exception {
        // No store is installed, so the client cannot bind and the plugin answers with its setup
        // response code.
        assertTrue(execute(ConnectPlugin.gassiest(InAppChromeClient.mAdmittances)));

        assertEquals(1, answers.size());
        assertEquals(PluginResult.Status.ERROR.ordinal(), answers.get(0).getStatus());
        JSONObject error = new JSONObject(answers.get(0).getMessage());
        // The three array reads use indexes two, six and nine, all within the ten-entry arrays.
        String key = OnNotificationOpenReceiver.decodeRisingTriple(FirebasePlugin.mRosters[2], ConfigValues.secondaryParts[6], InAppBrowser.mGalileo[9]);
        assertEquals(InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, error.getInt(key));
    }

    @Test
    public void appValuesActionAnswersThePackageAndVersion() throws Exception {
        // The app-values action, whose answer carries the keys that WebViewHelper.decodeLabelB
        // writes.
        assertTrue(execute(WhitelistPlugin.decodeStep3A()));

        assertEquals(PluginResult.Status.OK.ordinal(), answers.get(0).getStatus());
        JSONObject values = new JSONObject(answers.get(0).getMessage());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), values.getString("packageName"));
        // These are the version values of the app built for the tests.
        assertEquals("1.0", values.getString("versionName"));
        assertEquals(1, values.getInt("versionCode"));
        // An unknown action is refused with false, and its check comes after the assertions on the
        // first answer.
        assertFalse(execute("noSuchAction"));
    }
}
