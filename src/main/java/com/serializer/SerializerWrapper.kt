package com.serializer

import com.squareup.moshi.JsonAdapter

/** Reads a JSON array whose elements [element] reads. */
class SerializerWrapper<T>(val element: JsonAdapter<T>)
