/*
 * Reads MakePurchaseArgs JSON into a Gson tree and adds is_offer_personalized as false if it is
 * absent, then lets the delegate adapter decode the patched tree.
 */
package com.selnodex.internal.crossplatform

import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader

internal class MakePurchaseArgsTypeAdapterFactory : BaseTypeAdapterFactory<MakePurchaseArgs>(
    MakePurchaseArgs::class.java
) {
    override fun read(
        `in`: JsonReader,
        delegateAdapter: TypeAdapter<MakePurchaseArgs>,
        elementAdapter: TypeAdapter<JsonElement>,
    ): MakePurchaseArgs? {
        val jsonElement = elementAdapter.read(`in`)
        // Gson's asJsonObject throws if the input is not a JSON object, such as an array or null.
        val rootJsonObject = jsonElement.asJsonObject
        // The offer-personalized flag defaults to false when the caller omits it
        if (!rootJsonObject.has(IS_OFFER_PERSONALIZED)) {
            rootJsonObject.addProperty(IS_OFFER_PERSONALIZED, false)
        }
        // The delegate does all field mapping, so only the added key differs from plain decoding.
        return delegateAdapter.fromJsonTree(rootJsonObject)
    }

    private companion object {
        const val IS_OFFER_PERSONALIZED = "is_offer_personalized"
    }
}
