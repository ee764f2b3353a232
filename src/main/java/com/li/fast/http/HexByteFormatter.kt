/*
 * Formats one byte as two lowercase hex digits, so -1 gives ff.
 */
package com.li.fast.http

private object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = String.format("%02x", b)
}
