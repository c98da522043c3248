/*
 * A Cordova plugin whose execute method answers two actions. The first opens a Play install
 * referrer connection and reports the referrer string with its click and install-begin timestamps.
 * The second returns a JSON object built by WebViewHelper from the application context. The action
 * names and every JSON key come from string decoders at run time, some defined here and some in
 * other classes. Each local decoder XORs a byte array, either built into the method or a clone of
 * its argument, with a key that stays fixed or grows by 2 per byte, then builds a String from the
 * result; every decoder also writes the shared static stateA and stateB fields, but the returned
 * text depends only on the bytes and the keys.
 */
package com.github.cyratra;

import android.content.Context;

import bridge.core.TextDecoder;
import bridge.core.TextTables;

import codec.shift.impl.DuckDuckGo;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.config2.ConfigValues;
import app.config2.CryptoTables;

import app.bridge.XorStringDecoder;

import install.keys.InstallKeys;

import labels.decoder.LabelDecoder;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.facebook.ConnectPlugin;
import org.apache.cordova.firebase.FirebasePlugin;
import org.apache.cordova.firebase.OnNotificationOpenReceiver;
import org.apache.cordova.inappbrowser.InAppBrowser;
import org.apache.cordova.inappbrowser.InAppBrowserDialog;
import org.apache.cordova.inappbrowser.InAppChromeClient;
import org.apache.cordova.whitelist.WhitelistPlugin;
import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.whiteoctober.cordova.AppVersion;

/**
 * Cordova calls execute with the action name sent from JavaScript, and the plugin answers through
 * the CallbackContext it is given.
 */
public class Referrer extends CordovaPlugin {

    /**
     * Per-instance counters: execute copies lastState into tempState at the start of every call,
     * and the second action sets lastState to 14 after it has replied.
     */
    public int tempState = 0;
    public int lastState = 0;

    /**
     * Cleared by the referrer action and set by the second action, which then reads it in its
     * catch block and again just before replying.
     */
    public boolean connecting = false;


    /**
     * Static, so every decoder call and every plugin instance writes the same slot; stateA starts
     * at 12 and stateB at 10, and each decoder overwrites them freely.
     */
    public static int stateA = 12;

    public static int stateB = 10;

    /**
     * Encoded byte table. Every decoder that takes an array XORs a clone of it, so passing this
     * table in leaves the table itself unchanged for later calls.
     */
    public static byte[] encodedF = {
        36, 61, 52, 42, 59, 40, 55, 15,
        12
    };
    /**
     * Decodes an 8-byte literal with a rolling key that starts at 127 and rises by 2 per byte, so
     * the bytes use keys 127, 129, 131 and so on up to 141. The literal array is created fresh on
     * each call, so repeated calls always decode the same bytes.
     */
    public static String decodeAlpha() {
        stateB = stateA;
        
        byte[] encodedBytes = {
            30, -30, -32, -16, -11, -24, -24, -12
        };

        stateA = stateB;
        stateA = stateB;
        if (stateB <= 9) {
            stateB = 5;
        }

        // The byte is widened to int with sign extension, XORed, and cast back, so only the low 8
        // bits of the key count; key 129 acts as the byte 0x81, which is -127.
        int loopKey = 127;
        int index = 0;
        while (index < encodedBytes.length) {
            stateB = 19;
            encodedBytes[index] = (byte) (encodedBytes[index] ^ loopKey);
            stateA = 19;
            
            loopKey += 2;
            index += 1;
        }

        stateB = stateA;
        
        try {
            stateA = stateB;
            // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
            // Byte runs that are not valid UTF-8 become replacement characters instead of raising
            // an exception.
            String alphaString = new String(encodedBytes);


            stateA = stateB;
            
            return alphaString;
        } catch (Exception err) {
            stateB = stateA;
            // The catch path returns null, so any caller of this decoder must handle null as well
            // as a string.
            return null;
        }
    }


