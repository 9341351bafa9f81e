/*
 * Maps LastCardDateBase to the LAST_CARD_DATE_BASE table for greenDAO. createTable and dropTable
 * hold the DDL, and bindValues copies an entity into a statement. The readEntity methods rebuild
 * or refresh objects from a cursor, and updateKeyAfterInsert gives a new entity its rowid.
 * Properties, the DDL, the binding indexes and the cursor offsets all use the same column order,
 * from id at 0 to totalTime at 5. A field added to the entity has to be added at the same position
 * in all four.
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
 * DAO for table "LAST_CARD_DATE_BASE".
*/
public class LastCardDateBaseDao extends AbstractDao<LastCardDateBase, Long> {

    public static final String TABLENAME = "LAST_CARD_DATE_BASE";

    /**
     * Properties of entity LastCardDateBase.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property pairs an ordinal with its entity field name and its column name, and query
         * builders use these to refer to columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CardId = new Property(1, int.class, "cardId", false, "CARD_ID");
        public final static Property TypeId = new Property(2, int.class, "typeId", false, "TYPE_ID");
        public final static Property FileUrl = new Property(3, String.class, "fileUrl", false, "FILE_URL");
        public final static Property StudyLength = new Property(4, long.class, "studyLength", false, "STUDY_LENGTH");
        public final static Property TotalTime = new Property(5, long.class, "totalTime", false, "TOTAL_TIME");
    }


    public LastCardDateBaseDao(DaoConfig config) {
        super(config);
    }
    
    public LastCardDateBaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns of primitive fields are NOT NULL, while FILE_URL, being a String, may hold NULL;
        // AUTOINCREMENT keeps deleted ids from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"LAST_CARD_DATE_BASE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CARD_ID\" INTEGER NOT NULL ," + // 1: cardId
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 2: typeId
                "\"FILE_URL\" TEXT," + // 3: fileUrl
                "\"STUDY_LENGTH\" INTEGER NOT NULL ," + // 4: studyLength
                "\"TOTAL_TIME\" INTEGER NOT NULL );"); // 5: totalTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAST_CARD_DATE_BASE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LastCardDateBase entity) {
        // Clearing comes first because statements are reused, so a skipped id or fileUrl binds
        // NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so SQLite assigns the rowid; an id that is set writes
        // that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The primitive fields are always bound, with the ints widened to long; parameter n holds
        // ordinal n - 1, so CARD_ID goes to 2.
        stmt.bindLong(2, entity.getCardId());
        stmt.bindLong(3, entity.getTypeId());
 
        String fileUrl = entity.getFileUrl();
        // Only fileUrl is checked for null, which matches FILE_URL being the one nullable data
        // column.
        if (fileUrl != null) {
            stmt.bindString(4, fileUrl);
        }
        stmt.bindLong(5, entity.getStudyLength());
        stmt.bindLong(6, entity.getTotalTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LastCardDateBase entity) {
        // This does the same as the overload above for the platform SQLiteStatement, so the two
        // must always change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCardId());
        stmt.bindLong(3, entity.getTypeId());
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(4, fileUrl);
        }
        stmt.bindLong(5, entity.getStudyLength());
        stmt.bindLong(6, entity.getTotalTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, and a NULL gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LastCardDateBase readEntity(Cursor cursor, int offset) {
        // The NOT NULL columns are read without an isNull check. For example, with offset 2,
        // cardId comes from column 3 and totalTime from column 7.
        LastCardDateBase entity = new LastCardDateBase( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cardId
            cursor.getInt(offset + 2), // typeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileUrl
            cursor.getLong(offset + 4), // studyLength
            cursor.getLong(offset + 5) // totalTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LastCardDateBase entity, int offset) {
        // This refresh variant overwrites an existing object's fields in place, so other
        // references to that object see the reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardId(cursor.getInt(offset + 1));
        entity.setTypeId(cursor.getInt(offset + 2));
        entity.setFileUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStudyLength(cursor.getLong(offset + 4));
        entity.setTotalTime(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LastCardDateBase entity, long rowId) {
        // The rowid SQLite returns is written back, so an entity has its key as soon as the insert
        // is done.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LastCardDateBase entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LastCardDateBase entity) {
        // greenDAO's save uses this to choose between update and insert; it expects a non-null
        // entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
