package app.db.api;

/**
 * Dao层
 */

public interface InsertDao {

    /**
     * 插入
     * @param obj
     * @return 插入行的id,>0 插入成功
     */
    int insert(Object obj);

}
