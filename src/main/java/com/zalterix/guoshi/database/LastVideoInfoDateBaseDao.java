/*
 * Maps LastVideoInfoDateBase to SQLite through greenDAO's AbstractDao. createTable builds the
 * schema. Both bindValues overloads write entity fields into a prepared statement at 1-based
 * parameter positions, and readEntity reads them back at 0-based cursor offsets. Both orders
 * follow the Property ordinals, so adding or moving a column means changing Properties,
 * createTable, both bindValues and both readEntity together. After an insert, updateKeyAfterInsert
 * copies the new row id into the entity, which is what getKey and hasKey later inspect.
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
 * DAO for table "LAST_VIDEO_INFO_DATE_BASE".
*/
public class LastVideoInfoDateBaseDao extends AbstractDao<LastVideoInfoDateBase, Long> {

    /**
     * Must match the quoted table name used literally in createTable and dropTable.
     */
    public static final String TABLENAME = "LAST_VIDEO_INFO_DATE_BASE";

    /**
     * Properties of entity LastVideoInfoDateBase.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's offset in readEntity, and its bind position is the ordinal
         * plus one. For example, StudyLength has ordinal 4, is read at offset + 4 and is bound at
         * parameter 5. The column is named "_id", not "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties with primitive types correspond to the NOT NULL columns in createTable. Their
         * values are always bound and read without an isNull check.
         */
        public final static Property MaterialId = new Property(1, int.class, "materialId", false, "MATERIAL_ID");
        public final static Property MaterialTitle = new Property(2, String.class, "materialTitle", false, "MATERIAL_TITLE");
        public final static Property Avater = new Property(3, String.class, "avater", false, "AVATER");
        public final static Property StudyLength = new Property(4, long.class, "studyLength", false, "STUDY_LENGTH");
        public final static Property TotalTime = new Property(5, long.class, "totalTime", false, "TOTAL_TIME");
        public final static Property Frequency = new Property(6, int.class, "frequency", false, "FREQUENCY");
        public final static Property GroupId = new Property(7, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(8, String.class, "groupName", false, "GROUP_NAME");
        public final static Property ContentId = new Property(9, String.class, "contentId", false, "CONTENT_ID");
        public final static Property Extra = new Property(10, String.class, "extra", false, "EXTRA");
        public final static Property UserId = new Property(11, String.class, "userId", false, "USER_ID");
        public final static Property StoreId = new Property(12, String.class, "storeId", false, "STORE_ID");
    }


    /**
     * The one-argument form has no DaoSession. The second passes the session through to
     * AbstractDao.
     */
    public LastVideoInfoDateBaseDao(DaoConfig config) {
        super(config);
    }
    
    public LastVideoInfoDateBaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing. With false, SQLite reports an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the cursor offsets 0 to 12 that readEntity relies on. The
        // trailing comments give each column's ordinal and field.
        db.execSQL("CREATE TABLE " + constraint + "\"LAST_VIDEO_INFO_DATE_BASE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATERIAL_ID\" INTEGER NOT NULL ," + // 1: materialId
                "\"MATERIAL_TITLE\" TEXT," + // 2: materialTitle
                "\"AVATER\" TEXT," + // 3: avater
                "\"STUDY_LENGTH\" INTEGER NOT NULL ," + // 4: studyLength
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 5: totalTime
                "\"FREQUENCY\" INTEGER NOT NULL ," + // 6: frequency
                "\"GROUP_ID\" TEXT," + // 7: groupId
                "\"GROUP_NAME\" TEXT," + // 8: groupName
                "\"CONTENT_ID\" TEXT," + // 9: contentId
                "\"EXTRA\" TEXT," + // 10: extra
                "\"USER_ID\" TEXT," + // 11: userId
                "\"STORE_ID\" TEXT);"); // 12: storeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAST_VIDEO_INFO_DATE_BASE\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into an insert or update statement. Parameters 1 to 13 follow ordinals 0
     * to 12.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LastVideoInfoDateBase entity) {
        // The statement is reused across entities. Without clearing, a null field would keep the
        // previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT key. For
        // example, an entity with id null is inserted, receives row id 7, and updateKeyAfterInsert
        // sets id to 7.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int is widened to long for binding. It is always bound because the column is NOT
        // NULL.
        stmt.bindLong(2, entity.getMaterialId());
 
        String materialTitle = entity.getMaterialTitle();
        // A null String is skipped rather than bound, so after clearBindings the column stores
        // NULL.
        if (materialTitle != null) {
            stmt.bindString(3, materialTitle);
        }
 
        String avater = entity.getAvater();
        if (avater != null) {
            stmt.bindString(4, avater);
        }
        // All three primitive values are always bound, so a never-set value is written as 0.
        stmt.bindLong(5, entity.getStudyLength());
        stmt.bindLong(6, entity.getTotalTime());
        stmt.bindLong(7, entity.getFrequency());
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(8, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(9, groupName);
        }
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(10, contentId);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(11, extra);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(12, userId);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(13, storeId);
        }
    }

    /**
     * Same mapping for the platform SQLiteStatement. It must stay identical to the
     * DatabaseStatement overload above, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LastVideoInfoDateBase entity) {
        // Cleared for the same reason as in the other overload: stale values from a reused
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMaterialId());
 
        String materialTitle = entity.getMaterialTitle();
        if (materialTitle != null) {
            stmt.bindString(3, materialTitle);
        }
 
        String avater = entity.getAvater();
        if (avater != null) {
            stmt.bindString(4, avater);
        }
        stmt.bindLong(5, entity.getStudyLength());
        stmt.bindLong(6, entity.getTotalTime());
        stmt.bindLong(7, entity.getFrequency());
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(8, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(9, groupName);
        }
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(10, contentId);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(11, extra);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(12, userId);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(13, storeId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor where this entity's columns do not start
        // at 0. With offset 0 this reads "_id". A NULL key returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LastVideoInfoDateBase readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row. Nullable TEXT columns go through isNull so that
        // NULL becomes Java null. NOT NULL columns are read directly. For example, with offset 13
        // the frequency is read from column 19.
        LastVideoInfoDateBase entity = new LastVideoInfoDateBase( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // materialId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avater
            cursor.getLong(offset + 4), // studyLength
            cursor.getLong(offset + 5), // totalTime
            cursor.getInt(offset + 6), // frequency
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // groupId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // groupName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contentId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extra
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // storeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LastVideoInfoDateBase entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, using the same offsets
        // as the constructor-based overload, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMaterialId(cursor.getInt(offset + 1));
        entity.setMaterialTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvater(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStudyLength(cursor.getLong(offset + 4));
        entity.setTotalTime(cursor.getLong(offset + 5));
        entity.setFrequency(cursor.getInt(offset + 6));
        entity.setGroupId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroupName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContentId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtra(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStoreId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LastVideoInfoDateBase entity, long rowId) {
        // Stores the SQLite row id in the entity. From then on getKey returns it and hasKey is
        // true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LastVideoInfoDateBase entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LastVideoInfoDateBase entity) {
        // True only once id is non-null, meaning set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write keys and refreshed values into existing instances
        // through the setters used above.
        return true;
    }
    
}