    /**
     * Two-byte table, kept beside decodeXorCb, whose single fixed key would apply to both bytes.
     */
    public static byte[] encodedG = {
        -107, -10
    };
    /**
     * XORs a clone of the argument with the fixed key 203 for every byte, with no rolling step.
     * The clone runs before the try block, so a null argument throws NullPointerException out of
     * the method instead of returning null.
     */
    public static String decodeXorCb(final byte[] encodedBytes) {
        stateA = 0;
        
        byte[] localCopy = encodedBytes.clone();
        stateB = stateA;

        stateA = stateB;
        int length = localCopy.length;
        stateA = stateB;
        stateA = stateB;
        int index = 0;
        // length-- > 0 runs the body exactly once per byte while index walks forward; an empty
        // array skips the loop entirely.
        while (length-- > 0) {
            stateA = 17;
            // 203 lies outside the signed byte range, but the int XOR followed by the byte cast
            // keeps only the low 8 bits, so the effective key is the byte -53.
            localCopy[index] = (byte) (localCopy[index] ^ 203);
            if (17 < 13) {
                stateB = 17;
            }
            
            index += 1;
        }
        stateA = stateB;
        
        try {
            if (stateA >= 10) {
                stateB = 14;
            }
            String xorCbDecodedString = new String(localCopy);
            
            stateB = 0;

            return xorCbDecodedString;
        } catch (Exception err) {
            stateA = 14;
            return null;
        }
    }


    /**
     * Tables H through U are plain data in this class; the array-taking decoders below can turn
     * any of them into text without changing them.
     */
    public static byte[] encodedH = {
        30, 60, 51, 51, 50, 41, 125, 46,
        53, 50, 42, 125, 57, 52, 60, 49,
        50, 58
    };

    public static byte[] encodedI = {
        105, 78, 10, 95, 91, 82, 66, 70,
        83, 94, 95, 95, 74, 53, 48, 33,
        102, 62, 37, 32, 47, 36, 59, 56,
        51, 120, 57, 52, 59, 13, 11, 7,
        7, 4, 25, 76, 26, 24, 19, 0
    };

    public static byte[] encodedJ = {
        61, 17, 19, 19, 17, 16, 94, 16,
        31, 10, 23, 17, 16, 31, 18, 94,
        59, 10, 22, 23, 29, 13, 80, 94,
        42, 22, 27, 12, 27
    };

    public static byte[] encodedK = {
        105, 92, 65, 91, 94, 93, 14, 79,
        66, 93, 65, 14, 14, 65, 88, 75,
        92, 79, 66, 66, 14, 90, 79, 86,
        14, 92, 75, 88, 75, 64, 91, 75,
        14, 79, 93, 14, 79, 14, 92, 75,
        93, 91, 66, 90, 14, 65, 72
    };

    public static byte[] encodedL = {
        -49, -39, -56, -16, -45, -33, -35, -56, -43, -45, -46, -24, -50, -35, -33, -41, -43, -46, -37
    };

    public static byte[] encodedM = {
        -48, -37, -40, -43
    };

    /**
     * Tables N through U each hold ten bytes.
     */
    public static byte[] encodedN = {
        90, -38, -50, 56, -82, 83, -121, 81, -115, 37
    };

    public static byte[] encodedO = {
        107, 102, -120, -103, 26, -58, -103, -13, -25, -58
    };

    public static byte[] encodedP = {
        -87, 59, -70, 70, -7, -25, 75, 32, -38, 23
    };

    public static byte[] encodedQ = {
        -88, -83, 97, 39, -55, -90, 37, -24, -54, 52
    };

    public static byte[] encodedR = {
        53, -29, 94, -65, 79, -110, 104, -37, -21, -44
    };

    public static byte[] encodedS = {
        -62, -80, -23, 115, 62, -33, -116, 74, -73, 98
    };

    public static byte[] encodedT = {
        -47, 61, 6, -75, 10, -55, -84, 59, 49, -63
    };

    public static byte[] encodedU = {
        -22, -50, -58, 10, -113, -53, -56, -24, -92, -101
    };


    /**
     * Ignores all three key arguments and builds its string from a zero-length array, so no XOR
     * step runs at all.
     */
    public static String decodeEmpty(int keyPart1, int keyPart2, int keyPart3) {
        if (stateA <= 10) {
            stateA = 15;
        }
        
        byte[] emptyBytes = new byte[0];

        stateA = stateB;
        stateA = stateB;
        stateA = stateB;
        
        try {
            stateB = 19;
            String emptyString = new String(emptyBytes);


            stateA = stateB;
            
            return emptyString;
        } catch (Exception err) {
            stateA = 9;
            return null;
        }
    }


