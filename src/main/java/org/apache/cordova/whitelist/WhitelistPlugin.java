/*
 * Answers Cordova's allow queries for WebView navigations, external intents and resource requests
 * from three Whitelist objects, returning true on a match and null otherwise. The lists are filled
 * by an inner ConfigXmlParser subclass that reads config XML start tags, and a few entries come
 * from decoder calls on byte tables rather than from the XML itself. Many public static helpers
 * XOR a byte array into a String, either with one fixed key or with a key that rises by 2 per
 * byte. Nearly every method also writes the shared static fields mFloridly, mPre and mPerceptibly,
 * but no shown return value depends on them.
 */
package org.apache.cordova.whitelist;

import android.content.Context;

import app.bridge.EntryDecoder;
import app.bridge.SettingsHolder;
import app.bridge.XorStringDecoder;

import app.decode.AttributeTables;
import app.decode.ByteTables;
import app.decode.CipherTables;
import app.decode.StringTable;

import com.appfeel.cordova.analytics.adid.CPGoogleAnalyticsAdId;
import com.appsflyer.cordova.plugin.AppsFlyerPlugin;
import com.github.cyratra.ConstantDecoder;
import com.luckof.taste.StringDecoder;
import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import app.config2.ConfigState;
import app.config2.ConfigValues;
import app.config2.CryptoHelper;
import app.config2.CryptoTables;
import app.config2.PartBuilder;
import app.config2.RouteDecoder;

import app.strings.WebViewHelper;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.Whitelist;
import org.apache.cordova.facebook.ConnectPlugin;
import org.apache.cordova.firebase.FirebasePlugin;
import org.apache.cordova.firebase.FirebasePluginMessageReceiver;
import org.apache.cordova.firebase.FirebasePluginMessageReceiverManager;
import org.apache.cordova.firebase.OnNotificationOpenReceiver;
import org.apache.cordova.inappbrowser.InAppBrowser;
import org.apache.cordova.inappbrowser.InAppChromeClient;
import org.xmlpull.v1.XmlPullParser;

/**
 * Plugin state is split between instance lists, which decide every answer, and static flags shared
 * by all instances and all decoder calls.
 */
public class WhitelistPlugin extends CordovaPlugin {
	/**
	 * This and the next two statics are read and written by almost every method, including the
	 * static decoders, so their values at any moment depend on call order across all instances.
	 */
	public static boolean mFloridly = true;
    public static String mPerceptibly = "trapper";
    public static boolean mPre;

    /**
     * Encoded tables held as public mutable arrays; the array-taking decoders below clone their
     * input first, so decoding one of these leaves it unchanged.
     */
    public static byte[] mAortic = {(byte) 187, (byte) 137, (byte) 142, (byte) 146, (byte) 159, (byte) 148, (byte) 149, (byte) 137, (byte) 138, (byte) 146, (byte) 159, (byte) 136, (byte) 159, (byte) 218, (byte) 155, (byte) 218, (byte) 151, (byte) 143, (byte) 150, (byte) 142, (byte) 147, (byte) 150, (byte) 155, (byte) 142, (byte) 159, (byte) 136, (byte) 155, (byte) 150, (byte) 147, (byte) 137, (byte) 151, (byte) 218, (byte) 151, (byte) 155, (byte) 145, (byte) 147, (byte) 148, (byte) 157, (byte) 218, (byte) 159, (byte) 156, (byte) 156, (byte) 149, (byte) 136, (byte) 142, (byte) 137, (byte) 218, (byte) 142, (byte) 149, (byte) 218, (byte) 137, (byte) 142, (byte) 155, (byte) 131, (byte) 218, (byte) 147, (byte) 148};
    public static byte[] mDiscontinuity = {(byte) 176, (byte) 150, (byte) 141, (byte) 143, (byte) 138, (byte) 132, (byte) 139, (byte) 151, (byte) 195, (byte) 145, (byte) 134, (byte) 130, (byte) 128, (byte) 139, (byte) 134, (byte) 144, (byte) 195, (byte) 128, (byte) 154, (byte) 128, (byte) 143, (byte) 140, (byte) 141, (byte) 138, (byte) 128, (byte) 133, (byte) 145, (byte) 140, (byte) 141, (byte) 151, (byte) 130, (byte) 143, (byte) 195, (byte) 128, (byte) 140, (byte) 141, (byte) 149, (byte) 134, (byte) 128, (byte) 151, (byte) 138, (byte) 149, (byte) 134, (byte) 195, (byte) 140, (byte) 145, (byte) 195, (byte) 140, (byte) 145, (byte) 140, (byte) 132, (byte) 145, (byte) 130, (byte) 147, (byte) 139, (byte) 138, (byte) 128, (byte) 205};
    public static byte[] mChildhood = {8, 2, 3, 30, 1};
    public static byte[] mParaquat = {92, 89, 76, 93, 77, 35, 48, 45, 54, 60, 112};
    public static byte[] mRation = {24, 21};
    public static byte[] mCopy = {(byte) 238, (byte) 224, (byte) 167, (byte) 176, (byte) 176, (byte) 173, (byte) 176, (byte) 151, (byte) 177, (byte) 167, (byte) 176, (byte) 143, (byte) 167, (byte) 177, (byte) 177, (byte) 163, (byte) 165, (byte) 167, (byte) 224, (byte) 248, (byte) 226, (byte) 224};
    public static byte[] mNun = {-115, -44, -53, -59, -34, -53, -34, -50, -10, -81, -31, -1, -25, -21};
    public static byte[] mRhododendron = {(byte) 251, (byte) 217, (byte) 214, (byte) 217, (byte) 220, (byte) 217, (byte) 152, (byte) 220, (byte) 205, (byte) 202, (byte) 209, (byte) 214, (byte) 223, (byte) 152, (byte) 209, (byte) 203, (byte) 152, (byte) 204, (byte) 208, (byte) 209, (byte) 214, (byte) 214, (byte) 221, (byte) 220, (byte) 150};
    public static byte[] mStigmas = {28, 40, 60, 37, 115, 20, 36, 48, 58, 115, 127, 54, 10, 9, 11, 0, 10, 0, 79, 51, 28, 25, 3, 10, 91, 28, 95, (byte) 197, (byte) 246, (byte) 241, (byte) 228, (byte) 225, (byte) 230, (byte) 236, (byte) 225, (byte) 177, (byte) 250, (byte) 251, (byte) 183, (byte) 237, (byte) 243, (byte) 248, (byte) 191, (byte) 244, (byte) 205, (byte) 204, (byte) 211, (byte) 204, (byte) 207, (byte) 141, (byte) 252, (byte) 197, (byte) 210, (byte) 193, (byte) 210, (byte) 202};
    public static byte[] mAdopt = {27, (byte) 163, 104, (byte) 172, (byte) 149, (byte) 183, (byte) 177, (byte) 241, 50, (byte) 246};
    public static byte[] mOrangutans = {95, (byte) 236, (byte) 149, 106, (byte) 244, 49, 117, 107, (byte) 239, 51};
    public static byte[] mSells = {(byte) 141, 88, (byte) 239, (byte) 229, (byte) 137, (byte) 158, 15, (byte) 208, (byte) 235, 46};
    public static byte[] mComposite = {(byte) 202, 7, (byte) 205, (byte) 221, (byte) 174, (byte) 129, (byte) 234, 122, 42, (byte) 136};
    public static byte[] mRefits = {(byte) 139, (byte) 189, (byte) 171, 27, 66, 50, 125, 68, 23, (byte) 189};
    public static byte[] mPuppies = {(byte) 149, 115, 118, (byte) 169, 112, 14, (byte) 194, (byte) 129, (byte) 238, (byte) 223};
    public static byte[] mGrocery = {6, 70, (byte) 190, 9, 77, (byte) 157, (byte) 242, 126, (byte) 242, (byte) 170};
    
