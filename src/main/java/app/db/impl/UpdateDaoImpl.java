/*
 * Updates rows of one table fixed at construction with the given ContentValues, filtered by the
 * clause and arguments stored by an earlier where call, and returns the number of rows changed.
 */
package app.db.impl;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.db.api.UpdateDao;

/**
 * 数据库操作封装
 */

public class UpdateDaoImpl implements UpdateDao {

    public SQLiteDatabase database;
    public String table;
    public String whereClause;
    public String[] whereArgs;

    public UpdateDaoImpl(SQLiteDatabase database, String table) {
        this.database = database;
        this.table = table;
    }

    @Override
    public UpdateDao where(String whereClause, String... whereArgs) {
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
        return this;
    }

    @Override
    public int update(ContentValues values) {
        if(TextUtils.isEmpty(table)){
            throw new RuntimeException("tableName未设置");
        }
        // Without a where call the clause is null, so every row in the table is updated.
        return database.update(table,  values,whereClause,  whereArgs);
    }
}
