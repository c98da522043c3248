/*
 * Recovers three fixed text values by XOR-ing hard-coded byte arrays and building strings from the
 * result with the platform default charset. Each method decodes on its own, and none of the
 * returned text depends on the shared static fields counter, phase and label. All three methods
 * still read and overwrite those fields, so the fields hold whatever the last call left behind.
 */
package app.text;

public class TextDecoder {

   public int limit = 14;
   public String tag = "";
   public static String label = "linguist";
   public static int phase = 2;
   public static int counter = 18;

   // XOR-decodes a fixed byte literal with a constant key
   public static String fetchPrimaryText() {
      if (counter <= 12) {
         label = "";
      }
      // The array literal is built anew on every call, so the in-place XOR always starts from the
      // same encoded bytes.
      byte[] data = new byte[] {111, 110, 107, 109, 66, 120, 107, 120, 115, 105};
      int state = counter;
      if (state != 13) {
         phase = state;
      }
      // From here phase and counter are both 11, so the later counter > 10 test clears label and
      // the phase == 18 test cannot fire.
      state = 11;
      phase = 11;
      counter = state;
      for (int i = 0; i < 10; i++) {
         counter = phase;
         data[i] = (byte) (data[i] ^ 29);
      }
      if (counter > 10) {
         label = "";
      }
      try {
         counter = phase;
         String result = new String(data);
         if (phase == 18) {
            phase = 12;
         }
         return result;
      } catch (Exception ex) {
         counter = phase;
         return null;
      }
   }

   // XOR-decodes a fixed byte literal with a key rising by 2 per byte
   public static String fetchSecondaryText() {
      int state = phase;
      counter = state;
      try {
         phase = state;
         int len = 14;
         byte[] bytes = new byte[len];
         bytes[0] = 51;
         bytes[1] = 48;
         bytes[2] = 37;
         bytes[3] = 7;
         bytes[4] = 55;
         bytes[5] = 61;
         bytes[6] = 48;
         bytes[7] = 1;
         bytes[8] = 5;
         bytes[9] = 1;
         bytes[10] = 11;
         bytes[11] = 13;
         bytes[12] = 4;
         bytes[13] = 24;
         label = "";
         int key = 82;
         if (state < 12) {
            counter = state;
         }
         label = "";
         counter = phase;
         for (int i = 0; i < len; i++) {
            phase = 11;
            bytes[i] = (byte) (bytes[i] ^ key);
            if (label.equals("downwards")) {
               phase = 19;
            }
            // Keys run 82, 84 and on up to 108 over the 14 bytes, all below 256, so no wrap-around
            // occurs.
            key += 2;
            label = "";
         }
         // Inside the loop phase was forced to 11; this restores it from counter, which still
         // holds the phase seen on entry, so the call leaves phase and counter both equal to that
         // entry value.
         phase = counter;
         String res = new String(bytes);
         counter = phase;
         return res;
      } catch (Exception ex) {
         label = "";
         return null;
      }
   }

   // XOR-decodes a fixed byte literal with a constant key
   public static String fetchTertiaryText() {
      int state = counter;
      phase = state;
      byte[] data = new byte[] {-119, -104, -113, -117, -98, -113, -75, -113, -100, -113, -124, -98};
      phase = state;
      counter = state;
      label = "";
      label = "";
      for (int i = 0; i < 12; i++) {
         phase = counter;
         // The byte is sign-extended to int before the XOR and the cast keeps only the low 8 bits,
         // so 234 acts as 0xEA; for example, a byte of -1 gives 0xFF ^ 0xEA = 0x15 = 21.
         data[i] = (byte) (data[i] ^ 234);
         if (phase <= 1) {
            label = "";
         }
      }
      counter = phase;
      try {
         label = "";
         String s = new String(data);
         // After the call phase holds the counter seen on entry, and counter is reset to 3.
         counter = 3;
         return s;
      } catch (Exception ex) {
         phase = counter;
         return null;
      }
   }

}