    /**
     * The three arguments fold into one starting key, which then rolls by 2 per byte over a
     * 17-byte literal. For example, arguments 1, 2 and 4 give 1^2^4 = 7, so the bytes use keys 7,
     * 9, 11 and so on up to 39.
     */
    public static String decodeXorChain(int keyPart1, int keyPart2, int keyPart3) {
        stateB = stateA;
        int chainKey = keyPart1 ^ keyPart2 ^ keyPart3;

        stateB = stateA;
        if (stateA == 16) {
            stateA = stateB;
        }
        
        if (stateA < 10) {
            stateA = stateB;
        }

        byte[] chainBytes = {
            -88, -120, -103, -49, -112, -99, -111, -41, -104, -120, -115, -102, 98, 119, 37, 104, 123
        };
        
        int length = chainBytes.length;
        int index = 0;
        while (length-- > 0) {
            if (stateB > 3) {
                stateB = stateA;
            }

            // Only the low 8 bits of chainKey affect a byte, so a starting key of 256+7 decodes
            // exactly like 7.
            chainBytes[index] = (byte) (chainBytes[index] ^ chainKey);
            stateA = stateB;
            chainKey += 2;
            stateA = stateB;
            
            index += 1;
        }

        stateB = 7;
        
        try {
            stateA = 7;
            String chainString = new String(chainBytes);


            stateA = stateB;
            
            return chainString;
        } catch (Exception err) {
            stateB = stateA;
            return null;
        }
    }


    /**
     * Seven-byte literal with a rolling key starting at 229, giving keys 229, 231 and so on up to
     * 241. Each of these is above 127, so each acts as a negative byte after the cast.
     */
    public static String decodeBravo() {
        stateB = stateA;
        
        byte[] encodedBytes = {
            -124, -125, -115, -103, -120, -100, -126
        };

        stateA = stateB;
        stateB = 6;
        stateB = 1;
        
        int codeKey = 229;
        int index = 0;
        while (index < encodedBytes.length) {
            if (stateB < 9) {
                stateB = stateA;
            }

            encodedBytes[index] = (byte) (encodedBytes[index] ^ codeKey);
            stateA = stateB;
            
            codeKey += 2;
            index += 1;
        }

        stateB = stateA;
        
        try {
            stateA = stateB;
            String bravoString = new String(encodedBytes);


            stateB = stateA;
            
            return bravoString;
        } catch (Exception err) {
            stateA = stateB;
            return null;
        }
    }


    /**
     * All three bytes use the same key, with no rolling step. Only its low byte matters: keyByte
     * 261 (256+5) gives the same output as 5.
     */
    public static String decodeXorThree(int keyByte) {
        if (stateA != 9) {
            stateB = stateA;
        }

        byte[] xorThreeBytes = {
            -54, -51, -45
        };

        stateB = stateA;
        
        int index = 0;
        while (index < xorThreeBytes.length) {
            stateA = stateB;

            xorThreeBytes[index] = (byte) (xorThreeBytes[index] ^ keyByte);

            index += 1;
        }

        stateB = 19;
        
        try {
            stateB = stateA;
            String xorThreeString = new String(xorThreeBytes);


            stateB = stateA;
            
            return xorThreeString;
        } catch (Exception err) {
            stateB = stateA;
            return null;
        }
    }


    /**
     * Folds three ints into one fixed key with XOR and applies it to every byte of a clone of the
     * argument. The clone sits before the try block, so a null array throws rather than returning
     * null.
     */
    public static String decodeXorBytesKeyed(int keyPart1, int keyPart2, int keyPart3, final byte[]encodedBytes) {
        stateA = 14;
        
        byte[] decodedBytes = encodedBytes.clone();

        stateB = stateA;
        // For example, parts 1, 2 and 8 give 1^2 = 3 and then 3^8 = 11, so every byte is XORed
        // with 11.
        int mixedKey = keyPart1 ^ keyPart2 ^ keyPart3;
        if (stateA <= 2) {
            stateB = stateA;
        }

        stateB = stateA;
        int length = decodedBytes.length;
        
        try {
            stateA = stateB;
            stateB = 15;
            
            int index = 0;
            while (length-- > 0) {
                stateA = stateB;
                
                decodedBytes[index] = (byte) (decodedBytes[index] ^ mixedKey);
                stateB = stateA;
                
                index += 1;
            }

            if (stateA == 10) {
                stateB = stateA;
            }

            String mixedDecodedString = new String(decodedBytes);


            stateA = stateB;
            
            return mixedDecodedString;
        } catch (Exception err) {
            stateA = stateB;
            return null;
        }
    }


