/*
 * Lists the error codes, whose only value, PURCHASE_CANCELLED, serializes by its name.
 */
package com.selnodex.errors

enum class SelnodexErrorCode { PURCHASE_CANCELLED }
