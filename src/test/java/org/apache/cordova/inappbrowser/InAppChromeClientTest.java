/*
 * Robolectric tests of how InAppChromeClient answers JavaScript prompts and reaches a started
 * app's Cordova bridge, along with its database-quota and geolocation callbacks and the system
 * client's HTTP auth. Before each test, startApp starts the app and completes the bridge handshake
 * so plugin messages queue for the page. It also keeps the number the handshake returned.
 * messagesToPage then polls the bridge with that number to show what InAppChromeClient sent. The
 * shared answer slot holds whatever the most recent JsPromptResult was confirmed with.
 */
package org.apache.cordova.inappbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.codec2.ObfuscatedStrings;
import app.config2.ConfigState;
import app.strings.StringDecoder;

import com.github.cyratra.app.MainActivityTest;

import org.apache.cordova.AuthenticationToken;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.ExposedJsApi;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebViewClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppChromeClientTest {

    private CordovaWebView webView;
    private WebView view;
    private ExposedJsApi bridge;
    /**
     * The number the handshake prompt answered with; retrieveJsMessages needs it on every poll.
     */
    private int bridgeSecret;
    private InAppChromeClient client;
    /**
     * A one-slot array so the anonymous receiver in prompt can write to it; prompt resets it to
     * null so a value from an earlier prompt is never mistaken for a new one.
     */
    private final String[] answer = new String[1];

    @Before
    public void startApp() throws Exception {
        webView = MainActivityTest.start();
        view = (WebView) webView.getView();
        // Looked up under the name Cordova registers its JavaScript interface with; it is the only
        // way the test reads what was queued for the page.
        bridge = (ExposedJsApi) shadowOf(view).getJavascriptInterface("_cordovaNative");
        // The page's handshake with Cordova's bridge, as cordova.js makes it: messages are then queued for the page.
        JsPromptResult handshake = prompt();
        shadowOf(view).getWebChromeClient().onJsPrompt(view, "https://localhost/index.html", "", "gap_init:0", handshake);
        // If the handshake was not answered with a number, parseInt throws here and every test
        // fails in setup rather than later.
        bridgeSecret = Integer.parseInt(answer[0]);
        // Built only after the handshake, so the messages it sends land in the queue that
        // messagesToPage reads.
        client = new InAppChromeClient(webView);
    }

    private JsPromptResult prompt() {
        answer[0] = null;
        return new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                answer[0] = ((JsPromptResult) result).getStringResult();
            }
        });
    }

    // What the page's next poll of the bridge receives.
    private String messagesToPage() throws Exception {
        // Gives null when nothing is queued, which promptBranches relies on.
        return bridge.retrieveJsMessages(bridgeSecret, false);
    }

    @Test
    public void bridgePromptSendsTheMessageArrayToTheCallback() throws Exception {
        String id = "callback42";
        // The default text is the bridge prefix followed by a callback id, and the message is a
        // JSON array; true means the client handled the prompt itself.
        assertTrue(client.onJsPrompt(view, "", "[\"sent\",7]", ObfuscatedStrings.decodeThird() + id, prompt()));
        assertEquals(ConfigState.decodeSixth(), answer[0]);
        String messages = messagesToPage();
        // The queued message carries the id, a space, then the array text unchanged.
        assertTrue(messages, messages.contains(id + " [\"sent\",7]"));

        long[] quota = new long[1];
        client.onExceededDatabaseQuota("", "db", 1, 2, 3, new WebStorage.QuotaUpdater() {
            @Override
            public void updateQuota(long newQuota) {
                quota[0] = newQuota;
            }
        });
        // 100 * 1024 * 1024 = 104857600 bytes, whatever sizes are passed in the 1, 2, 3 arguments.
        assertEquals(100 * 1024 * 1024, quota[0]);
        boolean[] granted = new boolean[2];
        client.onGeolocationPermissionsShowPrompt("https://maps.example", new GeolocationPermissions.Callback() {
            @Override
            public void invoke(String origin, boolean allow, boolean retain) {
                granted[0] = allow;
                granted[1] = retain;
            }
        });
        // Allowed, but with retain false, so the grant covers this request only.
        assertTrue(granted[0]);
        assertFalse(granted[1]);
    }

    @Test
    public void promptBranches() throws Exception {
        String bridgePrefix = ObfuscatedStrings.decodeThird();
        JsPromptResult badId = prompt();
        // A right prefix but an id that is not accepted is still claimed, since it returns true,
        // and is cancelled rather than answered.
        assertTrue(client.onJsPrompt(view, "", "[1]", bridgePrefix + "not-an-id", badId));
        assertTrue(shadowOf(badId).wasCancelled());
        JsPromptResult noBridgePart = prompt();
        // Another prefix in front of a valid id is treated the same way: claimed and cancelled.
        assertTrue(client.onJsPrompt(view, "", "[1]", StringDecoder.decodeXor9d() + "callback1", noBridgePart));
        assertTrue(shadowOf(noBridgePart).wasCancelled());
        // With no prefix, or a null default, the client returns false and leaves the prompt to the
        // WebView.
        assertFalse(client.onJsPrompt(view, "", "[1]", "callback1", prompt()));
        assertFalse(client.onJsPrompt(view, "", "[1]", null, prompt()));
        // None of the four prompts above queued anything for the page.
        assertNull(messagesToPage());

        // An empty message is sent on as an empty array.
        assertTrue(client.onJsPrompt(view, "", "", bridgePrefix + "callback2", prompt()));
        assertTrue(messagesToPage().contains("callback2 []"));
        // Text that is not JSON is still confirmed, but the queued message carries
        // JSON_EXCEPTION's ordinal ahead of the id.
        assertTrue(client.onJsPrompt(view, "", "{not json", bridgePrefix + "callback3", prompt()));
        assertEquals(ConfigState.decodeSixth(), answer[0]);
        assertTrue(messagesToPage().contains(PluginResult.Status.JSON_EXCEPTION.ordinal() + " callback3 "));
    }

    @Test
    public void authRequestProceedsWithTheStoredToken() {
        AuthenticationToken token = new AuthenticationToken();
        token.setUserName("ada");
        token.setPassword("secret");
        SystemWebViewClient viewClient = (SystemWebViewClient) shadowOf(view).getWebViewClient();
        // The token is stored for this host and realm; the request below uses the same pair, so
        // the handler is given its credentials.
        viewClient.setAuthenticationToken(token, "example.com", "members");
        String[] credentials = new String[2];
        viewClient.onReceivedHttpAuthRequest(view, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                credentials[0] = username;
                credentials[1] = password;
            }
        }, "example.com", "members");
        assertEquals("ada", credentials[0]);
        assertEquals("secret", credentials[1]);
    }
}
