package co.ixtenia.ixtenia.util

import java.util.Comparator

class SortByOccurrenceComparator<T>: Comparator<T> {
    private val needle: String
    private val extractor: Extractor<T>

    constructor(needle: String, extractor: Extractor<T>) {
        this.needle = needle
        this.extractor = extractor
    }

    constructor(needle: CharSequence, extractor: Extractor<T>): this(needle.toString(), extractor)

    override fun compare(left: T, right: T): Int {
        val lhs = extractor.extract(left)
        val rhs = extractor.extract(right)

        // Search
        val lhsIndex = lhs.indexOf(needle, ignoreCase = true)
        val rhsIndex = rhs.indexOf(needle, ignoreCase = true)

        // Both matching past the start, or at the same index, fall back to case-insensitive
        // alphabetical order. Otherwise the lower index wins, e.g. 0 before 3, and any match before none.
        return if (lhsIndex > 0 && rhsIndex > 0 || lhsIndex == rhsIndex) {
            lhs.compareTo(rhs, ignoreCase = true)
        }
        else {
            if (lhsIndex < 0 || rhsIndex < 0) rhsIndex.compareTo(lhsIndex) else lhsIndex.compareTo(rhsIndex)
        }
    }
}
