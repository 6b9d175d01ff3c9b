package app.data

import com.squareup.moshi.JsonAdapter

/** Reads and writes a JSON array as an ArrayList of its elements. */
class ArrayListAdapter<T>(elementAdapter: JsonAdapter<T>) : CollectionJsonAdapter<ArrayList<T>, T>(elementAdapter)
