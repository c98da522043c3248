/*
 * Keeps a process-wide list of message receivers and hands each incoming RemoteMessage to all of
 * them, reporting whether any handled it, alongside a set of static helpers that turn byte arrays
 * into strings by XOR. The helpers come in three shapes: one key for every byte, a key built by
 * XORing two or three arguments, and a rolling key that starts at a given value and grows by 2 per
 * byte. Some take their bytes as an argument and work on a clone; others decode a table built
 * inside the method. A receiver must be passed to register before onMessageReceived runs for it to
 * see messages, and both methods share the static list without locking. The two static counters
 * are written by nearly every method, but no returned string or boolean is computed from them.
 */
package org.apache.cordova.firebase;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered message receivers and decodes XOR-encoded byte strings.
 */
public class FirebasePluginMessageReceiverManager {

    // State counters that every method below reads and overwrites.
    public static int activeState = 1;
    /**
     * Both counters are public, static and unsynchronized, so concurrent calls interleave their
     * writes freely; this is harmless to results only because every decoder's output depends
     * solely on its bytes and key arguments.
     */
    public static int loudState = 13;

    /**
     * These public byte tables can be passed to the decoders below; each decoder that takes an
     * array clones it first, so decoding never alters them, though any class can overwrite their
     * contents directly.
     */
    public static byte[] encoded19 = {114, 120, 68, 122, 120, 111, 114, 116, 117, 68, 117, 126, 99, 111, 68, 114,
            111, 126, 118};
    public static byte[] encoded15 = {111, 79, 94, 34, 38, 101, 41, 38, 63, 109, 41, 62, 38, 59, 51};
    public static byte[] encoded17 = {24, 8, 27, 50, 28, 27, 17, 16, 28, 46, 26, -11, -9, -20, -23, -18, -8};
    public static byte[] encoded5 = {-102, -102, 117, 74, 97};
    public static byte[] encoded28 = {-92, -114, -128, -115, -108, -127, -122, -41, -104, -119, -104, -33, 96, 113, 96,
            102, 41, 106, 99, 108, 121, 124, 103, 114, 125, 59, 127, 102};
    public static byte[] encoded65 = {106, 94, 67, 65, 12, 124, 67, 94, 88, 64, 77, 66, 72, 12, 69, 66, 90, 67, 64, 90,
            73, 95, 12, 77, 12, 88, 94, 77, 72, 73, 67, 74, 74, 12, 91, 68, 69, 64, 73, 12, 69, 88, 12, 94, 73, 70, 73,
            79, 88, 95, 12, 65, 77, 66, 85, 12, 69, 66, 79, 67, 94, 94, 73, 79, 88};
    public static byte[] emptyBytes = new byte[0];
    public static byte[] encoded31 = {124, 51, 44, 54, 52, 25, 57, 34, 34, 62, 39, 60, 56, 55, 18, 48, 47, 19, 6, 22, 20,
            0, 4, 3, 79, 55, 18, 28, 27, 28, 31};
    public static byte[] encoded10First = {-15, -122, -100, 65, -90, -80, 38, -54, 26, 103};
    public static byte[] encoded10Second = {11, -35, -71, -21, 61, -119, 44, -127, -59, -64};
    public static byte[] encoded10Third = {79, -93, 74, 59, -19, -79, -75, -81, -87, -20};
    public static byte[] encoded10Fourth = {-115, 31, 96, 26, 92, 62, 42, 26, -111, -55};

    public String label = "expands";
    public int level = 18;