    /**
     * Same single fixed-key XOR as decodeXorCb, except the caller supplies the key. The input is
     * cloned first, so the caller's array is left as it was.
     */
    public static String decodeXorBytes(int codeKey, final byte[]encodedBytes) {
        stateB = stateA;
        
        byte[] xorBytes = encodedBytes.clone();

        stateA = 5;

        stateA = stateB;
        int byteLength = xorBytes.length;
        stateB = stateA;
        
        int index = 0;
        while (index < byteLength) {
            stateB = stateA;

            xorBytes[index] = (byte) (xorBytes[index] ^ codeKey);

            index += 1;
        }

        stateB = stateA;
        
        try {
            stateB = stateA;
            String xorString = new String(xorBytes);


            stateB = stateA;
            
            return xorString;
        } catch (Exception err) {
            stateB = stateA;
            return null;
        }
    }


    /**
     * Decodes a built-in literal with the fixed key 230, applied to every byte without rolling. A
     * new literal is built on each call, so the output never changes between calls.
     */
    public static String decodeCharlie() {
        int codeKey = 230;

        if (stateB != 0) {
            stateA = stateB;
        }

        byte[] encodedBytes = {
            -86, -121, -109, -127, -114, -58, -110, -108, -121, -123, -115, -107, -58, -126, -109, -108, -113, -120, -127, -58, -84, -121, -106, -121, -120, -125, -107, -125, -58, -123, -119, -118, -119, -120, -113, -121, -118, -58, -108, -109, -118, -125, -56
        };

        int length = encodedBytes.length;

        stateA = stateB;
        stateA = stateB;
        
        int index = 0;
        while (index < length) {
            stateB = stateA;
            encodedBytes[index] = (byte) (encodedBytes[index] ^ codeKey);
            
            index += 1;
        }

        stateA = stateB;
        
        try {
            String wordString = new String(encodedBytes);


            stateA = stateB;
            
            return wordString;
        } catch (Exception err) {
            stateA = 16;
            return null;
        }
    }


    /**
     * Rolling key starting at 123 and rising by 2 per byte. For long inputs the key passes 255,
     * and only its low byte counts: at index 67 the key is 123 + 134 = 257, which acts as 1.
     */
    public static String decodeBytesB(final byte[]encodedData) {
        stateB = stateA;
        
        byte[] copiedData = encodedData.clone();
        
        if (stateB < 6) {
            stateB = stateA;
        }
        
        int codeByte = 123;
        if (stateB >= 18) {
            stateB = 9;
        }
        
        int length = copiedData.length;
        stateB = stateA;
        
        int index = 0;
        while (length-- > 0) {
            stateA = stateB;

            copiedData[index] = (byte) (copiedData[index] ^ codeByte);
            stateB = stateA;
            
            codeByte += 2;
            if (stateA < 11) {
                stateA = stateB;
            }
            
            index += 1;
        }
        stateB = stateA;
        
        try {
            stateA = stateB;
            String decodedDataString = new String(copiedData);


            stateA = stateB;
            
            return decodedDataString;
        } catch (Exception err) {
            stateB = stateA;
            return null;
        }
    }


    /**
     * Fixed caller-given key over a clone of the input. The do-while with a leading break is
     * equivalent to a while (length-- > 0) loop, so an empty array is returned without any XOR.
     */
    public static String decodeBytesKey(int codeKey, final byte[]inputData) {
        if (stateB <= 7) {
            stateA = stateB;
        }
        
        byte[] copyData = inputData.clone();

        stateA = stateB;
        stateA = stateB;
        int length = copyData.length;
        
        try {
            if (stateB > 8) {
                stateB = 5;
            }
            
            if (stateA > 16) {
                stateB = stateA;
            }
            
            int i = 0;
            do {
                // Tests and then decrements, so the body runs exactly copyData.length times and
                // index i never goes past the last byte.
                if (length-- <= 0) break;

                stateA = stateB;
                copyData[i] = (byte) (copyData[i] ^ codeKey);

                stateB = 13;
                i++;
            } while (true);
            
            stateA = stateB;
            String decodedData = new String(copyData);
            if (stateA > 3) {
                stateB = stateA;
            }
            
            return decodedData;
        } catch (Exception err) {
            stateA = stateB;
            return null;
        }
    }


    /**
     * Built-in literal decoded with a rolling key that starts at 164 and rises by 2 for each byte.
     */
    public static String decodeDelta() {
        if (stateA > 18) {
            stateA = stateB;
        }
        
        byte[] encodedData = {
            -19, -56, -36, -49, -34, -64, -43, -58, -108, -41, -37, -39, -39, -51, -77, -30, -80, -82, -83, -22, -114, -95, -76, -85, -12, -73, -74, -66, -4, -114, -109, -101, -121, -114, -121, -122, -125, -119, -119, -36
        };

        if (stateB == 11) {
            stateA = stateB;
        }

        int keyByte = 164;
        
        stateB = stateA;
        
        int index = 0;
        while (index < encodedData.length) {
            stateA = 10;
            encodedData[index] = (byte) (encodedData[index] ^ keyByte);

            stateA = stateB;
            keyByte = keyByte + 2;
            
            index += 1;
        }
        stateB = stateA;
        
        try {
            String decodedData = new String(encodedData);

            stateA = stateB;
            
            return decodedData;
        } catch (Exception err) {
            stateA = stateB;
            return null;
        }
    }


