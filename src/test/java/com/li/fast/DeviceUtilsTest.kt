/*
 * One Robolectric test runs DeviceUtils' insert, replace, update, delete and list operations on
 * greenDAO Device rows, checking the listed deviceIds after each step.
 */
package com.li.fast

import com.li.fast.greendao.bean.Device
import com.li.fast.greendao.utils.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DeviceUtils on App's greenDAO session over the real device.db. */
@RunWith(RobolectricTestRunner::class)
class DeviceUtilsTest {
    @Test
    fun insertUpdateDeleteAndListThroughGreenDao() {
        val utils = DeviceUtils.getInstance()
        // Clearing first keeps rows left over from earlier runs out of the list assertions.
        utils.deleteAll()
        val a = Device(null, "device-a")
        utils.insert(a)
        utils.insert(Device(null, "device-b"))
        utils.insert(Device(a.id, "device-a2"))   // the same key replaces the row
        assertEquals(listOf("device-a2", "device-b"), utils.getList().map { it.deviceId })
        a.deviceId = "device-a3"
        utils.update(a)
        // The call with argument 0 lists the same two rows, in the same order, as the call without
        // one.
        assertEquals(listOf("device-a3", "device-b"), utils.getList(0).map { it.deviceId })
        utils.delete(a)
        assertEquals(listOf("device-b"), utils.getList().map { it.deviceId })
        utils.deleteAll()
        assertEquals(0, utils.getList().size)
    }
}
