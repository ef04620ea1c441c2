/*
 * Row type for the huntkey table: the AnnTableName and AnnFiled annotations tie each public field
 * to a column with the given SQL type, and the accessors read or write those same fields.
 */
package app.entity;

import com.lornelio.xbase.db.annotation.AnnFiled;
import com.lornelio.xbase.db.annotation.AnnTableName;

@AnnTableName("huntkey")
public class HuntKey {

    @AnnFiled(columnName = "key", type = "TEXT")
    public String key;

    @AnnFiled(columnName = "type", type = "INTEGER")
    public int type;

    @AnnFiled(columnName = "time", type = "INTEGER")
    public int time;

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
