package com.soldedor.midasprincipal.util.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.soldedor.midasprincipal.auth.location.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the app's greenDAO database. Unlike DaoMaster.DevOpenHelper it keeps the stored
 * rows (offline attendance waiting for upload among them) on a schema upgrade: tables that are
 * new in this version are created, existing ones are left as they are.
 */
public class MyDaoOpenHelper extends DaoMaster.OpenHelper {

    public MyDaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " keeping the tables");
        DaoMaster.createAllTables(db, true);
    }
}
