// Stand-in for SQLCipher for Android's SupportFactory (its native library has no JVM build): it
// hands the open helper on to androidx.sqlite's framework factory, so the database is NOT encrypted.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    /**
     * The passphrase is ignored and never zeroed, unlike SQLCipher's factory, which by default
     * wipes it after opening.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
