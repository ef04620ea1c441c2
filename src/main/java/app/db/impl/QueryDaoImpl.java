/*
 * Collects query parts through chained calls on one mutable instance. query then runs them against
 * the table named by the target class and maps each row to a new instance through
 * DbUtils.cursorToObject. Because the parts stay in fields, reusing a builder keeps its earlier
 * where, order, offset and limit values.
 */
package app.db.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lornelio.xbase.db.annotation.AnnTableName;

import app.db.api.QueryDao;
import app.db.util.DbUtils;
import app.db.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作封装
 */

public class QueryDaoImpl implements QueryDao {

    /**
     * columns and having are never set by the builder methods, so query selects every column with
     * no having clause.
     */
    public String[] columns;
    public String selection;
    public String[] selectionArgs;
    public String having;
    public String orderBy;
    public int offset;
    public int limit;

    public SQLiteDatabase database;

    public QueryDaoImpl(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public QueryDao where(String where, String... whereArgs) {
        selection = where;
        selectionArgs = whereArgs;
        return this;
    }

    @Override
    public QueryDao offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public QueryDao limit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public <T> List<T> query(Class<T> tClass) {
        if(database==null){
            return null;
        }
        AnnTableName annot =  tClass.getAnnotation(AnnTableName.class);
        String tableName ;
        if(annot != null){
            tableName=  annot.value();
        } else {
            tableName = tClass.getSimpleName().toLowerCase();
        }
        String limits = null;
        // Builds SQLite's "offset,count" limit. Offset 20 with limit 10 gives "20,10". With no
        // limit but an offset of 20, Long.MAX_VALUE is used as the count, so every row after the
        // first 20 comes back. When both are zero, null is passed.
        if(limit>0){
            limits = offset+","+limit;
        }else if(offset>0){
            limits = offset+","+Long.MAX_VALUE;
        }


        Cursor cursor = database.query(tableName, columns, selection, selectionArgs, null, having, orderBy, limits);

        List<T> list=new ArrayList<>();
        if(cursor.moveToFirst()) {
            do {
                try {
                    //逐个字段遍历
                    T c = (T)DbUtils.cursorToObject(cursor, tClass);
                    list.add(c);
                } catch (Exception e) {
                    LogUtils.log("数据库异常","添加异常"+e.toString());
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    @Override
    public QueryDao orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }


}
