/*
 * Sets up the whole process before any screen opens. It records the start time and keeps a running
 * uptime through a countdown timer, then starts crash reporting, the greenDAO session, the utility
 * libraries, the update checker, MMKV and XAOP. It then ties the install to a hash of a device
 * setting and configures the API host list, including any cached IPs. The static instance assigned
 * in onCreate backs every static getter below, so those getters only work once onCreate has run.
 * System services are fetched lazily and cached in static fields.
 */
package com.li.fast;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.provider.Settings;

import com.li.fast.greendao.db.DaoMaster;
import com.li.fast.greendao.db.DaoSession;
import com.li.fast.greendao.utils.MyDaoMaster;
import com.li.fast.http.HttpConstant;
import com.li.fast.http.IpCacheCallBack;
import com.li.fast.http.LibApiHelper;
import com.li.fast.test.rsa.Base64Utils;
import com.li.fast.updateversion.http.OKHttpUpdateHttpService;
import com.li.fast.util.SPUtil;
import com.li.fast.util.ScreenUtils;
import com.li.fast.vpn.util.CommonUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class App extends Application {
    public static boolean isStartRunAppLog = true;

    /**
     * Set in onCreate before the remaining initializers run. Every lazy getter dereferences it
     * without a check, so calling one before onCreate throws NullPointerException.
     */
    public static App instance;

    private static ClipboardManager clipboard;

    private static NotificationManager notification;

    private static ConnectivityManager connectivity;

    public static final String DB_NAME = "device.db";//数据库名
    public static boolean changeModelState = false; //是否改变模式
    public static boolean changeAreaState = false; //是否改变地区

    private DaoSession daoSession;
    private static PackageManager packageManager;
    private static PowerManager powerManager;

    private static NotificationManager notificationManager;

    private static WifiManager wifiManager;

    /**
     * Wall-clock milliseconds taken right after super.onCreate. It is the base for getAppStartDate
     * and for appRunTimeMillis.
     */
    private static long appStartTimeMillis;

    /**
     * Recomputed by the timer in onCreate once per second, so it can trail the real elapsed time
     * by up to a second.
     */
    private static long appRunTimeMillis;

    @Override
    public void onCreate() {
        super.onCreate();
        appStartTimeMillis = System.currentTimeMillis();
        // The 1000L literal forces long arithmetic: 1000 * 3600 * 24 * 180 = 15,552,000,000 ms
        // (180 days), which would overflow an int. Each 1000 ms tick refreshes the elapsed time.
        new CountDownTimer(1000L * 3600 * 24 * 180 , 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                appRunTimeMillis = System.currentTimeMillis() - appStartTimeMillis;
            }

            @Override
            public void onFinish() {
                appRunTimeMillis = System.currentTimeMillis() - appStartTimeMillis;
            }
        }.start();


        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false); // Bugly 加入
        // Assigned after the Bugly call but before initGreenDao and the other initializers, so the
        // static getters can be used from here on.
        instance = this;
        initGreenDao();
        CommonUtil.init(this);
        ScreenUtils.init(this);
        initUpdate();
        MMKV.initialize(this);
        XAOP.init(this);

        String androidId="";
        try {
            // The name of the setting to read is kept Base64-encoded and decoded as UTF-8 just
            // before the lookup.
            byte[] decode = Base64Utils.decode("YW5kcm9pZF9pZA==");
            String key = new String(decode, StandardCharsets.UTF_8);
            androidId = android.provider.Settings.System.getString(getContentResolver(), key);
            String resultString = "";
            // The setting value is hashed with MD5 and hex-encoded. If MD5 is unavailable, the
            // catch is empty and resultString stays "".
            try {
                // 获取MD5实例
                MessageDigest md = MessageDigest.getInstance("MD5");
                // 添加要计算MD5哈希的输入文本
                byte[] byteData = md.digest(androidId.getBytes());
                // 转换为十六进制格式
                StringBuilder sb = new StringBuilder();
                for (byte b : byteData) {
                    // "%02x" keeps two digits per byte, so 0x0a gives "0a" and a negative byte
                    // such as -1 gives "ff". The 16 digest bytes therefore become a 32-character
                    // string.
                    sb.append(String.format("%02x", b));
                }
                resultString = sb.toString();
            } catch (NoSuchAlgorithmException ex) {

            }


            // The channel code is written again on every launch, overwriting any earlier value.
            String channelCode = HttpConstant.GetChannelCode();
            SPUtil.getInstance().put("l\u0302\u0301II1\u0301\u03011\u0302\u0300Il\u0301\u0300\u0302", channelCode);

            // If the stored hash is empty, the current hash is saved. Otherwise a stored hash that
            // differs from this launch's hash ends the process with System.exit(0), before the API
            // setup below runs.
            String str = SPUtil.getInstance().getString("I\u0302\u0302\u03021\u0302\u03011I\u0301\u0301\u03001l\u0300\u0300\u0302");
            if (Objects.equals(str, "")) {
                SPUtil.getInstance().put("I\u0302\u0302\u03021\u0302\u03011I\u0301\u0301\u03001l\u0300\u0300\u0302", resultString);
            } else {
                if (Objects.equals(str, resultString)) {

                } else {
                    System.exit(0);
                }
            }
            // JSON configuration literal handed to LibApiHelper.initApiConfig, which reads its
            // keys.
            String source = "{\"hn\":[\"tg\"],\"sn\":[\"api.host-one.example\"],\"ci\":[\"203.0.113.10\",\"203.0.113.10\"]," +
                    "\"nu\":\"/api/v1/port/ips\"}";
            // The callback persists whatever IP list the helper reports. The lines below read the
            // persisted value back and apply it with setApiCacheConfig only when it is non-empty.
            LibApiHelper.initApiConfig(source, new IpCacheCallBack() {
                @Override
                public void saveIps(String ips) {
                    SPUtil.getInstance().put("l1\u0301\u0302\u0300\u0302I1\u0301\u0302\u0300\u0300lI\u03001l", ips);
                }
            });
            String ips = SPUtil.getInstance().getString("l1\u0301\u0302\u0300\u0302I1\u0301\u0302\u0300\u0300lI\u03001l");
            if(!Objects.equals(ips, "")){
                LibApiHelper.setApiCacheConfig(ips);
            }
        } catch (Exception e) {
            // Any failure in the block (decoding, settings lookup, preferences, API config) is
            // rethrown unchecked, so application startup crashes instead of continuing
            // half-configured.
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns null until onCreate has run.
     */
    public static App getAppContext() {
        return instance;
    }

    /**
     * Configures XUpdate globally: GET requests on any network, manual (non-auto) mode, and the
     * versionCode and package name sent as request parameters. OKHttpUpdateHttpService performs
     * the requests.
     */
    private void initUpdate() {
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .param("versionCode", UpdateUtils.getVersionCode(this))
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        error.printStackTrace();
                        // Every failure is printed; every code except 2004 is also shown to the
                        // user as a toast.
                        if (error.getCode() != 2004) {          //对不同错误进行处理
                            ToastUtils.toast(error.toString());
                        }
                    }

                })
                .supportSilentInstall(false)
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //这个必须设置！实现网络请求功能。
                .init(this);

    }

    /**
     * Opens device.db for writing through MyDaoMaster and keeps one DaoSession for the process.
     * getDaoSession returns null until this has run.
     */
    private void initGreenDao() {
        MyDaoMaster mHelper = new MyDaoMaster(this, DB_NAME);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        daoSession = mDaoMaster.newSession();
    }


    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * getNotification and getNotificationManager each cache the same service, but in separate
     * fields.
     */
    public static NotificationManager getNotification() { // 通知栏消息
        if (notification == null) {
            notification = (NotificationManager) instance
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notification;
    }


    public static ConnectivityManager getConnectivity() { // 网络管理
        if (connectivity == null) {
            connectivity = (ConnectivityManager) instance
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivity;
    }

    public static PackageManager getPackageMgr() {// 应用包管理
        if (packageManager == null) {
            packageManager = instance.getPackageManager();
        }
        return packageManager;
    }

    /**
     * 电源管理
     */
    public static PowerManager getPowerManager() {
        if (powerManager == null) {
            powerManager = (PowerManager) instance
                    .getSystemService(Context.POWER_SERVICE);
        }
        return powerManager;
    }


    /**
     * 通知栏
     */
    public static NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) instance
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * WiFi管理
     */
    public static WifiManager getWifiManager() {
        if (wifiManager == null) {
            wifiManager = (WifiManager) instance
                    .getSystemService(Context.WIFI_SERVICE);
        }
        return wifiManager;
    }

    /**
     * 剪贴板
     */
    public static ClipboardManager getClipboard() {
        if (clipboard == null) {
            clipboard = (ClipboardManager) instance
                    .getSystemService(Context.CLIPBOARD_SERVICE);
        }
        return clipboard;
    }

    /**
     * Formats the start time with the device's default locale and time zone. Before onCreate the
     * value is 0, so the result is the epoch.
     */
    public static String getAppStartDate(){
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date date = new Date(appStartTimeMillis);
        return sdf.format(date);
    }

    /**
     * Truncates to whole seconds, so 59,999 ms gives 59.
     */
    public static long getAppRunTime(){
        return appRunTimeMillis / 1000;
    }

}
