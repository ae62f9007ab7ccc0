/*
 * Extension helpers for views, intents, bundles and strings. One turns [b]...[/b] markup into bold
 * spans on a TextView, one hands visibility to UiHelper, and one loads a URL through Picasso with
 * default drawables. Two read Serializable extras, using the typed API on Android 13 and later,
 * and one collapses whitespace. They share no state and need no call order.
 */
package co.ixtenia.ixtenia.util

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.utility.UiHelper
import com.squareup.picasso.Picasso
import java.io.Serializable

/**
 * Splits the input into plain and tagged segments in order, then rebuilds it with the tags
 * stripped and a bold span over each tagged segment's text. For example, "a [b]x[/b] c" gives the
 * segments "a ", "[b]x[/b]" and " c", and it shows as "a x c" with x bold.
 */
fun TextView.setStyledText(input: String) {
    // The lazy .*? stops each match at the nearest [/b], so two bold runs on one line stay
    // separate matches.
    val boldTagRegex = Regex("(\\[b\\].*?\\[\\/b\\])")
    val boldTextCleanupRegex = Regex("\\[\\/?b\\]")

    val matches = mutableListOf<String>()
    var lastEnd = 0

    // Find all matches (with [b]...[/b] and surrounding text)
    for (match in boldTagRegex.findAll(input)) {
        val start = match.range.first
        val end = match.range.last + 1

        // Add regular text before the bold tag
        if (start > lastEnd) {
            matches.add(input.substring(lastEnd, start))
        }

        // Add the bold tag (including its content)
        matches.add(input.substring(start, end))

        lastEnd = end
    }

    // Add any trailing regular text after last [b]...[/b]
    if (lastEnd < input.length) {
        matches.add(input.substring(lastEnd))
    }

    // Now process each segment
    val spannable = SpannableStringBuilder()
    matches.forEach { segment ->
        if (segment.contains("[b]")) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = spannable.length
            // Remove tags
            val cleanSegment = segment.replace(boldTextCleanupRegex, "")
            spannable.append(cleanSegment)
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start turns bold and text
            // appended at its end does not.
            spannable.setSpan(boldSpan, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            spannable.append(segment)
        }
    }

    this.text = spannable
}

fun View.canShow(show: Boolean, reserveSpace: Boolean=false) { UiHelper.canShow(this, show, reserveSpace) }


fun ImageView.loadImage(
    url: String?,
    placeholder: Int = R.drawable.poster_default_android,
    error: Int = R.drawable.poster_default_android
) {
    // A null url starts no request, so neither placeholder nor error drawable is set and the view
    // keeps its current image.
    url?.let {
        Picasso.get()
            .load(url)
            .placeholder(placeholder)
            .error(error)
            .tag(context)
            .into(this)
    }
}


fun <T : Serializable> Intent.getSerializableCompact(
    name: String,
    clazz: Class<T>,
): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(name, clazz)
    else
        getSerializableExtra(name) as T?

fun <T: Serializable?> Bundle.getSerializableCompact(name: String, clazz: Class<T>) : T? {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getSerializable(name, clazz)
    else
        this.getSerializable(name) as T?
}

/**
 * Every run of whitespace, including newlines and tabs, becomes one space before trimming. For
 * example, "  a \n\t b " becomes "a b".
 */
fun String.sanitizeWhiteSpaces() : String { return this.replace(Regex("\\s+"), " ").trim() }