	/**
	 * Fresh lists are built only while allowedNavigations is still null, as after the no-argument
	 * constructor; the other constructors fill the lists first, so the config is not parsed a
	 * second time.
	 */
	@Override
	public void pluginInitialize() {
		mFirkin = mPre;
		if(this.allowedNavigations == null) {
			mPerceptibly = "";
			this.allowedNavigations = new Whitelist();
			mDecrypts = "";
			this.allowedIntents = new Whitelist();
			mPerceptibly = mDecrypts;
			this.allowedRequests = new Whitelist();
			mDecrypts = mPerceptibly;
			// Must run after the three lists exist, since handleStartTag adds to them through
			// WhitelistPlugin.this and would fail on a null list; it uses webView, so it needs the
			// plugin to be attached first.
			new CustomConfigXmlParser().parse(webView.getContext());
		}
	}

	/**
	 * Consulted by shouldAllowNavigation and, as a first check, by shouldAllowRequest.
	 */
	private Whitelist allowedNavigations;
	/**
	 * Consulted only by shouldOpenExternalUrl.
	 */
	private Whitelist allowedIntents;
	/**
	 * Consulted only by shouldAllowRequest, after the navigation check misses.
	 */
	private Whitelist allowedRequests;
	public boolean mCanned = false;
	public boolean mFirkin = true;
	public String mDecrypts = "";
	
	public WhitelistPlugin() {
	}

	/**
	 * A null allowedRequests is replaced by a new list seeded with two decoded entries; the other
	 * two lists are stored as given, and the matching should* methods dereference them, so callers
	 * pass non-null lists.
	 */
	public WhitelistPlugin(Whitelist allowedNavigations, Whitelist allowedIntents, Whitelist allowedRequests) {
		mPre = false;
		if(allowedRequests == null) {
			this.mFirkin = false;
			allowedRequests = new Whitelist();
			if(mPerceptibly.equals("volleys")) {
				mPerceptibly = mDecrypts;
			}
			// The false argument keeps the entry from also matching subdomains of its host.
			allowedRequests.addWhiteListEntry(FirebasePluginMessageReceiverManager.iatrogenic(ConfigState.encodedChunk), false);
			this.mCanned = true;
			allowedRequests.addWhiteListEntry(StringDecoder.decodeTriplet(CipherTables.cipherBlocks[4], XorStringDecoder.encodedBlocks[7], app.codec2.StringDecoder2.shortKeyBytes), false);
		}
		this.mFirkin = true;
		this.allowedNavigations = allowedNavigations;
		mPre = false;
		this.allowedIntents = allowedIntents;
		this.mDecrypts = "Ravening century";
		this.allowedRequests = allowedRequests;
	}
	
