package com.li.fast.evenbus

/**
 * EventBus event: type names the event, value carries its payload ("" when there is none).
 */
class MessageEvent(val type: String, val value: Any)