    /**
     * Rolling key that starts at a ^ b and rises by 2 per byte: for a = 5 and b = 3 the key is 6,
     * so bytes 0, 1 and 2 are XORed with 6, 8 and 10. The compound ^= narrows to byte, so only the
     * key's low 8 bits reach each byte.
     */
    public static String decodeStepPair(int a, int b, byte[] source) {
        loudState = activeState;
        // The clone happens before the try, so a null source throws NullPointerException to the
        // caller instead of yielding null; the caller's array is never modified.
        byte[] arr = source.clone();
        activeState = 11;
        int key = a ^ b;
        int saved = activeState = loudState;
        int len = arr.length;
        activeState = 5;
        activeState = saved;
        int k = 0;
        // len counts down while k counts up, so exactly arr.length bytes are visited, and a
        // zero-length array skips the loop entirely.
        while (true) {
            int remaining = len - 1;
            if (len <= 0) {
                break;
            }
            int current = loudState = activeState;
            arr[k] ^= key;
            loudState = current;
            key += 2;
            loudState = 6;
            k++;
            len = remaining;
        }
        if (activeState >= 8) {
            activeState = loudState;
        }
        try {
            loudState = activeState;
            // String(byte[]) uses the platform default charset, so bytes above 0x7F can decode
            // differently on different devices.
            String decrypted = new String(arr);
            activeState = loudState;
            return decrypted;
        } catch (Exception e) {
            loudState = activeState;
            return null;
        }
    }

    /**
     * Every byte of the copy is XORed with the low 8 bits of a, so a = 0x1FF behaves exactly like
     * 0xFF; applying the method twice with the same key restores the original bytes.
     */
    public static String decodeXor(int a, byte[] source) {
        int x = loudState = activeState;
        try {
            activeState = x;
            // The clone sits inside the try, so here a null source returns null rather than
            // throwing.
            byte[] arr = source.clone();
            activeState = loudState;
            activeState = 10;
            int len = arr.length;
            activeState = loudState;
            for (int k = 0; k < len; k++) {
                activeState = loudState;
                arr[k] ^= a;
            }
            activeState = 12;
            String decrypted = new String(arr);
            activeState = loudState;
            return decrypted;
        } catch (Exception e) {
            if (loudState <= 6) {
                activeState = 9;
            }
            return null;
        }
    }

    /**
     * Decodes its own embedded table with the constant key 0x70. remaining starts at the table
     * length of 50, so the two must change together: a larger count throws
     * ArrayIndexOutOfBoundsException inside the try and returns null, and a smaller one leaves
     * trailing bytes undecoded.
     */
    public static String decodeXor70() {
        int a = loudState;
        activeState = a;
        int remaining = 50;
        byte[] encrypted = {63, 22, 80, 4, 21, 29, 0, 21, 2, 17, 4, 5, 2, 21, 80, 53, 5, 2, 31, 0, 21, 80, 54, 2, 17,
                29, 21, 7, 31, 2, 27, 80, 51, 31, 30, 6, 21, 30, 4, 25, 31, 30, 80, 22, 31, 2, 80, 4, 24, 21};
        activeState = a;
        activeState = a;
        activeState = a;
        loudState = 4;
        int k = 0;
        while (true) {
            int next = remaining - 1;
            if (remaining <= 0) {
                break;
            }
            int x = loudState = activeState;
            encrypted[k] ^= 0x70;
            loudState = x;
            k++;
            remaining = next;
        }
        int active = activeState;
        loudState = active;
        try {
            if (active < 8) {
                loudState = active;
            }
            String decrypted = new String(encrypted);
            activeState = loudState;
            return decrypted;
        } catch (Exception e) {
            loudState = activeState;
            return null;
        }
    }

    /**
     * A single list is shared by every caller. ArrayList keeps insertion order and allows
     * duplicates, so a receiver registered twice is invoked twice per message.
     */
    private static List<FirebasePluginMessageReceiver> receivers = new ArrayList<>();

    // Register receiver
    public static void register(FirebasePluginMessageReceiver receiver) {
        // A null receiver is accepted here, but onMessageReceived then throws NullPointerException
        // when the loop reaches that entry.
        loudState = activeState;
        receivers.add(receiver);
    }

    // Stand-in for a helper whose encoded data is not in the sources.
    public static String iatrogenic(byte[] data) {
        // Returns the same literal for any argument, including null; data is never read.
        return "iatrogenic";
    }

