/*
 * Inserts an object as one row by reflecting over its declared fields that carry AnnFiled and
 * copying each value into ContentValues under the annotation's column name. The column named id is
 * skipped so SQLite assigns the autoincrement key. The table name is derived from the object's
 * class. The result is the new row id cast to int, or -1 when no database is held.
 */
package app.db.impl;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.lornelio.xbase.db.annotation.AnnFiled;

import app.db.api.InsertDao;
import app.db.util.DbUtils;
import app.db.util.LogUtils;

import java.lang.reflect.Field;

/**
 * 数据库操作封装
 */

public class InsertDaoImpl implements InsertDao{

    public SQLiteDatabase database;

    public InsertDaoImpl(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Null values are left out of the ContentValues, so that column gets its default. Any type
     * other than Integer, Long, String, Float or Double throws.
     */
    public static void putValue(ContentValues content,String key,Object obj){
        if(obj==null){
        }else if(obj instanceof Integer){
            content.put(key,(Integer) obj);
        }else if(obj instanceof Long){
            content.put(key,(Long) obj);
        }else if(obj instanceof String){
            content.put(key,(String) obj);
        }else if(obj instanceof Float ){
            content.put(key,(Float) obj);
        }else if(obj instanceof Double ){
            content.put(key,(Double) obj);
        }else{
            throw new RuntimeException("数据格式未知");
        }
    }

    @Override
    public int insert(Object obj) {
        Class cl=obj.getClass();
        Field[] flds= cl.getDeclaredFields();
        //创建ContentValues对象
        ContentValues cValues = new ContentValues();
        try {
            for (Field field:flds) {
                AnnFiled aunFild = field.getAnnotation(AnnFiled.class);
                if(aunFild==null){ continue; }
                if(!"id".equals(aunFild.columnName())){
                    field.setAccessible(true);
                    //ContentValues则put添加
                    String argName =aunFild.columnName();
                    putValue(cValues, argName,field.get(obj));
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            LogUtils.log("数据库异常","插入异常"+e.toString());
        }

        if(database==null){
            return -1;
        }
        return (int) database.insert(DbUtils.getTableNameOf(obj), null, cValues);
    }

}
