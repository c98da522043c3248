/*
 * Robolectric tests of WhitelistPlugin's three lists: navigations, intents and requests. The lists
 * are built from the app's config.xml, from a Context, from a single parsed element, or from three
 * given lists. parse wraps one element in a widget document so the plugin's constructor reads
 * exactly that element. allows checks an https URL on a bare host. size counts entries by reading
 * AllowList's private field, which works because Whitelist extends AllowList. Element and
 * attribute names come from the app's own decoder calls and are used as they stand.
 */
package org.apache.cordova.whitelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import app.config2.ConfigState;
import app.config2.CryptoHelper;
import app.config2.PartBuilder;
import app.config2.RouteDecoder;
import app.decode.AttributeTables;
import app.decode.CipherTables;
import app.bridge.EntryDecoder;
import app.bridge.XorStringDecoder;
import app.strings.WebViewHelper;

import com.appsflyer.cordova.plugin.AppsFlyerPlugin;
import com.github.cyratra.ConstantDecoder;
import com.github.cyratra.app.MainActivityTest;
import com.luckof.taste.StringDecoder;

import org.apache.cordova.AllowList;
import org.apache.cordova.Whitelist;
import org.apache.cordova.firebase.FirebasePlugin;
import org.apache.cordova.firebase.FirebasePluginMessageReceiver;
import org.apache.cordova.firebase.FirebasePluginMessageReceiverManager;
import org.apache.cordova.firebase.OnNotificationOpenReceiver;
import org.apache.cordova.inappbrowser.InAppBrowser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WhitelistPluginTest {

    private static boolean allows(Whitelist list, String host) {
        return list.isUrlWhiteListed("https://" + host + "/");
    }

    private static int size(Whitelist list) throws Exception {
        // The name must match AllowList's private field; otherwise getDeclaredField throws
        // NoSuchFieldException.
        Field patterns = AllowList.class.getDeclaredField("allowList");
        patterns.setAccessible(true);
        return ((List<?>) patterns.get(list)).size();
    }

    // Parses one element of the given name and attributes, built from the parser's own calls.
    private static WhitelistPlugin parse(String element, String... attributes) throws Exception {
        StringBuilder xml = new StringBuilder("<widget><").append(element);
        // Attributes come as name/value pairs; an odd count throws at attributes[i + 1]. For
        // example, parse("access", "origin", "*") gives <widget><access origin="*"/></widget>.
        // Values are not escaped, so a quote inside one breaks the XML.
        for (int i = 0; i < attributes.length; i += 2) {
            xml.append(' ').append(attributes[i]).append("=\"").append(attributes[i + 1]).append('"');
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml.append("/></widget>").toString()));
        // The parser is handed over unread at the start of the document, and the constructor walks
        // it.
        return new WhitelistPlugin(parser);
    }

    @Test
    public void loadedPluginAnswersFromConfigXml() throws Exception {
        // The started app registers this plugin under the name Whitelist.
        WhitelistPlugin plugin = (WhitelistPlugin) MainActivityTest.start().getPluginManager().getPlugin("Whitelist");
        assertEquals(Boolean.TRUE, plugin.shouldAllowNavigation("https://localhost/index.html"));
        assertEquals(Boolean.TRUE, plugin.shouldAllowRequest("https://example.com/data.json"));
        assertEquals(Boolean.TRUE, plugin.shouldOpenExternalUrl("mailto:someone@example.com"));
        // For URLs it does not list, the plugin answers null rather than FALSE.
        assertNull(plugin.shouldAllowNavigation("https://example.org/"));
        assertNull(plugin.shouldAllowRequest("https://example.org/"));
        assertNull(plugin.shouldOpenExternalUrl("tel:123"));

        // The Context constructor reads the same config, so it gives the same answers.
        WhitelistPlugin fromContext = new WhitelistPlugin(RuntimeEnvironment.getApplication());
        assertEquals(Boolean.TRUE, fromContext.shouldAllowNavigation("https://localhost/index.html"));
        assertNull(fromContext.shouldOpenExternalUrl("tel:123"));
    }

    @Test
    public void navigationElementWithTheConstantAddsThreeEntriesInItsPlace() throws Exception {
        String attribute = app.codec2.StringDecoder.decodeKeyed(CipherTables.keyBlocks[4], AppsFlyerPlugin.mPrevailed);
        Whitelist navigations = parse(ConfigState.decodeLabel(), attribute, ConstantDecoder.decode()).getAllowedNavigations();
        assertTrue(allows(navigations, EntryDecoder.decodeEntry()));
        assertTrue(allows(navigations, InAppBrowser.preparing(PartBuilder.encodedChunk)));
        assertTrue(allows(navigations, RouteDecoder.decodeRoute(CryptoHelper.blocks[0])));
        assertFalse(allows(navigations, ConstantDecoder.decode()));

        // Any other value is added as it is, and none of the three entries appear.
        Whitelist other = parse(ConfigState.decodeLabel(), attribute, "https://example.net/*").getAllowedNavigations();
        assertTrue(other.isUrlWhiteListed("https://example.net/a"));
        assertFalse(allows(other, EntryDecoder.decodeEntry()));
    }

    @Test
    public void accessElementRoutesByItsAttributes() throws Exception {
        String element = app.codec.StringDecoder.decodeName(FirebasePlugin.mProhibits);
        String origin = WebViewHelper.decodeLabel();
        String launchExternal = app.config2.CryptoTables.decodeKey(AttributeTables.blocks[9]);

        // With the launchExternal attribute present, even with an empty value, the origin goes to
        // intents only and not to requests.
        WhitelistPlugin external = parse(element, origin, "geo:*", launchExternal, "");
        assertTrue(external.getAllowedIntents().isUrlWhiteListed("geo:0,0"));
        assertFalse(external.getAllowedRequests().isUrlWhiteListed("geo:0,0"));

        // This origin value expands to two request entries, and the value itself is not kept.
        Whitelist requests = parse(element, origin, app.config.StringDecoder3.decodeValue()).getAllowedRequests();
        assertTrue(allows(requests, OnNotificationOpenReceiver.decodeRisingSecond(StringDecoder.dataBlocks[4])));
        assertTrue(allows(requests, app.config.StringDecoder2.decodeBlob(FirebasePluginMessageReceiver.mUnlike)));
        assertFalse(allows(requests, app.config.StringDecoder3.decodeValue()));

        // An element with no origin adds nothing to intents or navigations.
        WhitelistPlugin noOrigin = parse(element, launchExternal, "");
        assertEquals(0, size(noOrigin.getAllowedIntents()));
        assertEquals(0, size(noOrigin.getAllowedNavigations()));
        // Requests still hold as many entries as the three-list constructor seeds by default; only
        // counts are compared, not contents.
        assertEquals(size(new WhitelistPlugin(new Whitelist(), new Whitelist(), null).getAllowedRequests()),
                size(noOrigin.getAllowedRequests()));
    }

    @Test
    public void threeListConstructorSeedsRequestsOnlyWhenGivenNone() throws Exception {
        // A null requests list is filled with the default entries, which include the two hosts
        // checked below.
        Whitelist seeded = new WhitelistPlugin(new Whitelist(), new Whitelist(), null).getAllowedRequests();
        assertTrue(allows(seeded, FirebasePluginMessageReceiverManager.iatrogenic(ConfigState.encodedChunk)));
        assertTrue(allows(seeded, StringDecoder.decodeTriplet(CipherTables.cipherBlocks[4], XorStringDecoder.encodedBlocks[7], app.codec2.StringDecoder2.shortKeyBytes)));

        Whitelist given = new Whitelist();
        // A requests list that is passed in is used unseeded, so an empty one stays at zero.
        assertEquals(0, size(new WhitelistPlugin(new Whitelist(), new Whitelist(), given).getAllowedRequests()));
    }
}
