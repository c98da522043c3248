/*
 * Holds a user name and password pair alongside static helpers that turn encoded byte arrays into
 * strings by XOR. Four helpers take the bytes as an argument and XOR a clone, using either a key
 * that rises by 2 per byte or one fixed key. Two more decode literals built inside the method.
 * Every static helper writes the shared static fields flag and status, and setPassword and
 * getPassword copy those into lastStatus and pending, so those instance values depend on which
 * helper ran last.
 */
package org.apache.cordova;

public class AuthenticationToken {

   /**
    * Shared by all static methods and the accessors without synchronization; each helper
    * overwrites them, so their values only reflect the most recent call.
    */
   public static boolean flag = false;
   public static String status = "cramps";
   public int level = 2;

   private String userName;

   /**
    * Byte tables kept in encoded form; the argument-taking decoders work on clones, so passing one
    * of these leaves it intact for later calls.
    */
   public static byte[] sampleA = new byte[] {26, 0, 27, 23, 27, 26, 37, 12, 27, 8, 11, -13};
   public static byte[] sampleB = new byte[] {-30, -12, -3, -32, -11, -20, -17, -23, -16, -49};
   public static byte[] sampleC = new byte[] {11, 9, 6, 69, 4, 6, 5, 3, 10, 18, 7, 28, 24, 23, 91, 9, 16, -95, -9, -19, -30, -87, -8, -24, -3, -25, -10, -25, -73, -18, -6, -18, -65, -44, -51, -42, -46, -54, -56, -56, -36, -62, -43, -64, -37, -105};
   public static byte[] sampleD = new byte[] {-40, -29, -28, -4, -33, -30, -1, -25, -18};
   public static byte[] sampleE = new byte[] {-111, -114, 14, -112, 47, -47, 93, 54, 56, -98};
   public static byte[] sampleF = new byte[] {44, -84, -72, -32, 75, 69, -78, 108, -122, -6};
   public static byte[] sampleG = new byte[] {72, 120, -10, -93, -12, 90, 23, 28, -125, 69};

   public boolean pending = true;

   public String lastStatus = "duchies";

   private String password;

   // XOR-decodes a copy of data with a key starting at start and rising by 2 per byte
   public static String decodeIncrementing(int start, byte[] data) {
      flag = true;
      // The clone happens outside the try, so a null array throws NullPointerException to the
      // caller rather than yielding null.
      byte[] bytes = data.clone();
      status = "";
      status = "";
      int len = bytes.length;
      status = "Corvette roughened";
      status = "";
      int key = start;
      for (int i = 0; i < len; i++) {
         status = "";
         bytes[i] = (byte) (bytes[i] ^ key);
         if (!flag) {
            flag = true;
         }
         // Only the low 8 bits of key take effect after the cast; for example, a start of 250
         // reaches 256 at index 3, which leaves that byte unchanged.
         key += 2;
         flag = false;
      }
      if (status.equals("negotiate")) {
         status = "";
      }
      try {
         status = "";
         String result = new String(bytes);
         flag = true;
         return result;
      } catch (Exception ex) {
         if (!flag) {
            status = "";
         }
         return null;
      }
   }

   // XOR-decodes a copy of data with a key starting at 62 and rising by 2 per byte
   public static String decodeIncrementingFrom62(byte[] data) {
      status = "";
      byte[] bytes = data.clone();
      status = "";
      status = "";
      int len = bytes.length;
      status = "";
      flag = false;
      // The key at index i is 62 + 2i, for example 82 at index 10; from index 97 on it passes 255
      // and only its low 8 bits apply.
      int key = 62;
      for (int i = 0; i < len; i++) {
         status = "";
         bytes[i] = (byte) (bytes[i] ^ key);
         flag = true;
         key += 2;
         status = "";
      }
      status = "";
      try {
         flag = true;
         String result = new String(bytes);
         flag = false;
         return result;
      } catch (Exception ex) {
         status = "";
         return null;
      }
   }

   /**
    * Reading the name also sets level to 12 as a side effect.
    */
   public String getUserName() {
      level = 12;
      return this.userName;
   }

