/*
 * Converts audio between Base64 text and files, and starts or stops the device's default ringtone.
 * base64ToFile and encodeBase64File are independent, stateless conversions between a Base64 string
 * and file bytes. The two ringtone methods share the single Ringtone that VoicePlay.with caches
 * for the whole process.
 */
package com.li.fast.greendao.utils;

import android.content.Context;
import android.media.Ringtone;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AudioTools {
    public static File base64ToFile(String file) {
        File tempFile = null;
        File tempVideo = null;
        FileOutputStream fos = null;
        try {
            tempFile = File.createTempFile("temp", ".mp3");
            byte[] buf = Base64.decode(file, Base64.DEFAULT);
            if (tempFile != null) {
                tempVideo = tempFile;
                fos = new FileOutputStream(tempFile);
                fos.write(buf, 0, buf.length);
                fos.flush();
                fos.close();
            }
            return tempVideo;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit: after a successful write the stream is already closed and
            // closing again has no effect, while after a failed write this releases it.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tempVideo;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks and returns it Base64.DEFAULT-encoded,
     * which wraps lines with newlines; context is unused and read errors go to the caller.
     */
    public static String encodeBase64File(Context context, File file) throws Exception {
        InputStream inputFile = new FileInputStream(file);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int len = 0;
        while ((len = inputFile.read(buff)) != -1) {
            bout.write(buff, 0, len);
        }
        bout.close();
        inputFile.close();
        String base64 = Base64.encodeToString(bout.toByteArray(), Base64.DEFAULT);
        return base64;
    }

    //播放手机来电的默认音乐
    public static void defaultCallMediaPlayer(Context mContext) {
        // Both methods work on the one cached Ringtone, so stopping halts the tone that was
        // started here. With no default ringtone there is none, and both do nothing.
        Ringtone voicePlay = VoicePlay.with(mContext);
        if (voicePlay != null) voicePlay.play();
    }

    public static void CloseDefaultCallMediaPlayer(Context mContext) {
        Ringtone voicePlay = VoicePlay.with(mContext);
        if (voicePlay != null) voicePlay.stop();
    }
}
