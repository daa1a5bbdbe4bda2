/*
 * Turns a raw Bundle entry into one kind of value chosen at construction, falling back to
 * defaultValue when the key is absent or the value can't be read as that kind.
 */
package com.quatabex

import android.os.Bundle
import java.util.Locale

/** Reads a Bundle value as a Boolean (type 0), an Int (type 1) or a String (any other type). */
class PropertyDelegate : BundleProperty {
  val type: Int

  constructor(defaultValue: Any?, key: String?, type: Int) : super(defaultValue, key) {
    this.type = type
  }

  constructor() : super(0, null) {
    type = 1
  }

  constructor(defaultValue: String = "") : super(defaultValue, null) {
    type = 2
  }

  override fun readValue(field: String,bundle: Bundle): Any? {
    return when (type) {
      // Any value whose lowercased text isn't "false", "0" or empty counts as true, so "FALSE"
      // gives false but "no" gives true.
      0 -> when (val value = bundle.get(field)) {
        null -> defaultValue as Boolean
        else -> value.toString().lowercase(Locale.ROOT) !in listOf("false", "0", "")
      }

      1 -> when (val value = bundle.get(field)) {
        null -> defaultValue as Int
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: (defaultValue as Int)
        else -> defaultValue as Int
      }

      else -> when (val value = bundle.get(field)) {
        null -> defaultValue as String
        is Number -> value.toString()
        is String -> value
        else -> defaultValue as String
      }
    }
  }
}