    /**
     * Decodes its embedded table with key 0xfb; the loop bound is the literal 13, which matches
     * the table length.
     */
    public static String decodeXorFb() {
        final int x = loudState;
        activeState = x;
        try {
            loudState = x;
            byte[] data = new byte[]{-102, -107, -108, -107, -126, -106, -110, -127, -98, -82, -120, -98, -119};
            int i = 0;
            loudState = x;
            loudState = x;
            if (x >= 8) {
                loudState = 18;
            }
            for (; i < 13; i++) {
                loudState = activeState;
                data[i] ^= 0xfb;
            }
            activeState = loudState;
            String decrypted = new String(data);
            loudState = activeState;
            return decrypted;
        } catch (Exception e) {
            loudState = activeState;
            return null;
        }
    }

    /**
     * Same single-key XOR as decodeXor, but the key is i ^ j: i = 12 and j = 10 give 6. Because
     * the clone is inside the try, a null source returns null.
     */
    public static String decodeXorPair(int i, int j, byte[] source) {
        loudState = 17;
        try {
            activeState = 17;
            byte[] arr = source.clone();
            activeState = loudState;
            int key = i ^ j;
            if (loudState >= 14) {
                loudState = 19;
            }
            int len = arr.length;
            loudState = activeState;
            int k = 0;
            loudState = activeState;
            while (true) {
                int remaining = len - 1;
                if (len <= 0) {
                    break;
                }
                int x = activeState = loudState;
                arr[k] ^= key;
                loudState = x;
                k++;
                len = remaining;
            }
            activeState = loudState;
            String decrypted = new String(arr);
            activeState = loudState;
            return decrypted;
        } catch (Exception e) {
            activeState = 4;
            return null;
        }
    }

    /**
     * Rolling key that starts at 0x1A and rises by 2, so byte 0 uses 0x1A and byte 3 uses 0x20.
     * The clone is outside the try, so a null source throws.
     */
    public static String decodeStep26(byte[] source) {
        activeState = 19;
        byte[] arr = source.clone();
        activeState = loudState;
        activeState = 19;
        int len = arr.length;
        loudState = 19;
        loudState = 19;
        int key = 0x1A;
        int k = 0;
        while (true) {
            int remaining = len - 1;
            if (len <= 0) {
                break;
            }
            int x = loudState;
            activeState = x;
            arr[k] ^= key;
            activeState = x;
            key += 2;
            if (x < 0) {
                loudState = x;
            }
            k++;
            len = remaining;
        }
        int saved = loudState = activeState;
        try {
            activeState = saved;
            String decrypted = new String(arr);
            loudState = activeState;
            return decrypted;
        } catch (Exception e) {
            loudState = activeState;
            return null;
        }
    }

    /**
     * Fills a 38-byte table one index at a time, then XORs each byte with 0x27. i starts at 38, so
     * adding or removing an assignment means changing both the array size and i.
     */
    public static String decodeXor27() {
        int x = loudState;
        activeState = x;
        try {
            activeState = x;
            int i = 38;
            byte[] c = new byte[38];
            int k = 0;
            c[0] = (byte) 0x60;
            c[1] = (byte) 0x4e;
            c[2] = (byte) 0x51;
            c[3] = (byte) 0x42;
            c[4] = (byte) 0x49;
            c[5] = (byte) 0x07;
            c[6] = (byte) 0x46;
            c[7] = (byte) 0x4b;
            c[8] = (byte) 0x53;
            c[9] = (byte) 0x4e;
            c[10] = (byte) 0x53;
            c[11] = (byte) 0x52;
            c[12] = (byte) 0x43;
            c[13] = (byte) 0x42;
            c[14] = (byte) 0x07;
            c[15] = (byte) 0x55;
            c[16] = (byte) 0x42;
            c[17] = (byte) 0x49;
            c[18] = (byte) 0x46;
            c[19] = (byte) 0x4a;
            c[20] = (byte) 0x42;
            c[21] = (byte) 0x43;
            c[22] = (byte) 0x07;
            c[23] = (byte) 0x70;
            c[24] = (byte) 0x4e;
            c[25] = (byte) 0x4b;
            c[26] = (byte) 0x4b;
            c[27] = (byte) 0x4e;
            c[28] = (byte) 0x46;
            c[29] = (byte) 0x4a;
            c[30] = (byte) 0x54;
            c[31] = (byte) 0x45;
            c[32] = (byte) 0x52;
            c[33] = (byte) 0x55;
            c[34] = (byte) 0x40;
            c[35] = (byte) 0x07;
            c[36] = (byte) 0x46;
            c[37] = (byte) 0x54;
            activeState = x;
            loudState = x;
            loudState = 5;
            activeState = 5;
            while (true) {
                int next = i - 1;
                if (i <= 0) {
                    break;
                }
                loudState = activeState;
                // The explicit casts do what ^= does implicitly: only the low 8 bits of the key
                // take part.
                c[k] = (byte) (c[k] ^ (byte) 0x27);
                loudState = activeState;
                k++;
                i = next;
            }
            if (loudState <= 1) {
                loudState = 13;
            }
            String decrypted = new String(c);
            activeState = loudState;
            return decrypted;
        } catch (Exception e) {
            loudState = activeState;
            return null;
        }
    }

