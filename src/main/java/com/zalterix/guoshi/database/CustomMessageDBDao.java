/*
 * A greenDAO data access object mapping CustomMessageDB entities to the CUSTOM_MESSAGE_DB SQLite
 * table. createTable and dropTable manage the schema. The two bindValues overloads write an entity
 * into a statement by parameter position. readKey and the readEntity methods rebuild entities from
 * a cursor, starting at a given column offset. The Properties ordinals, the CREATE TABLE column
 * order, the 1-based bind indexes and the 0-based cursor offsets must stay in the same order,
 * because these methods address columns only by position. The entity's Long id is the row key and
 * is filled in after insert.
 */
package com.zalterix.guoshi.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CUSTOM_MESSAGE_DB".
*/
public class CustomMessageDBDao extends AbstractDao<CustomMessageDB, Long> {

    public static final String TABLENAME = "CUSTOM_MESSAGE_DB";

    /**
     * Properties of entity CustomMessageDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, matching the cursor offset used in
         * readEntity. Only Id is flagged as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageId = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property Extra = new Property(2, String.class, "extra", false, "EXTRA");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        public final static Property ContentType = new Property(4, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property SenderId = new Property(6, String.class, "senderId", false, "SENDER_ID");
        public final static Property AppId = new Property(7, String.class, "appId", false, "APP_ID");
        /**
         * ReadState is a primitive int, so it is bound on every write, unlike the nullable String
         * columns.
         */
        public final static Property ReadState = new Property(8, int.class, "readState", false, "READ_STATE");
        public final static Property UserId = new Property(9, String.class, "userId", false, "USER_ID");
        public final static Property StoreId = new Property(10, String.class, "storeId", false, "STORE_ID");
    }


    public CustomMessageDBDao(DaoConfig config) {
        super(config);
    }
    
    public CustomMessageDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MESSAGE_ID is UNIQUE, so a plain insert of a second row with the same messageId violates
        // the constraint. MESSAGE, CONTENT_TYPE and SENDER_ID are the only nullable data columns.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_MESSAGE_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_ID\" TEXT NOT NULL UNIQUE ," + // 1: messageId
                "\"EXTRA\" TEXT NOT NULL ," + // 2: extra
                "\"MESSAGE\" TEXT," + // 3: message
                "\"CONTENT_TYPE\" TEXT," + // 4: contentType
                "\"TITLE\" TEXT NOT NULL ," + // 5: title
                "\"SENDER_ID\" TEXT," + // 6: senderId
                "\"APP_ID\" TEXT NOT NULL ," + // 7: appId
                "\"READ_STATE\" INTEGER NOT NULL ," + // 8: readState
                "\"USER_ID\" TEXT NOT NULL ," + // 9: userId
                "\"STORE_ID\" TEXT NOT NULL );"); // 10: storeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_MESSAGE_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomMessageDB entity) {
        // If a statement is reused, clearing it first makes any parameter skipped below for a null
        // value end up NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite assigns the next
        // AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are one more than the Property ordinal: messageId has ordinal 1 and is
        // parameter 2. NOT NULL columns are bound without a null check, so a null from these
        // getters is rejected by bindString rather than stored.
        stmt.bindString(2, entity.getMessageId());
        stmt.bindString(3, entity.getExtra());
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(5, contentType);
        }
        stmt.bindString(6, entity.getTitle());
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(7, senderId);
        }
        stmt.bindString(8, entity.getAppId());
        stmt.bindLong(9, entity.getReadState());
        stmt.bindString(10, entity.getUserId());
        stmt.bindString(11, entity.getStoreId());
    }

    /**
     * Performs the same binding as the overload above, but on Android's SQLiteStatement, so any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomMessageDB entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getMessageId());
        stmt.bindString(3, entity.getExtra());
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(5, contentType);
        }
        stmt.bindString(6, entity.getTitle());
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(7, senderId);
        }
        stmt.bindString(8, entity.getAppId());
        stmt.bindLong(9, entity.getReadState());
        stmt.bindString(10, entity.getUserId());
        stmt.bindString(11, entity.getStoreId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every column index. With offset 5, for example, the id is read from column
        // 5 and storeId from column 15.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomMessageDB readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are checked with isNull. The arguments follow column order,
        // which must match the parameter order of the CustomMessageDB constructor.
        CustomMessageDB entity = new CustomMessageDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // messageId
            cursor.getString(offset + 2), // extra
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contentType
            cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // senderId
            cursor.getString(offset + 7), // appId
            cursor.getInt(offset + 8), // readState
            cursor.getString(offset + 9), // userId
            cursor.getString(offset + 10) // storeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomMessageDB entity, int offset) {
        // Refills an existing instance in place instead of allocating a new one, using the same
        // offsets as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.getString(offset + 1));
        entity.setExtra(cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.getString(offset + 5));
        entity.setSenderId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAppId(cursor.getString(offset + 7));
        entity.setReadState(cursor.getInt(offset + 8));
        entity.setUserId(cursor.getString(offset + 9));
        entity.setStoreId(cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CustomMessageDB entity, long rowId) {
        // Copies SQLite's new rowid into the entity, so later updates and deletes by key address
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CustomMessageDB entity) {
        // Returns null both for a null entity and for one whose id has not been set yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CustomMessageDB entity) {
        // Unlike getKey, this method dereferences the entity, so it requires a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
