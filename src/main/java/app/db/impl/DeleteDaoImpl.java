/*
 * Deletes rows from one table fixed at construction, either all rows or those matching a where
 * clause with bound arguments, and returns the number of rows deleted.
 */
package app.db.impl;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.db.api.DeleteDao;

/**
 * 数据库操作封装
 */

public class DeleteDaoImpl implements DeleteDao {
    public String table;
    public SQLiteDatabase database;

    public DeleteDaoImpl(SQLiteDatabase database, String table) {
        this.database = database;
        this.table = table;
    }

    @Override
    public int deleteAll() {
        // An empty or null table name fails before any SQL runs.
        if(TextUtils.isEmpty(table)){
            throw new RuntimeException("tableName未设置");
        }
        return database.delete(table, null, null);
    }

    @Override
    public int delete(String where, String... whereArgs) {
        if(TextUtils.isEmpty(table)){
            throw new RuntimeException("tableName未设置");
        }
        return database.delete(table, where, whereArgs);
    }

}
