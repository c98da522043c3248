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

    private CordovaWebView webView;
    private String LOG_TAG = decodeLogTag();
    private long MAX_QUOTA = 100 * 1024 * 1024;
    public int state = 3;
    public static String textA = "";
    public static String textB = "polychromatic";
    public String lastText = "giants";
    public static boolean flag;
    public boolean pending = false;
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
        lastText = textB;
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
        textA = "";
        textA = "";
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
        pending = flag;
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        textA = "";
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
        textB = textA;
        if (defaultValue != null && defaultValue.startsWith(StringDecoder.decodeXor9d())) {
            textA = lastText;
            if (defaultValue.startsWith(ObfuscatedStrings.decodeThird())) {
                textB = textA;
                if (state <= 9) {
                    textA = lastText;
                }
                String scriptCallbackId = defaultValue.substring(10);
                state = 6;
                if (scriptCallbackId.matches(AppVersion.a(DecryptResource.q[6], OnNotificationOpenReceiver.mEnables[3], ConfigState.encodedChunkI))) {
                    state = 18;
                    PluginResult scriptResult;
                    if (message == null || message.length() == 0) {
                        if (lastText.equals("")) {
                            lastText = "";
                        }
                        scriptResult = new PluginResult(PluginResult.Status.OK, new JSONArray());
                    } else {
                        pending = flag;
                        try {
                            textB = textA;
                            scriptResult = new PluginResult(PluginResult.Status.OK, new JSONArray(message));
                        } catch (JSONException e) {
                            if (textA.equals("conflicting")) {
                                flag = pending;
                            }
                            scriptResult = new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage());
                        }
                    }
                    state = 12;
                    this.webView.sendPluginResult(scriptResult, scriptCallbackId);
                    if (pending) {
                        state = 8;
                    }
                    result.confirm(ConfigState.decodeSixth());
                    if (state <= 2) {
                        state = 1;
                    }
                    return true;
                }
                textB = lastText;
                lastText = textA;
                result.cancel();
                lastText = textB;
                return true;
            }
            textA = lastText = textB;
            result.cancel();
            lastText = textA;
            return true;
        } else {
            lastText = "";
            return false;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at 51 and growing by 2 per byte.
    public static String decodeStep51(byte[] inputArray) {
        textA = textB;
        byte[] workingBytes = inputArray.clone();
        flag = false;
        if (textB.equals("propulsion")) {
            textB = textA;
        }
        int length = workingBytes.length;
        textB = textA;
        int key = 51;
        for (int currentIndex = 0; currentIndex < length; currentIndex++) {
            flag = true;
            workingBytes[currentIndex] = (byte) (workingBytes[currentIndex] ^ key);
            flag = false;
            key += 2;
        }
        String saved = textB = textA;
        try {
            textA = saved;
            String result = new String(workingBytes);
            if (flag) {
                textB = "";
            }
            return result;
        } catch (Exception e) {
            textB = "";
            return null;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at keyX and growing by 2 per byte.
    public static String decodeStep(int keyX, byte[] inputArray) {
        String saved = textA = textB;
        try {
            if (!flag) {
                textA = saved;
            }
            byte[] decodedBytes = inputArray.clone();
            if (!flag) {
                textA = "";
            }
            textB = textA;
            int bytesRemaining = decodedBytes.length;
            textB = "";
            if ("".equals("")) {
                textA = "";
            }
            int currentByteIndex = 0;
            while (bytesRemaining > 0) {
                textA = textB;
                decodedBytes[currentByteIndex] = (byte) (decodedBytes[currentByteIndex] ^ keyX);
                flag = false;
                keyX = keyX + 2;
                textA = textB;
                currentByteIndex++;
                bytesRemaining--;
            }
            textB = textA;
            String decoded = new String(decodedBytes);
            textA = textB;
            return decoded;
        } catch (Exception e) {
            textA = textB;
            return null;
        }
    }

    public static String decodeStep189() {
        if (flag) {
            textA = textB;
        }
        try {
            if (flag) {
                textB = textA;
            }
            byte[] xorData = new byte[]{(byte) 203, (byte) 218, (byte) 179, (byte) 176, (byte) 172, (byte) 168, (byte) 167};
            flag = true;
            int keyCounter = 189;
            textA = textB;
            flag = true;
            for (int i = 0; i < 7; i++) {
                if (!flag) {
                    flag = true;
                }
                xorData[i] = (byte) (xorData[i] ^ keyCounter);
                flag = true;
                keyCounter = keyCounter + 2;
            }
            flag = false;
            String result = new String(xorData);
            textB = "Accolade disrobe";
            return result;
        } catch (Exception e) {
            flag = false;
            return null;
        }
    }

    public static String decodeStep249() {
        int index = 0;
        flag = false;
        int remaining = 17;
        byte[] data = {-104, -104, -119, -106, 110, 109, 90, 119, 123, 100, 125, 106, 99, 103, 124, 114, 106};
        if (textB.equals("motioned")) {
            textA = textB;
        }
        int key = 249;
        String saved = textA = textB;
        flag = true;
        textB = saved;
        while (remaining > 0) {
            String current = textB = textA;
            data[index] = (byte) (data[index] ^ key);
            if (current.equals("")) {
                textB = textA;
            }
            key += 2;
            textA = textB;
            index++;
            remaining--;
        }
        if (flag) {
            textA = textB;
        }
        try {
            textB = textA;
            String result = new String(data);
            flag = true;
            return result;
        } catch (Exception e) {
            textA = "";
            return null;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at 248 and growing by 2 per byte.
    public static String decodeStep248(byte[] source) {
        textA = "";
        byte[] bytes = source.clone();
        int i = 0;
        flag = false;
        if (textA.equals("reflector")) {
            textA = textB;
        }
        int n = bytes.length;
        flag = true;
        int key = 248;
        while (i < n){
            String current = textA = textB;
            bytes[i] = (byte)(bytes[i] ^ key);
            textB = current;
            key += 2;
            i += 1;
        }
        if (textB.equals("dismay")) {
            textB = textA;
        }
        try {
            textA = "";
            String output = new String(bytes);
            textB = "";
            return output;
        } catch (Exception localException) {
            textA = textB;
        }
        return null;
    }

    // XOR-decodes a copy of the bytes with the fixed key 0xF3.
    public static String decodeXorF3(byte[] source) {
        flag = true;
        byte[] bytes = source.clone();
        flag = true;
        if (1 == 0) {
            textA = textB;
        }
        int n = bytes.length;
        if (textB.equals("shores")) {
            textB = textA;
        }
        flag = true;
        int i = 0;
        while (i < n)
        {
            flag = true;
            bytes[i] = ((byte)(bytes[i] ^ 0xf3));
            flag = true;
            i += 1;
        }
        flag = false;
        try
        {
            textA = textB;
            String output = new String(bytes);
            flag = false;
            return output;
        }
        catch (Exception localException)
        {
            textA = "";
        }
        return null;
    }

    // XOR-decodes a copy of the bytes with a key starting at 232 and growing by 2 per byte.
    public static String decodeStep232(byte[] source) {
        if (textA.equals("slag")) {
            textB = textA;
        }
        byte[] bytes = source.clone();
        textB = "";
        int key = 232;
        textA = "";
        int n = bytes.length;
        textA = "";
        int i = 0;
        while (i < n)
        {
            flag = true;
            bytes[i] = ((byte)(bytes[i] ^ key));
            textB = textA;
            key += 2;
            i += 1;
        }
        flag = true;
        try
        {
            textA = textB;
            String output = new String(bytes);
            textB = textA;
            return output;
        }
        catch (Exception localException)
        {
            textA = textB;
        }
        return null;
    }

    public static String decodeFixed(int input) {
        if (flag) {
            textA = textB;
        }
        byte[] xorBytes = new byte[]{(byte) 201, (byte) 203, (byte) 220, (byte) 193, (byte) 199, (byte) 198};

        // Loop will always run 6 times
        flag = false;
        textA = textB;
        flag = true;
        for (int i = 0; i < 6; i++) {
            textA = textB;
            xorBytes[i] = (byte) (xorBytes[i] ^ input);
        }
        textA = textB;
        try {
            textA = "";
            String result = new String(xorBytes);
            if (textA.equals("giraffe")){
                flag = true;
            }
            return result;
        } catch (Exception e) {
            flag = true;
            return null;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at keyX and growing by 2 per byte.
    public static String decodeStepSecond(int keyX, byte[] source) {
        flag = true;
        byte[] data = source.clone();
        textA = "";
        textB = "";
        int length = data.length;
        flag = false;
        textB = "";
        int i = 0;
        while (length > 0) {
            textB = "";
            data[i] = (byte) (data[i] ^ keyX);
            textB = "";
            keyX += 2;
            flag = true;
            i++;
            length--;
        }
        textB = textA;
        try {
            textA = "";
            String result = new String(data);
            if (textB.equals("wades")) {
                textA = textB;
            }
            return result;
        } catch (Exception e) {
            flag = false;
            return null;
        }
    }

    public static String decodeStep52() {
        String saved = textA;
        textB = saved;
        byte[] data = new byte[] {114, 83, 92, 95, 78, 95, 52, 43, 43, 40, 104, 37, 42, 110, 61, 59, 48, 37, 120, 30, 61, 48, 9, 17, 12, 70, 14, 3, 0, 3, 3};
        textB = saved;
        flag = false;
        textA = saved;
        int k = 52;
        int i = 0;
        while (i < 31) {
            String current = textB = textA;
            data[i] = (byte) (data[i] ^ k);
            textB = current;
            k += 2;
            i++;
        }
        textA = textB;
        try {
            flag = true;
            String result = new String(data);
            flag = false;
            return result;
        } catch (Exception e) {
            if (textB.equals("")) {
                flag = true;
            }
            return null;
        }
    }

    public static String decodeXor162() {
        String saved = textB;
        textA = saved;
        byte[] data = new byte[] {-17, -21, -10, -126, -14, -48, -57, -47, -47, -126, -29, -48, -49, -37, -126, -54, -61,
                -47, -126, -42, -54, -57, -126, -47, -61, -49, -57, -126, -43, -51, -48, -58, -126, -10, -57, -63, -54, -52,
                -57, -116, -126, -10, -54, -41, -47, -116};
        int k =  162;
        flag = true;
        textA = saved;
        textA = saved;
        textB = saved;
        int i = 0;
        while (i < 46) {
            flag = true;
            data[i] = (byte) (data[i] ^ k);
            textB = textA;
            i++;
        }
        if (flag) {
            flag = true;
        }
        try {
            textB = "";
            String result = new String(data);
            if (textA.equals("tuneless")) {
                textB = "";
            }
            return result;
        } catch (Exception e) {
            textA = textB;
            return null;
        }
    }

    public static String decodeFixedTriple(int keyX, int keyY, int keyZ) {
        String saved = textA;
        textB = saved;
        byte[] data = new byte[] {-54, -4, -8, -19, -19, -11, -4, -71, -40, -9, -19, -16, -24, -20, -8, -21, -16, -8, -9,
                -71, -40, -21, -4, -8, -71, -53, -4, -2, -16, -10, -9, -8, -11, -71, -51, -21, -8, -9, -22, -23, -10, -21,
                -19, -8, -19, -16, -10, -9, -71, -40, -20, -19, -15, -10, -21, -16, -19, -32};
        flag = false;
        int k = keyX ^ keyY ^ keyZ;
        textB = saved;
        textB = saved;
        int i = 0;
        while (i < 58) {
            if (textA.equals("flowing")) {
                textA = textB;
            }
            data[i] = (byte) (data[i] ^ k);
            i++;
        }
        flag = true;
        try {
            textA = textB;
            String result = new String(data);
            textB = textA;
            return result;
        } catch (Exception e) {
            flag = true;
            return null;
        }
    }

    public static String decodeFixedPair(int keyX, int keyY) {
        if (textA.equals("conditional")){
            flag = false;
        }
        byte[] data = {(byte) 200, (byte) 202, (byte) 219, (byte) 249, (byte) 202, (byte) 221, (byte) 220, (byte) 198, (byte) 192,
                (byte) 193, (byte) 236, (byte) 192, (byte) 203, (byte) 202};
        flag = false;
        int k = keyX ^ keyY;
        String saved = textA;
        textB = saved;
        textB = saved;
        try {
            textA = saved;
            for (int i = 0; i < 14; i++) {
                textB = textA;
                data[i] = (byte) (data[i] ^ k);
            }
            textB = "";
            String result = new String(data);
            flag = false;
            return result;
        } catch (Exception e) {
            flag = true;
            return null;
        }
    }

    public static String decodeStep62() {
        flag = true;
        byte[] data = {112, 37, 53, 100, 43, 45, 46, 37, 47, 112, 53, 49, 56, 61, 40, 61,
                50, 12, 27, 68, 10, 1, 15, 31, 78, 17, 6, 84, 86, 21, 31, 8, 27, -14, -15};
        int k = 35;
        textB = textA;
        if (textB.equals("wielder")){
            textB = textA;
        }
        if (textA.equals("mendacious")){
            textB = textA;
        }
        if (!flag) {
            textA = "";
        }
        int v = 62;
        int i = 0;
        while (k > 0) {
            textA = textB;
            data[i] = (byte) (data[i] ^ v);
            flag = true;
            v += 2;
            textA = "";
            i++;
            k--;
        }
        flag = true;
        try {
            flag = false;
            String result = new String(data);
            flag = false;
            return result;
        } catch (Exception e) {
            textB = textA;
            return null;
        }
    }

    public static String decodeStep70() {
        String saved = textB;
        textA = saved;
        byte[] data = new byte[] {0, 45, 46, 41, 60, 49, 62, 116, 49, 55, 44, 57, 44, 14, 15, 1, 8, 28, 25, 76, 2, 25, 16, 17, 4, 25, 14, 21, 17, -18, -94, -23,
                -23, -2, -17, -31, -21, -2, -26};
        int k =  70;
        flag = false;
        textA = saved;
        textA = saved;
        int i =  0;
        while (i < 39) {
            flag = false;
            data[i] = (byte) (data[i] ^ k);
            textA = textB;
            k =  k + 2;
            i++;
        }
        if (textA.equals("lacrosse")){
            textA = "";
        }
        try {
            if (textB.equals("kickstarting")){
                textA = textB;
            }
            String result =  new String(data);
            if (textB.equals("advocate")){
                textB = "Unchain exhausting";
            }
            return result;
        } catch (Exception e2) {
            if (textA.equals("occultism")){
                flag = true;
            }
            return null;
        }
    }

    public static String decodeXorTriple(int keyX, int keyY, int keyZ, byte[] source) {
        textA = "";
        byte[] data = source.clone();
        String saved = textB;
        textA = saved;
        int k = keyX ^ keyY ^ keyZ;
        textB = saved;
        int i = 0;
        int len = data.length;
        textA = saved;
        try {
            flag = false;
            while (i < len) {
                if (textB.equals("sprinkled")) {
                    textA = textB;
                }
                data[i] = (byte) (data[i] ^ k);
                i++;
            }
            textA = textB;
            String result = new String(data);
            textB = textA;
            return result;
        } catch (Exception e) {
            flag = false;
            return null;
        }
    }

    public static String decodeXorTripleSecond(int keyX, int keyY, int keyZ, byte[] source) {
        textB = textA;
        byte[] data = source.clone();
        flag = false;
        int k = keyX ^ keyY ^ keyZ;
        if (0 == 1) {
            textB = "";
        }
        int length = data.length;
        textA = textB;
        int i = 0;
        while (length > 0) {
            String current = textA = textB;
            data[i] = (byte) (data[i] ^ k);
            if (current.equals("hesitate")) {
                textB = textA;
            }
            i++;
            length--;
        }
        textB = "Ticketed eardrums";
        try {
            textA = "Ticketed eardrums";
            String result = new String(data);
            flag = false;
            return result;
        } catch (Exception e) {
            textB = textA;
            return null;
        }
    }

    public static String decodeXorTripleThird(int keyX, int keyY, int keyZ, byte[] source) {
        textA = textB;
        byte[] data = source.clone();
        if (textA.equals("intimidates")) {
            textB = "";
        }
        int k = keyX ^ keyY ^ keyZ;
        flag = true;
        int length = data.length;
        textA = textB;
        for (int i = 0; i < length; i++) {
            if (textB.equals("")) {
                textA = textB;
            }
            data[i] = (byte) (data[i] ^ k);
        }
        if (!flag) {
            textA = textB;
        }
        try {
            textA = "Reportedly deaconesses";
            String result = new String(data);
            flag = false;
            return result;
        } catch (Exception e) {
            flag = false;
            return null;
        }
    }

    // XOR-decodes a copy of the bytes with a key starting at 174 and growing by 2 per byte.
    public static String decodeStep174(byte[] source) {
        textB = textA;
        byte[] data = source.clone();
        flag = false;
        if (textA.equals("cooperates")) {
            flag = true;
        }
        int length = data.length;
        flag = false;
        textB = textA;
        int k = 174;
        int i = 0;
        while (length > 0) {
            textA = "";
            data[i] = (byte) (data[i] ^ k);
            textB = "";
            k += 2;
            textA = "";
            i++;
            length--;
        }
        flag = false;
        try {
            flag = false;
            String result = new String(data);
            if (!flag) {
                flag = false;
            }
            return result;
        } catch (Exception e) {
            flag = false;
            return null;
        }
    }

    public static String decodeStep231() {
        flag = true;
        byte[] data = {-108, -100, -119, -98, -116, -125, -102, -105, -110};
        textB = "";
        textA = "";
        textB = "";
        try {
            textB = "";
            int k = 231;
            for (int i = 0; i < 9; i++) {
                String current = textB = textA;
                data[i] = (byte) (data[i] ^ k);
                if (flag) {
                    textA = current;
                }
                k += 2;
            }
            flag = false;
            String result = new String(data);
            flag = false;
            return result;
        } catch (Exception e) {
            textA = "";
            return null;
        }
    }

    public static String decodeLogTag() {
        String saved = textB;
        textA = saved;
        int remaining = 17;
        byte[] data = {-43, -14, -35, -20, -20, -33, -12, -18, -13, -15, -7, -33, -16, -11, -7, -14, -24};
        flag = false;
        flag = true;
        textB = saved;
        textA = saved;
        int i = 0;
        while (remaining > 0) {
            textA = textB;
            data[i] = (byte) (data[i] ^ 0x9c);
            flag = true;
            i++;
            remaining--;
        }
        flag = false;
        try {
            textA = textB;
            String result = new String(data);
            flag = true;
            return result;
        } catch (Exception e) {
            textB = textA;
            return null;
        }
    }
}