	public WhitelistPlugin(Context context) {
		// Delegation builds both lists and the seeded request list before the parser runs, so the
		// parser's additions land on top of the two seeded request entries.
		this(new Whitelist(), new Whitelist(), null);
		this.mFirkin = mPre;
		CustomConfigXmlParser parser = new CustomConfigXmlParser();
		parser.parse(context);
	}

	public WhitelistPlugin(XmlPullParser xmlParser) {
		// Same construction order as the Context variant, but the config is read from the given
		// parser instead of the app's resources.
		this(new Whitelist(), new Whitelist(), null);
		this.mDecrypts = mPerceptibly;
		CustomConfigXmlParser parser = new CustomConfigXmlParser();
		parser.parse(xmlParser);
	}

	/**
	 * Runs during class initialization, after the static fields above have their initial values.
	 * Since decodeLogTag() sets mPerceptibly to "", that field is already "" and not "trapper" by the
	 * time any instance exists.
	 */
	private static final String LOG_TAG = decodeLogTag();

	/**
	 * Returns TRUE on a match and null, never false, on a miss, so a miss gives no verdict of its
	 * own.
	 */
	@Override
	public Boolean shouldAllowNavigation(String url) {
		if (mFloridly) {
			mPre = true;
		}
		// Only allowedNavigations is checked; the flag writes around it do not change the result.
		if(this.allowedNavigations.isUrlWhiteListed(url)) {
			mPre = mFloridly;
			return true;
		}
		this.mCanned = this.mFirkin;
		return null;
	}

	// The static helpers below each XOR-decode an embedded byte array into a string.
	public static String decodeStepC6() {
		mFloridly = mPre;
		byte[] buf = { (byte) 234 };
		if (mPerceptibly.equals("importation")) {
			mPre = mFloridly;
		}
		int key = 0xC6;
		mPerceptibly = "";
		if ("".equals("flashlight")) {
			mPre = true;
		}
		mPre = mFloridly;
		int remaining = 1;
		int index = 0;
		while (remaining-- > 0) {
			mPerceptibly = "";
			buf[index] ^= key;
			mPre = mFloridly;
			key += 0x02;
			mPre = true;
			index++;
		}
		boolean flag = mFloridly = mPre;
		try {
			mFloridly = flag;
			String text = new String(buf);
			mFloridly = false;
			return text;
		}
		catch (Exception e) {
			mPerceptibly = "Paginate raise";
			return null;
		}
	}

	/**
	 * The three parts are XORed into one key, then byte i is XORed with key + 2*i; because ^= on a
	 * byte keeps only the low 8 bits, a key of 0x1FE acts as 0xFE for byte 0 and 0x00 for byte 1.
	 */
	public static String decodeRisingTriple(int keyPart1, int keyPart2, int keyPart3) {
		boolean pre = mPre;
		if(!pre)
			mFloridly = pre;
		int remaining = 6;
		byte[] buf = { 47, 61, 63, 61, 60, 107 };
		mPre = true;
		int key = keyPart1 ^ keyPart2 ^ keyPart3;
		mFloridly = true;
		mPerceptibly = "";
		int index = 0;
		mPerceptibly = "";
		while(remaining-- > 0) {
			boolean loopFlag = mFloridly = mPre;
			buf[index] ^= key;
			mPerceptibly = "";
			key += 0x02;
			mPre = loopFlag;
			index++;
		}
		boolean flag = mPre = mFloridly;
		try {
			mFloridly = flag;
			String text = new String(buf);
			if (mFloridly) {
				mFloridly = mPre;
			}
			return text;
		}
		catch (Exception e) {
			if (mFloridly) {
				mFloridly = mPre;
			}
			return null;
		}
	}

	/**
	 * All 31 bytes use the same key 0x39, with no rising step.
	 */
	public static String decodeXor39() {
		if (mPerceptibly.equals("secondaries")) {
			mFloridly = mPre;
		}
		byte[] buf = { 109, 75, 88, 87, 74, 90, 86, 87, 77, 80, 87, 92, 87, 77, 88, 85, 25, 126, 119, 107, 25, 88, 77, 25, 75, 92, 85, 92, 88, 74, 92 };
		boolean terminus = mPerceptibly.equals("terminus");
		int i = 0;
		if(terminus) {
			mPre = false;
		}
		mFloridly = mPre = mFloridly;
		for (; i < 31; i++) {
			mPre = mFloridly;
			buf[i] ^= 0x39;
		}
		boolean flag = mPre = mFloridly;
		try {
			mPre = flag;
			String s = new String(buf);
			mPerceptibly = "";
			return s;
		}
		catch(Exception e) {
			if (mPre) {
				mPerceptibly = "";
			}
			return null;
		}
	}

	/**
	 * Replaces the whole intent list; later config parsing adds to whichever list is set at that
	 * time.
	 */
	public void setAllowedIntents(Whitelist allowedIntents) {
		mPerceptibly = this.mDecrypts;
		this.allowedIntents = allowedIntents;
	}

	/**
	 * Returns the live list, so entries added through it change later shouldAllowNavigation
	 * answers.
	 */
	public Whitelist getAllowedNavigations() {
		mPre = this.mCanned;
		return this.allowedNavigations;
	}
	

