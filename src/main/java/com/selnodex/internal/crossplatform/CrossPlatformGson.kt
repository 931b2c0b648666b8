/*
 * Builds the shared Gson that registers a decoding factory for MakePurchaseArgs and a serializer
 * for SelnodexError.
 */
package com.selnodex.internal.crossplatform

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selnodex.errors.SelnodexError

internal val crossPlatformGson: Gson = GsonBuilder()
    .registerTypeAdapterFactory(MakePurchaseArgsTypeAdapterFactory())
    .registerTypeAdapter(SelnodexError::class.java, SelnodexErrorSerializer())
    .create()
