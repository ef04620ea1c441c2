/*
 * Keeps one process-wide database configuration and opens an SQLite database from it on demand,
 * handing out DAO objects bound to that handle. init must run first: it replaces the static
 * instance with a new manager holding a DbConfig, and getInstance throws until then. Each DAO
 * factory goes through getDatabase, which opens the file on first use and creates or upgrades the
 * configured tables when the stored version is behind. If opening fails, getDatabase yields null
 * and the factory returns null.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import app.db.api.DeleteDao;
import app.db.api.InsertDao;
import app.db.api.QueryDao;
import app.db.api.UpdateDao;
import app.db.impl.DeleteDaoImpl;
import app.db.impl.InsertDaoImpl;
import app.db.impl.QueryDaoImpl;
import app.db.impl.UpdateDaoImpl;
import app.db.util.DbUtils;

import java.io.File;

/**
 * 表管理者
 */

public class DbManager {
    public static DbManager instance;

    public DbConfig config;
    public SQLiteDatabase database;

    public static class DbConfig{
        public int version;
        public String name;
        public String path;
        public Class[] tables;

        public DbConfig(int version, String name, String path, Class[] tables) {
            this.version = version;
            this.name = name;
            this.path = path;
            this.tables = tables;
        }
    }


    public static synchronized DbManager getInstance() {
        if(instance==null){
            throw new RuntimeException("使用前请配置数据库初始化");
        }
        return instance;
    }

    /**
     *  初始化
     */
    public static void init(int version, String name, String path, Class ... tables){
        instance = new DbManager();
        instance.config = new DbConfig(version, name, path, tables);
    }

    public UpdateDao updateDao(Class cl){
        SQLiteDatabase database = getDatabase();
        if(database==null){
            return null;
        }
        return new UpdateDaoImpl(database, DbUtils.getTableName(cl));
    }

    public DeleteDao deleteDao(Class cl){
        SQLiteDatabase database = getDatabase();
        if(database==null){
            return null;
        }
        return new DeleteDaoImpl(database, DbUtils.getTableName(cl));
    }

    public QueryDao queryDao(){
        SQLiteDatabase database = getDatabase();
        if(database==null){
            return null;
        }
        return new QueryDaoImpl(database);
    }

    public InsertDao insertDao(){
        SQLiteDatabase database = getDatabase();
        if(database==null){
            return null;
        }
        return new InsertDaoImpl(database);
    }

    /**
     * Any exception from openDatabase, including a missing config, is swallowed and leaves
     * database null, so each later call retries the open.
     */
    public SQLiteDatabase getDatabase() {
        if(database==null) {
            try {
                openDatabase();
            }catch (Exception e){
                database = null;
            }
        }
        return database;
    }

    /**
     * 打开数据库
     */
    public final void openDatabase(){
        if(config==null){
            throw new RuntimeException("使用前请配置数据库初始化");
        }
        // 数据库文件
        File dbFile = new File(config.path);
        // 如果文件目录不存在,就创建这个目录
        if(!dbFile.getParentFile().exists()) {
            dbFile.getParentFile().mkdirs();
        }
        // 打开或创建数据库
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(config.path, null);
        try {
            // A stored version of 1 with a configured version of 2 runs createOrUpgradeTables and
            // then stamps 2, so later opens skip the schema work.
            if(db.getVersion()<config.version){
                DbUtils.createOrUpgradeTables(db, config.tables);
                db.setVersion(config.version);
            }
        } catch (RuntimeException e) {
            // Closing before rethrowing keeps a handle whose version was never recorded out of the
            // field.
            db.close();
            throw e;
        }
        this.database = db;
    }

    /**
     * True once init() has run and the database opens.
     */
    public boolean isInitialized() {
        // Calling this can trigger an open attempt as a side effect.
        return config != null && getDatabase() != null;
    }

    public boolean isOpen() {
        // This never tries to open the database.
        return database!=null;
    }
}