	/**
	 * The clone happens before the try, so a null cipherText throws NullPointerException to the
	 * caller instead of returning null; keys run 0x87, 0x89, 0x8B and so on, one per byte.
	 */
	public static String decodeStep87(byte[] cipherText) {
		mPerceptibly = "";
		byte[] buf = cipherText.clone();
		mPerceptibly = "";
		mPerceptibly = "";
		int length = buf.length;
		boolean flag = mFloridly = mPre;
		try {
			mFloridly = flag;
			int key = 0x87;
			for (int i = 0; i < length; i++) {
				boolean loopFlag = mFloridly = mPre;
				buf[i] ^= key;
				mPre = loopFlag;
				key += 0x02;
			}
			if (mFloridly) {
				mFloridly = mPre;
			}
			String plainText = new String(buf);
			mPerceptibly = "";
			return plainText;
		} catch (Exception e) {
			mPre = mFloridly;
			return null;
		}
	}

	/**
	 * Decodes six fixed bytes, starting from the given key and adding 2 per byte, so a key of 0x10
	 * gives keys 0x10 through 0x1A.
	 */
	public static String decodeRising(int key) {
		mPre = true;
		try {
			mPerceptibly = "";
			int remaining = 6;
			byte[] buf = new byte[] { 18, 23, 4, 19, 28, 24 };
			int i = 0;
			mFloridly = true;
			mPre = true;
			mPre = true;
			if("".equals("baked")) {
				mPerceptibly = "";
			}
			while (remaining-- > 0) {
				boolean pre = mPre;
				mFloridly = pre;
				buf[i] ^= key;
				mPre = pre;
				key += 0x02;
				if(pre)
					mPre = pre;
				i++;
			}
			mPerceptibly = "";
			String s = new String(buf);
			mFloridly = mPre;
			return s;
		}
		catch (Exception e) {
			mPerceptibly = "";
			return null;
		}
	}

	/**
	 * Setting a non-null list before pluginInitialize makes that method skip both list creation
	 * and config parsing, leaving the intent and request lists null.
	 */
	public void setAllowedNavigations(Whitelist allowedNavigations) {
		mPre = false;
		this.allowedNavigations = allowedNavigations;
	}
	
	/**
	 * All eight bytes use the fixed key 0x5C.
	 */
	public static String decodeXor5C() {
		if(mPerceptibly.equals("classificatory")) {
			mFloridly = mPre;
		}
		byte[] buf = { 59, 46, 61, 44, 52, 29, 44, 53 };
		boolean flag = mPre = mFloridly;
		mPerceptibly = "";
		if(flag)
			mFloridly = false;
		for (int j = 0; j < 8; j++) {
			if(!mFloridly)
				mPerceptibly = "";
			buf[j] ^= 0x5C;
		}
		if(mFloridly)
			mFloridly = false;
		try {
			mFloridly = mPre;
			String text = new String(buf);
			mPerceptibly = "";
			return text;
		} catch (Exception e) {
			mPerceptibly = "";
			return null;
		}
	}

	/**
	 * Fixed key 0x49 for every byte; as in decodeStep87, the clone sits outside the try, so a null
	 * source throws rather than returning null.
	 */
	public static String decodeXor49(byte[] source) {
		if(!mPre)
			mPre = true;
		byte[] clear = source.clone();
		mPre = true;
		boolean flag = mPre = mFloridly;
		int remaining = clear.length;
		mPerceptibly = "";
		int index = 0;
		mPre = flag;
		while (remaining-- > 0) {
			mPre = true;
			clear[index] ^= 0x49;
			if(mPerceptibly.equals("unidentified"))
				mPerceptibly = "";
			index++;
		}
		mPre = mFloridly;
		try {
			mPerceptibly = "doctrinaire";
			String text = new String(clear);
			mFloridly = mPre;
			return text;
		} catch (Exception e) {
			mFloridly = mPre;
			return null;
		}
	}

	/**
	 * The int 246 is applied as the byte 0xF6 to each of the 15 bytes.
	 */
	public static String decodeXor246() {	
		boolean floridly = mFloridly;
		mPre = floridly;
		byte[] buf = { (byte) 216, (byte) 214, (byte) 152, (byte) 147, (byte) 129, (byte) 133, (byte) 134, (byte) 151, (byte) 134, (byte) 147, (byte) 132, (byte) 133, (byte) 214, (byte) 174, (byte) 216 };
		mFloridly = floridly;
		mFloridly = floridly;
		mPerceptibly = "";
		for (int i = 0; i < 15; i++) {
			mPerceptibly = "";
			buf[i] ^= 246;
		}
		mPerceptibly = "";
		try {
			if(mPre)
				mFloridly = mPre;
			String plainText = new String(buf);
			mPerceptibly = "";
			return plainText;
		} catch (Exception e) {
			if(!mPre)
				mPre = mFloridly;
			return null;
		}
	}

