/*
 * Writes a string as a quoted JSON literal. It escapes quotes, backslashes and every character
 * below 32, using two tables that the static initializer fills once; appendQuoted reads only
 * ESCAPES.
 */
package unnamed;

public abstract class JsonEscaper {
   public static final String[] ESCAPES;
   public static final byte[] ESCAPE_FLAGS = new byte[93];

   /**
    * Keeps the low four bits and maps them to a lowercase hex digit: 0 to 9 add 48 to reach '0' to
    * '9', and 10 to 15 add 87 to reach 'a' to 'f', so 11 gives 'b'.
    */
   public static final char hexDigit(int value) {
      boolean letter = true;
      value &= 15;
      if (value < 10) {
         letter = false;
      }

      char digit;
      if (letter) {
         digit = (char)(value + 87);
      } else {
         digit = (char)(value + 48);
      }

      return digit;
   }

   public static final void appendQuoted(StringBuilder builder, String text) {
      text.getClass();
      builder.append('"');
      int length = text.length();
      int position = 0;
      int start = 0;

      // Copies unescaped runs in bulk: at each escaped character the run since start is flushed,
      // the escape is appended and start moves past it. Characters at 93 or above are never
      // escaped.
      while(position < length) {
         char ch = text.charAt(position);
         String[] escapes = ESCAPES;
         if (ch < escapes.length) {
            String escape = escapes[ch];
            if (escape != null) {
               builder.append(text, start, position);
               builder.append(escape);
               start = position + 1;
            }
         }

         ++position;
      }

      // start stays 0 only when nothing was escaped, since an escape at position 0 already sets it
      // to 1, so the text goes in whole; otherwise only the tail after the last escape is flushed.
      if (start != 0) {
         builder.append(text, start, text.length());
      } else {
         builder.append(text);
      }

      builder.append('"');
   }

   static {
      String[] escapes = new String[93];

      int code;
      for(code = 0; code < 32; ++code) {
         char first = hexDigit(code >> 12);
         char second = hexDigit(code >> 8);
         char third = hexDigit(code >> 4);
         char fourth = hexDigit(code);
         escapes[code] = "\\u" + first + second + third + fourth;
      }

      escapes[34] = "\\\"";
      escapes[92] = "\\\\";
      escapes[9] = "\\t";
      escapes[8] = "\\b";
      escapes[10] = "\\n";
      escapes[13] = "\\r";
      escapes[12] = "\\f";
      ESCAPES = escapes;

      for(code = 0; code < 32; ++code) {
         ESCAPE_FLAGS[code] = 1;
      }

      ESCAPE_FLAGS[34] = 34;
      ESCAPE_FLAGS[92] = 92;
      ESCAPE_FLAGS[9] = 116;
      ESCAPE_FLAGS[8] = 98;
      ESCAPE_FLAGS[10] = 110;
      ESCAPE_FLAGS[13] = 114;
      ESCAPE_FLAGS[12] = 102;
   }

   // The names the string writer (JsonWriter2) reads the tables by; declared after the static
   // block so that they take the filled tables.
   public static final byte[] escapeMarkers = ESCAPE_FLAGS;
   public static final String[] escapeStrings = ESCAPES;
}
