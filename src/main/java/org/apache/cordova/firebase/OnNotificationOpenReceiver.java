/*
 * Handles the broadcast sent when a notification is opened. It adds two string entries to the
 * broadcast's extras, hands those extras to FirebasePlugin.sendMessage, and relaunches the app's
 * launcher activity carrying the same extras. The many static helpers rebuild strings by XORing a
 * byte array with a key, either constant for every byte or rising by 2 per byte, then build a
 * String from the result with the platform default charset. Every helper and onReceive write the
 * shared static flags mPardoning and mSlurps, but no decoded byte, intent or extra depends on
 * them. Each decoder works on a clone or on a local array literal, so its result depends only on
 * its bytes and keys.
 */
package org.apache.cordova.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import codec.pair.PairDecoder;
import data.tables.core.FixedStringDecoder;
import app.config.StringDecoder3;
import generated.blobs.StringDecoder;
import app.config2.ConfigValues;
import app.config2.CryptoTables;
import internal.decode.triple.StringDecoder2;

import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import org.apache.cordova.inappbrowser.InAppBrowser;

import uk.co.whiteoctober.cordova.AppVersion;

/**
 * Neither the instance flags nor the static flags are read to decide anything here except the
 * values of other flags. That makes interleaved calls from several threads harmless to the
 * returned strings.
 */
public class OnNotificationOpenReceiver extends BroadcastReceiver {
    /**
     * Copied to and from the static flags in onReceive. Its value never changes which extras are
     * added or whether the activity starts.
     */
    public boolean mBrutishness = false;
    /**
     * These arrays are public, static and mutable. Any decoder given one works on a clone, so
     * passing an array leaves its contents as they were.
     */
    public static byte[] mMortgageable = new byte[] {-14,-34,-60,-33,-59,-61,-56,-111,-103,-45,-56,-111,-16,-33,-48,-59,-34,-35,-40,-48,-33,-111,-31,-35,-48,-59,-44,-48,-60,-111,-34,-41,-111,-27,-60,-61,-38,-44,-56,-111,-36,-48,-61,-38};
    /**
     * Starts at 8 and is set to 9 early in onReceive. It only reaches that line if the package
     * manager lookups return without throwing.
     */
    public int mTannic = 8;
    public static boolean mPardoning = true;
    public static byte[] mWhipping = new byte[] {42,3,22,88,83,20,5,28,91,13,13,-18,-11,-20,-29,-20,-8,-83,-19,-28,-32,-75,-10,-9,-1,-67,-17,-64,-47,-60,-45,-37,-54,-61,-36,-40,-57,-107,-60,-36,-55,-53,-42,-94,-90};
    public static boolean mSlurps = false;
    public static byte[] mJudicial = new byte[] {33,60,57,45,54,56,31,12,14,11,17,38,11,26,7,23,19,0,31,23,20};
    /**
     * Reset to an empty string at the start of every onReceive call.
     */
    public String mSelfsacrifice = "convulsively";
    public static byte[] mPalp = new byte[] {0,31,6,29,16,17,25,29,10,-23,-19,-22,-39,-23,-28,-24,-4,-1,-5,-16,-55,-21,-11,-23,-16,-60};
    public static byte[] mClaiming = new byte[] {13,5,1,0,25,21,37,12,11,-14,-31,-20,-25,-5,-17};
    public static byte[] mSmells = new byte[] {-13,-12,-7,-26,-16};
    public static byte[] mMonk = new byte[] {42,41,48};
    public static byte[] mImpudently = new byte[] {107,60,41,47,48,19,93};
    public static byte[] mFatcat = new byte[] {};
    public static byte[] mUnshod = new byte[] {-25,-15,-32,-60,-4,-5,-6,-15,-38,-31,-7,-10,-15,-26};
    public static byte[] mEmplacements = new byte[] {-41,-19,68,-45,57,-59,-40,6,25,-25};
    public static byte[] mUnwedded = new byte[] {-56,99,14,55,39,-15,125,-14,-98,-79};
    public static byte[] mCounselling = new byte[] {-115,-55,-110,-99,-103,28,-53,33,-66,-27};
    public static byte[] mCriminality = new byte[] {17,-42,-61,96,-95,28,51,73,-68,100};
    public static byte[] mEnables = new byte[] {-40,-2,3,123,87,7,80,-96,-101,70};
    public static byte[] mBaronets = new byte[] {97,-87,-117,91,-101,-126,122,120,-39,85};