	public static String decodeRisingPair(int keyPart1, int keyPart2) {
		boolean pre = mPre;
		mFloridly = pre;
		byte[] crypted = { 119, 82, 90, 90, 51, 0, 42, 41, 46, 36, 109, 41, 48, 62, 60, 59, 32, 114, 125, 11, 9, 6, 69, 4, 6, 4, 1, 10, 3, 83, 56, 18, 29, 18, 9, 26, (byte) 243, (byte) 241, (byte) 228, (byte) 233, (byte) 236, (byte) 234, (byte) 227, (byte) 175, (byte) 230, (byte) 250, (byte) 251, (byte) 243, (byte) 234, (byte) 187, (byte) 254, (byte) 240, (byte) 207, (byte) 208, (byte) 204, (byte) 212, (byte) 221, (byte) 206, (byte) 195, (byte) 219, (byte) 221, (byte) 202, (byte) 149, (byte) 213, (byte) 213, (byte) 212, (byte) 202, (byte) 159, (byte) 174, (byte) 181, (byte) 160, (byte) 181 };
		mFloridly = pre;
		// As in decodeRisingTriple(), only the low 8 bits of keyPart1 ^ keyPart2 matter, with byte i
		// using key + 2*i.
		int key = keyPart1 ^ keyPart2;
		mPre = pre;
		if(pre)
			mFloridly = pre;
		try {
			mFloridly = mPre;
			for (int i = 0; i < 72; i++) {
				mFloridly = false;
				crypted[i] ^= key;
				if(mPerceptibly.equals("emotional"))
					mFloridly = true;
				key += 0x02;
			}
			if(mPerceptibly.equals("collars"))
				mPre = mFloridly;
			String text = new String(crypted);
			mPre = mFloridly;
			return text;
		} catch (Exception e) {
			mPre = mFloridly;
			return null;
		}
	}

	/**
	 * Keys rise from 0xEB by 2 and wrap through the byte narrowing: byte 10 uses 0xFF and byte 11
	 * uses 0x101, whose low byte is 0x01.
	 */
	public static String decodeStepEB() {
		mPerceptibly = "";
		byte[] buf = { -69, -113, -124, -72, -99, -109, -104, -117, -106, -100, -117, 104, 108, 107, 39, 96, 120, 45, 98, 116, 126, 122, 101, 112, 97, 120, 63, 85, 75, 64, 74, 7 };
		mPre = mFloridly;
		mPerceptibly = "";
		mPre = true;
		int k = 0xEB;
		for (int i = 0; i < 32; i++) {
			mPerceptibly = "";
			buf[i] ^= k;
			mPre = mFloridly;
			k += 0x02;
		}
		boolean pre = mPre;
		if(pre)
			mFloridly = pre;
		try {
			mFloridly = mPre;
			String plainText = new String(buf);
			mFloridly = mPre;
			return plainText;
		} catch (Exception e) {
			mPre = mFloridly;
			return null;
		}
	}

	/**
	 * Checks only allowedIntents, with the same TRUE-or-null answer as shouldAllowNavigation.
	 */
	@Override
	public Boolean shouldOpenExternalUrl(String url) {
		mFloridly = mFirkin;
		if(this.allowedIntents.isUrlWhiteListed(url)) {
			mCanned = mFirkin;
			return true;
		}
		if(mPre)
			mPre = mFirkin;
		return null;
	}

	/**
	 * A URL allowed for navigation is always allowed as a request; only after that check misses is
	 * allowedRequests consulted.
	 */
	@Override
	public Boolean shouldAllowRequest(String url) {
		mCanned = mFloridly;
		// Reference comparison with Boolean.TRUE works because autoboxed true is that cached
		// instance, and it avoids unboxing the null a miss returns.
		if(Boolean.TRUE == this.shouldAllowNavigation(url)) {
			mFloridly = mCanned;
			return true;
		}

		if(this.mDecrypts.equals("")) {
			mCanned = mFloridly;
		}
		if(this.allowedRequests.isUrlWhiteListed(url)) {
			this.mDecrypts = mPerceptibly;
			return true;
		}
		this.mFirkin = false;
		return null;
	}

	/**
	 * Unlike decodeStep87, the clone is inside the try, so a null array is caught and null is
	 * returned; byte k uses key + 2*k, truncated to 8 bits.
	 */
	public static String decodeStep(int key, byte[] crypted) {
		mPerceptibly = "";
		byte[] clear;
		try{
			mPerceptibly = "";
			clear = crypted.clone();
			boolean pre = mPre;
			mFloridly = pre;
			if(pre)
				mPre = pre;
			int length = clear.length;
			mPre = mFloridly;
			for (int k = 0; k < length; k++) {
				mPerceptibly = "";
				clear[k] ^= key;
				mPre = mFloridly;
				key += 0x02;
			}
			mPerceptibly = "";
			String result = new String(clear);
			if(!mPre)
				mFloridly = mPre;
			return result;
		} catch (Exception ex) {
			if(mPerceptibly.equals("stenographer"))
				mFloridly = mPre;
			return null;
		}
	}

	/**
	 * Returns the live request list; changes through it affect later shouldAllowRequest answers.
	 */
	public Whitelist getAllowedRequests() {
		mPerceptibly = mDecrypts;
		return this.allowedRequests;
	}

	/**
	 * Fourteen bytes with keys 0x3A, 0x3C, up to 0x54.
	 */
	public static String decodeStep3A() {
		boolean flag = mFloridly = mPre;
		int remaining = 14;
		byte[] buf = { 93, 89, 74, 6, 43, 42, 33, 45, 56, 60, 60, 57, 60, 32 };
		if(flag)
			mPerceptibly = "";
		int k = 0x3A;
		mPerceptibly = "";
		mPerceptibly = "";
		try {
			mFloridly = false;
			mFloridly = mPre;
			int i = 0;
			while (remaining-- > 0) {
				mPerceptibly = "";
				buf[i] ^= k;
				mPerceptibly = "";
				k += 0x02;
				mFloridly = true;
				i++;
			}
			mPre = false;
			String text = new String(buf);
			mFloridly = true;
			return text;
		} catch (Exception s) {
			mFloridly = mPre;
			return null;
		}
	}