    /**
     * Rolling key from 242 upward by 2. The int key keeps growing past 255, but ^= keeps only its
     * low byte: at index 7 the key is 256, whose low byte is 0, so that byte passes through
     * unchanged, and index 8 uses 258, which acts as 2.
     */
    public static String decodeStep242(byte[] source) {
        loudState = activeState;
        // Cloned outside the try, so a null source throws NullPointerException.
        byte[] data = source.clone();
        activeState = 9;
        int saved = activeState = loudState;
        int len = data.length;
        loudState = saved;
        int key = 242;
        for (int k = 0; k < len; k++) {
            int current = activeState = loudState;
            data[k] ^= key;
            activeState = current;
            key += 2;
        }
        loudState = 17;
        try {
            loudState = activeState;
            String decrypted = new String(data);
            if (activeState == 19) {
                activeState = loudState;
            }
            return decrypted;
        } catch (Exception e) {
            if (loudState < 15) {
                loudState = activeState;
            }
            return null;
        }
    }

    /**
     * Decodes its embedded table with key 0x86; i is set to the table length of 28 and counts down
     * while k indexes forward.
     */
    public static String decodeXor86() {
        loudState = 2;
        int i = 28;
        byte[] f = {-27, -25, -10, -14, -13, -12, -29, -90, -14, -18, -29, -90, -27, -13, -22, -14, -13, -12, -25,
                -22, -90, -25, -11, -10, -29, -27, -14, -11};
        int active = activeState;
        if (active >= 0) {
            loudState = active;
        }
        int y = loudState;
        activeState = y;
        activeState = y;
        try {
            activeState = y;
            int k = 0;
            if (y > 8) {
                activeState = y;
            }
            while (true) {
                int next = i - 1;
                if (i <= 0) {
                    break;
                }
                loudState = activeState;
                f[k] ^= 0x86;
                loudState = 10;
                k++;
                i = next;
            }
            activeState = loudState;
            String decrypted = new String(f);
            if (activeState <= 11) {
                loudState = activeState;
            }
            return decrypted;
        } catch (Exception l) {
            activeState = loudState;
            return null;
        }
    }

    /**
     * Builds its result from a zero-length array, so no XOR step runs; apart from the counters, it
     * has no effect.
     */
    public static String emptyString() {
        int k = loudState;
        activeState = k;
        try {
            loudState = k;
            byte[] d = new byte[0];
            activeState = k;
            loudState = k;
            loudState = k;
            loudState = k;
            String res = new String(d);
            loudState = activeState;
            return res;
        } catch (Exception e) {
            loudState = 8;
            return null;
        }
    }

