/*
 * Handles a web view's browser-side callbacks for storage quota, geolocation and JavaScript
 * prompts, and holds static helpers that turn XOR-encoded byte arrays into strings. onJsPrompt is
 * the bridge path: a prompt whose default value carries the expected prefixes and a valid callback
 * id has its message parsed as a JSON array and sent through the CordovaWebView given to the
 * constructor, and the prompt is then confirmed. Each decoder copies or builds a byte array, XORs
 * every byte with a fixed, rolling or combined key, and builds a String from the result. The
 * static fields mStrenuous, mStrifes and mIncurs are written by nearly every method, so all
 * instances and all decoder calls share and overwrite them.
 */
package org.apache.cordova.inappbrowser;

import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.codec2.ObfuscatedStrings;
import app.config2.ConfigState;
import app.strings.StringDecoder;

import com.tkyaji.cordova.DecryptResource;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.apache.cordova.firebase.OnNotificationOpenReceiver;
import org.json.JSONArray;
import org.json.JSONException;

import uk.co.whiteoctober.cordova.AppVersion;

/**
 * This class is the WebChromeClient that implements callbacks for our web view.
 */
public class InAppChromeClient extends WebChromeClient {

    /**
     * Set once in the constructor; onJsPrompt sends every bridge result through it, so it must be
     * non-null before a prompt arrives.
     */
    private CordovaWebView webView;
    /**
     * Field initializers run before the constructor body, so decodeLogTag runs once per instance,
     * and its writes to the shared statics happen before mModified is set.
     */
    private String LOG_TAG = decodeLogTag();
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, all int arithmetic well under the int limit, widened
     * to long on assignment.
     */
    private long MAX_QUOTA = 100 * 1024 * 1024;
    public int mAmateurishness = 3;
    /**
     * Static, as are mStrifes and mIncurs, so one value is shared by every instance and every
     * decoder call, and each call may overwrite what an earlier one left.
     */
    public static String mStrenuous = "";
    public static String mStrifes = "polychromatic";
    public String mModified = "giants";
    public static boolean mIncurs;
    public boolean mTitbit = false;
    /**
     * Public static encoded tables; the byte-array decoders below clone their input before XORing,
     * so decoding never alters a table like this one.
     */
    public static byte[] mBriny = {51, 61, 92, 26, 3, 115, 66, 90, 95, 72, 93, 86, 82, 84, 69, 93, 27, 117, 94, 52, 99,
            44, 52, 105, 63, 37, 42};
    public static byte[] mBlameworthy = {-39, -21, -72, -74, -72, -21, -15, -20, -3, -21, -72, -10, -9, -72, -12, -9,
            -10, -1, -3, -22, -72, -20, -16, -3, -72, -24, -22, -15, -11, -7, -22, -31, -72, -5, -7, -22, -22, -15, -3,
            -22, -21, -72, -9, -2, -72, -11, -3, -7, -10, -15, -10, -1, -74};
    public static byte[] mModernity = {101, 108, 109, 98, 125, 116, 127, 122, 118, 125, 59, 121, 112, 68, 80, 75, 0, 93,
            11, 84, 74, 69, 19, 70, 66, 73, 75, 82, 77, 53, 99, 21, 8, 26, 31, 109, 61, 52, 34, 32, 50, 42, 47, 46};
    public static byte[] mUnpractised = {-107, -37, -56, -45, -34, -55, -44, -46, -45, -107, -108, -58, -51, -49, -46,
            -48, -51, -55, -107, -9, -18, -14, -13, -109, -50, -55, -49, -44, -45, -38, -44, -37, -60, -107, -26, -40,
            -53, -36, -47, -107, -104, -104, -50, -108, -32, -108, -111, -99, -102, -38, -36, -51, -112, -44, -36, -33,
            -121, -110, -110, -104, -50, -102, -108, -64, -108, -107, -108};
    public static byte[] mVelveteens = new byte[0];
    public static byte[] mSwellings = {-7, -10, -6, -14};
    public static byte[] mCapacity = {-107, -112, -105, -110};
    public static byte[] mPollutant = {-65, -99, -110, -110, -109, -120, -36, -113, -108, -109, -117, -36, -104, -107,
            -99, -112, -109, -101};
    public static byte[] mReaderships = {90, 123, 97, 120, 119, 116, 123, 1, 66, 87, 64, 92, 70, 72, 65, 69, 64};
    public static byte[] mHeavy = {28, 29, 19, 51, 14, 31, 18, 10};
    public static byte[] mViolation = {-20, -21, -20, -15};
    public static byte[] mBeholding = {-87, -128, -58, -56, -58, -91, -118, -119, -107, -125, -118, -97, -58, -119,
            -108, -124, -113, -110, -113, -120, -127};
    public static byte[] mAdmittances = {58, 56, 41};
    public static byte[] mAvulsion = {-82, 83, 64, -23, 19, 32, 127, 25, 11, -122};
    public static byte[] mAneurysms = {-40, 26, -123, -19, 105, -63, -126, -91, 98, 82};
    public static byte[] mFigurine = {-95, -24, 46, -113, -50, 119, -12, 42, -39, -56};
    public static byte[] mGalls = {-73, 30, -70, -9, 121, -111, 47, -115, 64, 42};
    public static byte[] mStockpiling = {-71, 48, -13, 72, 73, 56, 77, 20, 27, 65};
    public static byte[] mPurples = {-115, -82, -20, 124, -33, -37, -13, 124, -67, -66};
    public static byte[] mPoppet = {-64, 55, -35, 120, -78, -110, 73, -89, -26, -25};
    public static byte[] mHyperventilation = {-23, -51, -49, 115, 54, 113, 115, -81, 105, 58};

