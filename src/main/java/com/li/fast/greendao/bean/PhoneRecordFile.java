/*
 * Holds one file path string under a Long key; the two-argument constructor sets both fields, the
 * empty one leaves both null.
 */
package com.li.fast.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A recorded file of device.db (table PHONE_RECORD_FILE, see PhoneRecordFileDao).
 */
@Entity
public class PhoneRecordFile {
    /**
     * id is an object Long, so it can stay null until a value is set.
     */
    @Id
    private Long id;
    private String path;

    public PhoneRecordFile(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    public PhoneRecordFile() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