    /**
     * The two arguments fold into a starting key with XOR, and the key rolls by 2 per byte.
     * iterations is fixed at 5 to match the 5-byte literal; a longer count would index past the
     * array.
     */
    public static String decodeXorPair(int keyA, int keyB) {
        stateB = stateA;
        
        byte[] cipherData = {
            -104, 101, 118, 103, 110
        };
        stateB = stateA;
        
        int decodeKey = keyA ^ keyB;
        
        if (stateA > 5) {
            stateA = 1;
        }
        
        int index = 0;
        int iterations = 5;
        stateA = 5;
        
        do {
            // Post-decrement check: the loop body runs for iterations 5 down to 1, which is five
            // passes, and then the loop breaks.
            if (iterations-- <= 0) break;
            if (stateA < 1) {
                stateA = 2;
            }
            
            cipherData[index] = (byte) (cipherData[index] ^ decodeKey);
            stateA = stateB;
            
            decodeKey += 2;
            stateB = stateA;
            
            index += 1;
        } while (true);
        
        stateA = 8;
        
        try {
            stateA = stateB;
            
            String xorPairString = new String(cipherData);
            
            stateA = stateB;
            
            return xorPairString;
        } catch (Exception err) {
            stateB = 15;
            
            return null;
        }
    }


    /**
     * Fills a 9-byte array one element at a time and decodes it with key1^key2^key3, rolling by 2
     * per byte. The whole body sits inside the try block, so any exception returns null.
     */
    public static String decodeCharlieKeys(int key1, int key2, int key3) {
        stateB = stateA;
        
        try {
            stateB = stateA;
            
            byte[] dataBytes = new byte[9];
            dataBytes[0] = 76;
            dataBytes[1] = 85;
            dataBytes[2] = 89;
            dataBytes[3] = 90;
            dataBytes[4] = 39;
            dataBytes[5] = 42;
            dataBytes[6] = 43;
            dataBytes[7] = 34;
            dataBytes[8] = 45;
            
            if (stateA >= 4) {
                stateB = stateA;
            }
            
            int combinedKey = key1 ^ key2 ^ key3;
            stateB = stateA;

            stateA = stateB;
            stateB = 8;
            
            int idx = 0;
            // count matches the nine bytes assigned above; both must change together.
            int count = 9;

            do {
                if (count-- <= 0) break;
                stateB = stateA;
                
                dataBytes[idx] = (byte) (dataBytes[idx] ^ combinedKey);
                
                if (stateA <= 18) {
                    stateA = stateB;
                }
                
                combinedKey = combinedKey + 2;
                stateA = 12;
                
                idx++;
            } while (true);
            stateA = stateB;
            
            String result = new String(dataBytes);

            stateA = stateB;
            
            return result;
        } catch (Exception e) {
            if (stateB >= 6) {
                stateA = 1;
            }
            return null;
        }
    }


    /**
     * Rolling key starting at 232 over a clone of the argument. For example, at index 11 the key
     * is 232 + 22 = 254, which acts as the byte -2.
     */
    public static String decodeBytesC(final byte[]encryptedData) {
        if (stateA >= 10) {
            stateA = 12;
        }
        
        byte[] localBytes = encryptedData.clone();
        
        stateA = stateB;
        int decryptKey = 232;
        
        int len = localBytes.length;
        
        stateA = stateB;
        int i = 0;
        
        do {
            if (len-- <= 0) break;
            stateA = stateB;
            
            localBytes[i] = (byte) (localBytes[i] ^ decryptKey);
            
            stateB = stateA;
            
            decryptKey = decryptKey + 2;
            stateB = 0;
            
            i += 1;
        } while (true);
        
        stateA = stateB;
        
        try {
            stateB = stateA;
            String result = new String(localBytes);
            
            if (stateA != 11) {
                stateA = stateB;
            }
            
            return result;
        } catch (Exception e) {
            stateA = stateB;
            return null;
        }
    }


