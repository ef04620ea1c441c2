package com.lornelio.xbase.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A stored field: its column name and SQLite type (TEXT, INTEGER, REAL ...), read by
 * app.db.util.DbUtils.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AnnFiled {
    String columnName();

    String type();
}
