/*
 * Maps AuthLibData to the AUTH_LIB_DATA SQLite table for greenDAO: createTable and dropTable
 * manage the schema, bindValues writes an entity's four strings into statement parameters, and
 * readKey and readEntity rebuild keys and entities from cursor columns. One column order runs
 * through the CREATE TABLE text, the bind indexes 1 to 4, the cursor offsets 0 to 3 and the
 * Properties ordinals: secure account, fingerprint, device token, secret key. All four places must
 * change together. Entities are keyed by their text secure account rather than by SQLite row id.
 */
package com.syridor.authlib.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AuthLibDataDao extends AbstractDao<AuthLibData, String> {
    public static final String TABLENAME = "AUTH_LIB_DATA";

    public AuthLibDataDao(DaoConfig config) {
        super(config);
    }

    public AuthLibDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of failing
        // with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUTH_LIB_DATA\" (" +
                "\"SECURE_ACCOUNT\" TEXT PRIMARY KEY NOT NULL ," +
                "\"FINGERPRINT\" TEXT NOT NULL ," +
                "\"DEVICE_TOKEN\" TEXT NOT NULL ," +
                "\"SECRET_KEY\" TEXT NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTH_LIB_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthLibData entity) {
        // Clearing first matters because the statement is reused: a parameter skipped below is
        // then NULL rather than a value left from the previous entity.
        stmt.clearBindings();

        String SecureAccount = entity.getSecureAccount();
        // A null secure account leaves parameter 1 NULL, which the PRIMARY KEY NOT NULL column
        // rejects.
        if (SecureAccount != null) {
            stmt.bindString(1, SecureAccount);
        }
        // Android's bindString throws IllegalArgumentException on null, so these three values must
        // be non-null.
        stmt.bindString(2, entity.getFingerprint());
        stmt.bindString(3, entity.getDeviceToken());
        stmt.bindString(4, entity.getSecretKey());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthLibData entity) {
        stmt.clearBindings();

        String SecureAccount = entity.getSecureAccount();
        if (SecureAccount != null) {
            stmt.bindString(1, SecureAccount);
        }
        stmt.bindString(2, entity.getFingerprint());
        stmt.bindString(3, entity.getDeviceToken());
        stmt.bindString(4, entity.getSecretKey());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is read from
        // column offset + 0; for example, offset 2 reads it from column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AuthLibData readEntity(Cursor cursor, int offset) {
        AuthLibData entity = new AuthLibData( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // SecureAccount
                cursor.getString(offset + 1), // Fingerprint
                cursor.getString(offset + 2), // DeviceToken
                cursor.getString(offset + 3) // SecretKey
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AuthLibData entity, int offset) {
        entity.setSecureAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFingerprint(cursor.getString(offset + 1));
        entity.setDeviceToken(cursor.getString(offset + 2));
        entity.setSecretKey(cursor.getString(offset + 3));
    }

    @Override
    protected final String updateKeyAfterInsert(AuthLibData entity, long rowId) {
        return entity.getSecureAccount();
    }

    @Override
    public String getKey(AuthLibData entity) {
        if (entity != null) {
            return entity.getSecureAccount();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AuthLibData entity) {
        return entity.getSecureAccount() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        public final static Property SecureAccount = new Property(0, String.class, "secureAccount", true, "SECURE_ACCOUNT");
        public final static Property Fingerprint = new Property(1, String.class, "fingerprint", false, "FINGERPRINT");
        public final static Property DeviceToken = new Property(2, String.class, "deviceToken", false, "DEVICE_TOKEN");
        public final static Property SecretKey = new Property(3, String.class, "SecretKey", false, "SECRET_KEY");
    }
}