    /**
     * Rolling key over its embedded 26-byte table: 141 for the first byte, then 143, 145 and so on
     * up to 191 for the last (141 + 2 * 25).
     */
    public static String decodeStep141() {
        loudState = 11;
        int n = 26;
        byte[] n1 = {-60, -31, -48, -29, -27, -43, -21, -12, -22, -20, -60, -47, -10, -45, -58, -39, -52, -56, -44,
                -10, -37, -42, -37, -41, -40, -37};
        activeState = loudState = activeState;
        activeState = 10;
        try {
            loudState = 10;
            int n2 = 0;
            if (10 >= 0) {
                loudState = 10;
            }
            int key = 141;
            while (true) {
                int next = n - 1;
                if (n <= 0) {
                    break;
                }
                int loud = loudState;
                activeState = loud;
                n1[n2] ^= key;
                loudState = loud;
                key += 2;
                loudState = loud;
                n2++;
                n = next;
            }
            activeState = loudState;
            String result = new String(n1);
            activeState = loudState;
            return result;
        } catch (Exception e) {
            activeState = loudState;
            return null;
        }
    }

    /**
     * XORs its embedded 79-byte table with the low byte of key. A wrong key gives a different
     * string rather than an error, because nothing checks the result.
     */
    public static String decodeFixedLong(int key) {
        int saved = loudState = activeState;
        try {
            loudState = saved;
            byte[] encrypted = {-8, -47, -105, -45, -34, -60, -60, -34, -57, -42, -61, -34, -40, -39, -105, -61, -40,
                    -105, -1, -46, -42, -45, -58, -62, -42, -59, -61, -46, -59, -60, -105, -30, -39, -34, -61, -46, -45,
                    -105, -28, -61, -42, -61, -46, -60, -105, -29, -46, -59, -59, -34, -61, -40, -59, -34, -46, -60,
                    -103, -105, -29, -33, -46, -105, -37, -34, -48, -33, -61, -37, -50, -105, -57, -40, -57, -62, -37,
                    -42, -61, -46, -45};
            activeState = 7;
            loudState = 7;
            if (7 != 15) {
                activeState = 7;
            }
            // The loop bound 79 is the table length; the counter writes inside the loop never
            // touch encrypted, so the output depends only on key.
            for (int k = 0; k < 79; k++) {
                if (loudState != 16) {
                    activeState = 14;
                }
                encrypted[k] ^= key;
            }
            activeState = 1;
            String decrypted = new String(encrypted);
            activeState = loudState;
            return decrypted;
        } catch (Exception e) {
            loudState = activeState;
            return null;
        }
    }

    /**
     * Rolling key from 49, so bytes 0, 1 and 2 use 49, 51 and 53. From index 104 the key is 257 or
     * more, and only its low byte counts: 257 acts as 1.
     */
    public static String decodeStep49(byte[] data) {
        int active = activeState;
        if (active < 18) {
            loudState = active;
        }
        // Cloned before any try, so a null data argument throws NullPointerException.
        byte[] arr = data.clone();
        activeState = 2;
        int key = 49;
        int loud = loudState;
        if (loud >= 10) {
            activeState = loud;
        }
        int len = arr.length;
        activeState = loudState;
        for (int k = 0; k < len; k++) {
            int current = loudState = activeState;
            arr[k] ^= key;
            activeState = current;
            key += 2;
        }
        int saved = loudState = activeState;
        try {
            loudState = saved;
            String decrypted = new String(arr);
            activeState = loudState;
            return decrypted;
        } catch (Exception e) {
            loudState = activeState;
            return null;
        }
    }

    /**
     * One key, i ^ j ^ k, is applied to every byte: 1, 2 and 4 give 7. A repeated argument cancels
     * out, so i == j leaves the key equal to k.
     */
    public static String decodeXorTriple(int i, int j, int k, byte[] source) {
        activeState = loudState;
        byte[] array = source.clone();
        int active = activeState;
        if (active == 7) {
            loudState = active;
        }
        int key = i ^ j ^ k;
        int saved = loudState = activeState;
        int leng = array.length;
        loudState = saved;
        for (int a = 0; a < leng; a++) {
            activeState = loudState;
            array[a] ^= key;
        }
        int current = activeState = loudState;
        try {
            activeState = current;
            String b = new String(array);
            loudState = activeState;
            return b;
        } catch (Exception e) {
            loudState = 13;
            return null;
        }
    }