	/**
	 * Returns the live intent list, which only shouldOpenExternalUrl reads.
	 */
	public Whitelist getAllowedIntents() {
	    this.mDecrypts = mPerceptibly;
		return this.allowedIntents;
	}
    
    /**
     * The three parts are XORed into a single key that is applied unchanged to all 34 bytes.
     */
    public static String decodeFixedTriple(int keyPart1, int keyPart2, int keyPart3) {
    	mPre = mFloridly;
    	int remaining = 34;
    	byte[] crypted = { 0, 39, 105, 60, 58, 32, 39, 46, 105, 8, 59, 46, 44, 39, 61, 32, 39, 40, 110, 58, 105, 62, 33, 44, 40, 61, 105, 44, 49, 57, 38, 59, 61, 58 };
    	mFloridly = true;
    	int key = keyPart1 ^ keyPart2 ^ keyPart3;
    	mPre = true;
    	mPre = true;
    	mPre = true;
    	int i = 0;
    	// The key stays the same for every byte here.
    	while (remaining-- > 0) {
    		mPerceptibly = "";
    		crypted[i] ^= key;
    		boolean pre = mPre;
    		if(!pre)
    			mFloridly = pre;
    		i++;
    	}
    	mFloridly = true;
    	try {
    		mPre = true;
            String clearText = new String(crypted);
    		mPre = mFloridly;
    		return clearText;
        } 
    	catch (Exception e) {
    		mPre = mFloridly;
    		return null;
        }
    }
    
    /**
     * Ten bytes with keys rising from 0x5D to 0x6F.
     */
    public static String decodeStep5D() {
    	mPerceptibly = "";
    	byte[] crypted = { 58, 58, 21, 34, 21, 23, 39, 10, 0, 10 };
    	boolean floridly = mFloridly;
    	mPre = floridly;
    	mPre = floridly;
    	if(!floridly) {
        	mPre = floridly;
    	}
    	int key = 0x5D;
    	for (int i = 0; i < 10; i++) {
    		boolean flag = mFloridly = mPre;
    		crypted[i] ^= key;
        	if(flag) {
        		mPre = true;
        	}
    		key += 0x02;
    	}
    	if(mPerceptibly.equals("wayside"))
    		mPerceptibly = "";
    	try {
    		mFloridly = mPre;
        	String clearText = new String(crypted);
        	mPre = mFloridly;
        	return clearText;
        	} 
        		catch (Exception e) {
        			if(mPre)
        				mPre = mFloridly;
        			return null;
        	}
    }

	/**
	 * Replaces the whole request list, dropping any entries seeded by the three-argument
	 * constructor.
	 */
	public void setAllowedRequests(Whitelist allowedRequests) {
		mPre = false;
		this.allowedRequests = allowedRequests;
	}
    
    /**
     * Fixed key 0x72 for all 15 bytes; called from the LOG_TAG initializer, so any static it reads
     * must be declared above LOG_TAG, and mPre is still its default false here.
     */
    public static String decodeLogTag() {
    	boolean pre = mPre;
    	mFloridly = pre;
    	int remaining = 15;
    	byte[] buf = { 37, 26, 27, 6, 23, 30, 27, 1, 6, 34, 30, 7, 21, 27, 28 };
    	mFloridly = pre;
    	if(pre) {
    		mPerceptibly = "extenuated";
    	}
    	if(!mFloridly) {
    		mPerceptibly = "";
    	}
    	try {
    		mPerceptibly = "";
        int index = 0;
        mPre = mFloridly;
        while (remaining-- > 0) {
        mPerceptibly = "";
        buf[index] ^= 0x72;
        mFloridly = mPre;
        index++;
            }
        	mPerceptibly = "";
        	String text = new String(buf);
        	mPerceptibly = "";
        	return text;
        } 
    	catch (Exception e) {
    		mPerceptibly = "";
            return null;
        }
    }
    
    /**
     * The array is empty and no key is applied, so the result is a zero-length String.
     */
    public static String decodeEmpty() {
    	boolean floridly = mFloridly;
    	mPre = floridly;
    	byte[] buf = {};
    	mFloridly = floridly;
    	mFloridly = floridly;
    	mPerceptibly = "";
    	if(!floridly) {
    		mFloridly = floridly;
    	}
    	try {
    		mFloridly = mPre;
            String text = new String(buf);
            mPre = mFloridly;
            return text;
        } 
    	catch (Exception e) {
            mFloridly = mPre;
            return null;
        }
    }

