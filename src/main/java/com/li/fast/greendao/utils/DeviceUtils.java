/*
 * Keeps one shared access point to the greenDAO Device table, taken from the application's
 * DaoSession. insert and update write through DeviceDao, then re-query every row and remember the
 * first one in firstDevice, or null if the table is empty. Delete and list calls go straight to
 * the DAO without touching that cached field.
 */
package com.li.fast.greendao.utils;

import com.li.fast.App;
import com.li.fast.greendao.bean.Device;
import com.li.fast.greendao.db.DaoSession;
import com.li.fast.greendao.db.DeviceDao;

import java.util.List;

public class DeviceUtils {
    private DaoSession daoSession;
    private static DeviceUtils instance;
    Device firstDevice;

    public DeviceUtils() {
        daoSession = App.getAppContext().getDaoSession();
    }

    /**
     * Creates the instance on first call, so App's DaoSession must already exist at that point.
     */
    public static DeviceUtils getInstance() {
        if (instance == null) {
            synchronized (DeviceUtils.class) {
                if (instance == null) {
                    instance = new DeviceUtils();
                }
            }
        }
        return instance;
    }

    public void deleteAll(){
        daoSession.getDeviceDao().deleteAll();
    }
    public void delete(Device entity){
        daoSession.getDeviceDao().delete(entity);
    }
    public void insert( Device entity) {
        DeviceDao deviceDao = daoSession.getDeviceDao();
        // insertOrReplace overwrites a row with the same key instead of failing on a duplicate.
        deviceDao.insertOrReplace(entity);
        List<Device> list = deviceDao.queryBuilder().build().list();
        // The query has no ordering, so "first" is whichever row the database returns first.
        firstDevice = list.size() > 0 ? list.get(0) : null;
    }

    public void update(Device devices) {
        DeviceDao deviceDao = daoSession.getDeviceDao();
        deviceDao.update(devices);
        List<Device> list = deviceDao.queryBuilder().build().list();
        firstDevice = list.size() > 0 ? list.get(0) : null;
    }

    /**
     * accountid is ignored; this returns every device, exactly like getList().
     */
    public List<Device> getList(long accountid) {
        return daoSession.getDeviceDao().queryBuilder().build().list();
    }

    public List<Device> getList() {
        return daoSession.getDeviceDao().queryBuilder().build().list();
    }
}
