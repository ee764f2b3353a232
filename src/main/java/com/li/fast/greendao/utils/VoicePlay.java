/*
 * Supplies the device's default ringtone as one process-wide Ringtone, fetched lazily in with()
 * and cached in a static field. An instance's play and stopPlay each hand start or stop to its
 * cached thread pool, so the caller returns at once. start and stop lock on the instance and act
 * on the shared static Ringtone.
 */
package com.li.fast.greendao.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VoicePlay {

    /**
     * volatile makes the double-checked lock in with() publish the fully built Ringtone to other
     * threads.
     */
    private static volatile Ringtone mRingtone;

    private Context mContext;
    private ExecutorService mExecutorService;

    private VoicePlay(Context context) {
        mContext = context;
        mExecutorService = Executors.newCachedThreadPool();
    }

    /**
     * 获取默认铃声
     *
     * @param context 上下文
     * @return Ringtone
     */
    public static Ringtone with(final Context context) {
        // The first caller's context is used and later ones are ignored; if RingtoneManager
        // returns null, the next call tries again.
        if (mRingtone == null) {
            synchronized (VoicePlay.class) {
                if (mRingtone == null) {
                    //默认的铃声
                    mRingtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                }
            }
        }
        return mRingtone;
    }

    /**
     * 播放语音
     */
    public void play() {
            executeStart();
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
            executeStop();
    }

    private void executeStart() {
        // Because each task goes to a pool thread, a quick play followed by stopPlay may execute
        // in either order.
        mExecutorService.execute(() -> start());
    }

    private void start() {
        // Locking on this instance keeps start and stop from overlapping on two pool threads.
        synchronized (this) {
            try {
                mRingtone.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void executeStop() {
        mExecutorService.execute(() -> stop());
    }

    private void stop() {
        synchronized (this) {
            try {
                mRingtone.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
