/*
 * Holds one device id string under a Long key; the two-argument constructor sets both fields, the
 * empty one leaves both null.
 */
package com.li.fast.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A device row of device.db (table DEVICE, see DeviceDao).
 */
@Entity
public class Device {
    /**
     * id is an object Long, so it can stay null until a value is set.
     */
    @Id
    private Long id;
    private String deviceId;

    public Device(Long id, String deviceId) {
        this.id = id;
        this.deviceId = deviceId;
    }

    public Device() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
