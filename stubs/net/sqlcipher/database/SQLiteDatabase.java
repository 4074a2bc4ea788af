// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher; its native library
// has no JVM build): only SQLiteDatabase.getBytes, the passphrase as UTF-8 bytes.
package net.sqlcipher.database;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {
    public static byte[] getBytes(char[] data) {
        java.nio.ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }
}
