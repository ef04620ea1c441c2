/*
 * Maps annotated model classes to SQLite schema and back through reflection. Table names come from
 * AnnTableName or the lowercased simple class name, and columns come from fields marked AnnFiled
 * with their columnName and type. createOrUpgradeTables creates each missing table; for an
 * existing table it adds any annotated column not yet present and never drops or alters columns.
 * cursorToObject fills a new instance from one row.
 */
package app.db.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lornelio.xbase.db.annotation.AnnFiled;
import com.lornelio.xbase.db.annotation.AnnTableName;

import java.lang.reflect.Field;

/**
 * 数据库工具，创建及升级表
 */

public class DbUtils {

    /**
     * 按注解字段建表，无id字段时自动添加自增主键id
     */
    public static void createTable(SQLiteDatabase db, String tableName, Class<?> cl) {
        Field[] flds= cl.getDeclaredFields();
        StringBuilder fieldStr = new StringBuilder();
        // If no field maps to id, an INTEGER autoincrement id is appended so that every table gets
        // a primary key.
        boolean hasId = false;
        for (Field fld:flds) {
            AnnFiled annot = fld.getAnnotation(AnnFiled.class);
            if(annot == null){
                continue;
            }
            if (annot.columnName().equals("id")){
                hasId=true;
                fieldStr.append(annot.columnName()).append(" ").append(annot.type()).append(" PRIMARY KEY AUTOINCREMENT UNIQUE ,");
            }else {
                fieldStr.append(annot.columnName()).append(" ").append(annot.type()).append(" ,");
            }
        }

        if(!hasId){
            fieldStr.append("id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ,");
        }

        // The trailing comma after the last column is cut off. For example, a single field name
        // TEXT in table user gives "CREATE TABLE user ( name TEXT ,id INTEGER PRIMARY KEY
        // AUTOINCREMENT UNIQUE );".
        String sql="CREATE TABLE "+tableName+" ( "+fieldStr.substring(0, fieldStr.length()- 1)+");";
        db.execSQL(sql);
    }

    /**
     *   cursor转换为类对象，通过反射获取属性和方法设置值
     */
    public static Object cursorToObject(Cursor cursor, Class<?> cl) throws Exception {
        String[] columnNames = cursor.getColumnNames();//获取所有字段名字
        // This needs a no-argument constructor reachable by reflection, and any failure propagates
        // to the caller.
        Object t = cl.newInstance();//根据类class创建对象t


        //逐个字段遍历t的所有属性
        Field[] fields = cl.getDeclaredFields();
        for (Field field : fields) {
            AnnFiled annot = field.getAnnotation(AnnFiled.class);
            if (annot != null) {
                for (String columnName : columnNames) {
                    // Column names match case-insensitively. INTEGER is read as int and REAL as
                    // float. A field typed other than TEXT, INTEGER or REAL, or a NULL TEXT value,
                    // leaves the field at its default.
                    if (columnName.equalsIgnoreCase(annot.columnName())) {
                        Object obj = null;
                        switch (annot.type()) {//通过android SQLite类型获取java数据类型
                            case "TEXT": //文本
                                obj = cursor.getString(cursor.getColumnIndex(columnName));
                                break;
                            case "INTEGER": //整型
                                obj = cursor.getInt(cursor.getColumnIndex(columnName));
                                break;
                            case "REAL": //浮点数
                                obj = cursor.getFloat(cursor.getColumnIndex(columnName));
                                break;
                            default:
                                break;
                        }
                        if (obj == null) {
                            break;
                        }
                        field.setAccessible(true);
                        field.set(t, obj);
                        break;
                    }
                }
            }
        }
        t.toString();
        return t;
    }

    public static String getTableName(Class<?> cl){
        AnnTableName annot =  cl.getAnnotation(AnnTableName.class);
        String tableName ;
        if(annot != null){
            tableName=  annot.value();
        } else {
            tableName = cl.getSimpleName().toLowerCase();
        }
        return tableName;
    }

    public static String getTableNameOf(Object obj){
        Class<?> cl = obj.getClass();
        return getTableName(cl);
    }

    /** 判断一个表是否存在
     * @param tableName 表名
    */
    public static boolean tableExists(SQLiteDatabase db, String tableName){
        boolean result = false;
        if(tableName == null){
            return false;
        }
        // Counts sqlite_master entries of type table with the trimmed name bound as an argument. A
        // null name returns false.
        String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";//执行查询语句
        Cursor cursor = db.rawQuery(sql, new String[]{tableName.trim()});
        if(cursor.moveToNext()){
            int count = cursor.getInt(0);
            if(count > 0){
                result = true;
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Each class is handled in turn. An exception from one stops the loop, and openDatabase then
     * closes the database without recording the new version.
     */
    public static void createOrUpgradeTables(SQLiteDatabase db, Class[] tables){
        for(Class c : tables){
            String tableName = getTableName(c);
            if(tableExists(db, tableName)){
                upgradeTable(db, tableName, c);
            }else{
                createTable(db, tableName, c);
            }

        }
    }

    /**
     * This only adds columns, so a field mapping to an existing column is left as it is even if
     * its declared type changed.
     */
    public static void upgradeTable(SQLiteDatabase db, String tableName, Class<?> cl) {
        Field[] flds= cl.getDeclaredFields();
        for (Field fld:flds) {
            AnnFiled annot = fld.getAnnotation(AnnFiled.class);
            if(annot == null){
                continue;
            }
            addColumn(db, tableName, annot.columnName(), annot.type());
        }
    }

    public  static void addColumn(SQLiteDatabase db, String tableName, String columnName, String columnType){
        // LIMIT 0 reads only the result's column names, which shows whether the column already
        // exists before ALTER TABLE adds it.
        Cursor dbc = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        if (dbc != null) {
            int columnIndex = dbc.getColumnIndex(columnName);
            if (columnIndex == -1) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType);
            }
            dbc.close();
        }

    }
}