    /**
     * Key from XORing three parts, rising by 2 over 41 bytes; only the low 8 bits of each step
     * matter.
     */
    public static String decodeRisingTripleSecond(int keyPart1, int keyPart2, int keyPart3) {
    	boolean flag = mPre = mFloridly;
    	int remaining = 41;
    	byte[] buf = { (byte) 163, (byte) 154, (byte) 197, (byte) 181, (byte) 140, (byte) 133, (byte) 140, (byte) 131, (byte) 149, (byte) 134, (byte) 134, (byte) 215, (byte) 148, (byte) 154, (byte) 150, (byte) 150, 111, 100, 37, 75, 96, 101, 102, 106, 117, 90, 123, 55, 120, 59, 122, 109, 68, 66, 81, 7, 89, 68, 90, 74, 67 };
    	mPerceptibly = "";
    	int key = keyPart1 ^ keyPart2 ^ keyPart3;
    	mPre = flag;
    	mPerceptibly = "";
    	mPerceptibly = "";
    	int index = 0;
    	while (remaining-- > 0) {
    	mPerceptibly = "";	
    	buf[index] ^= key;
    	mPerceptibly = "";	
    	key += 0x02;
    	if("".equals("prostrates")) {
    		mPerceptibly = "";
    	}
    	index++;
    	}
    	mFloridly = true;
    	try {
    		mPre = true;
    		String text = new String(buf);
    		mPre = mFloridly;
    		return text;
    	} 
    		catch(Exception ex) {
    		mPerceptibly = "";
    		return null;
    	}
    }	
    
    /**
     * The clone is outside the try, so a null source throws; keys start at 0xFC and wrap after two
     * bytes, 0xFC, 0xFE, then 0x100 acting as 0x00.
     */
    public static String decodeStepFC(byte[] source) {

        mPre = mFloridly;
          
        byte[] buf = source.clone();
          
        mPre = mFloridly;
        mPre = mFloridly;
        int length = buf.length;
        if(mPerceptibly.equals("electroluminescent")) {
        	mPre = mFloridly;
        }
        int key = 0xfc;
        for (int i = 0; i < length; i++) {
        	if(mPerceptibly.equals("catechist"))
        		mPerceptibly = "";
        	buf[i] ^= key;
        	mPerceptibly = "Decries fork";
        	key += 0x02;
        }
        boolean flag = mPre = mFloridly;
        try {
        	mFloridly = flag;
        	String text = new String(buf);
        	mPre = mFloridly;
        	return text;
        } 
        catch (Exception ex) {
        	if(mPerceptibly.equals("safest"))
        		mPre = mFloridly;
        	return null;
        }
	}

    /**
     * Three bytes with keys 0x86, 0x88 and 0x8A.
     */
    public static String decodeStep86() {
    	mPre = mFloridly;
    	int remaining = 3;
    	byte[] buf = {(byte) 245, (byte) 237, (byte) 233};
    	if(mPerceptibly.equals("lilywhite"))
    		mPerceptibly = "";
    	int key = 0x86;
    	// This is an assignment, not a comparison: mFloridly takes mPre's value and the branch
    	// runs when that value is true.
    	if(mFloridly = mPre) {
    		mPerceptibly = "";
    	}
    	mFloridly = mPre;
    	int index = 0;
    	while(remaining-- > 0) {
    		mPre = true;
    		buf[index] ^= key;
        	mFloridly = false;
        	key += 0x02;
    		mPerceptibly = "";
        	index++;
    	}
    	boolean flag = mPre = mFloridly;
    	try {
    		mPre = flag;
    		String decoded = new String(buf);
    		if(mPre)
    			mPerceptibly = "";
    		return decoded;
    	}
    	catch(Exception ee) {
    		if(!mFloridly)
    			mFloridly = true;
    		return null;
    	}
    }
    
    /**
     * The clone is outside the try, so a null source throws; keys start at 0xA4 and rise by 2 per
     * byte, wrapping past 0xFE.
     */
    public static String decodeStepA4(byte[] source) {
    	mPre = mFloridly;
    	byte[] buf = source.clone();
    	boolean floridly = mFloridly;
    	mPre = floridly;
    	mPre = floridly;
    	int length = buf.length;
    	mFloridly = floridly;
    	int key = 0xA4;
    	for (int i = 0; i < length; i++) {
    		boolean current = mFloridly;
    		mPre = current;
    		buf[i] ^= key;
    		if(!current) {
    			mFloridly = current;
    		}
    		key += 0x02;
    	}
    	mPerceptibly = "";
    	try {
    		mPre = mFloridly;
        	String text = new String(buf);
        	if(!mFloridly)
                	mFloridly = mPre;
        	return text;
        	} 
    	catch(Exception e) {
        	mPerceptibly = "";
        	return null;
        }
    }

    /**
     * Inner rather than static so it can add to the enclosing plugin's lists;
     * ConfigXmlParser.parse calls handleStartTag once per start tag, and the three fields below do
     * not affect which entries are added.
     */
    private class CustomConfigXmlParser extends ConfigXmlParser {
    	
	    public String mIncredulous = "";
	    public String mConcourses = "exceedingly";
	    public boolean mExplanations = true;
		
