/*
 * Checks crossPlatformGson: MakePurchaseArgs decodes with a default and rejects wrong shapes, and
 * SelnodexError serializes its code under selnodex_code.
 */
package com.selnodex.internal.crossplatform

import com.selnodex.errors.SelnodexError
import com.selnodex.errors.SelnodexErrorCode.PURCHASE_CANCELLED
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class CrossPlatformGsonTest {
    @Test
    fun decodesMakePurchaseArgs() {
        val adapter = crossPlatformGson.getAdapter(MakePurchaseArgs::class.java)
        // An absent key decodes to false rather than failing.
        assertEquals(false, adapter.fromJson("{}").isOfferPersonalized)
        assertEquals(true, adapter.fromJson("""{"is_offer_personalized":true}""").isOfferPersonalized)
        // A JSON array in place of an object must throw IllegalStateException.
        assertFailsWith<IllegalStateException> { adapter.fromJson("[]") }
    }

    @Test
    fun serializesSelnodexError() {
        val json = """{"selnodex_code":"PURCHASE_CANCELLED","message":"""
        assertEquals("$json\"no\"}", crossPlatformGson.toJson(SelnodexError(PURCHASE_CANCELLED, "no")))
        // A null message is written as an empty string, not omitted or null.
        assertEquals("$json\"\"}", crossPlatformGson.toJson(SelnodexError(PURCHASE_CANCELLED, null)))
    }
}