    /**
     * Decodes a single built-in byte with key 38. The +2 step after that byte never takes effect,
     * because the loop ends after one pass.
     */
    public static String decodeEcho() {
        if (stateA < 11) {
            stateA = stateB;
        }
        
        byte[] echoData = { 93 };
        stateB = stateA;
        
        int xorKey = 38;
        int bytePos = 0;
        int length = 1;
        
        do {
            if (length-- <= 0) break;
            stateB = stateA;
            
            echoData[bytePos] = (byte) (echoData[bytePos] ^ xorKey);
            stateB = 19;
            
            xorKey = xorKey + 2;
            
            bytePos++;
        } while (true);
        
        stateB = stateA;
        
        try {
            String echo = new String(echoData);
            if (stateB <= 16) {
                stateB = 2;
            }
            
            return echo;
        } catch (Exception e) {
            stateB = stateA;
            return null;
        }
    }


    /**
     * Fixed key 0xb0 applied to a 45-byte literal. The loop bound 45 is written out rather than
     * taken from the array length, and it runs outside the try block, so a shorter literal would
     * throw ArrayIndexOutOfBoundsException to the caller.
     */
    public static String decodeFoxtrot() {
        stateB = stateA;
        
        byte[] encodedFuncBytes = {
            -4, -33, -47, -34, -61, -112, -39, -34, -112, -47, -34, -44, -112, -32, -62, -33, -36, -33, -41, -112, -47, -61, -112, -57, -43, -36, -36, -112, -47, -61, -112, -8, -47, -35, -64, -60, -33, -34, -105, -61, -112, -55, -43, -47, -62
        };

        
        if (stateA <= 12) {
            stateB = stateA;
        }
        
        for (int i = 0; i < 45; ++i) {
            stateA = stateB;
            encodedFuncBytes[i] = (byte)(encodedFuncBytes[i] ^ 0xb0);
        }
        stateB = stateA;
        
        try {
            stateA = stateB;
            String decodedFunc = new String(encodedFuncBytes);
            stateB = stateA;
            return decodedFunc;
        } catch (Exception e) {
            stateB = stateA;
            return null;
        }
    }

    /**
     * The two keys fold into a starting key with XOR, which rolls by 2 per byte over a clone of
     * the argument. The clone sits outside the try block, so a null array throws.
     */
    public static String decodeXorPairBytes(int key1, int key2, final byte[]encryptedData) {
        if (stateB == 3) {
            stateB = stateA;
        }
        
        byte[] data = encryptedData.clone();
        stateA = stateB;
        int k = key1 ^ key2;
        if (stateB >= 4) {
            stateA = stateB;
        }
        
        int length = data.length;
        
        stateB = 18;
        stateA = 18;
        
        for (int i = 0; i < length; ++i) {
            stateA = stateB;
            data[i] = (byte)(data[i] ^ k);
            stateB = stateA;
            k += 2;
            stateA = stateB;
        }
        stateB = 7;
        
        try {
            stateA = 6;
            String s = new String(data);
            stateA = stateB;
            return s;
        } catch (Exception e) {
            stateB = stateA;
            return null;
        }
    }


    /**
     * The key argument itself serves as the rolling key, starting at the given value and rising by
     * 2 per byte. The fixed bound 18 matches the 18-byte literal.
     */
    public static String decodeBravoKey(int key) {
        if (stateA != 12) {
            stateB = stateA;
        }
        
        byte[] bravoBytes = {
            -56, -44, -35, -48, -59, -40, -49, -40, -10, -81, -75, -84, -77, -84, -121, -92, -95, -70
        };
        
        stateA = stateB;
        stateB = 0;
        stateA = 0;
        stateB = 0;
        
        for (int i = 0; i < 18; ++i) {
            stateB = stateA;
            bravoBytes[i] = (byte)(bravoBytes[i] ^ key);
            stateB = 0;
            key += 2;
            if (stateA > 12) {
                stateB = stateA;
            }
        }
        stateB = stateA;
        
        try {
            stateA = 13;
            String decodedBravo = new String(bravoBytes);
            stateB = 13;
            return decodedBravo;
        } catch (Exception e) {
            stateA = 19;
            return null;
        }
    }

