package app.db.api;

import android.content.ContentValues;

/**
 * Dao层
 */

public interface UpdateDao {

    /**
     * 更新
     */
    int update(ContentValues values);

    /**
     * 更新时使用
     */
    UpdateDao where(String whereClause, String... whereArgs);

}