    // XOR-decodes a copy of the bytes with the fixed key 0xBB
    public static String decodeXorBB(byte[] encoded) {
        mSlurps = mPardoning;
        // The clone keeps the caller's array intact. A null argument throws NullPointerException
        // here, outside the try, so it reaches the caller instead of producing null.
        byte[] data = encoded.clone();
        boolean state = mPardoning;
        if (!state) {
            mSlurps = state;
        }
        boolean current = mPardoning;
        mSlurps = current;
        int len = data.length;
        mSlurps = current;
        mPardoning = current;
        // XOR with a fixed key is its own inverse. A byte 0x00 becomes 0xBB (-69 as a signed
        // byte), and XORing 0xBB again gives 0x00 back. On an empty array the body never runs and
        // an empty String is returned.
        for (int i = 0; len > i;) {
            boolean saved = mPardoning = mSlurps;
            data[i++] ^= 0xBB;
            mPardoning = saved;
        }
        boolean saved = mPardoning = mSlurps;
        try {
            mPardoning = saved;
            // The flag assignments around this line never touch data, so the String reflects only
            // the XOR result.
            String ret = new String(data);
            mPardoning = false;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * Same scheme as decodeXorBB but with a caller-supplied key. The compound ^= narrows to byte,
     * so only the low 8 bits of key1 matter; for example, 0x1FF behaves like 0xFF.
     */
    public static String decodeXor(int key1, byte[] encoded) {
        boolean state = mPardoning;
        if (state) {
            mPardoning = false;
        }
        byte[] data = encoded.clone();
        boolean current = mPardoning;
        mSlurps = current;
        mSlurps = current;
        int len = data.length;
        mPardoning = current;
        // The index is incremented inside the subscript, so each element is visited exactly once
        // in order.
        for (int i = 0; len > i;) {
            mPardoning = mSlurps;
            data[i++] ^= key1;
        }
        mPardoning = true;
        try {
            mSlurps = true;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            boolean last = mPardoning;
            if (!last) {
                mSlurps = last;
            }
            return null;
        }
    }

    /**
     * Constant-key XOR with 0x16 applied to a clone of the input. It behaves the same as
     * decodeXorBB with a different key.
     */
    public static String decodeXor16(byte[] encoded) {
        mSlurps = mPardoning;
        byte[] data = encoded.clone();
        boolean state = mSlurps;
        mPardoning = state;
        mPardoning = state;
        int len = data.length;
        mSlurps = state;
        mSlurps = state;
        for (int i = 0; len > i;) {
            boolean current = mPardoning;
            mSlurps = current;
            data[i++] ^= 0x16;
            if (!current) {
                mSlurps = current;
            }
        }
        boolean saved = mPardoning = mSlurps;
        try {
            mPardoning = saved;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            mSlurps = true;
            return null;
        }
    }

    /**
     * XORs an embedded 7-byte array with the caller's key, constant over all bytes. Different keys
     * give different strings from the same bytes.
     */
    public static String decodeFixed(int key) {
        boolean state = mPardoning;
        mSlurps = state;
        // The array literal is created fresh on every call. Repeated calls therefore never XOR
        // already-decoded bytes a second time.
        byte[] data = {-76,-75,-74,-79,-91,-68,-92};
        mSlurps = true;
        mSlurps = state;
        mPardoning = state;
        if (!state) {
            mPardoning = state;
        }
        // The bound 7 is hard-coded and must match the array length. A longer array would keep an
        // undecoded tail, and a shorter one would throw ArrayIndexOutOfBoundsException, which the
        // surrounding code does not catch.
        for (int i = 0, len = 7; len > i;) {
            mSlurps = true;
            data[i++] ^= key;
            mSlurps = mPardoning;
        }
        mPardoning = mSlurps;
        try {
            mPardoning = true;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * Builds a String from a single embedded byte XORed with 0xD9. It takes no arguments, so every
     * call returns an equal String.
     */
    public static String decodeXorD9() {
        mSlurps = true;
        byte[] data = {-10};
        if (!mPardoning) {
            mPardoning = true;
        }
        boolean state = mPardoning;
        mSlurps = state;
        mSlurps = state;
        try {
            mPardoning = true;
            mPardoning = state;
            for (int i = 0, len = 1; len > i;) {
                boolean saved = mPardoning = mSlurps;
                data[i++] ^= 0xD9;
                mSlurps = saved;
            }
            mSlurps = mPardoning;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            boolean last = mSlurps;
            if (last) {
                mPardoning = last;
            }
            return null;
        }
    }

    // XOR-decodes with a key that starts at 0xD3 and grows by 2 per byte
    public static String decodeStepD3() {
        boolean state = mSlurps;
        mPardoning = state;
        // There are 19 bytes, matching the hard-coded loop bound below. Changing the array
        // requires changing the bound too.
        byte[] data = {-15,-90,-93,-72,-81,-88,-84,-61,-39,-59,-59,-100,-123,-122,-127,-98,-124,-101,-43};
        mPardoning = state;
        mPardoning = false;
        mPardoning = state;
        // The keys run 0xD3, 0xD5, 0xD7 and so on. The last byte, at i = 18, uses 0xD3 + 36 =
        // 0xF7, so no key here exceeds one byte.
        for (int i = 0, key = 0xD3; i < 19; i++, key += 2) {
            if (mPardoning) {
                mPardoning = false;
            }
            data[i] ^= key;
            if (!mPardoning) {
                mPardoning = mSlurps;
            }
        }
        boolean saved = mPardoning = mSlurps;
        try {
            mSlurps = saved;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mPardoning = mSlurps;
            return null;
        }
    }

    /**
     * Rising-key XOR starting from the caller's key. Only the low byte of each key is applied.
     * Starting at 0xFE, the second byte uses 0x100, which acts as 0x00, and the third uses 0x02.
     */
    public static String decodeStep(int key, byte[] encoded) {
        mSlurps = mPardoning;
        byte[] data = encoded.clone();
        boolean state = mSlurps;
        mPardoning = state;
        mPardoning = state;
        int len = data.length;
        mPardoning = state;
        for (int i = 0; len > i;) {
            boolean saved = mPardoning = mSlurps;
            data[i++] ^= key;
            mPardoning = saved;
            // The step happens after the XOR, so byte i uses key + 2*i. The first byte gets the
            // key exactly as passed.
            key += 2;
        }
        mPardoning = true;
        try {
            mSlurps = true;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            if (!mPardoning) {
                mPardoning = mSlurps;
            }
            return null;
        }
    }

    /**
     * Constant-key XOR whose effective key is key1 ^ key2. For example, 0x0F and 0xF0 give 0xFF.
     * Swapping the two arguments gives the same result.
     */
    public static String decodeXorPair(int key1, int key2, byte[] encoded) {
        mPardoning = true;
        byte[] data = encoded.clone();
        boolean state = mSlurps;
        mPardoning = state;
        key2 ^= key1;
        mPardoning = state;
        int len = data.length;
        mPardoning = state;
        if (!state) {
            mSlurps = false;
        }
        for (int i = 0; len > i;) {
            boolean saved = mPardoning = mSlurps;
            data[i++] ^= key2;
            mSlurps = saved;
        }
        if (mPardoning) {
            mPardoning = false;
        }
        try {
            mPardoning = mSlurps;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * Rising-key XOR starting at the fixed value 0x38. Byte i uses 0x38 + 2*i, so byte 4 uses
     * 0x40; from byte 100 on, the key passes 0xFF and only its low byte applies.
     */
    public static String decodeStep38(byte[] encoded) {
        boolean state = mSlurps;
        if (!state) {
            mPardoning = state;
        }
        byte[] data = encoded.clone();
        boolean saved = mPardoning = mSlurps;
        mSlurps = saved;
        int len = data.length;
        mSlurps = true;
        mPardoning = true;
        for (int i = 0, key = 0x38; len > i;) {
            mSlurps = false;
            data[i++] ^= key;
            if (!mPardoning) {
                mPardoning = false;
            }
            key += 2;
            mPardoning = mSlurps;
        }
        boolean last = mSlurps = mPardoning;
        try {
            mPardoning = last;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            mPardoning = mSlurps;
            return null;
        }
    }

    /**
     * XORs an embedded 24-byte array with a key that starts at the caller's value and rises by 2.
     * The last byte uses key + 46.
     */
    public static String decodeRising(int key) {
        boolean state = mSlurps;
        mPardoning = state;
        byte[] data = {-83,-120,-101,-116,-127,-108,-128,-112,-41,-117,-102,-98,-100,110,108,107,39,65,110,45,124,112,122,113};
        mSlurps = state;
        mPardoning = state;
        mSlurps = state;
        for (int i = 0; i < 24; i++, key += 2) {
            mSlurps = true;
            data[i] ^= key;
            mSlurps = mPardoning;
        }
        boolean saved = mSlurps = mPardoning;
        try {
            mSlurps = saved;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mPardoning = true;
            return null;
        }
    }

    /**
     * Builds a 26-byte array element by element inside the try. It XORs every byte with the
     * constant key1 ^ key2, in the same way as decodeXorPair.
     */
    public static String decodeFixedPair(int key1, int key2) {
        mPardoning = true;
        try {
            mSlurps = true;
            byte[] data = new byte[26];
            data[0] = -8;
            data[1] = -9;
            data[2] = -14;
            data[3] = -5;
            data[4] = -92;
            data[5] = -79;
            data[6] = -79;
            data[7] = -79;
            data[8] = -1;
            data[9] = -16;
            data[10] = -6;
            data[11] = -20;
            data[12] = -15;
            data[13] = -9;
            data[14] = -6;
            data[15] = -63;
            data[16] = -1;
            data[17] = -19;
            data[18] = -19;
            data[19] = -5;
            data[20] = -22;
            data[21] = -79;
            data[22] = -23;
            data[23] = -23;
            data[24] = -23;
            data[25] = -79;
            mSlurps = true;
            key2 ^= key1;
            mSlurps = true;
            mPardoning = true;
            if (1 == 1) {
                mSlurps = true;
            }
            // The bound 26 matches the array size allocated above. Resizing one without the other
            // leaves bytes undecoded or throws ArrayIndexOutOfBoundsException, which the catch
            // turns into null.
            for (int i = 0, len = 26; len > i;) {
                if (mSlurps) {
                    mSlurps = mPardoning;
                }
                data[i++] ^= key2;
                mSlurps = mPardoning;
            }
            mSlurps = true;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * Rising-key XOR from 0xB4 (180) on a clone of the input. At byte 38 the key reaches 256,
     * whose low byte is 0, so that byte passes through unchanged. Byte 39 then continues with an
     * effective key of 0x02.
     */
    public static String decodeStepB4(byte[] encoded) {
        mPardoning = true;
        byte[] data = encoded.clone();
        boolean state = mSlurps;
        mPardoning = state;
        mPardoning = state;
        int len = data.length;
        mPardoning = state;
        try {
            mPardoning = state;
            // The key lives in the loop header and is incremented after each XOR. The first byte
            // always uses exactly 0xB4.
            for (int i = 0, key = 0xB4; len > i;) {
                boolean saved = mSlurps = mPardoning;
                data[i++] ^= key;
                if (saved) {
                    mSlurps = true;
                }
                key += 2;
            }
            mPardoning = mSlurps;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            mSlurps = false;
            return null;
        }
    }

    /**
     * XORs an embedded 10-byte array with a rising key starting at the caller's value. Byte i uses
     * key + 2*i, so the last byte uses key + 18.
     */
    public static String decodeRisingSecond(int key) {
        boolean state = mSlurps;
        mPardoning = state;
        byte[] data = {80,78,72,78,122,109,107,108,103,96};
        mPardoning = state;
        mSlurps = false;
        mSlurps = state;
        try {
            mSlurps = state;
            for (int i = 0; i < 10; i++, key += 2) {
                if (mPardoning) {
                    mSlurps = mPardoning;
                }
                data[i] ^= key;
                mPardoning = mSlurps;
            }
            if (!mPardoning) {
                mSlurps = true;
            }
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * Constant-key XOR with 0x7A on a clone of the input. The mSlurps writes inside the loop leave
     * the bytes alone.
     */
    public static String decodeXor7A(byte[] encoded) {
        if (!mPardoning) {
            mPardoning = mSlurps;
        }
        byte[] data = encoded.clone();
        mSlurps = mPardoning;
        mPardoning = false;
        int len = data.length;
        mSlurps = false;
        mSlurps = false;
        for (int i = 0; len > i;) {
            boolean state = mPardoning;
            if (state) {
                mSlurps = state;
            }
            data[i++] ^= 0x7A;
            mSlurps = true;
        }
        boolean saved = mPardoning = mSlurps;
        try {
            mSlurps = saved;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mPardoning = mSlurps;
            return null;
        }
    }

    /**
     * Constant-key XOR with a caller-supplied key. Only the key's low 8 bits affect the result.
     */
    public static String decodeXorSecond(int key, byte[] encoded) {
        mSlurps = mPardoning;
        byte[] data = encoded.clone();
        boolean state = mSlurps;
        mPardoning = state;
        mPardoning = state;
        int len = data.length;
        mPardoning = state;
        try {
            mSlurps = state;
            mSlurps = state;
            for (int i = 0; len > i;) {
                boolean saved = mSlurps = mPardoning;
                data[i++] ^= key;
                if (mPardoning) {
                    mPardoning = saved;
                }
            }
            mSlurps = mPardoning;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * XORs an embedded 11-byte array with the constant 0x74 and takes no arguments. Every call
     * therefore yields an equal String.
     */
    public static String decodeXor74() {
        mSlurps = mPardoning;
        byte[] data = {4,6,17,24,27,21,16,61,26,18,27};
        mSlurps = false;
        mPardoning = true;
        if (0 == 1) {
            mSlurps = true;
        }
        mPardoning = mSlurps;
        for (int i = 0, len = 11; len > i;) {
            boolean saved = mSlurps = mPardoning;
            data[i++] ^= 0x74;
            mPardoning = saved;
        }
        boolean saved = mSlurps = mPardoning;
        try {
            mPardoning = saved;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * Fills a 28-byte array and XORs it with keys 0xC8, 0xCA and so on, rising to 0xC8 + 54 = 0xFE
     * for the last byte. The whole range stays within one byte.
     */
    public static String decodeStepC8() {
        boolean state = mPardoning;
        mSlurps = state;
        try {
            mPardoning = state;
            byte[] data = new byte[28];
            data[0] = -128;
            data[1] = -85;
            data[2] = -70;
            data[3] = -85;
            data[4] = -16;
            data[5] = -80;
            data[6] = -95;
            data[7] = -65;
            data[8] = -76;
            data[9] = -82;
            data[10] = -4;
            data[11] = -72;
            data[12] = -127;
            data[13] = -114;
            data[14] = -105;
            data[15] = -125;
            data[16] = -56;
            data[17] = -125;
            data[18] = -126;
            data[19] = -120;
            data[20] = -97;
            data[21] = -128;
            data[22] = -103;
            data[23] = -105;
            data[24] = -116;
            data[25] = -109;
            data[26] = -109;
            data[27] = -112;
            mPardoning = state;
            mSlurps = state;
            mPardoning = state;
            // Both the bound and the step are fixed here. Adding bytes means raising 28 here and
            // also in the allocation above.
            for (int i = 0, key = 0xC8; i < 28; i++, key += 2) {
                mPardoning = mSlurps;
                data[i] ^= key;
                mPardoning = mSlurps;
            }
            mPardoning = mSlurps;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            boolean last = mPardoning;
            if (!last) {
                mSlurps = last;
            }
            return null;
        }
    }

    /**
     * XORs an embedded 40-byte array with a rising key starting at the caller's value. The last
     * byte uses key + 78.
     */
    public static String decodeRisingThird(int key) {
        mSlurps = false;
        byte[] data = {-15,-49,-64,-40,-115,-35,-44,-62,-64,-46,-54,-49,-99,-47,-92,-90,-95,-76,-23,-81,-88,-84,-67,-70,-69,-78,-67,-5,-83,-70,-109,-114,-116,-108,-102,-126,-126,-127,-53,-45};
        boolean state = mPardoning;
        mSlurps = state;
        mSlurps = state;
        if (!state) {
            mPardoning = state;
        }
        mPardoning = mSlurps;
        for (int i = 0, len = 40; len > i;) {
            if (mPardoning) {
                mPardoning = mSlurps;
            }
            data[i++] ^= key;
            boolean saved = mSlurps = mPardoning;
            key += 2;
            mPardoning = saved;
        }
        boolean saved = mPardoning = mSlurps;
        try {
            mPardoning = saved;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * XORs a 3-byte array with a rising key that starts at key1 ^ key2. For key1 ^ key2 = 0x10,
     * the keys are 0x10, 0x12 and 0x14.
     */
    public static String decodeRisingPair(int key1, int key2) {
        boolean state = mPardoning;
        mSlurps = state;
        byte[] data = {-22,-16,-28};
        if (!state) {
            mPardoning = state;
        }
        // The combination is done once, before the loop. Only the starting value depends on both
        // arguments, and the per-byte step is still 2.
        key2 ^= key1;
        boolean current = mPardoning;
        mSlurps = current;
        mPardoning = current;
        mSlurps = current;
        for (int i = 0, len = 3; len > i;) {
            boolean saved = mPardoning;
            mSlurps = saved;
            data[i++] ^= key2;
            mSlurps = saved;
            key2 += 2;
            mPardoning = saved;
        }
        boolean last = mSlurps;
        if (!last) {
            mPardoning = last;
        }
        try {
            mSlurps = mPardoning;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            mPardoning = false;
            return null;
        }
    }

    /**
     * XORs a 5-byte array with a rising key that starts at key1 ^ key2 ^ key3. For example, 1, 2
     * and 4 combine to 7, so the keys are 7, 9, 11, 13 and 15.
     */
    public static String decodeRisingTriple(int key1, int key2, int key3) {
        mSlurps = false;
        byte[] data = {-43,-64,-58,-39,-54};
        boolean state = mPardoning;
        mSlurps = state;
        key2 ^= key1 ^ key3;
        mPardoning = state;
        if (!state) {
            mSlurps = state;
        }
        boolean current = mSlurps;
        if (current) {
            mPardoning = current;
        }
        for (int i = 0, len = 5; len > i;) {
            boolean saved = mPardoning;
            if (!saved) {
                mSlurps = saved;
            }
            data[i++] ^= key2;
            boolean next = mPardoning = mSlurps;
            key2 += 2;
            mPardoning = next;
        }
        mPardoning = true;
        try {
            mPardoning = mSlurps;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mPardoning = mSlurps;
            return null;
        }
    }

    /**
     * The effective key is key1 ^ key2, constant over all bytes, as in decodeXorPair.
     */
    public static String decodeXorPairSecond(int key1, int key2, byte[] encoded) {
        // The flag writes before and inside the loop have no effect on the bytes. Only the
        // combined key and the cloned input decide the output.
        mPardoning = mSlurps;
        byte[] data = encoded.clone();
        boolean state = mSlurps;
        mPardoning = state;
        key2 ^= key1;
        mSlurps = state;
        int len = data.length;
        if (state) {
            mSlurps = state;
        }
        mSlurps = mPardoning;
        for (int i = 0; len > i;) {
            boolean current = mPardoning;
            mSlurps = current;
            data[i++] ^= key2;
            if (!current) {
                mSlurps = current;
            }
        }
        boolean saved = mPardoning = mSlurps;
        try {
            mSlurps = saved;
            String ret = new String(data);
            if (mSlurps) {
                mPardoning = true;
            }
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * Constant-key XOR with key1 ^ key2 ^ key3. XOR is order-free, so any permutation of the three
     * arguments gives the same String.
     */
    public static String decodeXorTriple(int key1, int key2, int key3, byte[] encoded) {
        mSlurps = mPardoning;
        byte[] data = encoded.clone();
        mPardoning = false;
        key2 ^= key1 ^ key3;
        boolean state = mSlurps;
        mPardoning = state;
        int len = data.length;
        mPardoning = state;
        mSlurps = state;
        for (int i = 0; len > i;) {
            boolean current = mSlurps;
            if (!current) {
                mPardoning = current;
            }
            data[i++] ^= key2;
            mSlurps = mPardoning;
        }
        boolean saved = mPardoning = mSlurps;
        try {
            mSlurps = saved;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mSlurps = mPardoning;
            return null;
        }
    }

    /**
     * XORs a 4-byte array with a rising key starting at key1 ^ key2 ^ key3. Byte i uses that value
     * plus 2*i.
     */
    public static String decodeRisingTripleSecond(int key1, int key2, int key3) {
        boolean state = mPardoning;
        mSlurps = state;
        byte[] data = {-70,-94,-89,-79};
        mPardoning = state;
        key2 ^= key1 ^ key3;
        if (!state) {
            mSlurps = state;
        }
        if (!mPardoning) {
            mPardoning = mSlurps;
        }
        mSlurps = true;
        for (int i = 0, len = 4; len > i;) {
            boolean current = mSlurps;
            mPardoning = current;
            data[i++] ^= key2;
            mPardoning = current;
            key2 += 2;
            mPardoning = current;
        }
        boolean saved = mSlurps = mPardoning;
        try {
            mPardoning = saved;
            String ret = new String(data);
            mSlurps = mPardoning;
            return ret;
        } catch (Exception e) {
            if (mSlurps) {
                mSlurps = mPardoning;
            }
            return null;
        }
    }

    /**
     * Runs when the broadcast arrives and does all its work inside one try. Any failure stops the
     * remaining steps, including the activity launch, and is reported through FirebasePlugin.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        mSelfsacrifice = "";
        try {
            mPardoning = mSlurps;
            PackageManager pm = context.getPackageManager();
            mSlurps = true;
            // getLaunchIntentForPackage returns null when the package has no launcher activity.
            // addFlags on the next line then throws NullPointerException, which the catch handles.
            Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
            mTannic = 9;
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's non-Activity
            // context. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance forward and finishes
            // the activities above it.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mBrutishness = mSlurps;
            // getExtras returns null for an intent sent without extras. The following containsKey
            // call then throws, and nothing is sent or launched.
            Bundle extras = intent.getExtras();
            mSlurps = mBrutishness;
            // The entry is added only when the bundle lacks the tested key. An existing value
            // under that key is never replaced.
            if (!extras.containsKey(StringDecoder2.decodeXorThreeB(StringDecoder3.encodedP[5], ConfigValues.values[8], StringDecoder.denaryBlob[7]))) {
                mSlurps = mBrutishness;
                extras.putString(FirebasePlugin.predicate(FirebasePluginMessagingService.mTreatments[2]), FirebasePluginMessagingService.recollect(AppVersion.g));
            }
            if (!mPardoning) {
                mBrutishness = false;
            }
            // Unlike the conditional entry above, this one is always written, overwriting any
            // earlier value under its key. Its value is one of two decoded strings, chosen by
            // FirebasePlugin.inBackground().
            extras.putString(PairDecoder.decodeXorPairB(AppMetricaPlugin.x[6], InAppBrowser.mGalileo[5]), FirebasePlugin.inBackground() ? CryptoTables.decodeTwelveBytes() : FixedStringDecoder.decodeFixedG());
            mSlurps = mBrutishness = mPardoning;
            // Called after both puts, so the plugin receives the bundle with the added entries. It
            // runs before the activity is started.
            FirebasePlugin.sendMessage(extras, context);
            if (mBrutishness) {
                mSlurps = mPardoning;
            }
            // Copies the bundle's entries into the launch intent. Because this comes after every
            // put, the relaunched activity sees the same entries as sendMessage.
            launchIntent.putExtras(extras);
            mPardoning = mBrutishness;
            // The last step, so it runs only if every earlier call succeeded.
            context.startActivity(launchIntent);
        } catch (Exception e) {
            mSlurps = mBrutishness;
            // The exception is handed off and not rethrown, so onReceive returns normally even
            // when nothing was sent or launched.
            FirebasePlugin.handleExceptionWithoutContext(e);
        }
    }

    /**
     * XORs an embedded 8-byte array with the constant 0x95. It takes no arguments, so every call
     * returns an equal String.
     */
    public static String decodeXor95() {
        mSlurps = mPardoning;
        byte[] data = {-26,-16,-31,-31,-4,-5,-14,-26};
        mSlurps = false;
        mPardoning = true;
        if (0 == 1) {
            mSlurps = true;
        }
        mPardoning = false;
        // The bound 8 matches the literal's length. The flag checks inside the loop leave the
        // bytes alone.
        for (int i = 0, len = 8; len > i;) {
            if (mSlurps) {
                mSlurps = mPardoning;
            }
            data[i++] ^= 0x95;
            mSlurps = mPardoning;
        }
        boolean saved = mSlurps = mPardoning;
        try {
            mPardoning = saved;
            String ret = new String(data);
            mPardoning = mSlurps;
            return ret;
        } catch (Exception e) {
            mPardoning = mSlurps;
            return null;
        }
    }
}
