/*
 * A fluent query builder: where, orderBy, offset and limit return the builder, and query runs it.
 */
package app.db.api;

import java.util.List;

/**
 * Dao层
 */

public interface QueryDao {

    /**
     * 查询条件
     */
    QueryDao where(String where, String... whereArgs) ;


    QueryDao orderBy(String orderBy);

    QueryDao offset(int offset);

    QueryDao limit(int limit);

    <T> List<T> query(Class<T> tClass);

}
