package app.data

import com.squareup.moshi.e0_2
import com.squareup.moshi.i0_2
import com.squareup.moshi.t_2
import java.lang.reflect.Type

class CollectionAdapterFactory : t_2.a_2 {
    override fun a(type: Type, annotations: Set<Annotation>, moshi: e0_2): t_2<*>? {
        val rawType: Class<*> = i0_2.c(type)

        // Only ArrayList is supported.
        if (annotations.isNotEmpty() || rawType != ArrayList::class.java) return null

        val elementAdapter: t_2<Any> = moshi.b(i0_2.a(type))
        return  ArrayListAdapter(elementAdapter).d()
    }
}
