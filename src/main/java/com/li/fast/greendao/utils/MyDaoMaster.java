/*
 * Opens the greenDAO database and migrates it on a schema version change. onUpgrade hands
 * MigrationHelper a listener that routes table creation and dropping to DaoMaster, and limits
 * migration to the PhoneRecordFileDao table, so other tables are not migrated here.
 */
package com.li.fast.greendao.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.li.fast.greendao.db.DaoMaster;
import com.li.fast.greendao.db.PhoneRecordFileDao;

import org.greenrobot.greendao.database.Database;

public class MyDaoMaster extends DaoMaster.OpenHelper {
    private final static String TAG = "MyDaoMaster";

    public MyDaoMaster(Context context, String name) {
        super(context, name);

    }

    public MyDaoMaster(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);

    }

    //重写onUpgrade方法,迁移数据表
    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        super.onUpgrade(database, oldVersion, newVersion);
        // The listener lets MigrationHelper drop and recreate every table through DaoMaster while
        // it carries over PhoneRecordFileDao's data.
        MigrationHelper.migrate(database, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, PhoneRecordFileDao.class);

        // On a version increase, a second migration of the same table runs without the listener.
        if (oldVersion < newVersion) {
            MigrationHelper.migrate(database, PhoneRecordFileDao.class);
        }

    }
}
