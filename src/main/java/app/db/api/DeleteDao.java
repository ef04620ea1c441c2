package app.db.api;

/**
 * Dao层
 */

public interface DeleteDao {

    /**
     * 删除
     */
    int  delete(String where, String... whereArgs);

    /**
     * 删除所有数据
     */
    int deleteAll();

}
