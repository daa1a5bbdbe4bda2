package com.util

import android.net.Uri
import android.widget.EditText

/** Small helpers around the routes that screens open. */
object UriBuilderUtil {
    /** Checks that a parsed route is there ([expression] names where it came from) and hands it on. */
    @JvmStatic
    fun checkParsed(uri: Uri?, expression: String): Uri =
        uri ?: throw NullPointerException("$expression must not be null")

    /** The trimmed text of an input. */
    @JvmStatic
    fun textOf(input: EditText): String = input.text.toString().trim()

    /**
     * The same null check as checkParsed; a null uri throws NullPointerException naming
     * expression.
     */
    @JvmStatic
    fun checkUri(uri: Uri?, expression: String): Uri = checkParsed(uri, expression)

    /**
     * The same null check as checkParsed.
     */
    @JvmStatic
    fun fromUri(uri: Uri?, expression: String): Uri = checkParsed(uri, expression)

    /**
     * The same null check as checkParsed.
     */
    @JvmStatic
    fun buildOptions(uri: Uri?, expression: String): Uri = checkParsed(uri, expression)

    /** Appends [value] and [suffix] and returns the text. */
    /** The texts one after the other. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third

    /**
     * value is appended as "true" or "false": "a=" with true and ";" gives "a=true;". The builder
     * keeps the appended text.
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()

    /** Two strings joined. */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /**
     * The same null check as checkParsed.
     */
    @JvmStatic
    fun toLinkParams(uri: Uri?, expression: String): Uri = checkParsed(uri, expression)

    /** The error thrown for an element that its list can't take. */
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): RuntimeException = IllegalStateException("unexpected element: " + iterator.next())
}