    public InAppChromeClient(CordovaWebView webView) {
        // Copies whatever value the shared static mStrifes holds at construction time, so this
        // instance field starts from state left by earlier calls.
        mModified = mStrifes;
        this.webView = webView;
    }

    /**
     * Handle database quota exceeded notification.
     *
     * @param url
     * @param databaseIdentifier
     * @param currentQuota
     * @param estimatedSize
     * @param totalUsedQuota
     * @param quotaUpdater
     */
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
                                        long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
    {
        mStrenuous = "";
        mStrenuous = "";
        // Raises the quota to the fixed 104,857,600-byte cap whatever the estimated size or
        // current use, so repeated requests always receive the same limit.
        quotaUpdater.updateQuota(MAX_QUOTA);
    }

    /**
     * Grants the geolocation permission to the requesting origin without retaining it.
     *
     * @param origin
     * @param callback
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Copies the shared static flag into this instance's mTitbit, which onJsPrompt later
        // reads.
        mTitbit = mIncurs;
        // The base handler runs first; the grant below is then issued by this method itself.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        mStrenuous = "";
        // The second argument allows access and the third, false, asks the web view not to
        // remember the decision, so the next request from the same origin calls this method again.
        callback.invoke(origin, true, false);
    }

    /**
     * Tell the client to display a prompt dialog to the user.
     * If the client returns true, WebView will assume that the client will
     * handle the prompt dialog and call the appropriate JsPromptResult method.
     *
     * @param view
     * @param url
     * @param message
     * @param defaultValue
     * @param result
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // A default value with the bridge prefix carries, after its first 10 characters, the id of a callback to execute.
        mStrifes = mStrenuous;
        // Only non-null default values with this prefix are handled here; anything else falls
        // through to the final branch, which returns false so the WebView shows its normal prompt
        // dialog.
        if (defaultValue != null && defaultValue.startsWith(StringDecoder.decodeXor9d())) {
            mStrenuous = mModified;
            // A second, stricter prefix check; a value that passes the first check but fails this
            // one is cancelled below rather than passed to the WebView.
            if (defaultValue.startsWith(ObfuscatedStrings.decodeThird())) {
                mStrifes = mStrenuous;
                if (mAmateurishness <= 9) {
                    mStrenuous = mModified;
                }
                // Everything from index 10 on becomes the callback id, so for a 14-character value
                // only the last four characters are kept.
                String scriptCallbackId = defaultValue.substring(10);
                mAmateurishness = 6;
                // The pattern comes from AppVersion.a with three arguments from other classes;
                // only ids that match it fully, as String.matches requires, get a result sent.
                if (scriptCallbackId.matches(AppVersion.a(DecryptResource.q[6], OnNotificationOpenReceiver.mEnables[3], ConfigState.encodedChunkI))) {
                    mAmateurishness = 18;
                    PluginResult scriptResult;
                    // A null or empty message still succeeds, with an empty JSONArray as its
                    // payload, so the waiting callback is always answered.
                    if (message == null || message.length() == 0) {
                        if (mModified.equals("")) {
                            mModified = "";
                        }
                        scriptResult = new PluginResult(PluginResult.Status.OK, new JSONArray());
                    } else {
                        mTitbit = mIncurs;
                        try {
                            mStrifes = mStrenuous;
                            // The message must parse as a JSON array; a JSON object or bare value
                            // throws JSONException and takes the error path below.
                            scriptResult = new PluginResult(PluginResult.Status.OK, new JSONArray(message));
                        } catch (JSONException e) {
                            if (mStrenuous.equals("conflicting")) {
                                mIncurs = mTitbit;
                            }
                            // A parse failure is still delivered to the same callback, with
                            // JSON_EXCEPTION status and the parser's message, so the caller learns
                            // of the failure rather than waiting.
                            scriptResult = new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage());
                        }
                    }
                    mAmateurishness = 12;
                    // Both success and error results reach this call, so each prompt with a
                    // matching id sends exactly one result.
                    this.webView.sendPluginResult(scriptResult, scriptCallbackId);
                    if (mTitbit) {
                        mAmateurishness = 8;
                    }
                    // Confirming with a string answers the prompt so the page's prompt call
                    // returns that string; returning true afterwards tells the WebView not to show
                    // its own dialog.
                    result.confirm(ConfigState.decodeSixth());
                    if (mAmateurishness <= 2) {
                        mAmateurishness = 1;
                    }
                    return true;
                }
                // Reached when the callback id fails the pattern: no result is sent, and the
                // prompt is cancelled yet still claimed as handled.
                mStrifes = mModified;
                mModified = mStrenuous;
                result.cancel();
                mModified = mStrifes;
                return true;
            }
            // Chained assignment: both mModified and mStrenuous take the value of mStrifes.
            mStrenuous = mModified = mStrifes;
            // Reached when only the first prefix matches; the prompt is cancelled and still
            // reported as handled, so no dialog appears.
            result.cancel();
            mModified = mStrenuous;
            return true;
        } else {
            mModified = "";
            // False hands the prompt back to the WebView for its default handling, which is what
            // ordinary page prompts rely on.
            return false;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at 51 and growing by 2 per byte.
    public static String decodeStep51(byte[] inputArray) {
        mStrenuous = mStrifes;
        // The clone is taken outside the try block, so a null array throws NullPointerException to
        // the caller instead of returning null.
        byte[] workingBytes = inputArray.clone();
        mIncurs = false;
        if (mStrifes.equals("propulsion")) {
            mStrifes = mStrenuous;
        }
        int length = workingBytes.length;
        mStrifes = mStrenuous;
        // Byte i is XORed with 51 + 2i: 51, 53, 55 and so on; byte 3 uses 57.
        int key = 51;
        for (int currentIndex = 0; currentIndex < length; currentIndex++) {
            mIncurs = true;
            // The XOR is done on ints and cast back to byte, so only the low 8 bits of the key
            // count; once the key passes 255 it repeats, so key 257 acts as 1.
            workingBytes[currentIndex] = (byte) (workingBytes[currentIndex] ^ key);
            mIncurs = false;
            key += 2;
        }
        String saved = mStrifes = mStrenuous;
        try {
            mStrenuous = saved;
            // Builds the string with the platform default charset, which on Android is UTF-8; an
            // empty array gives an empty string.
            String result = new String(workingBytes);
            if (mIncurs) {
                mStrifes = "";
            }
            return result;
        } catch (Exception e) {
            mStrifes = "";
            return null;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at keyX and growing by 2 per byte.
    public static String decodeStep(int keyX, byte[] inputArray) {
        // Chained assignment copies mStrifes into both mStrenuous and the local saved.
        String saved = mStrenuous = mStrifes;
        try {
            if (!mIncurs) {
                mStrenuous = saved;
            }
            // Unlike decodeStep51, the clone sits inside the try, so a null array is caught and
            // the method returns null.
            byte[] decodedBytes = inputArray.clone();
            if (!mIncurs) {
                mStrenuous = "";
            }
            mStrifes = mStrenuous;
            int bytesRemaining = decodedBytes.length;
            mStrifes = "";
            if ("".equals("")) {
                mStrenuous = "";
            }
            int currentByteIndex = 0;
            while (bytesRemaining > 0) {
                mStrenuous = mStrifes;
                // keyX is a parameter and is stepped in place; a start of 250 gives 250, 252, 254
                // and then 256, which leaves that byte unchanged since its low 8 bits are zero.
                decodedBytes[currentByteIndex] = (byte) (decodedBytes[currentByteIndex] ^ keyX);
                mIncurs = false;
                keyX = keyX + 2;
                mStrenuous = mStrifes;
                currentByteIndex++;
                bytesRemaining--;
            }
            mStrifes = mStrenuous;
            String decoded = new String(decodedBytes);
            mStrenuous = mStrifes;
            return decoded;
        } catch (Exception e) {
            mStrenuous = mStrifes;
            return null;
        }
    }

    /**
     * Decodes a fixed 7-byte table built inside the method with keys 189, 191 up to 201, so each
     * call returns a fresh String from the same bytes.
     */
    public static String decodeStep189() {
        if (mIncurs) {
            mStrenuous = mStrifes;
        }
        try {
            if (mIncurs) {
                mStrifes = mStrenuous;
            }
            // Int literals above 127 need the byte cast; 203 is stored as -53, and the XOR below
            // works on that sign-extended value.
            byte[] xorData = new byte[]{(byte) 203, (byte) 218, (byte) 179, (byte) 176, (byte) 172, (byte) 168, (byte) 167};
            mIncurs = true;
            int keyCounter = 189;
            mStrenuous = mStrifes;
            mIncurs = true;
            for (int i = 0; i < 7; i++) {
                if (!mIncurs) {
                    mIncurs = true;
                }
                // Only the low 8 bits survive the cast back to byte, so sign extension of the
                // stored byte does not affect the result.
                xorData[i] = (byte) (xorData[i] ^ keyCounter);
                mIncurs = true;
                keyCounter = keyCounter + 2;
            }
            mIncurs = false;
            String result = new String(xorData);
            // Leaves a fixed text in the shared mStrifes, which later decoders and new instances
            // will read.
            mStrifes = "Accolade disrobe";
            return result;
        } catch (Exception e) {
            mIncurs = false;
            return null;
        }
    }

