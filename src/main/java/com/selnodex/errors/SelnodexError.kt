/*
 * Holds an error code together with a message that may be null.
 */
package com.selnodex.errors

class SelnodexError(val selnodexErrorCode: SelnodexErrorCode, val message: String?)
