/*
 * Builds a two-field JSON object, code and message, from a SelnodexError for Gson.
 */
package com.selnodex.internal.crossplatform

import com.selnodex.errors.SelnodexError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class SelnodexErrorSerializer : JsonSerializer<SelnodexError> {
    companion object {
        const val SELNODEX_CODE = "selnodex_code"
        const val MESSAGE = "message"
    }

    override fun serialize(src: SelnodexError, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = JsonObject().apply {
        // Delegates to the context, so Gson's own adapter for the code's type decides its JSON
        // form.
        this.add(SELNODEX_CODE, context.serialize(src.selnodexErrorCode))
        // A null message becomes an empty string, so the message key is always present.
        this.addProperty(MESSAGE, src.message ?: "")
    }
}
