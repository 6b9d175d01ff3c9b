package app.data

import com.squareup.moshi.e0_2
import json.DefaultAdapterFactory

object JsonConfig {
    val moshi: e0_2

    init {
        val builder = e0_2.a_2()
        // Moshi consults factories in the order they were added, so earlier ones take precedence.
        builder.a.add(DefaultAdapterFactory())
        builder.a.add(CollectionJsonAdapter.factory)
        moshi = e0_2(builder)
    }
}
