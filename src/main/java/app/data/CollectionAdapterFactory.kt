/*
 * Supplies a Moshi adapter for any unannotated ArrayList type, built from the adapter for its
 * element type; returning null for anything else lets Moshi try its next factory.
 */
package app.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class CollectionAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType: Class<*> = Types.getRawType(type)

        // Only ArrayList is supported.
        if (annotations.isNotEmpty() || rawType != ArrayList::class.java) return null

        val elementAdapter: JsonAdapter<Any> = moshi.adapter(Types.collectionElementType(type, Collection::class.java))
        // nullSafe maps JSON null to a null list, and back.
        return  ArrayListAdapter(elementAdapter).nullSafe()
    }
}
