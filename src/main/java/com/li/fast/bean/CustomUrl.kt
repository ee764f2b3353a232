package com.li.fast.bean

/**
 * Customer-service address returned by /api/v1/common/customer/service.
 */
data class CustomUrl(
    var url: String,
)
