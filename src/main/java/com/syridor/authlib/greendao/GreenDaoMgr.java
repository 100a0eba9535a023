/*
 * Lazily creates one process-wide holder that opens the AuthLibData database and keeps a single
 * DaoSession over it for every caller of getInstance.
 */
package com.syridor.authlib.greendao;

import android.database.sqlite.SQLiteDatabase;

import com.syridor.authlib.Utils.BaseUtils;
import com.syridor.authlib.Utils.LOG;

public class GreenDaoMgr {
    private static GreenDaoMgr greenDaoMgr = null;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private GreenDaoMgr() {
        LOG.d("Init greendao");
        // BaseUtils.getContext() must already return a usable context when getInstance is first
        // called, because the database is opened right here.
        mHelper = new DaoMaster.DevOpenHelper(BaseUtils.getContext(), "AuthLibData", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public static GreenDaoMgr getInstance() {
        if (greenDaoMgr == null) {
            greenDaoMgr = new GreenDaoMgr();
        }
        return greenDaoMgr;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }
}