    /**
     * XORs its embedded 18-byte table with the low byte of i. The loop bound 18 matches the table,
     * and i = 0 returns the table bytes unchanged as a string.
     */
    public static String decodeFixedShort(int i) {
        int loud = loudState;
        activeState = loud;
        byte[] eighth = {
                (byte) 0x7d, (byte) 0x7c, (byte) 0x67, (byte) 0x7a, (byte) 0x75, (byte) 0x7a, (byte) 0x70, (byte) 0x72, (byte) 0x67, (byte) 0x7a, (byte) 0x7c, (byte) 0x7d, (byte) 0x4c,
                (byte) 0x67, (byte) 0x7a, (byte) 0x67, (byte) 0x7f, (byte) 0x76
        };
        if (loud <= 3) {
            activeState = loud;
        }
        activeState = loudState = activeState;
        for (int j = 0; j < 18; j++) {
            activeState = loudState;
            eighth[j] ^= i;
        }
        activeState = loudState;
        try {
            loudState = 4;
            String b = new String(eighth);
            if (activeState <= 19) {
                activeState = loudState;
            }
            return b;
        } catch (Exception h) {
            activeState = loudState;
            return null;
        }
    }

    /**
     * Rolling key from 86 upward by 2, giving 86, 88 and 90 for the first three bytes of the copy.
     * The clone is inside the try, so a null argument returns null.
     */
    public static String decodeStep86(byte[] encoded) {
        int j = loudState = activeState;
        try {
            loudState = j;
            byte[] h = encoded.clone();
            int position = 0;
            loudState = 0;
            int y = 86;
            activeState = 0;
            int k = h.length;
            loudState = 0;
            activeState = 10;
            while (true) {
                int remaining = k - 1;
                if (k <= 0) {
                    break;
                }
                loudState = activeState;
                h[position] ^= y;
                loudState = activeState;
                y += 2;
                loudState = 15;
                position++;
                k = remaining;
            }
            if (activeState > 14) {
                loudState = 10;
            }
            String result = new String(h);
            activeState = loudState;
            return result;
        } catch (Exception e) {
            activeState = loudState;
            return null;
        }
    }

    /**
     * Single-key XOR with the low byte of i, cast explicitly. The clone is outside the try, so a
     * null source throws.
     */
    public static String decodeXorBytes(int i, byte[] source) {
        if (loudState >= 2) {
            loudState = activeState;
        }
        byte[] array = source.clone();
        int a = activeState;
        loudState = a;
        loudState = a;
        int leng = array.length;
        loudState = a;
        for (int idx = 0; idx < leng; idx++) {
            int current = activeState;
            if (current != 19) {
                loudState = current;
            }
            array[idx] = (byte) (array[idx] ^ (byte) (i));
        }
        if (activeState >= 14) {
            activeState = 6;
        }
        try {
            activeState = 12;
            String str = new String(array);
            loudState = activeState;
            return str;
        } catch (Exception e) {
            if (loudState == 12) {
                loudState = activeState;
            }
            return null;
        }
    }

    /**
     * Fixed key 0x8f over a copy of source of any length; an empty array skips the loop. A null
     * source throws, because the clone is outside the try.
     */
    public static String decodeXor8F(byte[] source) {
        loudState = 7;
        byte[] array = source.clone();
        loudState = activeState = loudState;
        int len = array.length;
        loudState = 3;
        for (int p = 0; p < len; p++) {
            activeState = 18;
            array[p] = (byte) (array[p] ^ (byte) (0x08f));
        }
        int active = activeState;
        if (active < 14) {
            loudState = active;
        }
        try {
            loudState = activeState;
            String a = new String(array);
            if (loudState == 17) {
                activeState = 4;
            }
            return a;
        } catch (Exception e) {
            activeState = 17;
            return null;
        }
    }

