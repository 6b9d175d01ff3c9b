package app.data

import com.squareup.moshi.JsonReader
import com.squareup.moshi.a0_2
import com.squareup.moshi.t_2

abstract class CollectionJsonAdapter<C : Collection<T>, T>(val elementAdapter: t_2<T>) : t_2<Any>() {

    override fun a(reader: JsonReader): Any {
        // This always builds an ArrayList, whatever C is.
        val result: MutableCollection<T> = ArrayList()
        reader.a()
        while (reader.e()) {
            // A null element throws NullPointerException instead of being added.
            result.add(elementAdapter.a(reader)!!)
        }
        reader.c()
        return result
    }

    override fun f(writer: a0_2, xvalue: Any?) {
        val value = xvalue as Collection<T>?
        writer.a()
        // A null collection throws here instead of being written as JSON null.
        for (i in value!!) {
            elementAdapter.f(writer, i)
        }
        writer.d()
    }

    override fun toString(): String {
        return "$elementAdapter.collection()"
    }

    companion object{
        val factory = CollectionAdapterFactory()
    }
}
