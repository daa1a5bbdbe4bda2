/*
 * Turns custom url and webpage tags met while Android's Html parser builds styled text into
 * LinkSpan ranges over the text written between each opening and closing tag. When a tag opens,
 * the handler records the current text length and reads one attribute from the parser by
 * reflection. When it closes, it pops both records and marks that range. Because both values go
 * onto stacks, nested tags close against the most recently opened entry.
 */
package com.ixsator

import android.text.Editable
import android.text.Html
import android.text.Spannable
import java.util.Stack
import org.xml.sax.XMLReader

class LinkTagHandler :Html.TagHandler
{
    // Text offsets where pending tags opened; pushed and popped in step with links, so both stacks
    // always have the same depth.
    val starts = Stack<Int>()
    // Attribute values of pending tags, parallel to starts; an entry is null when the attribute
    // was not found or reflection failed.
    val links = Stack<String?>()

     companion object
    {
        // Reads an attribute of the element currently being parsed through the parser's private fields
        @JvmStatic
        fun getAttribute(
            reader: XMLReader,
            attributeName: String
        ): String?
        {
            // Any failure, such as a missing field or a parser class with a different layout, is
            // printed and ends in the null return below.
            try
            {
                val newElement = reader::class.java.getDeclaredField("theNewElement")
                                .apply {
                                    isAccessible = true
                                }.get(reader)!!
                val attributes = newElement::class.java.getDeclaredField("theAtts")
                                .apply {
                                    isAccessible = true
                                }.get(newElement)!!
                // The attribute store keeps five strings per attribute in one flat array, and only
                // the first length groups are valid.
                val attributeData = attributes::class.java.getDeclaredField("data")
                                .apply {
                                    isAccessible = true
                                }.get(attributes) as Array<String>
                val attributeCount = attributes::class.java.getDeclaredField("length")
                                .apply {
                                    isAccessible = true
                                }.get(attributes) as Int
                for (i in 0 until attributeCount)
                {
                    // Slot 1 of each group holds the local name and slot 4 holds the value, so the
                    // second attribute (i = 1) is matched at index 6 and read from index 9.
                    if (attributeName == attributeData[i * 5 + 1])
                    {
                        return attributeData[i * 5 + 4]
                    }
                }
            } catch (e:Exception)
            {
                e.printStackTrace()
            }

            // Reached when no attribute has that name, or after a reflection error.
            return null
        }
    }

    // Html calls this for tags it does not handle itself, once when the tag opens and once when it
    // closes; output holds the text converted so far.
    override fun handleTag(isOpening: Boolean,
                           tag: String,
                           output: Editable,
                           xmlReader: XMLReader)
    {
        if (isOpening)
        {
            if (tag.equals("url", ignoreCase = true))
            {
                // The start offset is taken before any inner text is appended, so the span covers
                // exactly the text inside the tag.
                starts.push(output.length)
                links.push(getAttribute(xmlReader, "href"))
            } else if (tag.equals("webpage", ignoreCase = true))
            {
                starts.push(output.length)
                links.push(getAttribute(xmlReader, "name"))
            }
        } else
        {
            if (tag.equals("url", ignoreCase = true))
            {
                // A closing tag with nothing pending is ignored, which keeps the pops below from
                // hitting an empty stack.
                if (!links.isEmpty())
                {
                    try
                    {
                        val link = links.pop()
                        val start = starts.pop()
                        // Both entries are popped before the span is built, so a null link throws
                        // inside the try without leaving the stacks uneven. Url tags get type 0
                        // here, and webpage tags get type 1 below.
                        output.setSpan(LinkSpan(link!!, 0), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (e:Exception)
                    {
                        e.printStackTrace()
                    }
                }

            } else if (tag.equals("webpage", ignoreCase = true))
            {
                if (!links.isEmpty())
                {
                    try
                    {
                        val link = links.pop()
                        val start = starts.pop()
                        output.setSpan(LinkSpan(link!!, 1), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (e:Exception)
                    {
                        e.printStackTrace()
                    }
                }
            }
        }

    }
}
