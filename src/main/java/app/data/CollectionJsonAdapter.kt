/*
 * Reads a JSON array into a list by decoding each element with the element adapter, and writes any
 * collection as a JSON array the same way. The companion holds the factory that JsonConfig
 * registers.
 */
package app.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class CollectionJsonAdapter<C : Collection<T>, T>(val elementAdapter: JsonAdapter<T>) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any {
        // Every read gives an ArrayList, whatever C is.
        val result: MutableCollection<T> = ArrayList()
        reader.beginArray()
        while (reader.hasNext()) {
            // A JSON null element makes !! throw, so lists never hold nulls.
            result.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        val collection = value as Collection<T>?
        writer.beginArray()
        for (element in collection!!) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    override fun toString(): String {
        return "$elementAdapter.collection()"
    }

    companion object{
        val factory = CollectionAdapterFactory()
    }
}
