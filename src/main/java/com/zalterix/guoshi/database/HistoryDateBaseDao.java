/*
 * Maps HistoryDateBase to the HISTORY_DATE_BASE table for greenDAO. createTable and dropTable hold
 * the DDL, and bindValues writes an entity into a prepared statement. readEntity and readKey turn
 * cursor columns back into objects, and updateKeyAfterInsert copies the new row id into the
 * entity. Column positions must agree everywhere: a statement index is the property ordinal plus
 * 1, and a cursor index is offset plus the ordinal.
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
 * DAO for table "HISTORY_DATE_BASE".
*/
public class HistoryDateBaseDao extends AbstractDao<HistoryDateBase, Long> {

    public static final String TABLENAME = "HISTORY_DATE_BASE";

    /**
     * Properties of entity HistoryDateBase.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, stored in the "_id" column that Android cursor adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    }


    public HistoryDateBaseDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryDateBaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, and AUTOINCREMENT keeps the ids of
        // deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DATE_BASE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT UNIQUE );"); // 1: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DATE_BASE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryDateBase entity) {
        // Statements are reused, so bindings are cleared first; a null field then binds NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and SQLite then picks the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryDateBase entity) {
        // This does the same as the overload above for the platform SQLiteStatement, so the two
        // must always change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, and a NULL gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryDateBase readEntity(Cursor cursor, int offset) {
        // offset lets the entity start partway along a joined row. For example, offset 3 reads id
        // from column 3 and title from column 4.
        HistoryDateBase entity = new HistoryDateBase( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // title
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HistoryDateBase entity, int offset) {
        // This refresh variant overwrites an existing object's fields in place, so other
        // references to that object see the reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HistoryDateBase entity, long rowId) {
        // The rowid SQLite returns is written back, so an entity has its key as soon as the insert
        // is done.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HistoryDateBase entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HistoryDateBase entity) {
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