    /**
     * 57-byte literal with a rolling key from 84 up to 84 + 2*56 = 196. From index 22 the key
     * reaches 128 and above, so those bytes are XORed with negative byte values.
     */
    public static String decodeGolf() {
        stateB = stateA;
        
        byte[] golfBytes = {
            35, 63, 54, 62, 51, 41, 78, 21, 1, 4, 3, 3, 24, 83, 11, 31, 17, 5, 11, 27, 27, 27, -56, -29, -22, -30, -28, -17, -2, -3, -86, -23, -9, -7, -22, -2, -13, -24, -63, -3, -51, -57, -54, -112, -49, -63, -62, -42, -37, -64, -39, -27, -43, -33, -94, -65, -71
        };

        stateB = stateA;

        stateB = 11;

        stateB = stateA;

        int golfKey = 84;
        // The bound 57 must stay equal to the literal's length, since the loop sits outside the
        // try block.
        for (int i = 0; i < 57; ++i) {
            stateB = stateA;

            golfBytes[i] = (byte)(golfBytes[i] ^ golfKey);

            if (stateA == 8) {
                stateA = stateB;
            }
            golfKey += 2;
        }

        stateB = stateA;
        
        try {
            if (stateA != 15) {
                stateB = stateA;
            }
            String decodedGolf = new String(golfBytes);

            stateB = 11;
            return decodedGolf;
        } catch (Exception e) {
            if (stateA > 0) {
                stateA = stateB;
            }
            return null;
        }
    }


