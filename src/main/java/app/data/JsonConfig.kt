/*
 * Builds one Moshi instance on first access to the object; the default factory is added before the
 * collection factory.
 */
package app.data

import com.squareup.moshi.Moshi
import json.DefaultAdapterFactory

object JsonConfig {
    val moshi: Moshi

    init {
        val builder = Moshi.Builder()
        builder.add(DefaultAdapterFactory())
        builder.add(CollectionJsonAdapter.factory)
        moshi = builder.build()
    }
}