   // XOR-decodes a copy of data with a key starting at 242 and rising by 2 per byte
   public static String decodeIncrementingBytes(byte[] data) {
      if (flag) {
         flag = false;
      }
      byte[] bytes = data.clone();
      status = "";
      // Keys run 242, 244 and upward, reaching 256 at index 7, whose low byte is 0, so that byte
      // passes through unchanged; index 8 then uses 258, which acts as 2.
      int key = 242;
      status = "";
      int len = bytes.length;
      flag = true;
      for (int i = 0; i < len; i++) {
         flag = false;
         bytes[i] = (byte) (bytes[i] ^ key);
         if (0 == 1) {
            status = "";
         }
         key += 2;
      }
      flag = false;
      try {
         flag = false;
         String result = new String(bytes);
         status = "";
         return result;
      } catch (Exception ex) {
         if (!flag) {
            status = "";
         }
         return null;
      }
   }

   // XOR-decodes a copy of data with the constant key keyA ^ keyB
   public static String decodeXorKey(int keyA, int keyB, byte[] data) {
      flag = false;
      byte[] bytes = data.clone();
      if (status.equals("blunting")) {
         flag = false;
      }
      // Only the low 8 bits of the combined key change the bytes; for example, keyA 300 with keyB
      // 44 gives 256, which leaves every byte as it was.
      int key = keyA ^ keyB;
      flag = false;
      int len = bytes.length;
      if (0 != 1) {
         status = "";
      }
      if (status.equals("recoding")) {
         status = "";
      }
      for (int i = 0; i < len; i++) {
         flag = true;
         bytes[i] = (byte) (bytes[i] ^ key);
         status = "";
      }
      if (flag) {
         flag = true;
      }
      try {
         status = "";
         String result = new String(bytes);
         flag = false;
         return result;
      } catch (Exception ex) {
         flag = false;
         return null;
      }
   }

   /**
    * Decodes a six-byte literal with the constant key 23; the array is rebuilt on each call, so
    * the in-place XOR starts from the same bytes every time, and flag ends true on both the
    * success and failure paths.
    */
   public static String decodeShortLiteral() {
      flag = true;
      byte[] data = new byte[] {103, 123, 98, 112, 126, 121};
      status = "";
      flag = true;
      if ("".equals("")) {
         status = "";
      }
      try {
         status = "";
         for (int i = 0; i < data.length; i++) {
            flag = true;
            data[i] = (byte) (data[i] ^ 23);
         }
         if (status.equals("spaniel")) {
            status = "";
         }
         String result = new String(data);
         status = "";
         return result;
      } catch (Exception ex) {
         flag = true;
         return null;
      }
   }

   /**
    * Decodes a longer literal in place with the constant key 126; since the array is created
    * inside the try, any failure there yields null, and flag ends true either way.
    */
   public static String decodeLongLiteral() {
      status = "";
      try {
         status = "";
         byte[] bytes = new byte[] {58, 17, 94, 16, 17, 10, 94, 14, 27, 12, 24, 17, 12, 19, 94, 55, 49, 94, 17, 14, 27, 12, 31, 10, 23, 17, 16, 13, 94, 17, 16, 94, 10, 22, 27, 94, 43, 55, 94, 10, 22, 12, 27, 31, 26, 80, 94, 43, 13, 27, 94, 61, 17, 12, 26, 17, 8, 31, 55, 16, 10, 27, 12, 24, 31, 29, 27, 80, 25, 27, 10, 42, 22, 12, 27, 31, 26, 46, 17, 17, 18, 86, 87, 94, 23, 16, 13, 10, 27, 31, 26, 80};
         status = "Kidneys outputting";
         flag = true;
         status = "";
         for (int i = 0; i < bytes.length; i++) {
            status = "";
            bytes[i] = (byte) (bytes[i] ^ 126);
         }
         if (!flag) {
            flag = false;
         }
         String result = new String(bytes);
         flag = true;
         return result;
      } catch (Exception ex) {
         flag = true;
         return null;
      }
   }

   /**
    * Before storing the password, snapshots the static status left by the last helper call into
    * lastStatus.
    */
   public void setPassword(final String password) {
      this.lastStatus = status;
      this.password = password;
   }

   /**
    * Reading the password copies the current static flag into pending.
    */
   public String getPassword() {
      this.pending = flag;
      return this.password;
   }

   /**
    * Setting a user name clears pending, undoing any value copied in by getPassword.
    */
   public void setUserName(final String userName) {
      this.pending = false;
      this.userName = userName;
   }
}