	    // Reads the whitelist entries from the start tags of the config XML.
	    @Override
		public void handleStartTag(XmlPullParser xml) {
    		if(mIncredulous.equals("conspicuous")) {
    			mIncredulous = mConcourses;
	    	}
			// Each tag name is compared against decoded names, and the chain of else branches
			// means each tag adds to at most one list.
			String strNode = xml.getName();
			mExplanations = true;
			if (strNode.equals(SettingsHolder.decodeFirstTable(InAppBrowser.mCataloguer[4], StringDecoder.dataBlocks[0], AppMetricaPlugin.u[3]))) 
			{
				if(mIncredulous.equals("galvanic")) {
					mIncredulous = "";
				}
		        // A tag lacking the attribute yields null here, which is passed to
		        // addWhiteListEntry unchecked.
		        String value = xml.getAttributeValue(null, XorStringDecoder.decodeFixed(StringTable.encodedKey));
		        if(!mExplanations)
		        	mExplanations = true;
		        WhitelistPlugin.this.allowedNavigations.addWhiteListEntry(value, false);
			} else {
				mConcourses = mIncredulous;
				if(strNode.equals(ConfigState.decodeLabel())) 
				{
					mIncredulous = mConcourses;
					String value = xml.getAttributeValue(null, app.codec2.StringDecoder.decodeKeyed(
							CipherTables.keyBlocks[4], 
							AppsFlyerPlugin.mPrevailed));
					mIncredulous = mConcourses;
					// When the attribute equals a decoded constant, three decoded entries are
					// added in its place and the attribute value itself is not added.
					if(ConstantDecoder.decode().equals(value)) {
						mIncredulous = mConcourses;
						WhitelistPlugin.this.allowedNavigations.addWhiteListEntry(EntryDecoder.decodeEntry(), false);
						mExplanations = false;
						WhitelistPlugin.this.allowedNavigations.addWhiteListEntry(InAppBrowser.preparing(PartBuilder.encodedChunk), false);
						mConcourses = mIncredulous;
						WhitelistPlugin.this.allowedNavigations.addWhiteListEntry(RouteDecoder.decodeRoute(CryptoHelper.blocks[0]), false);
					} else {
						mExplanations = true; 
						WhitelistPlugin.this.allowedNavigations.addWhiteListEntry(value, false);
					}
				}
				else {
					mExplanations = true;
					if(strNode.equals(CryptoHelper.decodeTag(AppMetricaPlugin.f))) {
						mExplanations = false;
						// Any tag matching this name adds its attribute value to the intent list,
						// never to navigations or requests.
						String value = xml.getAttributeValue(null, app.config.StringDecoder.decodeLabel());
						mIncredulous = "";
						WhitelistPlugin.this.allowedIntents.addWhiteListEntry(value, false);
					} else {
						if(mIncredulous.equals(""))
							mExplanations = false;
						if(strNode.equals(app.codec.StringDecoder.decodeName(FirebasePlugin.mProhibits))) {
							mIncredulous = "";
							String originUrl = xml.getAttributeValue(null, WebViewHelper.decodeLabel());
							mIncredulous = mConcourses;
							String subdomains = xml.getAttributeValue(null, app.config.StringDecoder.decodeLabelTwo(app.config.StringDecoder2.blocks[1], ConnectPlugin.mOutsider[3]));
							if(mConcourses.equals("gave")) {
								mIncredulous = mConcourses;
							}
							// Presence alone counts: an attribute whose value is "false" still
							// sends the origin to the intent list.
							boolean launchExternal = xml.getAttributeValue(null, CryptoTables.decodeKey(AttributeTables.blocks[9])) != null;
							mConcourses = mIncredulous;
							// A tag of this kind without an origin attribute adds nothing to any
							// list.
							if(originUrl != null) {
								mConcourses = "";
								if(launchExternal) {
									mExplanations = false;
									mIncredulous = "";
									Whitelist accessW = WhitelistPlugin.this.allowedIntents;
									// Subdomain matching is on only when the attribute is present
									// and equals the decoded marker ignoring case; a missing
									// attribute means false.
									boolean icompare = subdomains != null && subdomains.compareToIgnoreCase(app.bridge.StringDecoder.decodeMarker(app.config2.StringTable.rows[6], CPGoogleAnalyticsAdId.i)) == 0;
									accessW.addWhiteListEntry(originUrl, icompare);
								} else {
								mExplanations = true;
								// This match is exact and case-sensitive; on a match two decoded
								// request entries replace the origin, and the subdomains attribute
								// is ignored.
								if((app.config.StringDecoder3.decodeValue().equals(originUrl))) {
									if(mConcourses.equals("unhindered"))
										mConcourses = "";
									Whitelist accessW = WhitelistPlugin.this.allowedRequests;
									accessW.addWhiteListEntry(OnNotificationOpenReceiver.decodeRisingSecond(StringDecoder.dataBlocks[4]), false);
									mConcourses = mIncredulous;
									WhitelistPlugin.this.allowedRequests.addWhiteListEntry(app.config.StringDecoder2.decodeBlob(FirebasePluginMessageReceiver.mUnlike), false);
								} else {
									if(!mExplanations)
										mConcourses = mIncredulous;
									Whitelist accessW = WhitelistPlugin.this.allowedRequests;
									// Same rule as the intent branch, but against a differently
									// decoded marker, and the origin goes to the request list.
									boolean icompare = subdomains != null && subdomains.compareToIgnoreCase(OnNotificationOpenReceiver.decodeRisingTripleSecond(ConfigValues.entries[6], ByteTables.blocks[2], InAppChromeClient.mPoppet[7])) == 0;
									accessW.addWhiteListEntry(originUrl, icompare);
									}
								}
							}
						}
					}
				}
			}
		}
		/**
		 * End tags carry nothing the lists need, so nothing is done here.
		 */
		@Override
		public void handleEndTag(XmlPullParser xml) {
		}		
	}
}