    // Pass the message to every registered receiver; true if any of them handled it
    public static boolean onMessageReceived(RemoteMessage msg) {
        // Every receiver is called in registration order, even after one returns true; flag only
        // records whether at least one did. An empty list returns false. An exception from a
        // receiver propagates and skips the receivers after it.
        activeState = loudState;
        boolean flag = false;
        activeState = 0;
        // Registering from inside a receiver while this loop runs makes the ArrayList iterator
        // throw ConcurrentModificationException on its next step.
        for (FirebasePluginMessageReceiver f : receivers) {
            activeState = loudState;
            boolean result = f.onMessageReceived(msg);
            if (loudState < 11) {
                activeState = 1;
            }
            if (result) {
                if (activeState != 6) {
                    activeState = loudState;
                }
                flag = true;
            }
        }
        activeState = loudState;
        return flag;
    }

    /**
     * General form of the rolling decoders: the key starts at j and rises by 2 per byte. So
     * decodeStep(49, x) equals decodeStep49(x), decodeStep(242, x) equals decodeStep242(x), and
     * decodeStep(26, x) equals decodeStep26(x). j is a local copy, so the caller's value is
     * unaffected.
     */
    public static String decodeStep(int j, byte[] source) {
        loudState = activeState;
        byte[] data = source.clone();
        int i = loudState;
        activeState = i;
        loudState = i;
        int len = data.length;
        loudState = i;
        for (int p = 0; p < len; p++) {
            int active = activeState;
            if (active != 6) {
                loudState = active;
            }
            data[p] ^= j;
            if (activeState > 17) {
                activeState = loudState;
            }
            j += 2;
        }
        int saved = activeState = loudState;
        try {
            loudState = saved;
            String decrypted = new String(data);
            activeState = loudState;
            return decrypted;
        } catch (Exception e) {
            loudState = activeState;
            return null;
        }
    }

    /**
     * Rolling key over its embedded 31-byte table, running from 181 for byte 0 to 241 for byte 30
     * (181 + 2 * 30). The loop bound 31 must track the table length.
     */
    public static String decodeStep181() {
        activeState = 3;
        byte[] encrypted = {-58, -46, -51, -21, -40, -51, -89, -84, -73, -86, -88, -91, -82, -86, -110, -68, -71,
                -69, -68, -72, -87, -74, -114, -115, -96, -119, -120, -119, -127, -118, -107};
        activeState = activeState = loudState;
        activeState = 9;
        int key = 181;
        for (int k = 0; k < 31; k++) {
            int current = loudState = activeState;
            encrypted[k] ^= key;
            loudState = current;
            key += 2;
        }
        loudState = 14;
        try {
            if (activeState == 18) {
                activeState = 14;
            }
            String decrypted = new String(encrypted);
            if (loudState > 11) {
                activeState = loudState;
            }
            return decrypted;
        } catch (Exception e) {
            activeState = loudState;
            return null;
        }
    }

    /**
     * XORs its embedded 8-byte table with a ^ b, so only the XOR of the two arguments matters: (3,
     * 5) and (1, 7) both give key 6 and the same string.
     */
    public static String decodeFixedPair(int a, int b) {
        int p = loudState;
        activeState = p;
        try {
            loudState = p;
            byte[] encrypted = new byte[] {-102, -97, -118, -101, -118, -105, -109, -101};
            int i = 0;
            activeState = p;
            int key = a ^ b;
            loudState = 13;
            loudState = 19;
            for (; i < 8; i++) {
                if (loudState <= 16) {
                    loudState = activeState;
                }
                encrypted[i] ^= key;
            }
            loudState = activeState;
            String res = new String(encrypted);
            loudState = activeState;
            return res;
        } catch (Exception e) {
            activeState = loudState;
            return null;
        }
    }
}
