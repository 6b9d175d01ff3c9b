package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Reads and writes the app's Kotlin classes through their primary constructors (moshi-kotlin). */
class DefaultAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