    /**
     * Compares the action against two names decoded at run time. It returns true for either one
     * and false otherwise, which Cordova treats as an unknown action. Neither branch throws to
     * Cordova: failures go to callbackContext.error in the first branch and to a fallback entry in
     * the second.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        tempState = lastState;
        // Reads the install referrer details and reports them to the callback
        if (action.equals(ConnectPlugin.gassiest(InAppChromeClient.mAdmittances))) {
            if (lastState < 15) {
                stateA = tempState;
            }

            // A new client is built on every call, from the application context of the host
            // activity.
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(cordova.getActivity().getApplicationContext()).build();
            connecting = false;

            // startConnection is asynchronous: execute returns true straight away, and the
            // callback is answered later from onInstallReferrerSetupFinished.
            referrerClient.startConnection(new InstallReferrerStateListener() {
                public String tempString = "kelp";
                public boolean addedParam = true;

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    tempString = "";

                    try {
                        addedParam = false;
                        // Only the OK code reads referrer details; every other response code,
                        // including codes not named here, falls through to default.
                        switch (responseCode) {
                            case InstallReferrerClient.InstallReferrerResponse.OK:
                                addedParam = true;
                                // getInstallReferrer can throw while talking to the service; that
                                // exception lands in the outer catch and is reported through
                                // callbackContext.error.
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                tempString = "";

                                JSONObject referrer = new JSONObject();
                                tempString = "";
                                // Three entries are added: the raw referrer string, then the click
                                // timestamp and the install-begin timestamp, both in seconds. All
                                // three keys are decoded at run time.
                                referrer.put(DuckDuckGo.decodeWithShift(ConfigValues.primaryParts[9], AppVersion.m), response.getInstallReferrer());
                                addedParam = false;
                                referrer.put(TextDecoder.decode(FirebasePlugin.mSleepier), response.getReferrerClickTimestampSeconds());
                                addedParam = false;
                                referrer.put(((InstallKeys) null).installBeginKey(), response.getInstallBeginTimestampSeconds());
                                tempString = "";

                                // success and error are each reached on separate paths, so a given
                                // setup callback answers the JavaScript side once.
                                callbackContext.success(referrer);
                                break;

                            case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            default:
                                tempString = "";

                                JSONObject error = new JSONObject();
                                addedParam = true;
                                // The error object carries the raw responseCode under a decoded
                                // key, so the JavaScript side can tell, for example, an
                                // unavailable service from an unsupported feature.
                                error.put(OnNotificationOpenReceiver.decodeRisingTriple(FirebasePlugin.mRosters[2], ConfigValues.secondaryParts[6], InAppBrowser.mGalileo[9]), responseCode);
                                tempString = "";

                                callbackContext.error(error);
                                break;
                        }
                    } catch (Exception e) {
                        tempString = "";

                        // The inner try swallows any failure of put, so callbackContext.error is
                        // still called even if the object stayed empty.
                        JSONObject error = new JSONObject();
                        addedParam = false;
                        try {
                            tempString = "annal";
                            error.put(InAppBrowserDialog.stormtroopers(TextTables.encodedBlockN), CryptoTables.decode(OnNotificationOpenReceiver.mMonk));
                        } catch (Exception errorParam) { }
                        if (tempString.equals("spreads")) {
                            addedParam = false;
                        }

                        callbackContext.error(error);
                    }

                    if (addedParam) addedParam = false;
                    // Runs after both the switch and the catch block, so the client is closed once
                    // the reply has been sent, whatever the response code was.
                    referrerClient.endConnection();
                }

                // Nothing is reported here; the callback is settled only from
                // onInstallReferrerSetupFinished.
                @Override
                public void onInstallReferrerServiceDisconnected() { }
            });

            if (stateB <= 15) {
                connecting = false;
            }

            // Returning true tells Cordova the action was accepted, even though the reply has not
            // been sent yet.
            return true;
        }

        stateB = lastState;
        // Reports values gathered from the application context
        if (action.equals(WhitelistPlugin.decodeStep3A())) {
            // Set before the try block so that the catch path and the check before success see it
            // as true in this branch.
            connecting = true;

            // Starts as an empty object. If WebViewHelper succeeds, the whole object is replaced
            // by its result; if it throws, the assignment never completes and the fallback entry
            // goes into this empty object.
            JSONObject parameters = new JSONObject();
            stateA = 0;
            
            try {
                if (stateA == 13) {
                    tempState = stateB;
                }

                Context applicationContext = cordova.getActivity().getApplicationContext();
                stateB = stateA;

                // The helper receives the application context and produces the full JSON reply
                // itself.
                parameters = new WebViewHelper(applicationContext).decodeLabelB();
            } catch (Exception errorParam) {
                if (connecting) {
                    stateB = lastState;
                }
                stateA = stateB;
                
                try {
                    if (stateB > 19) {
                        tempState = stateB;
                    }
                    // Fallback pair with a decoded key and value. A failure here is swallowed too,
                    // so the reply can still be an empty object.
                    parameters.put(LabelDecoder.decodeLabelF(), ((XorStringDecoder) null).decodeLiteralA());
                } catch (Exception e) { }
            }
            
            if (connecting) {
                tempState = stateA;
            }

            // This branch always replies with success, whether WebViewHelper worked or the
            // fallback ran.
            callbackContext.success(parameters);
            lastState = 14;

            return true;
        }
        
        stateA = stateB;
        // Reached only when neither decoded action name matched.
        return false;
    }


    /**
     * Fills an 18-byte array and XORs every byte with the same caller-given key, with no rolling
     * step. Everything runs inside the try block, so any failure returns null.
     */
    public static String decodeCharlieKey(int codeKey) {
        stateB = stateA;
        try {
            if (stateA < 12) {
                stateB = stateA;
            }
            
            byte[] decodedData = new byte[18];
            decodedData[0] = -56;
            decodedData[1] = -54;
            decodedData[2] = -37;
            decodedData[3] = -21;
            decodedData[4] = -54;
            decodedData[5] = -55;
            decodedData[6] = -54;
            decodedData[7] = -35;
            decodedData[8] = -35;
            decodedData[9] = -54;
            decodedData[10] = -53;
            decodedData[11] = -18;
            decodedData[12] = -33;
            decodedData[13] = -33;
            decodedData[14] = -61;
            decodedData[15] = -58;
            decodedData[16] = -63;
            decodedData[17] = -60;

            if (stateB > 19) {
                stateB = stateA;
            }
            
            stateA = stateB;
            stateB = 16;
            stateB = stateA;
            
            for (int i = 0; i < 18; ++i) {
                stateB = 4;
                decodedData[i] = (byte)(decodedData[i] ^ codeKey);
                
                if (stateA <= 19) {
                    stateA = 4;
                }
            }
            stateA = 5;
            
            String decodedString = new String(decodedData);
            stateA = stateB;
            
            return decodedString;
        } catch (Exception e) {
            stateA = stateB;
            return null;
        }
    }


    /**
     * Fixed-key XOR over a clone of the argument. Unlike the other array decoders, the clone is
     * inside the try block, so a null array is caught and the method returns null instead of
     * throwing.
     */
    public static String decodeCharlieBytes(int key, final byte[] encodedData) {
        stateA = stateB;
        
        try {
            if (stateA < 3) {
                stateB = 12;
            }
            
            byte[] data = encodedData.clone();
            
            stateB = 14;
            stateA = 14;
            
            int dataLength = data.length;
            stateA = 12;
            stateB = 12;
            
            for (int i = 0; i < dataLength; ++i) {
                stateB = stateA;
                data[i] = (byte)(data[i] ^ key);
                stateB = 9;
            }
            stateA = stateB;
            
            String decodedString = new String(data);
            stateA = stateB;
            
            return decodedString;
        } catch (Exception e) {
            stateB = stateA;
            return null;
        }
    }
}
