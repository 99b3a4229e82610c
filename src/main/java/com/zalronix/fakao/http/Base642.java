/*
 * Converts between raw bytes and the standard 64-symbol text encoding, with '=' padding to a
 * multiple of four characters. Encoding runs through encodeBytes, which encode and encodeToString
 * wrap, or through the separate encodeWithStringBuilder. Decoding runs through decodeToBytes for
 * strings or decodeBytes for byte arrays. Both decoders first strip every character that is
 * neither in the alphabet nor '='. They then size the output from the padding, decode all full
 * groups in a loop and handle the last group of four separately. DECODE_TABLE is filled once in
 * the static block and is the reverse lookup shared by the decoders and by isValidChar.
 */
package com.zalronix.fakao.http;

public class Base642 {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            + "abcdefghijklmnopqrstuvwxyz" + "0123456789" + "+/=";

    /**
     * Symbol for each 6-bit value 0..63, indexed directly by encodeBytes; padding is written as a
     * literal '=' rather than taken from here.
     */
    private static final byte[] ALPHABET_BYTES = {

            (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E',

            (byte) 'F', (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J',

            (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O',

            (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T',

            (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y',

            (byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd',

            (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i',

            (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n',

            (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's',

            (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x',

            (byte) 'y', (byte) 'z', (byte) '0', (byte) '1', (byte) '2',

            (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7',

            (byte) '8', (byte) '9', (byte) '+', (byte) '/'    };

    /**
     * Reverse lookup for ASCII codes 0..127: each alphabet character maps to its 6-bit value and
     * every other code holds -1, which isValidChar treats as rejected.
     */
    private static final byte[] DECODE_TABLE = new byte[128];

    static {
        // Every slot starts at -1 so that any code not set below counts as invalid.
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }

        // A-Z
        for (int i = 'A'; i <= 'Z'; i++) {
            // 'A'..'Z' take values 0..25, lowercase letters 26..51 and digits 52..61, matching the
            // order of ALPHABET_BYTES; for example 'c' becomes 99 - 97 + 26 = 28.
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        // a-z
        for (int i = 'a'; i <= 'z'; i++) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        // 0-9
        for (int i = '0'; i <= '9'; i++) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        // The last two symbols complete the range with 62 and 63.
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
    }

    /**
     * 对一个字节数组进行Base64编码，返回编码后的字符串
     *
     */
    public  static String encode(byte[] input){
        // Delegates to encodeToString, so the bytes are encoded by encodeBytes.
        return encodeToString(input);
    }

    /**
     * 直接对一个已经编码了的字符串，进行解码，返回原来的数据。
     * @param input 已编码的字符串
     */
    public static String decodeToString(String input){
        // The string is built with the platform default charset, so non-ASCII text comes back
        // unchanged only when the encoding side used the same charset.
        byte[] b = decodeToBytes(input);
        String result = new String(b);
        return result;
    }

    /**
     * 对一个字节数组进行Base64编码，返回编码后的字符串
     *
     */
    public static String encodeToString(byte[] input){
        // The encoded bytes are all ASCII, so the default charset used by new String leaves them
        // as they are.
        byte[] b = encodeBytes(input);
        String result = new String(b);
        return result;
    }

    /**
     * 使用StringBuilder拼接字符
     * @param input 原始的字节数组
     * @return  返回编码后的结果
     */
    public static String encodeWithStringBuilder(byte[] input){
        // Emits one character per 6 bits and consumes up to three input bytes per pass; the
        // capacity is only an initial size, and the builder grows as needed.
        StringBuilder sb = new StringBuilder((input.length * 4) / 3);

        for (int i = 0; i < input.length;) {
            // Masking with 0xFC before the shift drops the sign extension of a negative byte,
            // leaving its top six bits as 0..63.
            sb.append(ALPHABET.charAt((input[i] & 0xFC) >> 2));

            // The first byte's low two bits become the high bits of the second symbol and are held
            // until the next byte's top four bits are added.
            int index = (input[i] & 0x03) << 4;
            i++;

            // 判断要编码的字节数组是否已经遍历完成
            if (i < input.length) {
                // 没有遍历完成，继续对剩余的进行编码
                sb.append(ALPHABET.charAt(index | (input[i] & 0xF0) >> 4));

                // The second byte's low four bits move into place and are held until the third
                // byte's top two bits are added.
                index = (input[i] & 0x0F) << 2;
                i++;

                if (i < input.length) {
                    sb.append(ALPHABET.charAt(index | (input[i] & 0xC0) >> 6));
                    sb.append(ALPHABET.charAt(input[i] & 0x3F));
                    i++;
                } else {

                    // Two input bytes in the last group give three symbols and one '='.
                    sb.append(ALPHABET.charAt(index));
                    sb.append('=');
                }
            } else {
                // One byte in the last group gives two symbols and '=='; for input {77} that is 77
                // >> 2 = 19 ('T'), then (77 & 3) << 4 = 16 ('Q'), so "TQ==".
                sb.append(ALPHABET.charAt(index));
                sb.append("==");
            }
        }
        return sb.toString();
    }

    /**
     * 对字节数组进行Base64编码，返回编码后的字节数组
     */
    public static byte[] encodeBytes(byte[] input) {
        // Output length is 4 times the number of three-byte groups, with a partial group rounded
        // up; 4 input bytes give ((4 / 3) + 1) * 4 = 8, and empty input gives an empty array.
        final byte[] encode;
        if (input.length % 3 == 0) {
            // 刚好能被3整除，正是Base64编码的格式
            encode = new byte[(input.length * 4) / 3];
        } else {
            encode = new byte[((input.length / 3) + 1) * 4];
        }

        // The loop handles only whole groups of three; the remaining 0, 1 or 2 bytes are written
        // into the last four slots by the switch below.
        final int remainder = input.length % 3;
        // 编码3的倍数
        for (int j = 0, i = 0; i < input.length - remainder; i += 3, j += 4) {
            // Masking with 0xFF turns each signed byte into 0..255 so the shifts and 0x3F masks
            // pick the right bits; for "Man" (77, 97, 110) the four indexes are 19, 22, 5 and 46,
            // giving "TWFu".
            final int i1 = input[i] & 0xFF;
            final int i2 = input[i + 1] & 0xFF;
            final int i3 = input[i + 2] & 0xFF;
            encode[j] = ALPHABET_BYTES[(i1 >>> 2) & 0x3F];
            encode[j + 1] = ALPHABET_BYTES[((i1 << 4) | (i2 >>> 4)) & 0x3F];
            encode[j + 2] = ALPHABET_BYTES[((i2 << 2) | (i3 >>> 6)) & 0x3F];
            encode[j + 3] = ALPHABET_BYTES[i3 & 0x3F];
        }

        // 编码尾巴
        switch (remainder) {
            case 0:
                break;
            // One leftover byte fills two symbols, the second holding its low two bits followed by
            // zeros, then two '=' signs.
            case 1:
                final int i = input[input.length-1] & 0xFF;
                encode[encode.length - 4] = ALPHABET_BYTES[(i >>> 2) & 0x3F];
                encode[encode.length - 3] = ALPHABET_BYTES[(i << 4) & 0x3F];
                encode[encode.length - 2] = '=';
                encode[encode.length - 1] = '=';
                break;
            // Two leftover bytes fill three symbols and one '='.
            case 2:
                final int i2 = input[input.length - 2] & 0xFF;
                final int i3 = input[input.length - 1] & 0xFF;
                encode[encode.length - 4] = ALPHABET_BYTES[(i2 >>> 2) & 0x3F];
                encode[encode.length - 3] = ALPHABET_BYTES[(i2 << 4 | (i3 >>> 4)) & 0x3F];
                encode[encode.length - 2] = ALPHABET_BYTES[(i3 << 2) & 0x3F];
                encode[encode.length - 1] = '=';
                break;
        }

        // 返回编码后的结果
        return encode;
    }

    /**
     * 解码
     *
     * @param input 已编码的字节数组
     * @return  返回解码后的字节数组
     */
    public static byte[] decodeBytes(byte[] input) {
        // Filtering drops line breaks, spaces and any byte outside 0..127, so the padding checks
        // below see the real last characters. The sizes assume the filtered length is a multiple
        // of four, and fewer than two bytes puts index length - 2 out of range.
        input = filterValidBytes(input);
        // Size comes from the padding: "TQ==" has '=' at length - 2 and gives (1 - 1) * 3 + 1 = 1
        // byte. A single '=' gives 2 bytes in the last group, and no padding gives 3 per group.
        final byte[] decoded;
        // 解码
        if (input[input.length - 2] == '=') {
            // 末组只有1个字节
            decoded = new byte[(((input.length / 4) - 1) * 3) + 1];
        } else if (input[input.length - 1] == '=') {
            // 末组有2个字节
            decoded = new byte[(((input.length / 4) - 1) * 3) + 2];
        } else {
            // 刚好整除
            decoded = new byte[((input.length / 4) * 3)];
        }

        // Decodes every group except the last, whose output depends on padding; for 4-character
        // input this loop does not run.
        for (int j = 0, i = 0; i < input.length - 4; i += 4, j += 3) {
            // Filtering kept only bytes 0..127, so each one indexes DECODE_TABLE within range.
            final byte b1 = DECODE_TABLE[input[i]];
            final byte b2 = DECODE_TABLE[input[i + 1]];
            final byte b3 = DECODE_TABLE[input[i + 2]];
            final byte b4 = DECODE_TABLE[input[i + 3]];
            // The byte casts drop the bits shifted above the low eight. "TWFu" (19, 22, 5, 46)
            // gives 76 | 1 = 77, (352 | 1) cast = 97 and (320 | 46) cast = 110, which is "Man".
            decoded[j] = (byte) ((b1 << 2) | (b2 >> 4));
            decoded[j + 1] = (byte) ((b2 << 4) | (b3 >> 2));
            decoded[j + 2] = (byte) ((b3 << 6) | b4);
        }
        // The last group is decoded by its padding: '==' yields one byte from the first two
        // symbols, a single '=' yields two bytes from three, and no padding yields three.
        if (input[input.length - 2] == '=') {
            final byte b1 = DECODE_TABLE[input[input.length - 4]];
            final byte b11 = DECODE_TABLE[input[input.length - 3]];
            decoded[decoded.length - 1] = (byte) ((b1 << 2) | b11 >> 4 );
        } else if (input[input.length - 1] == '=') {
            final byte b1 = DECODE_TABLE[input[input.length - 4]];
            final byte b2 = DECODE_TABLE[input[input.length - 3]];
            final byte b3 = DECODE_TABLE[input[input.length - 2]];
            decoded[decoded.length - 2] = (byte) ((b1 << 2) | (b2 >> 4));
            decoded[decoded.length - 1] = (byte) ((b3 >> 2) | (b2 << 4));
        } else {
            final byte b1 = DECODE_TABLE[input[input.length - 4]];
            final byte b2 = DECODE_TABLE[input[input.length - 3]];
            final byte b3 = DECODE_TABLE[input[input.length - 2]];
            final byte b4 = DECODE_TABLE[input[input.length - 1]];
            decoded[decoded.length - 3] = (byte) ((b1 << 2) | (b2 >> 4));
            decoded[decoded.length - 2] = (byte) ((b2 << 4) | (b3 >> 2));
            decoded[decoded.length - 1] = (byte) (b4 | (b3 << 6));
        }
        return decoded;
    }

    /**
     * 对已编码的字符串进行解码，返回解码后的字节数组
     */
    public static byte[] decodeToBytes(String input) {
        // Same steps as decodeBytes, applied to a String: filter, size from the padding, loop over
        // all but the last group, then the final-group cases. A filtered string shorter than two
        // characters makes charAt throw StringIndexOutOfBoundsException.
        input = filterValidChars(input);
        final byte[] decoded;
        // 解码
        if (input.charAt(input.length()-2) == '=') {
            // 末组只有1个字节
            decoded = new byte[(((input.length() / 4) - 1) * 3) + 1];
        } else if (input.charAt(input.length()-1) == '=') {
            // 末组有2个字节
            decoded = new byte[(((input.length() / 4) - 1) * 3) + 2];
        } else {
            // 刚好整除
            decoded = new byte[((input.length() / 4) * 3)];
        }

        for (int j = 0, i = 0; i < input.length() - 4; i += 4, j += 3) {
            final byte b1 = DECODE_TABLE[input.charAt(i)];
            final byte b2 = DECODE_TABLE[input.charAt(i + 1)];
            final byte b3 = DECODE_TABLE[input.charAt(i + 2)];
            final byte b4 = DECODE_TABLE[input.charAt(i + 3)];
            decoded[j] = (byte) ((b1 << 2) | (b2 >> 4));
            decoded[j + 1] = (byte) ((b2 << 4) | (b3 >> 2));
            decoded[j + 2] = (byte) ((b3 << 6) | b4);
        }
        if (input.charAt(input.length()-2) == '=') {
            final byte b1 = DECODE_TABLE[input.charAt(input.length() - 4)];
            final byte b11 = DECODE_TABLE[input.charAt(input.length() - 3)];
            decoded[decoded.length - 1] = (byte) ((b1 << 2) | b11 >> 4 );
        } else if (input.charAt(input.length()-1) == '=') {
            final byte b1 = DECODE_TABLE[input.charAt(input.length() - 4)];
            final byte b2 = DECODE_TABLE[input.charAt(input.length() - 3)];
            final byte b3 = DECODE_TABLE[input.charAt(input.length() - 2)];
            decoded[decoded.length - 2] = (byte) ((b1 << 2) | (b2 >> 4));
            decoded[decoded.length - 1] = (byte) ((b3 >> 2) | (b2 << 4));
        } else {
            final byte b1 = DECODE_TABLE[input.charAt(input.length() - 4)];
            final byte b2 = DECODE_TABLE[input.charAt(input.length() - 3)];
            final byte b3 = DECODE_TABLE[input.charAt(input.length() - 2)];
            final byte b4 = DECODE_TABLE[input.charAt(input.length() - 1)];
            decoded[decoded.length - 3] = (byte) ((b1 << 2) | (b2 >> 4));
            decoded[decoded.length - 2] = (byte) ((b2 << 4) | (b3 >> 2));
            decoded[decoded.length - 1] = (byte) (b4 | (b3 << 6));
        }
        return decoded;
    }
    /**
     * 过滤掉无效的字节数组
     */
    private static byte[] filterValidBytes(byte[] input) {
        // Copies accepted bytes to the front of a full-size scratch array, then trims it to the
        // count kept; input of only invalid bytes gives an empty array.
        byte[] filtered = new byte[input.length];
        int index = 0;
        for (int i = 0; i < input.length; i++) {
            if (isValidChar(input[i]))
                filtered[index++] = input[i];
        }
        byte[] filter = new byte[index];

        System.arraycopy(filtered, 0, filter, 0, index);
        return filter;
    }

    /**
     * 过滤一些不合法法字符
     */
    private static String filterValidChars(String input) {
        // Each char is narrowed to a byte for the validity check, while the original char is what
        // gets appended.
        StringBuffer buffer = new StringBuffer();
        final int length = input.length();
        for (int i = 0; i < length; i++) {

            if (isValidChar((byte)input.charAt(i))) {
                buffer.append(input.charAt(i));
            }

        }

        return buffer.toString();
    }

    private static boolean isValidChar(byte b) {
        // '=' passes although DECODE_TABLE holds -1 for it, so padding survives filtering; the
        // range test keeps negative bytes from indexing the table.
        if (b == '=')
            return true;
        return b >= 0 && b < 128 && DECODE_TABLE[b] != -1;
    }

}
