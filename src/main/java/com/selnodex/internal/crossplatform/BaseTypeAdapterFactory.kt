/*
 * Lets a subclass take over JSON decoding of exactly one class while encoding stays with Gson's
 * ordinary adapter. create answers only for that raw class, then wraps a delegate adapter and a
 * JsonElement adapter into one TypeAdapter whose read hands both to the abstract read.
 */
package com.selnodex.internal.crossplatform

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal abstract class BaseTypeAdapterFactory<T>(private val clazz: Class<T>) : TypeAdapterFactory {
    abstract fun read(`in`: JsonReader, delegateAdapter: TypeAdapter<T>, elementAdapter: TypeAdapter<JsonElement>): T?

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (type.rawType != clazz) return null
        // Passing this factory makes Gson skip it, so the delegate cannot recurse back here.
        val delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get<T>(clazz))
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegateAdapter.write(out, value)
            override fun read(`in`: JsonReader): T? = read(`in`, delegateAdapter, elementAdapter)
        } as TypeAdapter<R>
    }
}
