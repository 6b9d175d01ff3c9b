package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** [type] is the type argument a subclass gives, e.g. `object : e_2<Map<String, Any>>() {}.type`. */
@Suppress("ClassName")
abstract class e_2<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