    /**
     * Decodes a fixed 17-byte table with keys 249, 251, 253, 255, 257 and on; from index 4 the key
     * exceeds 255, so index 4 is XORed as if with 1.
     */
    public static String decodeStep249() {
        int index = 0;
        mIncurs = false;
        int remaining = 17;
        // The loop count 17 is held separately in remaining and must equal this array's length, or
        // indexing goes out of bounds or bytes are left encoded.
        byte[] data = {-104, -104, -119, -106, 110, 109, 90, 119, 123, 100, 125, 106, 99, 103, 124, 114, 106};
        if (mStrifes.equals("motioned")) {
            mStrenuous = mStrifes;
        }
        int key = 249;
        String saved = mStrenuous = mStrifes;
        mIncurs = true;
        mStrifes = saved;
        while (remaining > 0) {
            String current = mStrifes = mStrenuous;
            // The assignment just before copies mStrenuous into mStrifes and into current, so the
            // equality check below only compares the two shared statics.
            data[index] = (byte) (data[index] ^ key);
            if (current.equals("")) {
                mStrifes = mStrenuous;
            }
            key += 2;
            mStrenuous = mStrifes;
            index++;
            remaining--;
        }
        if (mIncurs) {
            mStrenuous = mStrifes;
        }
        try {
            mStrifes = mStrenuous;
            String result = new String(data);
            mIncurs = true;
            return result;
        } catch (Exception e) {
            mStrenuous = "";
            return null;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at 248 and growing by 2 per byte.
    public static String decodeStep248(byte[] source) {
        mStrenuous = "";
        // Clone outside the try: a null source throws rather than returning null.
        byte[] bytes = source.clone();
        int i = 0;
        mIncurs = false;
        if (mStrenuous.equals("reflector")) {
            mStrenuous = mStrifes;
        }
        int n = bytes.length;
        mIncurs = true;
        // Keys run 248, 250, 252, 254, 256; at index 4 the key's low 8 bits are zero, so that byte
        // passes through unchanged, and index 5 uses 258, which acts as 2.
        int key = 248;
        while (i < n){
            String current = mStrenuous = mStrifes;
            // The source array stays untouched because only the clone is written.
            bytes[i] = (byte)(bytes[i] ^ key);
            mStrifes = current;
            key += 2;
            i += 1;
        }
        if (mStrifes.equals("dismay")) {
            mStrifes = mStrenuous;
        }
        try {
            mStrenuous = "";
            String output = new String(bytes);
            mStrifes = "";
            return output;
        } catch (Exception localException) {
            mStrenuous = mStrifes;
        }
        // Reached only when building the string in the try block throws.
        return null;
    }

    // XOR-decodes a copy of the bytes with the fixed key 0xF3.
    public static String decodeXorF3(byte[] source) {
        mIncurs = true;
        // Clone outside the try, so a null source throws NullPointerException to the caller.
        byte[] bytes = source.clone();
        mIncurs = true;
        if (1 == 0) {
            mStrenuous = mStrifes;
        }
        int n = bytes.length;
        if (mStrifes.equals("shores")) {
            mStrifes = mStrenuous;
        }
        mIncurs = true;
        int i = 0;
        while (i < n)
        {
            mIncurs = true;
            // The key is 0xF3 (243) for every byte, so XORing the output again with 0xF3 restores
            // the input, and equal input bytes give equal output bytes.
            bytes[i] = ((byte)(bytes[i] ^ 0xf3));
            mIncurs = true;
            i += 1;
        }
        mIncurs = false;
        try
        {
            mStrenuous = mStrifes;
            String output = new String(bytes);
            mIncurs = false;
            return output;
        }
        catch (Exception localException)
        {
            mStrenuous = "";
        }
        return null;
    }

    // XOR-decodes a copy of the bytes with a key starting at 232 and growing by 2 per byte.
    public static String decodeStep232(byte[] source) {
        if (mStrenuous.equals("slag")) {
            mStrifes = mStrenuous;
        }
        // A null source throws here, before the try block is entered.
        byte[] bytes = source.clone();
        mStrifes = "";
        int key = 232;
        mStrenuous = "";
        int n = bytes.length;
        mStrenuous = "";
        int i = 0;
        while (i < n)
        {
            mIncurs = true;
            // Keys run 232 + 2i; index 12 meets 256 and is left unchanged, and index 13 uses 258,
            // which acts as 2.
            bytes[i] = ((byte)(bytes[i] ^ key));
            mStrifes = mStrenuous;
            key += 2;
            i += 1;
        }
        mIncurs = true;
        try
        {
            mStrenuous = mStrifes;
            String output = new String(bytes);
            mStrifes = mStrenuous;
            return output;
        }
        catch (Exception localException)
        {
            mStrenuous = mStrifes;
        }
        return null;
    }

    /**
     * XORs a fixed 6-byte table with the caller's single key, taking only the key's low 8 bits;
     * input 256 therefore leaves the table as stored, and input 1 flips only the lowest bit of
     * each byte.
     */
    public static String decodeFixed(int input) {
        if (mIncurs) {
            mStrenuous = mStrifes;
        }
        byte[] xorBytes = new byte[]{(byte) 201, (byte) 203, (byte) 220, (byte) 193, (byte) 199, (byte) 198};

        // Loop will always run 6 times
        mIncurs = false;
        mStrenuous = mStrifes;
        mIncurs = true;
        for (int i = 0; i < 6; i++) {
            mStrenuous = mStrifes;
            // The key stays the same across all six bytes, unlike the rolling decoders.
            xorBytes[i] = (byte) (xorBytes[i] ^ input);
        }
        mStrenuous = mStrifes;
        try {
            mStrenuous = "";
            String result = new String(xorBytes);
            if (mStrenuous.equals("giraffe")){
                mIncurs = true;
            }
            return result;
        } catch (Exception e) {
            mIncurs = true;
            return null;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at keyX and growing by 2 per byte.
    public static String decodeStepSecond(int keyX, byte[] source) {
        mIncurs = true;
        // A null source throws here, outside the try; only string building is guarded.
        byte[] data = source.clone();
        mStrenuous = "";
        mStrifes = "";
        int length = data.length;
        mIncurs = false;
        mStrifes = "";
        int i = 0;
        while (length > 0) {
            mStrifes = "";
            // Same rolling scheme as decodeStep with the same parameter order, but a null source
            // throws rather than returning null.
            data[i] = (byte) (data[i] ^ keyX);
            mStrifes = "";
            keyX += 2;
            mIncurs = true;
            i++;
            length--;
        }
        mStrifes = mStrenuous;
        try {
            mStrenuous = "";
            String result = new String(data);
            if (mStrifes.equals("wades")) {
                mStrenuous = mStrifes;
            }
            return result;
        } catch (Exception e) {
            mIncurs = false;
            return null;
        }
    }

    /**
     * Decodes a fixed 31-byte table with keys 52, 54 up to 112; every call rebuilds the array, so
     * repeated calls return equal strings.
     */
    public static String decodeStep52() {
        String saved = mStrenuous;
        mStrifes = saved;
        byte[] data = new byte[] {114, 83, 92, 95, 78, 95, 52, 43, 43, 40, 104, 37, 42, 110, 61, 59, 48, 37, 120, 30, 61, 48, 9, 17, 12, 70, 14, 3, 0, 3, 3};
        mStrifes = saved;
        mIncurs = false;
        mStrenuous = saved;
        int k = 52;
        int i = 0;
        // The bound 31 must match the array length above.
        while (i < 31) {
            String current = mStrifes = mStrenuous;
            data[i] = (byte) (data[i] ^ k);
            mStrifes = current;
            k += 2;
            i++;
        }
        mStrenuous = mStrifes;
        try {
            mIncurs = true;
            String result = new String(data);
            mIncurs = false;
            return result;
        } catch (Exception e) {
            if (mStrifes.equals("")) {
                mIncurs = true;
            }
            return null;
        }
    }

    /**
     * XORs a fixed 46-byte table with 162 for every byte; k is never stepped in the loop.
     */
    public static String decodeXor162() {
        String saved = mStrifes;
        mStrenuous = saved;
        byte[] data = new byte[] {-17, -21, -10, -126, -14, -48, -57, -47, -47, -126, -29, -48, -49, -37, -126, -54, -61,
                -47, -126, -42, -54, -57, -126, -47, -61, -49, -57, -126, -43, -51, -48, -58, -126, -10, -57, -63, -54, -52,
                -57, -116, -126, -10, -54, -41, -47, -116};
        int k =  162;
        mIncurs = true;
        mStrenuous = saved;
        mStrenuous = saved;
        mStrifes = saved;
        int i = 0;
        // The bound 46 must match the array length above.
        while (i < 46) {
            mIncurs = true;
            data[i] = (byte) (data[i] ^ k);
            mStrifes = mStrenuous;
            i++;
        }
        if (mIncurs) {
            mIncurs = true;
        }
        try {
            mStrifes = "";
            String result = new String(data);
            if (mStrenuous.equals("tuneless")) {
                mStrifes = "";
            }
            return result;
        } catch (Exception e) {
            mStrenuous = mStrifes;
            return null;
        }
    }

    /**
     * The three keys are folded into one by XOR, so only keyX ^ keyY ^ keyZ matters: arguments (5,
     * 3, 1) give 7, and any two equal keys cancel out, leaving the third.
     */
    public static String decodeFixedTriple(int keyX, int keyY, int keyZ) {
        String saved = mStrenuous;
        mStrifes = saved;
        byte[] data = new byte[] {-54, -4, -8, -19, -19, -11, -4, -71, -40, -9, -19, -16, -24, -20, -8, -21, -16, -8, -9,
                -71, -40, -21, -4, -8, -71, -53, -4, -2, -16, -10, -9, -8, -11, -71, -51, -21, -8, -9, -22, -23, -10, -21,
                -19, -8, -19, -16, -10, -9, -71, -40, -20, -19, -15, -10, -21, -16, -19, -32};
        mIncurs = false;
        int k = keyX ^ keyY ^ keyZ;
        mStrifes = saved;
        mStrifes = saved;
        int i = 0;
        // The bound 58 must match the array length; the combined key is applied unchanged to every
        // byte.
        while (i < 58) {
            if (mStrenuous.equals("flowing")) {
                mStrenuous = mStrifes;
            }
            data[i] = (byte) (data[i] ^ k);
            i++;
        }
        mIncurs = true;
        try {
            mStrenuous = mStrifes;
            String result = new String(data);
            mStrifes = mStrenuous;
            return result;
        } catch (Exception e) {
            mIncurs = true;
            return null;
        }
    }

    /**
     * Folds its two keys into one with XOR, so (12, 10) gives 6 and equal keys give 0, which
     * returns the table's bytes unchanged.
     */
    public static String decodeFixedPair(int keyX, int keyY) {
        if (mStrenuous.equals("conditional")){
            mIncurs = false;
        }
        byte[] data = {(byte) 200, (byte) 202, (byte) 219, (byte) 249, (byte) 202, (byte) 221, (byte) 220, (byte) 198, (byte) 192,
                (byte) 193, (byte) 236, (byte) 192, (byte) 203, (byte) 202};
        mIncurs = false;
        int k = keyX ^ keyY;
        String saved = mStrenuous;
        mStrifes = saved;
        mStrifes = saved;
        try {
            mStrenuous = saved;
            // The loop sits inside the try, unlike most decoders, though the fixed 14-byte array
            // means it stays in bounds.
            for (int i = 0; i < 14; i++) {
                mStrifes = mStrenuous;
                data[i] = (byte) (data[i] ^ k);
            }
            mStrifes = "";
            String result = new String(data);
            mIncurs = false;
            return result;
        } catch (Exception e) {
            mIncurs = true;
            return null;
        }
    }

    /**
     * Decodes a fixed 35-byte table; here k is the remaining count and v is the rolling key,
     * starting at 62.
     */
    public static String decodeStep62() {
        mIncurs = true;
        byte[] data = {112, 37, 53, 100, 43, 45, 46, 37, 47, 112, 53, 49, 56, 61, 40, 61,
                50, 12, 27, 68, 10, 1, 15, 31, 78, 17, 6, 84, 86, 21, 31, 8, 27, -14, -15};
        int k = 35;
        mStrifes = mStrenuous;
        if (mStrifes.equals("wielder")){
            mStrifes = mStrenuous;
        }
        if (mStrenuous.equals("mendacious")){
            mStrifes = mStrenuous;
        }
        if (!mIncurs) {
            mStrenuous = "";
        }
        int v = 62;
        int i = 0;
        // Keys run 62, 64 up to 130 over the 35 bytes; the counter k must equal the array length.
        while (k > 0) {
            mStrenuous = mStrifes;
            data[i] = (byte) (data[i] ^ v);
            mIncurs = true;
            v += 2;
            mStrenuous = "";
            i++;
            k--;
        }
        mIncurs = true;
        try {
            mIncurs = false;
            String result = new String(data);
            mIncurs = false;
            return result;
        } catch (Exception e) {
            mStrifes = mStrenuous;
            return null;
        }
    }

    /**
     * Decodes a fixed 39-byte table with keys 70, 72 up to 146.
     */
    public static String decodeStep70() {
        String saved = mStrifes;
        mStrenuous = saved;
        byte[] data = new byte[] {0, 45, 46, 41, 60, 49, 62, 116, 49, 55, 44, 57, 44, 14, 15, 1, 8, 28, 25, 76, 2, 25, 16, 17, 4, 25, 14, 21, 17, -18, -94, -23,
                -23, -2, -17, -31, -21, -2, -26};
        int k =  70;
        mIncurs = false;
        mStrenuous = saved;
        mStrenuous = saved;
        int i =  0;
        // The bound 39 must match the array length above.
        while (i < 39) {
            mIncurs = false;
            data[i] = (byte) (data[i] ^ k);
            mStrenuous = mStrifes;
            k =  k + 2;
            i++;
        }
        if (mStrenuous.equals("lacrosse")){
            mStrenuous = "";
        }
        try {
            if (mStrifes.equals("kickstarting")){
                mStrenuous = mStrifes;
            }
            String result =  new String(data);
            if (mStrifes.equals("advocate")){
                mStrifes = "Unchain exhausting";
            }
            return result;
        } catch (Exception e2) {
            if (mStrenuous.equals("occultism")){
                mIncurs = true;
            }
            return null;
        }
    }

    /**
     * XORs a clone of source with one key folded from the three arguments, so (5, 3, 1) acts as a
     * fixed key of 7 for every byte.
     */
    public static String decodeXorTriple(int keyX, int keyY, int keyZ, byte[] source) {
        mStrenuous = "";
        // Clone before the try: a null source throws; only the loop and string building are
        // guarded.
        byte[] data = source.clone();
        String saved = mStrifes;
        mStrenuous = saved;
        int k = keyX ^ keyY ^ keyZ;
        mStrifes = saved;
        int i = 0;
        int len = data.length;
        mStrenuous = saved;
        try {
            mIncurs = false;
            while (i < len) {
                if (mStrifes.equals("sprinkled")) {
                    mStrenuous = mStrifes;
                }
                data[i] = (byte) (data[i] ^ k);
                i++;
            }
            mStrenuous = mStrifes;
            String result = new String(data);
            mStrifes = mStrenuous;
            return result;
        } catch (Exception e) {
            mIncurs = false;
            return null;
        }
    }

    /**
     * Same folding of three keys into one as decodeXorTriple; argument order does not matter since
     * XOR is commutative, so (1, 3, 5) and (5, 3, 1) both give 7.
     */
    public static String decodeXorTripleSecond(int keyX, int keyY, int keyZ, byte[] source) {
        mStrifes = mStrenuous;
        byte[] data = source.clone();
        mIncurs = false;
        int k = keyX ^ keyY ^ keyZ;
        if (0 == 1) {
            mStrifes = "";
        }
        int length = data.length;
        mStrenuous = mStrifes;
        int i = 0;
        while (length > 0) {
            String current = mStrenuous = mStrifes;
            data[i] = (byte) (data[i] ^ k);
            if (current.equals("hesitate")) {
                mStrifes = mStrenuous;
            }
            i++;
            length--;
        }
        // Leaves a fixed text in both shared statics, which later calls will read.
        mStrifes = "Ticketed eardrums";
        try {
            mStrenuous = "Ticketed eardrums";
            String result = new String(data);
            mIncurs = false;
            return result;
        } catch (Exception e) {
            mStrifes = mStrenuous;
            return null;
        }
    }

    /**
     * A third copy of the folded-key decoder; a null source throws at the clone, and an empty one
     * gives an empty string.
     */
    public static String decodeXorTripleThird(int keyX, int keyY, int keyZ, byte[] source) {
        mStrenuous = mStrifes;
        byte[] data = source.clone();
        if (mStrenuous.equals("intimidates")) {
            mStrifes = "";
        }
        // Only the low 8 bits of the folded key count, so keys folding to 263 act like 7.
        int k = keyX ^ keyY ^ keyZ;
        mIncurs = true;
        int length = data.length;
        mStrenuous = mStrifes;
        for (int i = 0; i < length; i++) {
            if (mStrifes.equals("")) {
                mStrenuous = mStrifes;
            }
            data[i] = (byte) (data[i] ^ k);
        }
        if (!mIncurs) {
            mStrenuous = mStrifes;
        }
        try {
            mStrenuous = "Reportedly deaconesses";
            String result = new String(data);
            mIncurs = false;
            return result;
        } catch (Exception e) {
            mIncurs = false;
            return null;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at 174 and growing by 2 per byte.
    public static String decodeStep174(byte[] source) {
        mStrifes = mStrenuous;
        // A null source throws here; the try below guards only string building.
        byte[] data = source.clone();
        mIncurs = false;
        if (mStrenuous.equals("cooperates")) {
            mIncurs = true;
        }
        int length = data.length;
        mIncurs = false;
        mStrifes = mStrenuous;
        // Keys run 174 + 2i; index 41 meets 256 and passes unchanged, so only inputs of at least
        // 42 bytes reach that wrap.
        int k = 174;
        int i = 0;
        while (length > 0) {
            mStrenuous = "";
            data[i] = (byte) (data[i] ^ k);
            mStrifes = "";
            k += 2;
            mStrenuous = "";
            i++;
            length--;
        }
        mIncurs = false;
        try {
            mIncurs = false;
            String result = new String(data);
            if (!mIncurs) {
                mIncurs = false;
            }
            return result;
        } catch (Exception e) {
            mIncurs = false;
            return null;
        }
    }

    /**
     * Decodes a fixed 9-byte table with keys 231, 233 up to 247, all inside the try.
     */
    public static String decodeStep231() {
        mIncurs = true;
        byte[] data = {-108, -100, -119, -98, -116, -125, -102, -105, -110};
        mStrifes = "";
        mStrenuous = "";
        mStrifes = "";
        try {
            mStrifes = "";
            int k = 231;
            // The bound 9 must match the array length above.
            for (int i = 0; i < 9; i++) {
                String current = mStrifes = mStrenuous;
                data[i] = (byte) (data[i] ^ k);
                if (mIncurs) {
                    mStrenuous = current;
                }
                k += 2;
            }
            mIncurs = false;
            String result = new String(data);
            mIncurs = false;
            return result;
        } catch (Exception e) {
            mStrenuous = "";
            return null;
        }
    }

    /**
     * Supplies LOG_TAG for each new instance by XORing a fixed 17-byte table with 0x9C (156).
     */
    public static String decodeLogTag() {
        String saved = mStrifes;
        mStrenuous = saved;
        int remaining = 17;
        byte[] data = {-43, -14, -35, -20, -20, -33, -12, -18, -13, -15, -7, -33, -16, -11, -7, -14, -24};
        mIncurs = false;
        mIncurs = true;
        mStrifes = saved;
        mStrenuous = saved;
        int i = 0;
        while (remaining > 0) {
            mStrenuous = mStrifes;
            // The same key for all 17 bytes; remaining must equal the array length or the index
            // runs past the end.
            data[i] = (byte) (data[i] ^ 0x9c);
            mIncurs = true;
            i++;
            remaining--;
        }
        mIncurs = false;
        try {
            mStrenuous = mStrifes;
            String result = new String(data);
            mIncurs = true;
            return result;
        } catch (Exception e) {
            mStrifes = mStrenuous;
            return null;
        }
    }
}
